/*
 * Follows or unfollows a user through the user service, for any class that implements this
 * interface and supplies a busy flag and a change-event subject. Each action returns early if the
 * user is already in the target state or a request is pending. Unfollowing first asks for
 * confirmation in a dialog. Requests run on a thread pool and report back on the main thread. On
 * success the code flips user.following, emits the user, and adds the subscription to
 * managedDisposables.
 */
package com.obtarel.pokota.feature.follow

import android.arch.lifecycle.MutableLiveData
import android.content.Context
import android.os.AsyncTask
import android.support.v7.app.AlertDialog

import com.obtarel.pokota.R
import com.obtarel.pokota.common.RxSubscriptionManager
import com.obtarel.pokota.entity.User
import com.obtarel.pokota.extention.subscribeSuccess
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.service.UserService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

interface UserFollowable:RxSubscriptionManager{
    val isFollowRequesting: MutableLiveData<Boolean>
    val userFollowingChangeEvent: PublishSubject<User>
    fun followUser(user: User) {
        if (user.following) return
        // A null value, as before any request has run, counts as not busy, so only a pending
        // request blocks a second tap.
        if (isFollowRequesting.getValue() == true) return
        isFollowRequesting.value = true
        // doFinally clears the busy flag on success, error or disposal, so a failed request does
        // not leave following blocked.
        val request = RetrofitFactory.instance().create(UserService::class.java)
                .follow(user.id)
                .subscribeOn(Schedulers.from(AsyncTask.THREAD_POOL_EXECUTOR))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { isFollowRequesting.value = false }
        managedDisposables.add(request.subscribeSuccess {
            // The user object is changed in place, so every holder of this reference sees the new
            // state before observers get the event.
            user.following = true
            userFollowingChangeEvent.onNext(user)
        })
    }
    fun unfollowUser(context: Context, user: User) {
        if (!user.following) return
        if (isFollowRequesting.getValue() == true) return

        // The busy flag is set only after the user confirms, so choosing no leaves the flag and
        // the user unchanged.
        AlertDialog.Builder(context, R.style.DialogStyle)
                .setMessage(R.string.confirm_unfollow)
                .setPositiveButton(R.string.yes) { _, _ ->
                    isFollowRequesting.value = true
                    val request = RetrofitFactory.instance().create(UserService::class.java)
                            .unfollow(user.id)
                            .subscribeOn(Schedulers.from(AsyncTask.THREAD_POOL_EXECUTOR))
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally { isFollowRequesting.value = false }
                    managedDisposables.add(request.subscribeSuccess {
                        user.following = false
                        userFollowingChangeEvent.onNext(user)
                    })
                }
                .setNegativeButton(R.string.no, null)
                .show()
    }
}
