/*
 * A full-screen confirmation dialog that shows a birthday string and reports the user's choice
 * through an Observable. Build it with create(), then call show(FragmentManager). Subscribing to
 * the result stores the emitter and displays the dialog. OK emits true and then completes, while
 * Cancel completes without a value. Both buttons dismiss the dialog, and their click subscriptions
 * are passed to manage().
 */
package com.obtarel.pokota.feature.ageScreening

import android.app.Dialog
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseDialogFragment
import com.obtarel.pokota.databinding.DialogConfirmBinding
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class ConfirmBirthdayDialogFragment : BaseDialogFragment() {

    lateinit var binding: DialogConfirmBinding
    private lateinit var birthday: String
    /**
     * This is set only when the Observable from show(FragmentManager) is subscribed; while it is
     * null, the buttons just dismiss and signal nothing.
     */
    var emitter: ObservableEmitter<Boolean>? = null

    companion object {
        private const val EXTRA_BIRTHDAY = "birthday"

        fun create(birthday: String): ConfirmBirthdayDialogFragment {
            val fragment = ConfirmBirthdayDialogFragment()
            val args = Bundle()
            args.putString(EXTRA_BIRTHDAY, birthday)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_fragment_confirm_birthday, null, false)

        // The fragment must be built through create(), or the !! throws because there is no
        // argument bundle.
        birthday = arguments!!.getString(EXTRA_BIRTHDAY)
        binding.title = birthday
        manage(binding.textCancel.clicks()
                .subscribe {
                    // Cancel ends the stream empty, so a subscriber sees completion with no true
                    // value.
                    emitter?.onComplete()
                    dismiss()
                })
        manage(binding.textOk.clicks()
                .subscribe {
                    emitter?.onNext(true)
                    emitter?.onComplete()
                    dismiss()
                })

        // Back presses and outside touches cannot close the dialog, so it ends only through one of
        // the two buttons.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity, android.R.style.Theme_Panel)
        dialog.setContentView(binding.root)
        dialog.window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return dialog
    }

    /**
     * Nothing is shown until subscription, and each new subscription replaces the stored emitter
     * and calls show again.
     */
    fun show(supportManagerFragment: FragmentManager): Observable<Boolean> = Observable.create<Boolean> { emitter ->
        this.emitter = emitter
        show(supportManagerFragment, "dialog")
    }
}
