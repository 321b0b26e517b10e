/*
 * Declares what a render pipeline shares: its input node, its render callbacks and the matrices
 * that carry the camera texture's transform.
 */
package com.obtarel.pokota.feature.streaming

import android.graphics.Matrix
import work.mugika.splash.SplashSurfaceInput

interface FilterPipeline {
    val inputNode: SplashSurfaceInput
    var onFinishRender: (() -> Unit)?
    var onStartRender: (() -> Unit)?
    var sourceMatrix: FloatArray
    var convertedMatrix: FloatArray
    var transformMatrix: Matrix

    /**
     * By default the flag reads false and writes are dropped; pipelines that can be switched
     * override it.
     */
    var isActive: Boolean
        get() = false
        set(value) {}

    // Takes the camera texture's 4x4 transform as the 3x3 matrix the pipeline draws with
    fun applyTransformation() {
        // Without a surface texture, the previous matrices are kept.
        inputNode.surfaceTexture?.getTransformMatrix(sourceMatrix) ?: return
        // The 4x4 is column-major: indices 0, 4, 12 form the x row, 1, 5, 13 the y row, and 3, 7,
        // 15 the perspective row.
        convertedMatrix = floatArrayOf(
                sourceMatrix[0], sourceMatrix[4], sourceMatrix[12],
                sourceMatrix[1], sourceMatrix[5], sourceMatrix[13],
                sourceMatrix[3], sourceMatrix[7], sourceMatrix[15])
        transformMatrix.setValues(convertedMatrix)
    }
}

/**
 * Plain setter forms of isActive and the two render callbacks.
 */
fun FilterPipeline.setActive(active: Boolean) {
    isActive = active
}

fun FilterPipeline.setOnStartRender(listener: () -> Unit) {
    onStartRender = listener
}

fun FilterPipeline.setOnFinishRender(listener: () -> Unit) {
    onFinishRender = listener
}
