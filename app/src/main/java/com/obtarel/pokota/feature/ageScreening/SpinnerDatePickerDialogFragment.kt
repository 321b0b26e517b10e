/*
 * Lets the user pick a birthday on a full-screen spinner DatePicker and returns it through an
 * Observable. create() passes the starting date as epoch millis in the fragment arguments.
 * onCreate restores that date, limits the picker to now, and updates birthday on every picker
 * change. show() stores the emitter and displays the fragment. OK emits the current birthday and
 * then completes, Cancel completes with no value, and both buttons dismiss the dialog.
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
import com.obtarel.pokota.databinding.DatePickerDialogBinding
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import org.joda.time.DateTime

class SpinnerDatePickerDialogFragment : BaseDialogFragment() {
    lateinit var binding: DatePickerDialogBinding
    var emitter: ObservableEmitter<DateTime>? = null
    /**
     * This default of the current time is kept only when the fragment has no arguments, for
     * example when it was built without create().
     */
    private var birthday: DateTime = DateTime.now()

    companion object {
        var EXTRA_BIRTHDAY = "birthday"
        fun create(birthday: DateTime): SpinnerDatePickerDialogFragment {
            val f = SpinnerDatePickerDialogFragment()
            val bundle = Bundle()
            // The date is stored as millis because a Bundle cannot hold a DateTime; onCreate
            // rebuilds it with DateTime(long) in the default time zone.
            bundle.putLong(EXTRA_BIRTHDAY, birthday.millis)
            f.arguments = bundle
            return f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()), R.layout.dialog_fragment_spinner_date_picker, null, false)
        arguments?.let {
            birthday = DateTime(it.getLong(EXTRA_BIRTHDAY))
        }
        // Stops the user from choosing a future birthday. The listener below rebuilds birthday at
        // midnight and adds one to the month, so picker month 0 becomes Joda month 1.
        binding.birthdayPicker.maxDate = DateTime.now().millis
        // DatePicker months are zero-based, Joda months start at 1
        binding.birthdayPicker.init(birthday.year, birthday.monthOfYear - 1, birthday.dayOfMonth) { _, year, month, day ->
            birthday = DateTime(year, month + 1, day, 0, 0)
        }
        binding.cancelButton.clicks().subscribe {
            emitter?.onComplete()
            dismiss()
        }
        binding.okButton.clicks().subscribe {
            // If show() was never subscribed, the emitter is null, so OK dismisses the dialog
            // without emitting anything.
            emitter?.let {
                it.onNext(birthday)
                it.onComplete()
            }
            dismiss()
        }
    }

    @SuppressLint("PrivateResource")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val mDialog = Dialog(requireActivity(), android.R.style.Theme_Panel)

        mDialog.setContentView(binding.root)

        mDialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT)

        return mDialog
    }

    fun show(supportManagerFragment: FragmentManager): Observable<DateTime> {
        // Nothing is shown until subscription; each new subscription replaces the stored emitter
        // and shows the dialog again.
        return Observable.create<DateTime> {
            emitter = it
            show(supportManagerFragment, "dialog")
        }
    }
}
