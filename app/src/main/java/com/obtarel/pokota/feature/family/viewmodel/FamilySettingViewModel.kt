/*
 * Holds the state of a family settings screen as one MutableLiveData of FamilyResource, derives
 * every displayed value from it through map, and sends edits through FamilyService. The fetch
 * method loads the resource, while updateImage, update and toggleNotification change the held
 * resource in place after a successful call and post it again so that every derived value
 * recomputes. The isLoading flag is shared by the edit calls, and update and toggleNotification
 * return early while it is true. userId is read only when a mapping runs, so it must be set before
 * the resource arrives. Each subscription is passed to manage and bound to the activity's
 * destruction.
 */
package com.obtarel.pokota.feature.family.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.content.Context
import android.graphics.Bitmap
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseActivityViewModel
import com.obtarel.pokota.entity.FamilyMembership
import com.obtarel.pokota.extention.bindSingleToViewModelActivityDestroy
import com.obtarel.pokota.extention.bindToViewModelActivityDestroy
import com.obtarel.pokota.extention.subscribeSuccessError
import com.obtarel.pokota.feature.family.FamilyManager
import com.obtarel.pokota.net.response.FamilyRefreshSetting
import com.obtarel.pokota.net.response.FamilyResource
import com.obtarel.pokota.net.service.FamilyService
import com.obtarel.pokota.util.BitmapUtil
import com.shopify.livedataktx.map

class FamilySettingViewModel : BaseActivityViewModel(), FamilyManager {
    /**
     * Changing userId alone does not re-run the mappings that read it; the new value takes effect
     * on the next familyResource value. It defaults to 0.
     */
    var userId: Int = 0
    val familyResource: MutableLiveData<FamilyResource> = MutableLiveData<FamilyResource>().asManaged()
    val title: LiveData<String> = familyResource.map(FamilySettingViewModelTitleClosure()).asManaged()
    val description: LiveData<String> = familyResource.map(FamilySettingViewModelDescriptionClosure()).asManaged()
    /**
     * Chained from description rather than from familyResource, so it recomputes whenever
     * description does.
     */
    val descriptionCharCountText: LiveData<String> = description.map(FamilySettingViewModelDescriptionCharCountTextClosure()).asManaged()
    val thumbnailUrl: LiveData<String> = familyResource.map(FamilySettingViewModelThumbnailUrlClosure()).asManaged()
    val wallpaperUrl: LiveData<String> = familyResource.map(FamilySettingViewModelWallpaperUrlClosure()).asManaged()
    val shownMembers: LiveData<List<FamilyMembership>> = familyResource.map(FamilySettingViewModelShownMembersClosure()).asManaged()
    val memberCountText: LiveData<String> = familyResource.map(FamilySettingViewModelMemberCountTextClosure()).asManaged()
    val notification: LiveData<Boolean> = familyResource.map(FamilySettingViewModelNotificationClosure()).asManaged()
    val requestCountText: LiveData<String> = familyResource.map(FamilySettingViewModelRequestCountTextClosure()).asManaged()
    val hasRequests: LiveData<Boolean> = familyResource.map(FamilySettingViewModelHasRequestsClosure()).asManaged()
    /**
     * A null resource gives false because of the == true comparison.
     */
    val isOwner: LiveData<Boolean> = familyResource.map { it?.isOwner(userId) == true }.asManaged()
    /**
     * True for an admin or the owner; with no resource both checks give false.
     */
    val hasEditPermission: LiveData<Boolean> = familyResource.map { it?.isAdmin(userId) == true || it?.isOwner(userId) == true }.asManaged()
    val refreshConditionLabel: LiveData<Int> = familyResource.map(FamilySettingViewModelRefreshConditionLabelClosure()).asManaged()
    /**
     * Set to true when fetch starts and to false by fetch's success handler.
     */
    val refresh: MutableLiveData<Boolean> = MutableLiveData<Boolean>().asManaged()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().asManaged()
    /**
     * The owner check comes first, so an owner who is also joining gets menu_my_family. A member
     * who is not joining gets null, which leaves no menu layout.
     */
    val menuLayout: LiveData<Int> = familyResource.map { resource ->
        when {
            resource?.isOwner(userId) == true -> R.menu.menu_my_family
            resource?.family?.joining == true -> R.menu.menu_family
            else -> null
        }
    }.asManaged()

    fun confirmDeleteFamily(context: Context, onSuccess: () -> Unit) {
        // Does nothing until a resource has been loaded.
        val resource = familyResource.value ?: return
        manage(context.createDeleteRequest(resource).bindSingleToViewModelActivityDestroy(this).subscribe(VoidResultConsumer(onSuccess)))
    }

    fun confirmLeaveFamily(context: Context, onSuccess: () -> Unit) {
        val resource = familyResource.value ?: return
        manage(context.createLeaveRequest(resource).bindSingleToViewModelActivityDestroy(this).subscribe(VoidResultConsumerAlt(onSuccess)))
    }

    fun fetch(familyId: Int) {
        refresh.value = true
        manage(
            FamilyService.create().family(familyId)
                .bindSingleToViewModelActivityDestroy(this)
                .subscribeSuccessError(
                    { resource ->
                        refresh.value = false
                        familyResource.value = resource
                    },
                    FamilySettingViewModelFetchClosure2()
                )
        )
    }

    fun updateImage(familyId: Int, bitmap: Bitmap) {
        isLoading.postValue(true)
        // doFinally clears isLoading after success, error or disposal, so no handler has to reset
        // it.
        manage(
            FamilyService.create().uploadProfileImage(familyId, BitmapUtil.encode(bitmap)).bindToViewModelActivityDestroy(this)
                .doFinally { isLoading.postValue(false) }
                .subscribeSuccessError(
                    { resource ->
                        // Only the new image URL is taken over into the current resource
                        resource.family?.family_image_url?.let { familyImageUrl ->
                            familyResource.value?.let {
                                // The loaded object is changed in place and the same instance is
                                // posted again so that observers and mappings run. If the response
                                // has no image URL or no resource is loaded, nothing changes.
                                it.family?.family_image_url = familyImageUrl
                                familyResource.postValue(it)
                            }
                        }
                    }, FamilySettingViewModelUpdateImageClosure3()
                )
        )
    }

    /**
     * Returns without a request while description has no value. It passes the current
     * minLevelRefresh so the refresh setting is sent unchanged.
     */
    fun updateTitle(familyId: Int, title: String) { update(familyId, title, description.value ?: return, minLevelRefresh) }

    fun updateDescription(familyId: Int, description: String) { update(familyId, title.value ?: return, description, minLevelRefresh) }

    /**
     * Shared by the title, description and refresh-setting edits; the request always carries all
     * three values, so the caller supplies whichever ones stay the same.
     */
    private fun update(id: Int, title: String, description: String, minLevelToRefresh: Int) {
        // Drops the call while another edit is in flight.
        if (isLoading.value == true) return

        isLoading.postValue(true)

        manage(FamilyService.create().update(id, title, description, minLevelToRefresh)
            .bindSingleToViewModelActivityDestroy(this)
            .subscribeSuccessError(
                {
                    familyResource.apply {
                        value?.let {
                            it.family?.title = title
                            it.family?.description = description
                            // Replaces the whole refresh setting with a new object that sets only
                            // fun_badge_level, so its other fields take the FamilyRefreshSetting
                            // defaults.
                            it.family_refresh_setting = FamilyRefreshSetting().apply { fun_badge_level = minLevelToRefresh }
                            postValue(it)
                        }
                    }
                    isLoading.postValue(false)
                },
                {
                    isLoading.postValue(false)
                }
            )
        )
    }

    fun toggleNotification(familyId: Int) {
        // Read before the loading check; a missing value counts as off.
        val currentState = notification.value ?: false
        if (isLoading.value == true) return
        isLoading.postValue(true)
        // Sends the inverse of the captured state, for example currentState false sends true.
        manage(FamilyService.create().updateNotification(familyId, !currentState)
            .bindSingleToViewModelActivityDestroy(this)
            .subscribeSuccessError(
                {
                    familyResource.apply {
                        value?.let {
                            // Uses the state captured at call time, not a fresh read of
                            // notification.
                            it.notification = !currentState
                            postValue(it)
                        }
                    }
                    isLoading.postValue(false)
                },
                {
                    // Restore the previous state when the request fails
                    familyResource.apply {
                        value?.let {
                            it.notification = currentState
                            postValue(it)
                        }
                    }
                    isLoading.postValue(false)
                }
            )
        )
    }

    /**
     * Needs both title and description to be present, otherwise it returns without a request.
     */
    fun updateRefreshSetting(familyId: Int, minBadge: Int) { update(familyId, title.value ?: return, description.value ?: return, minBadge) }

    /**
     * Gives 0 when no resource or refresh setting is loaded. It is read at call time, so title and
     * description edits send the level that is currently held.
     */
    val minLevelRefresh: Int
        get() = familyResource.value?.family_refresh_setting?.fun_badge_level ?: 0
}
