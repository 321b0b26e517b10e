/*
 * Holds one float value per beautify parameter, starting empty.
 */
package com.obtarel.pokota.feature.streaming

class PresetParams {
    val params: MutableMap<BeautifyParam, Float> = mutableMapOf()
}
