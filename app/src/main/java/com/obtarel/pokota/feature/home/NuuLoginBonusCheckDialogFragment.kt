/*
 * Shows a full-screen, seven-day login bonus calendar and reports through an Rx stream when the
 * user taps it away. The caller builds the fragment with create, which stores the bonus in the
 * arguments. It then subscribes to toObservable, which keeps the emitter and shows the dialog.
 * onCreate reads the bonus, sets each day image from Status, and wires the root tap to emit true,
 * complete and dismiss. onCreateDialog relies on the binding that onCreate already built.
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
import com.obtarel.pokota.databinding.LoginBonusCalendarBaseBinding
import com.obtarel.pokota.entity.NuuLoginBonus
import com.obtarel.pokota.entity.NuuLoginBonusCollecting
import com.obtarel.pokota.extention.bindDialogLifecycle
import com.obtarel.pokota.extention.getDrawableIdentifier
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class NuuLoginBonusCheckDialogFragment : BaseDialogFragment() {

    companion object {
        /**
         * Bundle key shared by create and onCreate; both must use the same key or the bonus lookup
         * in onCreate fails.
         */
        val EXTRA_NUU_LOGIN_BONUS = "nuu_login_bonus"

        fun create(
            nuuLoginBonus: NuuLoginBonus
        ): NuuLoginBonusCheckDialogFragment =
            NuuLoginBonusCheckDialogFragment()
                .apply {
                    arguments = Bundle()
                        .apply {
                            putSerializable(EXTRA_NUU_LOGIN_BONUS, nuuLoginBonus)
                        }
                }
    }

    lateinit var nuuLoginBonus: NuuLoginBonus
    lateinit var binding: LoginBonusCalendarBaseBinding
    /**
     * Set only by toObservable; if the dialog is shown another way it stays null, and a tap just
     * dismisses.
     */
    var emitter: ObservableEmitter<Boolean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! and the cast assume the fragment was built by create.
        nuuLoginBonus = arguments!!.getSerializable(EXTRA_NUU_LOGIN_BONUS) as NuuLoginBonus
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_fragment_nuu_login_bonus_checkin,
            null,
            false
        )
        arrayOf(
            binding.day1,
            binding.day2,
            binding.day3,
            binding.day4,
            binding.day5,
            binding.day6,
            binding.day7
        )
            .forEachIndexed { index, view ->
                val day = index + 1
                // the status is looked up by the zero-based index, the image by the one-based day
                val status = Status.getStatus(
                    index,
                    nuuLoginBonus.current_day,
                    nuuLoginBonus.collectings
                )
                view.setImageResource(status.getResId(day))
            }
        RxView.clicks(binding.rootLayout)
            .map(VoidToUnit)
            .subscribe {
                // Completing right after true makes each subscriber see exactly one value.
                emitter?.let {
                    it.onNext(true)
                    it.onComplete()
                }
                dismiss()
            }
        // With back and outside touches blocked, the root tap is the only path that completes the
        // emitter.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity, android.R.style.Theme_Panel)
        dialog.setContentView(binding.root)
        // Match-parent on both axes, together with Theme_Panel, lets the calendar cover the whole
        // window.
        dialog.window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return dialog
    }

    fun toObservable(supportFragmentManager: FragmentManager): Observable<Boolean> =
        Observable.just(Unit)
            .bindDialogLifecycle(supportFragmentManager)
            .flatMap {
                // Showing happens inside create, so nothing appears until the stream is
                // subscribed; a second subscription replaces the stored emitter.
                Observable.create<Boolean> {
                    emitter = it
                    show(
                        supportFragmentManager,
                        "dialog"
                    )
                }
            }

    enum class Status {
        NOT_YET,
        ACQUIRED,
        GOT_NOW,
        FAILED;

        fun getResId(day: Int): Int {
            val resources = PokotaApplication.context.resources
            val format = when (this) {
                NOT_YET -> "item_nuu_login_bonus_day%d"
                ACQUIRED -> "item_nuu_login_bonus_acquired_day%d"
                GOT_NOW -> "item_nuu_login_bonus_got_now_day%d"
                FAILED -> "item_nuu_login_bonus_failed_day%d"
            }
            // The day fills the %d slot; for example, ACQUIRED with day 4 looks up
            // item_nuu_login_bonus_acquired_day4.
            return resources.getDrawableIdentifier(String.format(format, day))
        }

        companion object {
            fun getStatus(
                day: Int,
                currentDay: Int,
                collectiongs: List<NuuLoginBonusCollecting>
            ): Status {
                // This is checked first, so the current day shows GOT_NOW even if a collecting
                // also matches it.
                if (currentDay == day) {
                    return GOT_NOW
                }

                // The day_count values are compared against the same value passed as day.
                if (collectiongs.any { it.day_count == day }) {
                    return ACQUIRED
                }

                if (day > currentDay) {
                    return NOT_YET
                }

                // This is reached only for a past day with no matching collecting. With currentDay
                // 3 and one collecting at day_count 1: day 1 is ACQUIRED, day 2 is FAILED and day
                // 5 is NOT_YET.
                return FAILED
            }
        }
    }
}
