/*
 * A filter type that implements this hands its params to the beauty processor.
 */
package com.obtarel.pokota.feature.streaming

interface SenseMePreset {
    val params: MutableMap<BeautifyParam, Float>
}
