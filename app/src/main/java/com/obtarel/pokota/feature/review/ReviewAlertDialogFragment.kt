/*
 * Shows a full-screen review request whose texts come from the arguments and reports the user's
 * choice as one Action. showForAction stores the subscriber's emitter and shows the dialog. A tap
 * on the review button, the body text or the cancel button goes through finish, which emits that
 * action, completes the stream and dismisses. Back and outside taps are disabled, so only these
 * three taps close it.
 */
package com.obtarel.pokota.feature.review

import android.app.Dialog
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseDialogFragment
import com.obtarel.pokota.databinding.ReviewDialogBinding
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

// レビュー依頼: レビューする / ご意見を送る (本文) / 閉じる
class ReviewAlertDialogFragment : BaseDialogFragment() {

    enum class Action { DO_REVIEW, SEND_USER_VOICE, CANCEL }

    companion object {
        fun newInstance(message: String, description: String, reviewButton: String, cancelButton: String) =
            ReviewAlertDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("message", message)
                    putString("description", description)
                    putString("review_button", reviewButton)
                    putString("cancel_button", cancelButton)
                }
            }
    }

    private lateinit var binding: ReviewDialogBinding
    /**
     * Set only when a caller subscribes to the Observable from showForAction; while it is null,
     * finish only dismisses.
     */
    private var emitter: ObservableEmitter<Action>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is built here, before onCreateDialog attaches binding.root, with a null parent
        // because the Dialog supplies the window.
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_fragment_review_alert, null, false)
        val args = arguments!!
        binding.title.text = args.getString("message")
        binding.body.text = args.getString("description")
        binding.reviewButton.text = args.getString("review_button")
        binding.cancelButton.text = args.getString("cancel_button")
        addDisposable(binding.reviewButton.clicks().subscribe { finish(Action.DO_REVIEW) })
        // The body text serves as the control for sending feedback.
        addDisposable(binding.body.clicks().subscribe { finish(Action.SEND_USER_VOICE) })
        addDisposable(binding.cancelButton.clicks().subscribe { finish(Action.CANCEL) })
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireActivity(), android.R.style.Theme_Panel).also {
            it.setContentView(binding.root)
            // Stretches the dialog window to fill the screen.
            it.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

    private fun finish(action: Action) {
        emitter?.let {
            it.onNext(action)
            it.onComplete()
        }
        dismiss()
    }

    /**
     * The dialog is shown only when the Observable is subscribed, and each subscription replaces
     * the stored emitter.
     */
    fun showForAction(fragmentManager: FragmentManager): Observable<Action> = Observable.create { emitter ->
        this.emitter = emitter
        show(fragmentManager, "review_alert")
    }
}
