/*
 * Shows a full-screen, non-cancelable dialog whose message is picked by a RestrictionMessage.
 * create stores that constant's string resource id in the arguments. onCreate inflates the layout,
 * reads the id to set the message, and makes taps on detailText dismiss. onCreateDialog places the
 * binding root built in onCreate into a panel-themed dialog, so onCreate must run first.
 */
package com.obtarel.pokota.feature.home

import android.app.Dialog
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseDialogFragment
import com.obtarel.pokota.databinding.SimpleMessageBinding
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView

class LiveRestrictionDialogFragment : BaseDialogFragment() {

    /**
     * rawValue is a string resource id, not an ordinal, and is stored as-is in the arguments.
     */
    enum class RestrictionMessage(val rawValue: Int) {
        UNDER_18(R.string.live_restriction_message_under_18),
        LIMIT_TIME(R.string.live_restriction_message_limit_time),
    }

    companion object {

        const val EXTRA_RESTRICTION_MESSAGE = "restriction_message"

        fun create(type: RestrictionMessage): LiveRestrictionDialogFragment {
            val fragment = LiveRestrictionDialogFragment()

            val args = Bundle()
            args.putInt(EXTRA_RESTRICTION_MESSAGE, type.rawValue)
            fragment.arguments = args

            return fragment
        }
    }

    lateinit var binding: SimpleMessageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_fragment_live_restriction,
            null,
            false
        )

        // Arguments are expected from create; the int is passed straight to getString as a
        // resource id.
        val restrictionMessage = arguments!!.getInt(EXTRA_RESTRICTION_MESSAGE)
        binding.message = getString(restrictionMessage)

        RxView.clicks(binding.detailText)
            .map(VoidToUnit)
            .subscribe { dismiss() }

        // With this false, back presses and outside taps do not close the dialog.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(activity, android.R.style.Theme_Panel).apply {
            setContentView(binding.root)
            // MATCH_PARENT on both axes makes the panel fill the window.
            window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }
}
