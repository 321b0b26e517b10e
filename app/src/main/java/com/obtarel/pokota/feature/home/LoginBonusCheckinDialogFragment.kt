/*
 * Shows a full-screen, non-cancelable login bonus dialog with six day badges and a check-in item,
 * and reports when the user taps it. create packs a LoginBonus into the fragment arguments.
 * onCreate reads it back, fills each slot's image from Status and its coin text from bonus_coins,
 * and wires a tap handler. toObservable stores an emitter and shows the dialog, so a tap emits
 * true, completes, then dismisses.
 */
package com.obtarel.pokota.feature.home

import android.app.Dialog
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obtarel.pokota.R
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.common.BaseDialogFragment
import com.obtarel.pokota.databinding.CoinBadgeBinding
import com.obtarel.pokota.databinding.CoinItemBinding
import com.obtarel.pokota.databinding.LoginBonusBaseBinding
import com.obtarel.pokota.entity.LoginBonus
import com.obtarel.pokota.extention.getDrawableIdentifier
import com.obtarel.pokota.extention.showDialog
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class LoginBonusCheckinDialogFragment : BaseDialogFragment() {
    companion object {
        val EXTRA_LOGIN_BONUS = "login_bonus"

        /**
         * Storing the bonus as a Serializable argument lets onCreate read it back, including when
         * the system recreates the fragment.
         */
        fun create(loginBonus: LoginBonus): LoginBonusCheckinDialogFragment {
            val fragment = LoginBonusCheckinDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_LOGIN_BONUS, loginBonus)
            fragment.arguments = bundle
            return fragment
        }
    }

    enum class Status {
        NOT_YET,
        ACQUIRED,
        GOT_NOW;

        /**
         * Builds a drawable name from the day and resolves it on app resources, e.g. day 3
         * ACQUIRED gives "login_bonus_day3_done".
         */
        fun getResId(day: Int): Int = with(PokotaApplication.context.resources) {
            when (this@Status) {
                Status.NOT_YET -> getDrawableIdentifier("login_bonus_day%d".format(day))
                Status.ACQUIRED -> getDrawableIdentifier("login_bonus_day%d_done".format(day))
                Status.GOT_NOW -> getDrawableIdentifier("login_bonus_day%d_current".format(day))
            }
        }

        companion object {
            /**
             * With currentDay 2: day 1 is ACQUIRED, day 2 GOT_NOW, day 3 NOT_YET.
             */
            fun getStatus(day: Int, currentDay: Int) = when {
                day < currentDay -> Status.ACQUIRED
                day == currentDay -> Status.GOT_NOW
                else -> Status.NOT_YET
            }
        }
    }

    lateinit var loginBonus: LoginBonus
    lateinit var binding: LoginBonusBaseBinding
    /**
     * Set by toObservable before showing; if the dialog is shown another way it stays null and a
     * tap only dismisses.
     */
    var emitter: ObservableEmitter<Boolean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginBonus = arguments!!.getSerializable(EXTRA_LOGIN_BONUS) as LoginBonus
        // Inflated here rather than in onCreateView because onCreateDialog, which runs after
        // onCreate, puts this root into the Dialog.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_fragment_login_bonus_checkin, null, false)
        // Seven slots in order, so index runs 0 to 6 and day 1 to 7.
        listOf(
            binding.day1,
            binding.day2,
            binding.day3,
            binding.day4,
            binding.day5,
            binding.day6,
            binding.checkin
        ).forEachIndexed { index, binding ->
            val day = index + 1
            // Both binding types expose baseImage and coinText, so the same work repeats per type;
            // any other type is left untouched.
            when (binding) {
                is CoinBadgeBinding -> {
                    // The status compares the zero-based index with current_days, while the image
                    // name uses the one-based day.
                    binding.baseImage.setImageResource(Status.getStatus(index, loginBonus.current_days).getResId(day))
                    // getOrNull leaves the text empty when bonus_coins has fewer entries than
                    // slots.
                    binding.coinText.text = loginBonus.bonus_coins.getOrNull(index)?.toString() ?: ""
                }
                is CoinItemBinding -> {
                    binding.baseImage.setImageResource(Status.getStatus(index, loginBonus.current_days).getResId(day))
                    binding.coinText.text = loginBonus.bonus_coins.getOrNull(index)?.toString() ?: ""
                }
            }
        }
        binding.root.clicks()
            .subscribe {
                emitter?.let {
                    it.onNext(true)
                    it.onComplete()
                }
                this@LoginBonusCheckinDialogFragment.dismiss()
            }
        // Back presses and outside touches do not dismiss, so a tap is the path that completes the
        // emitter.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = Dialog(activity, android.R.style.Theme_Panel).apply {
        setContentView(binding.getRoot()) // the binding's own `root` field is a view inside it
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Nothing is shown until subscription; each subscription stores its emitter, then shows this
     * fragment with tag "dialog".
     */
    fun toObservable(supportFragmentManager: FragmentManager): Observable<Boolean> = Observable.just(Unit)
        .showDialog(supportFragmentManager)
        .flatMap {
            Observable.create<Boolean> { emitter ->
                this@LoginBonusCheckinDialogFragment.emitter = emitter
                this@LoginBonusCheckinDialogFragment.show(supportFragmentManager, "dialog")
            }
        }
}
