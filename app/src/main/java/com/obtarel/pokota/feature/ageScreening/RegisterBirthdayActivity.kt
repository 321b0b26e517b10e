/*
 * Drives birthday registration from clicks. A date picker fills the birthday, and the next button
 * runs a confirmation dialog and, for minors, a consent dialog before asking the view model to
 * register the date. When registerBirthdayStateChangedSubject fires, Home opens with the under-18
 * flag and this screen finishes. The picked birthday lives only in the activity field.
 */
package com.obtarel.pokota.feature.ageScreening

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseActivityViewModel
import com.obtarel.pokota.common.BaseViewModelActivity
import com.obtarel.pokota.databinding.RegisterBirthdayBaseBinding
import com.obtarel.pokota.extention.singleClicks
import com.obtarel.pokota.feature.home.HomeActivity
import io.reactivex.Observable
import org.joda.time.DateTime

/**
 * 新規登録後の誕生日の登録 (18 歳未満は保護者の同意が要る)。登録が済んだらホームへ進む。
 */
class RegisterBirthdayActivity : BaseViewModelActivity() {

    private lateinit var binding: RegisterBirthdayBaseBinding
    private lateinit var viewModel: RegisterBirthdayViewModel
    private var birthday: DateTime? = null

    override fun onCreateViewModel(): BaseActivityViewModel {
        viewModel = viewModelOf(RegisterBirthdayViewModel::class.java)
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_birthday)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)

        // The picker opens on the current pick or a fixed default. The label shows yyyy/MM/dd,
        // while the request below sends yyyy-MM-dd.
        binding.birthdayTextArea.singleClicks()
            .flatMap { SpinnerDatePickerDialogFragment.create(birthday ?: DateTime(2000, 1, 1, 0, 0)).show(supportFragmentManager) }
            .subscribe {
                birthday = it
                binding.setBirthday(it.toString("yyyy/MM/dd"))
            }
            .asManaged()
        // Clicks are ignored until a date is picked, so the later birthday!! reads a value.
        binding.nextButton.singleClicks()
            .filter { birthday != null }
            .flatMap { ConfirmBirthdayDialogFragment.create(birthday!!.toString("yyyy/MM/dd")).show(supportFragmentManager) }
            .flatMap { if (isMinor()) ParentalConsentDialogFragment.create().show(supportFragmentManager) else Observable.just(true) }
            .subscribe { viewModel.fetch(birthday!!.toString("yyyy-MM-dd")) }
            .asManaged()
        viewModel.registerBirthdayStateChangedSubject
            .subscribe {
                // Copying the launching intent keeps its extras and only changes the target class;
                // isMinor is evaluated at this moment.
                startActivity(Intent(intent).setClass(this, HomeActivity::class.java)
                    .putExtra(HomeActivity.EXTRA_UNDER_18, isMinor()))
                finish()
            }
            .asManaged()
    }

    /**
     * A minor is anyone for whom birthday plus 18 years is still after now; with no birthday it
     * returns false.
     */
    private fun isMinor(): Boolean = birthday?.plusYears(18)?.isAfterNow ?: false
}
