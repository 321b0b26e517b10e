/*
 * getBitmapFromUri decodes the image on the io scheduler, resize shrinks the result, and toJpeg
 * compresses it at quality 90. base64 and toMultipart wrap those JPEG bytes for the message and
 * profile image uploads in FamilyService. encode is the same as toMultipart.
 */
package com.obtarel.pokota.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import com.obtarel.pokota.application.PokotaApplication
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.ByteArrayOutputStream
import java.io.IOException

// 画像アップロード用: Uri から読み込み、縮小し、JPEG にして送る形にする
object BitmapUtil {

    private const val MAX_SIZE = 1024
    private const val QUALITY = 90

    fun getBitmapFromUri(uri: Uri): Single<Bitmap> = Single.fromCallable {
        // A null stream or an image that cannot be decoded throws IOException, which the Single
        // delivers as an error.
        PokotaApplication.context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                ?: throw IOException("cannot decode image: $uri")
    }.subscribeOn(Schedulers.io())

    fun resize(uri: Uri): Single<Bitmap> = getBitmapFromUri(uri).map { bitmap ->
        val scale = MAX_SIZE.toFloat() / maxOf(bitmap.width, bitmap.height)
        if (scale >= 1f) bitmap
        else Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
    }

    fun toJpeg(bitmap: Bitmap): ByteArray = ByteArrayOutputStream().use {
        bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it)
        it.toByteArray()
    }

    /**
     * NO_WRAP keeps line breaks out of the encoded string sent in the form field.
     */
    fun base64(bitmap: Bitmap): String = Base64.encodeToString(toJpeg(bitmap), Base64.NO_WRAP)

    fun toMultipart(bitmap: Bitmap): MultipartBody.Part =
            MultipartBody.Part.createFormData("image", "image.jpg",
                    RequestBody.create(MediaType.parse("image/jpeg"), toJpeg(bitmap)))

    fun encode(bitmap: Bitmap): MultipartBody.Part = toMultipart(bitmap)
}
