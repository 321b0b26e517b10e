/*
 * Holds the state of a dialog that chooses today or tomorrow. setParams works out which choices
 * and the use button are enabled from the usage flags, availability and a total. checkToday and
 * checkTomorrow keep the two selection flags opposite, and the date labels are fixed when the
 * model is built.
 */
package com.obtarel.pokota.feature.setting

import android.arch.lifecycle.MutableLiveData
import com.obtarel.pokota.R
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.common.BaseDialogFragmentViewModel
import org.joda.time.DateTime

class SelectDateDialogFragmentViewModel : BaseDialogFragmentViewModel() {
    val useButtonEnabled = MutableLiveData<Boolean>().asManaged()
    val todaySelected = MutableLiveData<Boolean>().asManaged()
    val tomorrowSelected = MutableLiveData<Boolean>().asManaged()
    val isEnabledToday = MutableLiveData<Boolean>().asManaged()
    val isEnabledTomorrow = MutableLiveData<Boolean>().asManaged()
    val isHiddenTodayRadioButton = MutableLiveData<Boolean>().asManaged()

    var todayUsed = false
        private set
    var tomorrowUsed = false
        private set

    private val today = DateTime.now()
    private val tomorrow = today.plusDays(1)
    private val dayFormat = "MM/dd"
    private val dayOfWeek = PokotaApplication.context.resources.getStringArray(R.array.day_of_week).toList()

    /**
     * Joda day-of-week runs from 1 (Monday) to 7 (Sunday), so subtracting one indexes a
     * seven-entry day_of_week array.
     */
    val todayStr = today.toString(dayFormat) + dayOfWeek[today.getDayOfWeek() - 1]
    val tomorrowStr = tomorrow.toString(dayFormat) + dayOfWeek[tomorrow.getDayOfWeek() - 1]

    init {
        todaySelected.value = false
        tomorrowSelected.value = false
    }

    /**
     * postValue applies both updates later on the main thread, so the new selection is not visible
     * as soon as this returns.
     */
    fun checkToday() {
        todaySelected.postValue(true)
        tomorrowSelected.postValue(false)
    }

    fun checkTomorrow() {
        todaySelected.postValue(false)
        tomorrowSelected.postValue(true)
    }

    fun setParams(usingToday: Boolean, usingTomorrow: Boolean, canUseToday: Boolean, total: Int) {
        isHiddenTodayRadioButton.value = !canUseToday
        this.todayUsed = usingToday
        this.tomorrowUsed = usingTomorrow
        // A zero total disables both choices and the button, whatever the other flags are.
        if (total == 0) {
            isEnabledToday.value = false
            isEnabledTomorrow.value = false
            useButtonEnabled.value = false
        } else {
            isEnabledToday.value = !usingToday && canUseToday
            isEnabledTomorrow.value = !usingTomorrow
            // For example, with usingToday=false, usingTomorrow=true and canUseToday=true, neither
            // case holds, so the button is enabled, today is selected and tomorrow is not.
            if ((usingToday && usingTomorrow) || (usingTomorrow && !canUseToday)) {
                useButtonEnabled.value = false
            } else {
                useButtonEnabled.value = !usingToday || !usingTomorrow
                todaySelected.value = !usingToday && canUseToday
                // todaySelected was just set synchronously, so its value is non-null here and
                // tomorrow always takes the opposite choice.
                tomorrowSelected.value = !todaySelected.value!!
            }
        }
    }
}
