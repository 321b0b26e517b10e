/*
 * Shows a full-screen, non-cancelable dialog for a nuu login bonus over a holo animation, and
 * reports through an Rx Observable when the user closes it. create stores the NuuLoginBonus in the
 * arguments. onCreate reads it and inflates the binding that onCreateDialog later installs, so
 * onCreate must come first. toObservable keeps the subscriber's emitter and shows the dialog.
 * Tapping close emits true, completes and dismisses.
 */
package com.obtarel.pokota.feature.home

import android.app.Dialog
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseDialogFragment
import com.obtarel.pokota.databinding.ClosableTitleBinding
import com.obtarel.pokota.entity.NuuLoginBonus
import com.obtarel.pokota.extention.attachView
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class GetNuuLoginBonusCoinDialogFragment : BaseDialogFragment() {
    lateinit var nuuLoginBonus: NuuLoginBonus
    lateinit var binding: ClosableTitleBinding

    /**
     * Null until toObservable is subscribed; a dialog shown directly still dismisses on close but
     * reports nothing.
     */
    var emitter: ObservableEmitter<Boolean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws if the fragment was built without create, since the arguments must hold this key.
        nuuLoginBonus = arguments!!.getSerializable(EXTRA_NUU_LOGIN_BONUS) as NuuLoginBonus

        binding = DataBindingUtil
            .inflate(LayoutInflater.from(context), R.layout.dialog_fragment_get_nuu_login_bonus_coin, null, false)

        val animation = AnimationUtils.loadAnimation(context, R.anim.login_bonus_holo_animation)
        binding.holoEffect.setAnimation(animation)
        binding.holoEffect.animation.start()

        binding.closeButton.clicks()
            .subscribe {
                emitter?.onNext(true)
                emitter?.onComplete()

                dismiss()
            }

        // Back presses and outside taps cannot close it, which leaves the close button as the
        // single exit that emits.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =  Dialog(activity, android.R.style.Theme_Panel)
        dialog.setContentView(binding.root)
        dialog.window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return dialog
    }

    fun toObservable(supportFragmentManager: FragmentManager): Observable<Boolean> {
        return Observable.just(Unit)
            .attachView(supportFragmentManager)
            .flatMap {
                Observable.create<Boolean> { emitter ->
                    this.emitter = emitter

                    // Subscribing shows the dialog; the stream stays silent until close is tapped.
                    show(supportFragmentManager, "dialog")
                }
            }
    }

    companion object {
        val EXTRA_NUU_LOGIN_BONUS = "nuu_login_bonus"

        fun create(nuuLoginBonus: NuuLoginBonus): GetNuuLoginBonusCoinDialogFragment {
            val dialog = GetNuuLoginBonusCoinDialogFragment()

            val args = Bundle()
            args.putSerializable(EXTRA_NUU_LOGIN_BONUS, nuuLoginBonus)
            dialog.arguments = args

            return dialog
        }
    }
}
