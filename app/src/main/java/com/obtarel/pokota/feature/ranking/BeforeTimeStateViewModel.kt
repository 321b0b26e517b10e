/*
 * Holds, for each range type, whether the previous period is shown (false by default), in one
 * LiveData map. Fragments get it from the activity so they share it, and toggle or reset publish a
 * new map to their observers.
 */
package com.obtarel.pokota.feature.ranking

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.obtarel.pokota.entity.Ranking

// 期間ごとに「前の期間」を表示するかどうか (true: 前の期間) を画面内で共有する
class BeforeTimeStateViewModel : ViewModel() {

    val beforeTimeStates = MutableLiveData<Map<Ranking.RangeType, Boolean>>().apply { value = initialStates() }

    /**
     * These three getters return the same LiveData as beforeTimeStates.
     */
    val beforeTimeMap get() = beforeTimeStates
    val prevStates get() = beforeTimeStates
    val rangeTypeStates get() = beforeTimeStates

    fun toggle(rangeType: Ranking.RangeType) {
        val states = beforeTimeStates.value ?: initialStates()
        // Builds a new map so observers receive a fresh value, and a missing key counts as false.
        // Toggling a type that is false sets it to true and keeps every other entry.
        beforeTimeStates.value = states + (rangeType to !(states[rangeType] ?: false))
    }

    fun setRangeType(rangeType: Ranking.RangeType) = toggle(rangeType)

    fun reset() {
        beforeTimeStates.value = initialStates()
    }

    private fun initialStates() = Ranking.RangeType.values().associate { it to false }
}
