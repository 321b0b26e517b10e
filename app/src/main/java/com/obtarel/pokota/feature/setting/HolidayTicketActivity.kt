/*
 * Binds HolidayTicketViewModel to the layout and asks it to fetch the ticket data. The ticket
 * button starts a two-dialog chain: pick a date, confirm it, then ask the view model to use the
 * ticket. The date dialog gets flags for whether the last use was today or tomorrow, plus
 * can_use_ticket and the total count, all taken from the fetched response.
 */
package com.obtarel.pokota.feature.setting

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.Toolbar
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseActivityViewModel
import com.obtarel.pokota.common.BaseViewModelActivity
import com.obtarel.pokota.databinding.HolidayTicketBinding
import com.jakewharton.rxbinding2.view.clicks
import org.joda.time.LocalDate

// お休みチケット: 残り枚数を見て、今日か明日を選んで使う
class HolidayTicketActivity : BaseViewModelActivity() {

    private lateinit var viewModel: HolidayTicketViewModel
    lateinit var binding: HolidayTicketBinding

    override fun onCreateViewModel(): BaseActivityViewModel {
        viewModel = viewModelOf(HolidayTicketViewModel::class.java)
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_holiday_ticket)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.holiday_ticket)

        addDisposable(binding.ticketButton.clicks().subscribe { selectDate() })
        viewModel.fetch()
    }

    private fun selectDate() {
        // Does nothing until fetch has delivered a response.
        val response = viewModel.holidayTicketResponse.value ?: return
        // Compared as local dates with no time part. Example: with today as D, a last use on D+1
        // gives false for today and true for tomorrow.
        val lastUsed = response.holiday_tickets.last_used_at?.toLocalDate()
        val today = LocalDate.now()
        // flatMap runs the confirm step only after a date is picked, and the chain ends in
        // useTicket.
        addDisposable(SelectDateDialogFragment.create(lastUsed == today, lastUsed == today.plusDays(1),
            response.can_use_ticket, response.holiday_tickets.total)
            .show(supportFragmentManager)
            .flatMap { date ->
                viewModel.lastUsedDateTime.value = date
                // The chosen date is written to the view model before getDateString is called for
                // the confirm text. filter drops a false answer, so cancelling uses no ticket, and
                // map passes the date on instead of the boolean.
                UseHolidayTicketDialogFragment.create(viewModel.getDateString())
                    .show(supportFragmentManager)
                    .filter { it }
                    .map { date }
            }
            .subscribe { viewModel.useTicket(it) })
    }

    /**
     * Up navigation only finishes this activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
