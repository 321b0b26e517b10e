/*
 * Uploads a Bitmap as a family image: used in flatMap, it turns each bitmap into an upload request
 * for the family id.
 */
package com.obtarel.pokota.feature.family.viewmodel

import android.graphics.Bitmap
import com.obtarel.pokota.net.response.FamilyResource
import com.obtarel.pokota.net.service.FamilyService
import com.obtarel.pokota.util.BitmapUtil
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * 画像アップロードクラス
 */
class FamilyImageUploader(private val id: Int) : Function<Bitmap, Single<FamilyResource>> {

    /**
     * Converts the bitmap to a multipart file before uploading it.
     */
    override fun apply(bitmap: Bitmap): Single<FamilyResource> {
        val file = BitmapUtil.toMultipart(bitmap)
        return FamilyService.create().uploadProfileImage(id, file)
    }
}
