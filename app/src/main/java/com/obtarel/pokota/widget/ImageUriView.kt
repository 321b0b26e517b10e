/*
 * Builds a fresh controller for each setImageURI. When the final image arrives, that controller
 * sets aspectRatio to the image's width over its height, and the drawee uses this ratio to size
 * its free dimension.
 */
package com.obtarel.pokota.widget

import android.content.Context
import android.graphics.drawable.Animatable
import android.net.Uri
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo

/** A drawee that keeps its layout height and takes the width that the loaded image's aspect ratio gives. */
class ImageUriView(context: Context) : SimpleDraweeView(context) {

    override fun setImageURI(uri: Uri?, callerContext: Any?) {
        // setOldController lets Fresco reuse the current controller's state when a new uri is set.
        controller = Fresco.newDraweeControllerBuilder()
                .setCallerContext(callerContext)
                .setUri(uri)
                .setOldController(controller)
                .setControllerListener(object : BaseControllerListener<ImageInfo>() {
                    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                        // A missing image info or a zero height leaves the previous ratio in
                        // place. For example, a 640x480 image gives 1.333.
                        imageInfo ?: return
                        if (imageInfo.height > 0) aspectRatio = imageInfo.width.toFloat() / imageInfo.height
                    }
                })
                .build()
    }
}
