/*
 * Holds the form state for creating a family and sends it to the server, optionally followed by a
 * wallpaper upload. Title, description and member list are editable LiveData, and their hints,
 * counters and colors are derived from them by map or by color, which also watches isError. At
 * construction the user's profile image is loaded into thumbnailUrl. createFamily checks valid,
 * posts the create request and, if wallpaperUrl is set, chains into updateImage. isLoading is
 * raised before the first request and cleared by whichever step finishes last.
 */
package com.obtarel.pokota.feature.family.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.net.Uri
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseActivityViewModel
import com.obtarel.pokota.entity.User
import com.obtarel.pokota.extention.bindToViewModelActivityDestroy
import com.obtarel.pokota.extention.subscribeSuccess
import com.obtarel.pokota.extention.subscribeSuccessError
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.response.FamilyRefreshSetting
import com.obtarel.pokota.net.response.FamilyResource
import com.obtarel.pokota.net.service.FamilyService
import com.obtarel.pokota.net.service.ProfileService
import com.obtarel.pokota.util.BitmapUtil
import com.shopify.livedataktx.combineWith
import com.shopify.livedataktx.map

/**
 * Each derived LiveData is built from a field declared above it, so the property order in this
 * class matters at initialization.
 */
class CreateFamilyViewModel : BaseActivityViewModel() {

    /**
     * エラー状況
     */
    private val isError = MutableLiveData<Boolean>().apply { value = false }.asManaged()

    /**
     * ファミリーのタイトル
     */
    val title = MutableLiveData<String>().apply { value = "" }.asManaged()

    /**
     * タイトルのヒントを表示するかどうか
     */
    val showTitleHint = title.map { t -> t.isEmpty() }.asManaged()

    /**
     * タイトルの色
     */
    val titleFontColor = title.color { t -> t.isEmpty() }.asManaged()

    /**
     * ファミリーの説明
     */
    val description = MutableLiveData<String>().apply { value = "" }.asManaged()

    /**
     * 説明の文字数を表示させるテキスト
     */
    val descriptionCharCountText = description.map { d -> d.length.toString() + " / " + 150 }.asManaged()

    /**
     * 説明のヒントを表示するかどうか
     */
    val showDescriptionHint = description.map { d -> d.isEmpty() }.asManaged()

    /**
     * 説明の色
     */
    val descriptionFontColor =
        description.color(R.color.black, R.color.lightGray, R.color.lightGray, { d -> d.isEmpty() }).asManaged()

    /**
     * 説明の文字数の色
     */
    val descriptionCharCountFontColor =
        description.color(R.color.lightGray, R.color.pink, R.color.lightGray, { d -> d.length > 150 }).asManaged()

    /**
     * サムネイル画像URL
     */
    val thumbnailUrl = MutableLiveData<String>().asManaged()

    /**
     * 壁紙画像URI
     */
    val wallpaperUrl = MutableLiveData<String>().asManaged()

    /**
     * 作成時に登録するメンバー
     */
    val commitedMember = MutableLiveData<List<User>>().apply { value = listOf() }.asManaged()

    /**
     * メンバー数表示テキスト
     */
    val memberCountText = commitedMember.map { m ->
        m.size.toString() + " / " + FamilyConstant.MEMBER_UPPER_LIMIT
    }.asManaged()

    /**
     * メンバーのヒントを表示するかどうか
     */
    val showMemberHint = commitedMember.map { m -> m.isEmpty() }.asManaged()

    /**
     * メンバーのヒントの色
     */
    val memberHintFontColor = commitedMember.color { m -> m.isEmpty() }.asManaged()

    /**
     * 更新通知を行うバッジの種類
     */
    val refreshCondition: MutableLiveData<FamilyRefreshSetting.Condition> = MutableLiveData<FamilyRefreshSetting.Condition>().apply { value = FamilyRefreshSetting.Condition.UNDER_ONE_STAR }.asManaged()

    /**
     * 更新通知を行うバッジの種類の説明文
     */
    val refreshConditionLabel = refreshCondition.map { r -> r.label }.asManaged()

    /**
     * 作成作業中かどうか
     */
    val isLoading = MutableLiveData<Boolean>().asManaged()

    val refresh = MutableLiveData<Boolean>().asManaged()

    /**
     * 作成に必要な項目がすべて入力されているかどうか
     */
    val valid: Boolean
        get() = !title.value.isNullOrEmpty() && !description.value.isNullOrEmpty() && (description.value?.length ?: 0) <= 150 && !commitedMember.value.isNullOrEmpty()

    /**
     * Runs after all properties above are initialized, so thumbnailUrl already exists when the
     * profile response arrives.
     */
    init {
        fetchProfileImage()
    }

    /**
     * まだ何も入力されていないかどうか
     */
    val isBlank: Boolean
        get() = title.value.isNullOrEmpty() && description.value.isNullOrEmpty() && commitedMember.value.isNullOrEmpty() && wallpaperUrl.value.isNullOrEmpty()

    /**
     * エラー状況に応じて色の決定
     *
     * @param validColor エラーじゃないときの色
     * @param errorColor エラーの時の色
     * @param disabledColor 未入力のときの色
     * @param block エラーかどうかのバリデーション境界
     */
    private fun <T> LiveData<T>.color(
        validColor: Int = R.color.black,
        errorColor: Int = R.color.pink,
        disabledColor: Int = R.color.lightGray,
        block: (T) -> Boolean
    ): LiveData<Int> {
        // Combining with isError lets the colors change after a failed submit, even when the
        // field's own value has not changed.
        return this.combineWith(isError, CreateFamilyViewModelColorClosure(block, validColor, errorColor, disabledColor))
    }

    /**
     * ユーザーのプロフィール画像を取得
     */
    private fun fetchProfileImage() {
        // The request is bound to the activity's destroy and registered with manage(); only a
        // successful response writes thumbnailUrl.
        RetrofitFactory.instance().create(ProfileService::class.java)
            .myProfile().bindToViewModelActivityDestroy(this).subscribeSuccess { user -> thumbnailUrl.value = user.user.profile_image_url }.manage()
    }


    /**
     * 家族の作成
     */
    fun createFamily(onCreated: () -> Unit) {
        // For example, a filled title, a 151-character description and one member fail here
        // because the description is over 150.
        if (valid) {
            // postValue applies the flag asynchronously on the main thread, so it may not be
            // visible yet when this method returns.
            isLoading.postValue(true)
            val params = FamilyService.CreateParams().apply {
                // valid has just confirmed that title and description are non-empty, so the !!
                // assertions cannot meet null here.
                title = this@CreateFamilyViewModel.title.value!!
                description = this@CreateFamilyViewModel.description.value!!
                // Only member ids are sent; an unset list becomes an empty list.
                user_ids = commitedMember.value?.map { m -> m.id } ?: listOf()
                // Uses the minBadge of the chosen condition, which starts as UNDER_ONE_STAR; 1 is
                // used only if the condition is null.
                fun_badge_refresh_level = refreshCondition.value?.minBadge ?: 1
            }
            // On success without a wallpaper, the callback runs and loading ends here; with a
            // wallpaper, updateImage takes over both.
            FamilyService.create().create(params).bindToViewModelActivityDestroy(this).subscribeSuccessError({ response ->
                if (wallpaperUrl.value.isNullOrEmpty()) {
                    onCreated.invoke()
                    isLoading.postValue(false)
                } else {
                    // The stored wallpaper string is treated as a URI pointing to the chosen
                    // image.
                    updateImage(response, Uri.parse(wallpaperUrl.value!!), onCreated)
                }
            }, {
                // On a failed create, loading is cleared, but onCreated is not called and isError
                // is left unchanged.
                isLoading.postValue(false)
            }).manage()
        } else {
            // Setting isError updates every color LiveData built by color, because each one is
            // combined with it.
            isError.postValue(true)
        }
    }

    /**
     * 画像のアップロードとファミリー情報の更新
     */
    fun updateImage(familyResource: FamilyResource, imageUri: Uri, onFinished: () -> Unit) {
        // If the response carries no family, no upload starts and onFinished is not invoked.
        val family = familyResource.family
        if (family != null) {
            val id = family.id
            isLoading.postValue(true)
            // Both success and error clear loading and call onFinished, so a failed upload still
            // completes the creation flow.
            BitmapUtil.getBitmapFromUri(imageUri)
                .flatMap(FamilyImageUploader(id))
                .bindToViewModelActivityDestroy(this)
                .subscribeSuccessError({ isLoading.postValue(false); onFinished.invoke() }, { isLoading.postValue(false); onFinished.invoke() })
                .manage()
        }
    }
}
