/*
 * Registers a birthday through BirthdayService. On success it reports completion in two ways:
 * isRegisterBirthdayComplete changes from false to true, and registerBirthdayStateChangedSubject
 * emits Unit. The request is tied to the activity's destruction through
 * bindToViewModelActivityDestroy.
 */
package com.obtarel.pokota.feature.ageScreening

import android.arch.lifecycle.MutableLiveData
import com.obtarel.pokota.common.BaseActivityViewModel
import com.obtarel.pokota.extention.bindToViewModelActivityDestroy
import com.obtarel.pokota.extention.subscribeSuccess
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.service.BirthdayService
import io.reactivex.processors.PublishProcessor

class RegisterBirthdayViewModel : BaseActivityViewModel() {

    val isRegisterBirthdayComplete: MutableLiveData<Boolean> = MutableLiveData<Boolean>().asManaged()

    val registerBirthdayStateChangedSubject: PublishProcessor<Unit> = PublishProcessor.create()

    init {
        // Observers get a definite false before any request finishes.
        isRegisterBirthdayComplete.value = false
    }

    fun fetch(birthday: String) {
        RetrofitFactory.instance().create(BirthdayService::class.java)
                .register(birthday)
                .bindToViewModelActivityDestroy(this)
                .subscribeSuccess {
                    isRegisterBirthdayComplete.value = true
                    // The LiveData is updated first, so anything reacting to this event already
                    // reads true.
                    registerBirthdayStateChangedSubject.onNext(Unit)
                }
    }
}
