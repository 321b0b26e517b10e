/*
 * Shows a full-screen, non-cancelable dialog for a Pocobox taken from its arguments, with the
 * box's icon, a holo animation and a countdown from PocoboxCounter. Callers use
 * showWithHandleCheckin, which shows the dialog once the returned Observable is subscribed and
 * keeps its emitter. A check-in tap then emits true, completes and dismisses. Build it with create
 * so the Pocobox argument exists before onCreate reads it.
 */
package com.obtarel.pokota.feature.live

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseDialogFragment
import com.obtarel.pokota.databinding.PocoboxCheckinBinding
import com.obtarel.pokota.entity.Pocobox
import com.obtarel.pokota.extention.bindMaybeToDialogFragmentDestroy
import com.obtarel.pokota.repository.PocoboxCounter
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.concurrent.TimeUnit

class PocoboxCheckinDialogFragment : BaseDialogFragment() {
    companion object {
        private const val EXTRA_POCOBOX = "extra_pocobox"

        fun create(pocobox: Pocobox): PocoboxCheckinDialogFragment {
            val fragment = PocoboxCheckinDialogFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(EXTRA_POCOBOX, pocobox)
            }
            return fragment
        }
    }

    private lateinit var pocobox: Pocobox
    private lateinit var binding: PocoboxCheckinBinding
    private var pocoboxCounter: PocoboxCounter? = null
    var emitter: ObservableEmitter<Boolean>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was not built through create, since the arguments would be null.
        pocobox = arguments!!.getSerializable(EXTRA_POCOBOX) as Pocobox
        // Inflated here because onCreateDialog runs after onCreate and uses binding.root as the
        // dialog content.
        binding = PocoboxCheckinBinding.inflate(LayoutInflater.from(context), null, false)

        binding.iconImage.setImageResource(Pocobox.Kind.from(pocobox.kind).alternateIconResourceId())
        binding.holoEffectImage.setAnimation(AnimationUtils.loadAnimation(context, R.anim.login_bonus_holo_animation))
        binding.holoEffectImage.animation.start()
        // throttleFirst passes only the first tap in each 800 ms window, so a quick double tap
        // emits and dismisses once.
        binding.checkinLayout.clicks().throttleFirst(800, TimeUnit.MILLISECONDS)
                .subscribe {
                    // With no emitter, as when the dialog is shown without showWithHandleCheckin,
                    // a tap only dismisses.
                    emitter?.onNext(true)
                    emitter?.onComplete()
                    dismiss()
                }

        val counter = PocoboxCounter()
        // Each timer value is formatted into the collectable-time text, and updates stop when the
        // dialog fragment is destroyed.
        counter.timer().bindMaybeToDialogFragmentDestroy(this).subscribe {
            binding.timerText.visibility = View.VISIBLE
            binding.timerText.text = getString(R.string.lucky_bag_collectable_time, it.toString())
        }
        counter.start(pocobox)
        pocoboxCounter = counter
    }

    override fun dismiss() {
        super.dismiss()
        pocoboxCounter?.stop()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity, android.R.style.Theme_Panel)
        dialog.setContentView(binding.root)
        dialog.window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.setCanceledOnTouchOutside(false)
        this.isCancelable = false

        return dialog
    }

    /**
     * Nothing is shown until subscription, and each new subscription shows the dialog again and
     * replaces the stored emitter.
     */
    fun showWithHandleCheckin(supportManagerFragment: FragmentManager): Observable<Boolean> {
        return Observable.create { emitter ->
            this.emitter = emitter
            show(supportManagerFragment, "dialog")
        }
    }
}
