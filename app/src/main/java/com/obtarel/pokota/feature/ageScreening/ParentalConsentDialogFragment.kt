/*
 * Shows a full-screen consent dialog that cannot be cancelled and reports the result through an
 * Observable. show() stores the emitter and displays the fragment, and the click handlers set up
 * in onCreate report to that emitter. The checkbox sets canSend and swaps the OK button background
 * between black and gray. OK emits true and then completes, but only while canSend is set; Cancel
 * completes with no value. The binding is inflated in onCreate because onCreateDialog needs its
 * root.
 */
package com.obtarel.pokota.feature.ageScreening

import android.annotation.SuppressLint
import android.app.Dialog
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.WindowManager
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseDialogFragment
import com.obtarel.pokota.databinding.CheckDialogBaseBinding
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.checkedChanges
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class ParentalConsentDialogFragment : BaseDialogFragment() {
    lateinit var binding: CheckDialogBaseBinding
    /**
     * This is null until the Observable from show() is subscribed; while null, the buttons still
     * dismiss the dialog but emit nothing.
     */
    var emitter: ObservableEmitter<Boolean>? = null
    var canSend = false

    companion object {
        fun create() = ParentalConsentDialogFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()), R.layout.dialog_fragment_parental_consent, null, false)

        binding.cancel.clicks().subscribe {
            emitter?.onComplete()
            dismiss()
        }
        binding.checkBox.checkedChanges().subscribe {
            canSend = it
            binding.ok.background = when (canSend) {
                true -> resources.getDrawable(R.drawable.rectangle_corner20_black, null)
                else -> resources.getDrawable(R.drawable.rectangle_corner20_gray, null)
            }
        }
        binding.ok.clicks().subscribe {
            // While the box is unchecked, OK does nothing and the dialog stays open.
            if (canSend) {
                emitter?.let {
                    it.onNext(true)
                    it.onComplete()
                }
                dismiss()
            }
        }

        // This blocks back-press and outside-touch dismissal, so only the Cancel and OK buttons
        // can close the dialog.
        isCancelable = false
    }

    @SuppressLint("PrivateResource")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val mDialog = Dialog(requireActivity(), android.R.style.Theme_Panel)

        mDialog.setContentView(binding.root)

        mDialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT)

        return mDialog
    }

    fun show(supportManagerFragment: FragmentManager): Observable<Boolean> {
        // Nothing is shown until subscription; each new subscription replaces the stored emitter
        // and shows the dialog again.
        return Observable.create<Boolean> {
            emitter = it
            show(supportManagerFragment, "dialog")
        }
    }

}
