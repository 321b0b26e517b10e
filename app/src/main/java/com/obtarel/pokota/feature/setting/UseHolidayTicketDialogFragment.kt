/*
 * Shows a full-screen, non-cancelable dialog with a date string and reports confirmation as an Rx
 * stream. A caller gets an Observable from show(FragmentManager). Subscribing to it stores the
 * emitter and puts the dialog on screen. Pressing the positive button emits true, completes the
 * stream and dismisses the dialog.
 */
package com.obtarel.pokota.feature.setting

import android.app.Dialog
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseDialogFragment
import com.obtarel.pokota.databinding.TextDialogBinding
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class UseHolidayTicketDialogFragment : BaseDialogFragment() {

    companion object {
        private const val EXTRA_DATE = "date"

        /**
         * The date is stored in the arguments bundle, where onCreate reads it back; the framework
         * also keeps the arguments when it recreates the fragment.
         */
        fun create(date: String): UseHolidayTicketDialogFragment {
            val fragment = UseHolidayTicketDialogFragment()

            val bundle = Bundle()
            bundle.putString(EXTRA_DATE, date)
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Only show(FragmentManager) sets this, at subscription time. It stays null when the dialog is
     * shown any other way, and a click then just dismisses.
     */
    var emitter: ObservableEmitter<Boolean>? = null
    lateinit var binding: TextDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is built here because onCreateDialog uses binding.root as the dialog
        // content, and onCreate runs before it.
        binding = DataBindingUtil.inflate<TextDialogBinding>(LayoutInflater.from(requireContext()), R.layout.dialog_fragment_use_holiday_ticket, null, false)
        binding.setText(arguments!!.getString(EXTRA_DATE))

        binding.positiveButton.clicks()
            .subscribe {
                emitter?.let {
                    it.onNext(true)
                    it.onComplete()
                }
                dismiss()
            }

        // With cancellation turned off, back presses and outside taps do not close the dialog, so
        // the positive button is the dialog's own way out.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity, android.R.style.Theme_Panel)
        dialog.setContentView(binding.root)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return dialog
    }

    fun show(supportFragmentManager: FragmentManager): Observable<Boolean> {
        // Observable.create defers the work until someone subscribes. Each subscription replaces
        // the stored emitter and calls show again with the tag dialog.
        return Observable.create<Boolean>(ObservableOnSubscribe {
            this.emitter = it
            show(supportFragmentManager, "dialog")
        })
    }
}
