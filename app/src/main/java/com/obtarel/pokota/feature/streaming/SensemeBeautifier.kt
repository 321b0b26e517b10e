package com.obtarel.pokota.feature.streaming

import work.mugika.splash.SplashResizableNode

// The SenseMe beautify node of the rich pipeline: it takes the detected frame and the preset's parameters
class SensemeBeautifier : SplashResizableNode(1, 1) {

    /**
     * Only the latest frame is held. Each call replaces the reference; the array itself is not
     * copied here.
     */
    private var nv21Data: ByteArray? = null
    private val params = mutableMapOf<BeautifyParam, Float>()

    fun setNV21Data(data: ByteArray) {
        nv21Data = data
    }

    fun setSize(width: Int, height: Int) {
        resize(width, height)
    }

    /**
     * Replaces every parameter, so keys missing from the new map are removed rather than kept.
     */
    fun setBeautifyParams(params: Map<BeautifyParam, Float>) {
        this.params.clear()
        this.params.putAll(params)
    }
}
