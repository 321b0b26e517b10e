/*
 * Builds a full-screen dialog from the purchase-limit layout that the user cannot cancel. The view
 * is inflated once in onCreate, then attached to a Theme_Panel Dialog in onCreateDialog, and only
 * the OK button dismisses it.
 */
package com.obtarel.pokota.feature.coin

import android.app.Dialog
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseDialogFragment
import com.obtarel.pokota.databinding.MessageDialogBinding
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView

/**
 * コイン購入制限ダイアログ
 */
class PurchaseLimitDialogFragment : BaseDialogFragment() {
    companion object {
        fun create(): PurchaseLimitDialogFragment {
            return PurchaseLimitDialogFragment()
        }
    }

    lateinit var binding: MessageDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The inflation happens here because onCreate runs before onCreateDialog, so binding is
        // already set when the dialog needs it.
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_fragment_purchase_limit, null, false)
        RxView.clicks(binding.okButton).map(VoidToUnit).subscribe { this.dismiss() }
        // With isCancelable false, Back presses and outside taps are ignored.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(activity, android.R.style.Theme_Panel).also {
            it.setContentView(binding.root)
            it.window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
