package com.obtarel.pokota.feature.family.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.obtarel.pokota.common.BaseActivityViewModel
import com.obtarel.pokota.net.response.FamilyRefreshSetting
import com.shopify.livedataktx.map

class FamilyRefreshConditionSettingViewModel : BaseActivityViewModel() {

    val condition = MutableLiveData<FamilyRefreshSetting.Condition>().asManaged()

    /** The options' enabled states, first to fifth as the layout orders them (refreshing/label with hidden, checked, enabled, loading). */
    val refreshing: LiveData<Boolean> = MutableLiveData<Boolean>().apply { value = true }
    val label: LiveData<Boolean> = MutableLiveData<Boolean>().apply { value = true }
    val checked: LiveData<Boolean> = MutableLiveData<Boolean>().apply { value = true }
    val enabled: LiveData<Boolean> = MutableLiveData<Boolean>().apply { value = true }
    val loading: LiveData<Boolean> = MutableLiveData<Boolean>().apply { value = true }
    val hidden: LiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    /** The note under the options shows once members can be refreshed out. */
    val shown: LiveData<Boolean> = condition.map { it != FamilyRefreshSetting.Condition.NONE }.asManaged()

    fun setMinBadge(minBadge: Int) {
        condition.value = FamilyRefreshSetting.Condition.values().firstOrNull { it.minBadge == minBadge } ?: FamilyRefreshSetting.Condition.NONE
    }

    val minBadge: Int
        get() = condition.value?.minBadge ?: 0
}
