/*
 * Holds the state of a beauty-filter settings dialog: the chosen preset, which parameter the
 * seekbar edits, and each parameter's seekbar progress. Progress is kept as integers in
 * paramProgress, and paramValue maps them back to float ranges. getCustomParam packs those floats
 * into a custom filter, which saveValue writes to preferences. The init block loads the saved
 * floats, converts them to progress and restores the selected preset. setActiveProgress writes
 * into whichever slot selectedParamIndex points to.
 */
package com.obtarel.pokota.feature.streaming

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.content.SharedPreferences
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.extention.pref
import com.obtarel.pokota.extention.combineLatest
import com.shopify.livedataktx.map

class FilterSelectorMenuDialogViewModel : ViewModel() {

    val selectedPreset: MutableLiveData<FilterType> = MutableLiveData()

    val selectedParam = MutableLiveData<BeautifyParam>().apply {
        value = BeautifyParam.WHITEN_STRENGTH
    }

    /**
     * Maps the selected parameter to its slot in the progress array. The order must match
     * paramOrder and the preference keys read in init; for example, SMOOTH_STRENGTH gives 1, which
     * reads progress[1].
     */
    val selectedParamIndex = selectedParam.map { param ->
        when (param) {
            BeautifyParam.WHITEN_STRENGTH -> 0
            BeautifyParam.SMOOTH_STRENGTH -> 1
            BeautifyParam.REDDEN_STRENGTH -> 2
            BeautifyParam.ENLARGE_EYE_RATIO -> 3
            BeautifyParam.SHRINK_FACE_RATIO -> 4
            BeautifyParam.SHRINK_JAW_RATIO -> 5
            BeautifyParam.CONTRAST_STRENGTH -> 6
            BeautifyParam.SATURATION_STRENGTH -> 7
            BeautifyParam.DEHIGHLIGHT_STRENGTH -> 8
            else -> 0
        }
    }

    // Seekbar progress per parameter, on a 0..1000 scale
    private val paramProgress = MutableLiveData<IntArray>()

    // Progress mapped linearly onto each parameter's min..max range
    val paramValue = paramProgress.map { params ->
        params?.mapIndexed { index, value ->
            (value.toFloat()
                .times(
                    paramOrder[index].maxValue
                            - paramOrder[index].minValue
                )
                    / 1000)
                .plus(paramOrder[index].minValue)
        }
    }

    /**
     * The text shows the raw integer progress, not the mapped float. A null index, a null array or
     * a slot beyond the array gives "0".
     */
    val selectedParamValue = paramProgress.combineLatest(selectedParamIndex) { params, index ->
        (index?.let { params?.getOrNull(it) } ?: 0).toString()
    }

    /**
     * Gives the seekbar position for the selected parameter, falling back to 0 in the same cases
     * as selectedParamValue.
     */
    val activeSeekbarProgress = paramProgress.combineLatest(selectedParamIndex) { params, index ->
        index?.let {
            params?.getOrNull(index) ?: 0
        } ?: 0
    }

    /**
     * Remembers the last detailSettingShown result, so repeated CUSTOM selections alternate
     * between true and false.
     */
    private var isShown = false

    // Toggles on each custom preset selection, hidden for any other preset
    val detailSettingShown = selectedPreset.map { filterType ->
        isShown = filterType is FilterType.CUSTOM && !isShown
        isShown
    }

    val dialogShown = MutableLiveData<Boolean>().apply { value = false }

    init {
        val preferences = PokotaApplication.instance.pref
        val cameraFilter = FilterType.CUSTOM()
        // Each stored float becomes (value - min) * 1000 / (max - min), truncated to Int. For a
        // 0..1 range, a stored 0.35 becomes 350. Only the upper bound is capped at 1000, so a
        // stored value below minValue gives negative progress. Missing preferences fall back to a
        // fresh CUSTOM filter's param, or to 0f.
        paramProgress.value = listOf(
            "whiten_strength_preference",
            "smooth_strength_preference",
            "redden_strength_preference",
            "enlarge_eye_ratio_preference",
            "shrink_face_ratio_preference",
            "shrink_jaw_ratio_preference"
        )
            .mapIndexed { index, preferenceId ->
                (preferences.getFloat(
                    preferenceId,
                    cameraFilter.params[paramOrder[index]] ?: 0f
                ) - paramOrder[index].minValue)
                    .times(1000)
                    .div(
                        paramOrder[index].maxValue
                                - paramOrder[index].minValue
                    )
            }
            .map { it.toInt().coerceAtMost(1000) }
            .toIntArray()

        // The preset is stored as an int, defaults to 2, and is converted back by
        // FilterType.fromInt.
        val preset = preferences.getInt(
            "selected_preset_preference",
            2
        )
        selectedPreset.value = FilterType.fromInt(preset)
    }

    /**
     * Builds a new CUSTOM filter on every read. Slots missing from paramValue get 0f. If
     * paramValue holds no value, the filter keeps its own defaults.
     */
    val getCustomParam: FilterType.CUSTOM
        get() {
            val cameraFilter = FilterType.CUSTOM()
            paramValue.value?.let {
                cameraFilter.params[BeautifyParam.WHITEN_STRENGTH] = it.getOrNull(0) ?: 0f
                cameraFilter.params[BeautifyParam.SMOOTH_STRENGTH] = it.getOrNull(1) ?: 0f
                cameraFilter.params[BeautifyParam.REDDEN_STRENGTH] = it.getOrNull(2) ?: 0f
                cameraFilter.params[BeautifyParam.ENLARGE_EYE_RATIO] = it.getOrNull(3) ?: 0f
                cameraFilter.params[BeautifyParam.SHRINK_FACE_RATIO] = it.getOrNull(4) ?: 0f
                cameraFilter.params[BeautifyParam.SHRINK_JAW_RATIO] = it.getOrNull(5) ?: 0f
                cameraFilter.params[BeautifyParam.CONTRAST_STRENGTH] = it.getOrNull(6) ?: 0f
                cameraFilter.params[BeautifyParam.SATURATION_STRENGTH] = it.getOrNull(7) ?: 0f
                cameraFilter.params[BeautifyParam.DEHIGHLIGHT_STRENGTH] = it.getOrNull(8) ?: 0f
            }
            return cameraFilter
        }

    fun setActiveProgress(value: Int) {
        // The fallback array has nine slots, one for each index selectedParamIndex can yield. The
        // current array is changed in place, then reassigned so observers receive the update.
        val activeProgress = paramProgress.value ?: intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0)
        val index = selectedParamIndex.value ?: 0
        activeProgress[index] = value
        paramProgress.value = activeProgress
    }

    /**
     * Persists only the six parameters that have preference keys, under the same keys init reads.
     * It doesn't commit or apply the editor. Each `!!` requires getCustomParam to contain that
     * entry.
     */
    fun saveValue(editor: SharedPreferences.Editor) {
        val param = getCustomParam.params
        editor.putFloat(
            "whiten_strength_preference",
            param[BeautifyParam.WHITEN_STRENGTH]!!
        )
        editor.putFloat(
            "smooth_strength_preference",
            param[BeautifyParam.SMOOTH_STRENGTH]!!
        )
        editor.putFloat(
            "redden_strength_preference",
            param[BeautifyParam.REDDEN_STRENGTH]!!
        )
        editor.putFloat(
            "enlarge_eye_ratio_preference",
            param[BeautifyParam.ENLARGE_EYE_RATIO]!!
        )
        editor.putFloat(
            "shrink_face_ratio_preference",
            param[BeautifyParam.SHRINK_FACE_RATIO]!!
        )
        editor.putFloat(
            "shrink_jaw_ratio_preference",
            param[BeautifyParam.SHRINK_JAW_RATIO]!!
        )
    }

    companion object {
        /**
         * Fixes the slot order for conversions in both directions: index i in paramProgress and
         * paramValue refers to paramOrder[i].
         */
        val paramOrder = listOf(
            BeautifyParam.WHITEN_STRENGTH,
            BeautifyParam.SMOOTH_STRENGTH,
            BeautifyParam.REDDEN_STRENGTH,
            BeautifyParam.ENLARGE_EYE_RATIO,
            BeautifyParam.SHRINK_FACE_RATIO,
            BeautifyParam.SHRINK_JAW_RATIO
        )
    }
}
