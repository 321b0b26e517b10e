/*
 * Produces a blurred, downscaled copy of an image for Fresco's pipeline. The source is drawn into
 * a bitmap shrunk by the ratio, box-blurred in place, and handed back as a new reference. Blurring
 * the smaller bitmap cuts the work.
 */
package com.obtarel.pokota.extention

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import com.facebook.common.references.CloseableReference
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory
import com.facebook.imagepipeline.nativecode.NativeBlurFilter
import com.facebook.imagepipeline.request.BasePostprocessor

class ScalingBlurPostprocessor(
        private val mIterations: Int,
        private val mBlurRadius: Int,
        private val SCALE_RATIO: Int) : BasePostprocessor() {

    private val mPaint: Paint = Paint()

    override fun process(sourceBitmap: Bitmap, bitmapFactory: PlatformBitmapFactory): CloseableReference<Bitmap>? {
        val destRef = bitmapFactory.createBitmap(sourceBitmap.width / SCALE_RATIO, sourceBitmap.height / SCALE_RATIO)
        try {
            val bitmap = destRef.get()
            val canvas = Canvas(bitmap)
            val width = bitmap.width
            val height = bitmap.height

            canvas.drawBitmap(sourceBitmap, null, Rect(0, 0, width, height), mPaint)
            // The radius is divided by the same ratio so the blur keeps a similar look once the
            // image is scaled back up. For example, 20 / 4 gives 5.
            NativeBlurFilter.iterativeBoxBlur(bitmap, mIterations, mBlurRadius / SCALE_RATIO)
            // The caller gets its own clone. The finally block then closes the local reference, so
            // the bitmap lives exactly as long as the caller's copy.
            return CloseableReference.cloneOrNull(destRef)
        } finally {
            CloseableReference.closeSafely(destRef)
        }
    }
}
