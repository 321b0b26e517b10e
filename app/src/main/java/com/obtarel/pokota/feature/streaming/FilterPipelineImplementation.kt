/*
 * Holds pipeline state without rendering anything: input and output nodes, optional start and
 * finish callbacks, and transforms as a 4x4 float array, a 3x3 float array and an android Matrix.
 */
package com.obtarel.pokota.feature.streaming

import android.graphics.Matrix
import work.mugika.splash.SplashOutput
import work.mugika.splash.SplashSurfaceInput

class FilterPipelineImplementation(
        override val inputNode: SplashSurfaceInput,
        private val outputNode: SplashOutput
) : FilterPipeline {
    override var onFinishRender: (() -> Unit)? = null
    override var onStartRender: (() -> Unit)? = null

    override var sourceMatrix: FloatArray = FloatArray(16)
    override var convertedMatrix: FloatArray = FloatArray(9)

    override var transformMatrix: Matrix = android.graphics.Matrix()

}
