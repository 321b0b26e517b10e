package com.obtarel.pokota.feature.streaming

import android.opengl.Matrix

class TransformFactory {

    // An identity MVP matrix, mirrored horizontally for the front camera
    fun create(mirror: Boolean): FloatArray = FloatArray(16).also {
        Matrix.setIdentityM(it, 0)
        if (mirror) Matrix.scaleM(it, 0, -1f, 1f, 1f)
    }
}
