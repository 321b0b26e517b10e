/*
 * Loads the current profile, lets the user edit the name and choose a new photo, and saves. Every
 * server call goes through request, which shows the photoFrame overlay, stores the returned
 * UserResource and refreshes the bound user and photo. save depends on that stored resource to
 * copy the other profile fields. Activity results go to ImageImporter's handleActivityResult, and
 * each image URI emitted on imageUri is uploaded right away.
 */
package com.obtarel.pokota.feature.signup

import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.View
import com.jakewharton.rxbinding2.widget.textChanges
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseActivity
import com.obtarel.pokota.common.ImageImporter
import com.obtarel.pokota.databinding.ProfileEditBinding
import com.obtarel.pokota.extention.bindToActivityDestroy
import com.obtarel.pokota.extention.singleClicks
import com.obtarel.pokota.extention.subscribeSuccessError
import com.obtarel.pokota.feature.ageScreening.RegisterBirthdayActivity
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.response.UserResource
import com.obtarel.pokota.net.service.ProfileService
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 新規登録のプロフィール (名前とプロフィール画像)。名前が空でなく上限以内のときだけ保存でき、保存したら誕生日の登録へ進む。
 */
class SignupEditProfileActivity : BaseActivity(), ImageImporter {

    override val imageUri: PublishSubject<Uri> = PublishSubject.create()

    private lateinit var binding: ProfileEditBinding
    private val service by lazy { RetrofitFactory.instance().create(ProfileService::class.java) }
    /**
     * This stays null until the first request succeeds, and save returns early while it is null.
     */
    private var userResource: UserResource? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup_edit_profile)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        setTitle(R.string.signup_profile_title)

        val maxLength = resources.getInteger(R.integer.profile_name_max_length)
        addDisposable(binding.nameEdit.textChanges().subscribe {
            // The counter shows the characters left and goes negative past the limit. Example:
            // with a limit of 20, 23 characters show -3 and save is disabled.
            binding.counterText.text = (maxLength - it.length).toString()
            // isNotBlank rejects names made only of spaces. The length counted here is before the
            // trim that save applies.
            binding.setSaveEnabled(it.isNotBlank() && it.length <= maxLength)
        })
        addDisposable(binding.editPhotoImage.singleClicks().subscribe { showSelectImageDialog() })
        addDisposable(imageUri.subscribe { upload(it) })
        addDisposable(binding.saveButton.singleClicks().subscribe { save() })
        // Filling the name field fires textChanges, which updates the counter and the save state.
        request(service.myProfile()) { binding.nameEdit.setText(it.user.name) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        handleActivityResult(requestCode, resultCode, data)
    }

    // 名前のほかは登録済みの値をそのまま送る (生年月日は 0 で変更しない)
    private fun save() {
        val profile = userResource?.profile ?: return
        request(service.updateProfile(binding.nameEdit.text.toString().trim(), profile.gender, 0, 0, 0,
            profile.homepage, profile.place, profile.bio, emptyList())) {
            // Copying the incoming intent carries its extras on to the birthday step; this runs
            // only after the save succeeds.
            startActivity(Intent(intent).setClass(this, RegisterBirthdayActivity::class.java))
            finish()
        }
    }

    private fun upload(uri: Uri) {
        // Falls back to image/jpeg when the resolver reports no type.
        val type = contentResolver.getType(uri) ?: "image/jpeg"
        // The whole file is read into memory, and a null stream skips the upload.
        val bytes = contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return
        val part = MultipartBody.Part.createFormData("thumbnail", "thumbnail", RequestBody.create(MediaType.parse(type), bytes))
        // No onDone is given, so the response only refreshes the stored resource and the shown
        // photo.
        request(service.uploadProfileImage(part))
    }

    /**
     * The overlay is hidden on both success and error. onDone runs only on success, after
     * userResource and the bindings are updated.
     */
    private fun request(single: Single<UserResource>, onDone: (UserResource) -> Unit = {}) {
        binding.photoFrame.visibility = View.VISIBLE
        addDisposable(single
            .bindToActivityDestroy(this)
            .subscribeSuccessError({
                binding.photoFrame.visibility = View.GONE
                userResource = it
                binding.setUser(it.user)
                binding.editPhotoImage.setImageURI(it.user.profile_image_url)
                onDone(it)
            }, { binding.photoFrame.visibility = View.GONE }))
    }
}
