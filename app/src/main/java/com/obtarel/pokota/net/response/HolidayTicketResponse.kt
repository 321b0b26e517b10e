/*
 * Holiday ticket total, the time of last use, and whether a ticket can be used; last_used_at is
 * read as a DateTime.
 */
package com.obtarel.pokota.net.response

import org.joda.time.DateTime

class HolidayTicketResponse {
    var holiday_tickets: HolidayTickets = HolidayTickets()
    var can_use_ticket: Boolean = false

    class HolidayTickets {
        var total: Int = 0
        var last_used_at: DateTime? = null
    }
}
