/*
 * Full-screen confirmation dialog for changing to a PocoKnight type. create stores the liver id
 * and the target and current types as arguments, and onCreate inflates the binding, passes both
 * types to the view model and wires the buttons. show(FragmentManager) returns an Observable that
 * displays the dialog on subscription. OK emits true and posts an update event, while cancel emits
 * false; both then complete and dismiss.
 */
package com.obtarel.pokota.feature.live

import android.app.Dialog
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obtarel.pokota.common.BaseDialogFragmentViewModel
import com.obtarel.pokota.common.BaseViewModelDialogFragment
import com.obtarel.pokota.databinding.UpdatePocoKnightDialogBinding
import com.obtarel.pokota.entity.PocoKnight
import com.obtarel.pokota.extention.startWebViewActivity
import com.obtarel.pokota.util.PokotaEnv
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import org.greenrobot.eventbus.EventBus

class UpdatePocoKnightDialogFragment : BaseViewModelDialogFragment() {

    private lateinit var binding: UpdatePocoKnightDialogBinding
    private lateinit var viewModel: UpdatePocoKnightDialogFragmentViewModel
    /**
     * Set only when the Observable from show(FragmentManager) is subscribed; if the dialog is
     * shown another way it stays null and the buttons only dismiss.
     */
    var emitter: ObservableEmitter<Boolean>? = null

    companion object {
        private const val EXTRA_LIVER_ID = "extra_liver_id"
        private const val EXTRA_POCO_KNIGHT_TYPE = "extra_poco_knight_type"
        private const val EXTRA_CURRENT_KNIGHT_TYPE = "extra_current_poco_knight_type"

        /**
         * Both types go through putSerializable, so PocoKnight.Type must be Serializable.
         */
        fun create(
            liverId: Int,
            type: PocoKnight.Type,
            currentType: PocoKnight.Type
        ): UpdatePocoKnightDialogFragment {
            val fragment = UpdatePocoKnightDialogFragment()
            val bundle = Bundle()
            bundle.putInt(EXTRA_LIVER_ID, liverId)
            bundle.putSerializable(
                EXTRA_POCO_KNIGHT_TYPE,
                type
            )
            bundle.putSerializable(
                EXTRA_CURRENT_KNIGHT_TYPE,
                currentType
            )
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun onCreateViewModel(): BaseDialogFragmentViewModel {
        viewModel = ViewModelProviders.of(this).get(UpdatePocoKnightDialogFragmentViewModel::class.java)
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent in onCreate because onCreateDialog, which runs after it, uses
        // binding.root as the dialog content.
        binding = UpdatePocoKnightDialogBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )
        binding.setLifecycleOwner(this)
        // viewModel is lateinit and is assigned in onCreateViewModel, which must run before this
        // line or the access throws.
        binding.setViewModel(viewModel)

        // Assumes the fragment came from create: a missing type key gives null, and the cast then
        // throws.
        val liverId = arguments!!.getInt(EXTRA_LIVER_ID)
        val knightType =
            arguments!!.getSerializable(EXTRA_POCO_KNIGHT_TYPE) as PocoKnight.Type
        val currentKnightType =
            arguments!!.getSerializable(EXTRA_CURRENT_KNIGHT_TYPE) as PocoKnight.Type
        viewModel.setParams(knightType, currentKnightType)

        // The background comes from the target type, not the current one.
        binding.dialogLayout.background = context!!.getDrawable(knightType.getUpdateDialogResId())

        binding.aboutIcon.clicks()
            .subscribe {
                context!!.startWebViewActivity(PokotaEnv.zenDeskBaseUrl() + "hc/ja/articles/360027203232")
            }

        binding.cancelButton.clicks()
            .subscribe {
                emitter?.let {
                    it.onNext(false)
                    it.onComplete()
                }
                dismiss()
            }

        // The subscriber receives true and completion before dismiss, and only OK posts the event,
        // which carries the target type and liver id taken from the arguments.
        binding.okButton.clicks()
            .subscribe {
                emitter?.let {
                    it.onNext(true)
                    it.onComplete()
                }
                dismiss()
                EventBus.getDefault().post(LiveActivity.UpdatePocoKnightEvent(knightType, liverId))
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Theme_Panel with MATCH_PARENT fills the window. Outside touches and back are both
        // disabled, so only the two buttons can close the dialog.
        val dialog = Dialog(activity, android.R.style.Theme_Panel)
        dialog.setContentView(binding.root)
        dialog.window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.setCanceledOnTouchOutside(false)
        isCancelable = false
        return dialog
    }

    /**
     * Cold Observable: nothing shows until it is subscribed. Each new subscription shows the
     * dialog again and replaces emitter, so earlier subscribers stop getting results.
     */
    fun show(supportManagerFragment: FragmentManager?): Observable<Boolean> {
        // Emits true on OK or false on cancel, then completes
        return Observable
            .create(ObservableOnSubscribe<Boolean> {
                emitter = it
                show(supportManagerFragment, "dialog")
            })
    }

}
