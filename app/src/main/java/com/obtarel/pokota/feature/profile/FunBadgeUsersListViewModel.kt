/*
 * Pages fun-badge users in through a caller-supplied fetch function and collects them into
 * observable list state. user and fetch must be assigned before fetchItems. Each non-empty page is
 * appended, the first empty page ends paging, and resetItems rewinds so fetching can start over.
 */
package com.obtarel.pokota.feature.profile

import android.arch.lifecycle.MutableLiveData
import com.obtarel.pokota.common.BaseFragmentViewModel
import com.obtarel.pokota.entity.FunBadgeUser
import com.obtarel.pokota.entity.User
import com.obtarel.pokota.extention.bindToFragmentViewModelDestroy
import com.obtarel.pokota.extention.subscribeSuccess
import com.obtarel.pokota.feature.follow.UserFollowable
import com.obtarel.pokota.net.response.FunBadgeUsersResponse
import com.obtarel.pokota.net.response.FunBadgeUsersResponse.RangeType
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import org.joda.time.DateTime

class FunBadgeUsersListViewModel : BaseFragmentViewModel(), UserFollowable {
    override val userFollowingChangeEvent: PublishSubject<User> = PublishSubject.create()
    override val isFollowRequesting: MutableLiveData<Boolean> = MutableLiveData()
    // -1 means that the last page has been reached
    private var page: Int = 0

    val funBadgeUsers = MutableLiveData<List<FunBadgeUser>>().asManaged()
    val isLoading = MutableLiveData<Boolean>().asManaged()
    val isEmpty = MutableLiveData<Boolean>().asManaged()

    lateinit var user: User
    /**
     * Receives the date from getDate and the current page index.
     */
    lateinit var fetch: FunBadgeUsersListViewModel.(date: DateTime?, page: Int) -> Single<out FunBadgeUsersResponse>
    var rangeType: FunBadgeUsersResponse.RangeType = FunBadgeUsersResponse.RangeType.CURRENT_MONTH

    /**
     * Null requests the current month; PREV_MONTH gives the 1st of the previous month at the
     * current time of day.
     */
    private fun getDate() = when (rangeType) {
        RangeType.CURRENT_MONTH -> null
        RangeType.PREV_MONTH -> DateTime.now().withDayOfMonth(1).minusMonths(1)
    }

    fun fetchItems() {
        // Skips calls while a request is in flight or after paging has ended.
        if (isLoading.value == true) return
        if (page == -1) return

        isLoading.value = true
        fetch(getDate(), page).doFinally {
            isLoading.postValue(false)
        }.bindToFragmentViewModelDestroy(this).subscribeSuccess { body ->
            isEmpty.value = page == 0 && body.users.isEmpty()
            // isEmpty is true only when page 0 comes back empty; any empty page sets the -1 end
            // marker.
            if (body.users.isEmpty()) {
                page = -1
                return@subscribeSuccess
            }

            page++
            val current = funBadgeUsers.value ?: mutableListOf()
            funBadgeUsers.value = current + body.users

        }.manage()
    }

    /**
     * Also clears the -1 marker, so fetchItems works again.
     */
    fun resetItems() {
        page = 0
        funBadgeUsers.value = emptyList()
    }

    companion object
}
