/*
 * Shows a full-screen, non-cancelable confirmation dialog for a PocoKnight action on a live, built
 * from a LiveResource, PocoKnight.Type and Festival passed as fragment arguments. Callers use
 * show(), which returns an Observable. Subscribing to it stores the emitter and shows the dialog;
 * cancel later emits false and OK emits true, each followed by completion. OK only takes effect
 * after the scroll or layout listener sees that the scroll view's last child is fully visible,
 * which also tells the view model to enable the button.
 */
package com.obtarel.pokota.feature.live

import android.app.Dialog
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v4.widget.NestedScrollView
import android.view.LayoutInflater
import android.view.WindowManager
import com.obtarel.pokota.common.BaseDialogFragmentViewModel
import com.obtarel.pokota.common.BaseViewModelDialogFragment
import com.obtarel.pokota.databinding.DialogConfirmPocoKnightBinding
import com.obtarel.pokota.entity.Festival
import com.obtarel.pokota.entity.PocoKnight
import com.obtarel.pokota.extention.startWebViewActivity
import com.obtarel.pokota.net.response.LiveResource
import com.obtarel.pokota.util.PokotaEnv
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import org.greenrobot.eventbus.EventBus

class ConfirmPocoKnightDialogFragment : BaseViewModelDialogFragment() {

    companion object {
        private const val EXTRA_LIVE = "extra_live"
        private const val EXTRA_POCO_KNIGHT_TYPE = "extra_poco_knight_type"
        private const val EXTRA_POCO_KNIGHT_FESTIVAL = "extra_poco_knight_festival"

        /**
         * The values go into Serializable arguments; onCreate reads them back with non-null casts,
         * so a fragment built without create() fails there.
         */
        fun create(live: LiveResource, type: PocoKnight.Type, festival: Festival): ConfirmPocoKnightDialogFragment {
            return ConfirmPocoKnightDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_LIVE, live)
                    putSerializable(EXTRA_POCO_KNIGHT_TYPE, type)
                    putSerializable(EXTRA_POCO_KNIGHT_FESTIVAL, festival)
                }
            }
        }
    }

    /**
     * Set only when the Observable from show() is subscribed; otherwise it stays null and both
     * buttons just dismiss.
     */
    var emitter: ObservableEmitter<Boolean>? = null

    private lateinit var viewModel: ConfirmPocoKnightDialogFragmentViewModel
    private lateinit var binding: DialogConfirmPocoKnightBinding

    /**
     * Only ever set to true, never back to false; it gates the OK clicks.
     */
    private var isChecked = false

    override fun onCreateViewModel(): BaseDialogFragmentViewModel {
        viewModel = ViewModelProviders.of(this)[ConfirmPocoKnightDialogFragmentViewModel::class.java]
        return viewModel
    }

    /**
     * The binding is built here because onCreateDialog, which runs after onCreate, uses
     * binding.root as the dialog content.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogConfirmPocoKnightBinding.inflate(LayoutInflater.from(context), null, false).apply {
            setLifecycleOwner(this@ConfirmPocoKnightDialogFragment)
            setViewModel(this@ConfirmPocoKnightDialogFragment.viewModel)
        }
        val live = arguments!!.getSerializable(EXTRA_LIVE) as LiveResource
        val pocoKnightType = arguments!!.getSerializable(EXTRA_POCO_KNIGHT_TYPE) as PocoKnight.Type
        val pocoKnightFestival = arguments!!.getSerializable(EXTRA_POCO_KNIGHT_FESTIVAL) as Festival

        viewModel.setParams(pocoKnightFestival,live.user.name, pocoKnightType)

        binding.icon.clicks().subscribe {
            context!!.startWebViewActivity(PokotaEnv.zenDeskBaseUrl() + "hc/ja/articles/360027203232")
        }

        binding.cancel.clicks().subscribe {
            emitter?.apply {
                onNext(false)
                onComplete()
            }
            dismiss()
        }

        // OK only reacts once the content has been scrolled to the end
        binding.ok
                .clicks()
                .filter {isChecked}
                .subscribe {
                    // Besides the emitter, confirmation is also broadcast on the default EventBus
                    // with the type and the live user's id.
                    EventBus.getDefault().post(LiveActivity.PocoKnightConfirmedEvent(pocoKnightType, live.user.id))
                    emitter?.apply {
                        onNext(true)
                        onComplete()
                    }
                    dismiss()
                }
        binding.scrollView.setOnScrollChangeListener { v: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            v?.apply {
                getChildAt(childCount - 1)?.let { child ->
                    val diff = (child.bottom - (height + scrollY))
                    if (diff == 0) {
                        isChecked = true
                        viewModel.enableOk()
                    }
                }
            }
        }
        // Handles content short enough to need no scrolling, where no scroll event fires; e.g.
        // child bottom 400, height 600 and scrollY 0 pass at once.
        binding.scrollView.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            (v as NestedScrollView).apply {
                getChildAt(childCount - 1)?.let { child ->
                    if (child.bottom <= height + scrollY) {
                        isChecked = true
                        viewModel.enableOk()
                    }
                }
            }
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), android.R.style.Theme_Panel)
        dialog.setContentView(binding.root)
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.setCanceledOnTouchOutside(false)
        // With setCancelable(false), back presses and outside touches cannot dismiss, so only the
        // two buttons close the dialog and resolve the emitter.
        setCancelable(false)
        return dialog
    }

    /**
     * Nothing is shown until the Observable is subscribed; each subscription replaces emitter and
     * shows the dialog under the tag "dialog".
     */
    fun show(supportManagerFragment: FragmentManager?): Observable<Boolean> {
        return Observable.create {
            emitter = it
            show(supportManagerFragment, "dialog")
        }
    }

}
