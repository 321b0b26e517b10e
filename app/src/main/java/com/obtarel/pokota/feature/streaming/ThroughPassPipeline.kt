/*
 * Wires a surface input straight to an output through a pass-through filter. Before each frame it
 * runs the start-render callback and the transformation, and after it the finish callback. The
 * remaining pipeline members come from FilterPipelineImplementation, and setting isActive switches
 * the underlying connection on or off.
 */
package com.obtarel.pokota.feature.streaming

import work.mugika.splash.SplashConnection
import work.mugika.splash.SplashInput
import work.mugika.splash.SplashOutput
import work.mugika.splash.SplashSurfaceInput
import work.mugika.splash.filter.PassThroughFilter

class ThroughPassPipeline(inputNode: SplashSurfaceInput, outputNode: SplashOutput) :
    FilterPipeline by FilterPipelineImplementation(inputNode, outputNode) {

    // Connects the input directly to the output, invoking the render callbacks around each frame
    private var rootConnection: SplashConnection = SplashInput.connect(inputNode, outputNode, PassThroughFilter())
        .beforeRender {
            onStartRender?.invoke()
            applyTransformation()
        }
        .afterRender {
            onFinishRender?.invoke()
        }
    override var isActive: Boolean = false
        set(value) {
            field = value
            rootConnection.isActive = value
        }
}
