/*
 * Holds holiday ticket state as LiveData for an activity and refreshes it from
 * HolidayTicketService. Both fetch and useTicket write the returned total and the full response.
 * useTicket also signals useTicketStateChangeSubject after a ticket is used. getDateString formats
 * lastUsedDateTime, which callers must set first.
 */
package com.obtarel.pokota.feature.setting

import android.arch.lifecycle.MutableLiveData
import com.obtarel.pokota.R
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.common.BaseActivityViewModel
import com.obtarel.pokota.extention.bindToViewModelActivityDestroy
import com.obtarel.pokota.extention.subscribeSuccess
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.response.HolidayTicketResponse
import com.obtarel.pokota.net.service.HolidayTicketService
import io.reactivex.processors.PublishProcessor
import org.joda.time.DateTime

class HolidayTicketViewModel : BaseActivityViewModel() {

  val holidayTicketTotal = MutableLiveData<Int>().asManaged()
  val holidayTicketResponse = MutableLiveData<HolidayTicketResponse>().asManaged()
  /**
   * A PublishProcessor has no replay, so subscribers only see uses that happen after they
   * subscribe.
   */
  val useTicketStateChangeSubject = PublishProcessor.create<Unit>()!!
  val lastUsedDateTime = MutableLiveData<DateTime>().asManaged()

  init {
    // Observers read 0 until the first response arrives.
    holidayTicketTotal.value = 0
  }


  fun fetch() {
    RetrofitFactory.instance()
        .create(HolidayTicketService::class.java)
        .myTickets()
        .bindToViewModelActivityDestroy(this)
        .subscribeSuccess({
          holidayTicketTotal.value = it.holiday_tickets.total
          holidayTicketResponse.value = it
        })
  }

  fun useTicket(date: DateTime) {
    // The date is sent as eight digits (year, month, day) with no separators, and its time part is
    // dropped.
    RetrofitFactory.instance()
        .create(HolidayTicketService::class.java)
        .use(date.toString("yyyyMMdd"))
        .bindToViewModelActivityDestroy(this)
        .subscribeSuccess({
          holidayTicketTotal.value = it.holiday_tickets.total
          holidayTicketResponse.value = it
          // Emitted after both LiveData values are updated, so listeners already see the new
          // total.
          useTicketStateChangeSubject.onNext(Unit)
        })
  }

  fun getDateString(): String {
    // Throws if lastUsedDateTime has not been set.
    val value = lastUsedDateTime.value!!
    val weekList = PokotaApplication.context.resources.getStringArray(R.array.day_of_week).toList()
    // Joda dayOfWeek runs from 1 (Monday) to 7 (Sunday), so the array must start with Monday. A
    // Wednesday gives 3, which maps to index 2, and the result is "MM/dd" followed by that day
    // name.
    return value.toString("MM/dd") + weekList[value.dayOfWeek - 1]
  }
}
