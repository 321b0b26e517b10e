/*
 * Shows a full-screen dialog with a cancel button and an OK button, each wired to an optional
 * callback supplied by the caller. The click subscriptions are created in onCreateView and added
 * to the managed disposables. onDismiss clears them whenever the dialog closes, whichever way it
 * was closed. Tapping outside closes the dialog without calling either callback.
 */
package com.obtarel.pokota.feature.family.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseDialogFragment
import com.obtarel.pokota.common.RxSubscriptionManager
import com.obtarel.pokota.databinding.SelectAdminNoticeBinding
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.disposables.CompositeDisposable

class SelectAdminNoticeDialog : BaseDialogFragment(), RxSubscriptionManager {
    companion object {

    }
    //===============================================================
    // Field.
    //===============================================================
    /** データバインディング. */
    private lateinit var binding:SelectAdminNoticeBinding
    //===============================================================
    // RxSubscriptionManager.
    //===============================================================
    override val managedDisposables: CompositeDisposable = CompositeDisposable()
    //===============================================================
    // Listener.
    //===============================================================
    var onConfirm : ( () -> Unit)? = null
    /**
     * Both callbacks may stay null, in which case the buttons only dismiss the dialog.
     */
    var onCancel : ( () -> Unit)? = null
    //===============================================================
    // Override.
    //===============================================================
    /** 画面作成. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // データバインディング.
        binding = SelectAdminNoticeBinding.inflate(layoutInflater)
        //------------------------------------------
        // キャンセル.
        //------------------------------------------
        binding.backButton.clicks()
                .subscribe {
                    // The callback runs before dismiss, so the caller reacts while the dialog is
                    // still showing.
                    onCancel?.invoke()
                    dismiss()
                }.asManaged()
        //------------------------------------------
        // 確定.
        //------------------------------------------
        binding.okButton.clicks()
                .subscribe {
                    onConfirm?.invoke()
                    dismiss()
                }.asManaged()

        return binding.root
    }

    /** ダイアログ作成. */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is built with the WideDialog style and then sized to match the parent in both
        // width and height.
        val dialog = Dialog(requireContext(), R.style.WideDialog)
        // 横幅.
        dialog.window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // With a transparent window background, only the inflated layout's own drawing is visible.
        dialog.window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // An outside tap closes the dialog without calling onConfirm or onCancel.
        dialog.setCanceledOnTouchOutside(true)

        return dialog
    }

    /**
     * ダイアログクローズ.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        // Clearing subscriptions here covers every way the dialog can close, including outside
        // taps, so the button subscriptions do not outlive it.
        clearSubscription()
    }
}
