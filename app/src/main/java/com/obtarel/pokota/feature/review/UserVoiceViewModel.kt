/*
 * Holds the feedback text and loading flag that the screen binds, and sends the trimmed text one
 * request at a time. On success it clears the text and signals sentSubject; on error it only
 * clears loading.
 */
package com.obtarel.pokota.feature.review

import android.arch.lifecycle.MutableLiveData
import com.obtarel.pokota.common.BaseActivityViewModel
import com.obtarel.pokota.extention.bindToViewModelActivityDestroy
import com.obtarel.pokota.extention.subscribeSuccessError
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.service.UserVoiceService
import io.reactivex.subjects.PublishSubject

// ご意見 (ユーザーボイス) の入力と送信
class UserVoiceViewModel : BaseActivityViewModel() {
    val text = MutableLiveData<String>().asManaged()
    val loading = MutableLiveData<Boolean>().asManaged()
    val sentSubject = PublishSubject.create<Unit>()

    init {
        text.value = ""
        loading.value = false
    }

    fun send() {
        val body = text.value?.trim().orEmpty()
        // Empty or whitespace-only text does nothing; "  " trims to "" and returns. A tap while a
        // send is in progress is also ignored.
        if (body.isEmpty() || loading.value == true) return
        loading.value = true
        manage(RetrofitFactory.instance()
            .create(UserVoiceService::class.java)
            .send(body)
            .bindToViewModelActivityDestroy(this)
            .subscribeSuccessError({
                loading.value = false
                // The text is cleared before the signal, so the field is already empty when the
                // screen reacts.
                text.value = ""
                sentSubject.onNext(Unit)
            }, { loading.value = false }))
    }
}
