/*
 * Shows a full-screen dialog for choosing between today and tomorrow and returns the choice as an
 * Observable of DateTime. create stores four flags in the fragment arguments, and
 * onCreateViewModel copies them into the view model. onCreate then binds the layout to that view
 * model and wires the click handlers. show wraps display in Observable.create, so the dialog
 * appears only on subscription, and the handlers use the stored emitter to deliver a date or to
 * complete empty.
 */
package com.obtarel.pokota.feature.setting

import android.app.Dialog
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseDialogFragmentViewModel
import com.obtarel.pokota.common.BaseViewModelDialogFragment
import com.obtarel.pokota.databinding.SelectDateDialogFragmentBinding
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import org.joda.time.DateTime

class SelectDateDialogFragment : BaseViewModelDialogFragment() {

    companion object {
        /**
         * Puts the flags in arguments so they survive the fragment being recreated; the keys must
         * match the ones read back in onCreateViewModel.
         */
        fun create(usingToday: Boolean, usingTomorrow: Boolean, canUseToday: Boolean, totalTicketCount: Int) = SelectDateDialogFragment().apply {
            val args = Bundle()
            args.putBoolean("using_today", usingToday)
            args.putBoolean("using_tomorrow", usingTomorrow)
            args.putBoolean("can_use_today", canUseToday)
            args.putInt("total_ticket_count", totalTicketCount)
            arguments = args
        }
    }

    private lateinit var viewModel: SelectDateDialogFragmentViewModel
    private lateinit var binding: SelectDateDialogFragmentBinding

    /**
     * Assigned by show when the result is subscribed to; while it is null, the handlers still
     * dismiss the dialog but deliver nothing.
     */
    var emitter: ObservableEmitter<DateTime>? = null

    override fun onCreateViewModel(): BaseDialogFragmentViewModel {
        viewModel = ViewModelProviders.of(this).get(SelectDateDialogFragmentViewModel::class.java)

        val usingToday = arguments!!.getBoolean("using_today")
        val usingTomorrow = arguments!!.getBoolean("using_tomorrow")
        val canUseToday = arguments!!.getBoolean("can_use_today")
        val totalTicketCount = arguments!!.getInt("total_ticket_count")
        viewModel.setParams(usingToday, usingTomorrow, canUseToday, totalTicketCount)

        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_fragment_select_date, null, false)
        binding.lifecycleOwner = this
        // Reads viewModel, which is assigned in onCreateViewModel, so that method must already
        // have run or the lateinit access throws.
        binding.setViewModel(viewModel)

        addDisposable(binding.titleText.clicks()
                .subscribe {
                    // Completes without a value, so a subscriber can tell closing apart from a
                    // choice.
                    emitter?.onComplete()
                    this@SelectDateDialogFragment.dismiss()
                })

        addDisposable(binding.messageText.clicks()
                .filter { viewModel.useButtonEnabled.value!! }
                .subscribe {
                    emitter?.apply {
                        if (viewModel.todaySelected.value!!) {
                            // Keeps the current time of day: at 23:30, choosing tomorrow yields
                            // 23:30 on the following day.
                            onNext(DateTime.now())
                        } else {
                            onNext(DateTime.now().plusDays(1))
                        }
                        onComplete()
                    }
                    this@SelectDateDialogFragment.dismiss()
                })

        addDisposable(binding.pickerContainer.clicks()
                .subscribe {
                    viewModel.checkToday()
                })

        addDisposable(binding.footerContainer.clicks()
                .subscribe {
                    viewModel.checkTomorrow()
                })

        // Back presses and outside touches do not close the dialog, so it closes through the click
        // handlers above.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), android.R.style.Theme_Panel)
        // binding is created in onCreate, which the fragment lifecycle runs before onCreateDialog.
        dialog.setContentView(binding.root)
        dialog.window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        return dialog
    }

    // Shows the dialog and emits the chosen date, then completes when it closes.
    fun show(supportFragmentManager: FragmentManager): Observable<DateTime> {
        return Observable.create { emitter ->
            this.emitter = emitter
            this.show(supportFragmentManager, "dialog")
        }
    }
}
