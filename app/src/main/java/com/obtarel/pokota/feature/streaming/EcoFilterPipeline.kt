/*
 * Builds a two-step render graph: the input surface is drawn into a resizable node, then through a
 * plain filter onto the output. The start and finish callbacks run around each render, and the
 * transform is refreshed from the input texture before it.
 */
package com.obtarel.pokota.feature.streaming

import work.mugika.splash.SplashConnection
import work.mugika.splash.SplashInput
import work.mugika.splash.SplashOutput
import work.mugika.splash.SplashResizableNode
import work.mugika.splash.SplashSurfaceInput
import work.mugika.splash.SplashTransformation
import work.mugika.splash.filter.Filter
import work.mugika.splash.filter.SurfaceInputFilter

// The light filter: the camera frame is drawn at the output size, then onto the output
class EcoFilterPipeline(inputNode: SplashSurfaceInput, outputNode: SplashOutput) :
    FilterPipeline by FilterPipelineImplementation(inputNode, outputNode) {

    /**
     * Stays 1x1 until updateSize gives it real dimensions.
     */
    private val cutNode = SplashResizableNode(1, 1)

    private val rootConnection: SplashConnection = SplashInput.connect(inputNode, cutNode, SurfaceInputFilter())
        .beforeRender {
            onStartRender?.invoke()
            applyTransformation()
        }
        .connect(outputNode, Filter(), SplashTransformation())
        .afterRender {
            onFinishRender?.invoke()
        }

    override var isActive: Boolean = false
        set(value) {
            field = value
            // Forwarded to the root connection, replacing the interface default that ignores the
            // value.
            rootConnection.isActive = value
        }

    fun updateSize(width: Int, height: Int) {
        cutNode.resize(width, height)
    }
}
