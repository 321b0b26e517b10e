/*
 * Shows a full-screen, non-cancelable dialog that displays today's login bonus coin amount over a
 * holo animation, and reports its closing through an Rx Observable. create packs the LoginBonus
 * into the arguments bundle. onCreate reads it back and inflates the binding, and onCreateDialog
 * then reuses that binding, so onCreate must run first. toObservable stores the subscriber's
 * emitter and shows the dialog. The close button emits true, completes and dismisses.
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
import com.obtarel.pokota.databinding.CoinDialogBinding
import com.obtarel.pokota.entity.LoginBonus
import com.obtarel.pokota.extention.attachView
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class GetLoginBonusCoinDialogFragment : BaseDialogFragment() {
    lateinit var loginBonus: LoginBonus
    lateinit var binding: CoinDialogBinding

    /**
     * Set only inside toObservable's create block; if the dialog is shown some other way it stays
     * null and the close click just dismisses.
     */
    var emitter: ObservableEmitter<Boolean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws if the fragment was built without create, because the arguments must hold this
        // key.
        loginBonus = arguments!!.getSerializable(EXTRA_LOGIN_BONUS) as LoginBonus

        binding = DataBindingUtil
            .inflate(LayoutInflater.from(context), R.layout.dialog_fragment_get_login_bonus_coin, null, false)

        val animation = AnimationUtils.loadAnimation(context, R.anim.login_bonus_holo_animation)
        binding.holoEffect.setAnimation(animation)
        binding.holoEffect.animation.start()

        // current_days is used as an index into bonus_coins, so it must be a valid index; for
        // example, current_days 2 shows the third entry, truncated to an integer.
        binding.getCoinButton.text = loginBonus.bonus_coins[loginBonus.current_days].toInt().toString()

        binding.closeButton.clicks()
            .subscribe {
                emitter?.onNext(true)
                emitter?.onComplete()

                dismiss()
            }

        // Blocks dismissal by the back button and by outside touches, so the close button is the
        // only path that emits a result.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // binding was built in onCreate, which runs before onCreateDialog.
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

                    // The Observable emits nothing until the close button is clicked.
                    show(supportFragmentManager, "dialog")
                }
            }
    }

    companion object {
        val EXTRA_LOGIN_BONUS = "login_bonus"

        fun create(loginBonus: LoginBonus): GetLoginBonusCoinDialogFragment {
            val dialog = GetLoginBonusCoinDialogFragment()

            val args = Bundle()
            args.putSerializable(EXTRA_LOGIN_BONUS, loginBonus)
            dialog.arguments = args

            return dialog
        }
    }
}
