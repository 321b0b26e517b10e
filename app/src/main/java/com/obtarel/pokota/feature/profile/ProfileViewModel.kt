/*
 * Turns one user resource into the separate values a profile screen shows. Every public LiveData
 * here is derived with map from _userResource, so setting userResource recomputes activity,
 * keywords, bio, top fans, rank text and profile skin values for active observers. isMe is read
 * inside the mappings each time they run, so it must be set before a resource arrives to pick the
 * right activity and keyword fallback.
 */
package com.obtarel.pokota.feature.profile

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.text.TextUtils
import android.widget.ImageView
import com.obtarel.pokota.R
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.common.BaseFragmentViewModel
import com.obtarel.pokota.entity.FunBadgeUser
import com.obtarel.pokota.entity.ProfileSkin
import com.obtarel.pokota.entity.UserActivity
import com.obtarel.pokota.extention.combineLatest
import com.obtarel.pokota.net.response.UserResource
import com.shopify.livedataktx.distinct
import com.shopify.livedataktx.map

class ProfileViewModel : BaseFragmentViewModel() {

    /**
     * Starts at null, so the mappings below use ?. chains and turn a missing resource into null or
     * fallback values.
     */
    private val _userResource: MutableLiveData<UserResource> = MutableLiveData<UserResource>().apply { value = null }

    val userResource: MutableLiveData<UserResource>
        get() = _userResource

    val activity: LiveData<UserActivity?> = _userResource.map {
        val activity = when {
            isMe -> it?.my_activity
            else -> it?.user_activity
        }
        activity
    }

    val keyword: LiveData<String?> = _userResource.map {
        // A blank joined keyword falls back to a placeholder string on the user's own profile and
        // to "" for other users.
        val keyword = it?.getJoinedKeyword()?.takeIf { it.isNotEmpty() } ?: when {
            isMe -> PokotaApplication.instance.getString(R.string.profile_no_keywords)
            else -> ""
        }
        keyword
    }

    val title: LiveData<String?> = _userResource.map { ProfileViewModelTitleClosure(it) }

    // Bio
    val maxCharCount = MutableLiveData<Int>().apply { value = Int.MAX_VALUE }
    /**
     * distinct() keeps a resource update with an unchanged bio from recomputing the visible text;
     * a new maxCharCount still does.
     */
    val visibleBio: LiveData<String?> = combineLatest(
            _userResource.map { ProfileViewModelVisibleBioClosure(it) }.distinct(),
            maxCharCount) { bio, max -> ProfileViewModelVisibleBioClosure2(bio, max) }

    var bioTextLine = MutableLiveData<Int>().apply { value = 3 }

    var showMoreBio: LiveData<Boolean?> = visibleBio.map {
        // 省略しているのは、全文の長さとvisibleの長さが一致してないか
        val show = when {
            it.isNullOrEmpty() -> false
            // Elvis binds tighter than !=, so the visible length is compared with the full bio
            // length or 0. For example, 50 visible characters against a 120-character bio gives
            // true, and a non-empty visible text with no full bio also gives true.
            it!!.length != _userResource.value?.profile?.bio?.length ?: 0 -> true
            else -> false
        }
        show
    }

    private val topFuns: LiveData<List<FunBadgeUser>?> = _userResource.map { ProfileViewModelTopFunsClosure(it) }
    val topFun1 = topFuns.map { ProfileViewModelTopFun1Closure(it) }
    val topFun2 = topFuns.map { ProfileViewModelTopFun2Closure(it) }
    val topFun3 = topFuns.map { ProfileViewModelTopFun3Closure(it) }
    val topFun4 = topFuns.map { ProfileViewModelTopFun4Closure(it) }
    val topFun5 = topFuns.map { ProfileViewModelTopFun5Closure(it) }
    /**
     * Yields null, not false, while the top fan list itself is null.
     */
    val hasTopFan = topFuns.map { it?.isNotEmpty() }

    // ランクアップまで
    val rankUpText: LiveData<String?> = _userResource.map {
        when {
            it?.rank_locked == true -> PokotaApplication.instance.getString(R.string.profile_rank_locking)
            // activity.value holds whatever activity last computed; it matches this resource only
            // if activity is observed and has already mapped it.
            !TextUtils.isEmpty(activity.value?.rankup_text) -> activity.value?.rankup_text
            !TextUtils.isEmpty(it?.liver_rank?.rank_up_text) -> it?.liver_rank?.rank_up_text
            else -> ""
        }
    }

    var isMe = false

    val rank: LiveData<Rank?> = activity.map { ProfileViewModelRankClosure(it) }

    // ProfileSkin
    private val firstProfileSkin: LiveData<ProfileSkin?>
    val profileSkinImageUri: LiveData<String?>
    val profileSkinLabelTextAppearance: LiveData<Int?>
    val profileSkinLabelColor: LiveData<Int?>

    init {
        // Only the first skin is used; an empty or missing list gives null to all three skin
        // values.
        firstProfileSkin = _userResource.map { it?.profile?.profile_skins?.firstOrNull() }
        profileSkinImageUri = firstProfileSkin.map { ProfileViewModelProfileSkinImageUriClosure(it) }
        profileSkinLabelTextAppearance = firstProfileSkin.map { ProfileViewModelProfileSkinLabelTextAppearanceClosure(it) }
        profileSkinLabelColor = firstProfileSkin.map { ProfileViewModelProfileSkinLabelColorClosure(it) }
    }

    companion object {
        @JvmStatic
        fun ImageView.renderDefaultBadgeLevel(level: Int) {
            val resourceId = when (level) {
                1 -> R.drawable.fun_badge_1
                2 -> R.drawable.fun_badge_2
                3 -> R.drawable.fun_badge_3
                4 -> R.drawable.fun_badge_4
                5 -> R.drawable.fun_badge_5
                else -> null
            }
            // Levels outside 1 to 5 leave the current image unchanged.
            resourceId?.apply { setImageResource(this) }
        }
    }
}
