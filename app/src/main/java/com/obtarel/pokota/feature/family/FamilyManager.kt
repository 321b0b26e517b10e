/*
 * Context extension methods are provided as default members of an interface, so an implementing
 * class can call them on a Context. Delete and leave first show a yes/no dialog and only then call
 * FamilyService, while removing a member calls it directly. Each Single is exposed as an
 * Observable, and a missing family falls back to id 0.
 */
package com.obtarel.pokota.feature.family

import android.content.Context
import android.support.v7.app.AlertDialog
import com.obtarel.pokota.R
import com.obtarel.pokota.net.response.FamilyResource
import com.obtarel.pokota.net.response.ResultResponse
import com.obtarel.pokota.net.service.FamilyService
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Deleting a family, leaving it or removing a member, each after the user confirms where it can't be undone. */
interface FamilyManager {

    fun Context.deleteFamily(resource: FamilyResource): Observable<ResultResponse> = createDeleteRequest(resource).toObservable()

    fun Context.leaveFamily(resource: FamilyResource): Observable<ResultResponse> = createLeaveRequest(resource).toObservable()

    /**
     * No dialog here; membershipId goes straight to deleteMember.
     */
    fun Context.leaveFamilyMember(resource: FamilyResource, membershipId: Int): Observable<ResultResponse> =
        FamilyService.create().deleteMember(resource.family?.id ?: 0, membershipId).toObservable()

    /**
     * The dialog is built on the main thread, and observeOn(io) inside confirm means this flatMap,
     * and so the service call, starts on an io thread.
     */
    fun Context.createDeleteRequest(resource: FamilyResource): Single<ResultResponse> =
        confirm(R.string.family_delete_confirm).flatMap { FamilyService.create().delete(resource.family?.id ?: 0) }

    fun Context.createLeaveRequest(resource: FamilyResource): Single<ResultResponse> =
        confirm(R.string.family_leave_confirm).flatMap { FamilyService.create().leave(resource.family?.id ?: 0) }
}

/** Emits once the user answers yes; never on no. */
private fun Context.confirm(messageId: Int): Single<Unit> =
    Single.create<Unit> { emitter ->
        AlertDialog.Builder(this, R.style.DialogStyle)
            .setMessage(messageId)
            .setPositiveButton(R.string.yes) { _, _ -> emitter.onSuccess(Unit) }
            .setNegativeButton(R.string.no, null)
            .show()
    }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())
