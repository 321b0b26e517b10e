/*
 * Models the filter choices offered during streaming as a sealed set of subclasses, each carrying
 * the drawable resource id of its icon. CUTE, BEAUTY, COOL and CUSTOM also implement SenseMePreset
 * and expose a map of BeautifyParam to Float, filled with fixed values when each instance is
 * built. NONE and ECO carry no such parameters. fromInt and toInt convert between the subclasses
 * and integer codes 0 to 5, so the two mappings must be kept in step.
 */
package com.obtarel.pokota.feature.streaming

import com.obtarel.pokota.R

sealed class FilterType(
        val imageResId: Int
) {
    /**
     * These are classes, not objects, so every fromInt call builds a new instance and default
     * equality compares identity; test the kind with is checks, as toInt does.
     */
    class NONE() : FilterType(R.drawable.filter_off_icon)

    class ECO() : FilterType(R.drawable.filter_eco_icon)

    class CUTE() : FilterType(R.drawable.filter_cute_icon),
            SenseMePreset {
        /**
         * apply runs once per construction and stores the preset values in this instance's own
         * PresetParams.
         */
        private val presetParams = PresetParams().apply {
            params[BeautifyParam.SMOOTH_STRENGTH] = 1.0f
            params[BeautifyParam.WHITEN_STRENGTH] = 0.0584f
            params[BeautifyParam.REDDEN_STRENGTH] = 0.5540f
            params[BeautifyParam.ENLARGE_EYE_RATIO] = 0.24f
            params[BeautifyParam.SHRINK_FACE_RATIO] = 0.0084f
            params[BeautifyParam.SHRINK_JAW_RATIO] = 0.0324f
            params[BeautifyParam.SATURATION_STRENGTH] = 0.2f
            params[BeautifyParam.DEHIGHLIGHT_STRENGTH] = 0.2f
        }

        /**
         * The getter forwards to presetParams.params, so reads see whatever this instance's
         * PresetParams currently holds.
         */
        override val params: MutableMap<BeautifyParam, Float>
            get() = presetParams.params
    }

    class BEAUTY() : FilterType(R.drawable.filter_beauty_icon),
            SenseMePreset {
        private val presetParams = PresetParams().apply {
            params[BeautifyParam.SMOOTH_STRENGTH] = 0.9860f
            params[BeautifyParam.WHITEN_STRENGTH] = 0.3400f
            params[BeautifyParam.REDDEN_STRENGTH] = 0.5f
            params[BeautifyParam.ENLARGE_EYE_RATIO] = 0.1688f
            params[BeautifyParam.SHRINK_FACE_RATIO] = 0.06f
            params[BeautifyParam.SHRINK_JAW_RATIO] = 0.0f
            params[BeautifyParam.SATURATION_STRENGTH] = 0.0f
            params[BeautifyParam.DEHIGHLIGHT_STRENGTH] = 0.2f
        }

        override val params: MutableMap<BeautifyParam, Float>
            get() = presetParams.params
    }

    class COOL() : FilterType(R.drawable.filter_cool_icon),
            SenseMePreset {
        private val presetParams = PresetParams().apply {
            params[BeautifyParam.SMOOTH_STRENGTH] = 1.0f
            params[BeautifyParam.WHITEN_STRENGTH] = 0.3904f
            params[BeautifyParam.REDDEN_STRENGTH] = 0.7740f
            params[BeautifyParam.ENLARGE_EYE_RATIO] = 0.0f
            params[BeautifyParam.SHRINK_FACE_RATIO] = 0.4242f
            params[BeautifyParam.SHRINK_JAW_RATIO] = 0.0f
            params[BeautifyParam.SATURATION_STRENGTH] = 0.0f
            params[BeautifyParam.DEHIGHLIGHT_STRENGTH] = 0.2f
        }

        override val params: MutableMap<BeautifyParam, Float>
            get() = presetParams.params
    }

    /**
     * CUSTOM has fixed starting values like the other presets, and each new instance starts again
     * from these numbers.
     */
    class CUSTOM() : FilterType(R.drawable.filter_custom_icon),
            SenseMePreset {
        private val presetParams = PresetParams().apply {
            params[BeautifyParam.SMOOTH_STRENGTH] = 0.2790f
            params[BeautifyParam.WHITEN_STRENGTH] = 0.1656f
            params[BeautifyParam.REDDEN_STRENGTH] = 0.6010f
            params[BeautifyParam.ENLARGE_EYE_RATIO] = 0.17755f
            params[BeautifyParam.SHRINK_FACE_RATIO] = 0.0598f
            params[BeautifyParam.SHRINK_JAW_RATIO] = 0.060024f
            params[BeautifyParam.SATURATION_STRENGTH] = 0.0f
            params[BeautifyParam.DEHIGHLIGHT_STRENGTH] = 0.2f
        }

        override val params: MutableMap<BeautifyParam, Float>
            get() = presetParams.params
    }

    companion object {
        // Unknown values fall back to NONE.
        fun fromInt(value: Int): FilterType = when(value) {
            0 -> NONE()
            1 -> ECO()
            2 -> CUTE()
            3 -> BEAUTY()
            4 -> COOL()
            5 -> CUSTOM()
            else -> NONE()
        }
    }

    /**
     * The when has no else branch and covers every sealed subclass, so a new subclass will not
     * compile until it gets a code here; it also needs a matching branch in fromInt.
     */
    fun toInt(): Int = when(this) {
        is NONE -> 0
        is ECO -> 1
        is CUTE -> 2
        is BEAUTY -> 3
        is COOL -> 4
        is CUSTOM -> 5
    }
}
