/*
 * Screen for editing the signed-in user's profile and its image. onCreate sets up the binding,
 * toolbar and gender spinner, and routes header image taps to the picker dialog and each Uri on
 * imageUri to upload. It then loads the current profile. Every server call goes through request,
 * which shows the progress overlay and, on success, pushes the returned UserResource into the
 * binding.
 */
package com.obtarel.pokota.feature.edit_profile

import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseActivity
import com.obtarel.pokota.common.ImageImporter
import com.obtarel.pokota.databinding.ProfileEditBinding2
import com.obtarel.pokota.extention.bindToActivityDestroy
import com.obtarel.pokota.extention.subscribeSuccessError
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.response.UserResource
import com.obtarel.pokota.net.service.ProfileService
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

// 自分のプロフィール編集 (名前・性別・HP・場所・キーワード・自己紹介、プロフィール画像)
class EditProfileActivity : BaseActivity(), ImageImporter {

    companion object {
        val SUPPORT_IMAGE_FORMATS = arrayOf("image/jpeg", "image/jpg", "image/png")
    }

    /**
     * ImageImporter's stream of picked images; onCreate subscribes upload to it.
     */
    override val imageUri: PublishSubject<Uri> = PublishSubject.create()

    lateinit var binding: ProfileEditBinding2
    private val service by lazy { RetrofitFactory.instance().create(ProfileService::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.edit_profile_title)
        // The selected position, not its label, is what save sends as the gender.
        binding.genderSpinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item,
            resources.getStringArray(R.array.edit_profile_genders))

        addDisposable(binding.headerImage.clicks().subscribe { showSelectImageDialog() })
        addDisposable(imageUri.subscribe { upload(it) })
        request(service.myProfile())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_edit_profile, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.menu_save -> save()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Lets ImageImporter act on the picker's result after the base class has seen it.
        handleActivityResult(requestCode, resultCode, data)
    }

    // 生年月日はこの画面で扱わない (0 を送るとサーバーは変更しない)
    private fun save() {
        // Fields go in the service's argument order, and the last is the list [introduction,
        // website, hobby]; finish runs only on success.
        request(service.updateProfile(
            binding.editNickname.text.toString(),
            binding.genderSpinner.selectedItemPosition,
            0, 0, 0,
            binding.editBirthday.text.toString(),
            binding.editTag.text.toString(),
            binding.editName.text.toString(),
            listOf(binding.editIntroduction, binding.editWebsite, binding.editHobby).map { it.text.toString() }
        )) { finish() }
    }

    private fun upload(uri: Uri) {
        // Falls back to image/jpeg when the resolver reports no MIME type.
        val type = contentResolver.getType(uri) ?: "image/jpeg"
        // The whole file is read into memory and the stream closed; if it cannot be opened, the
        // upload is skipped silently.
        val bytes = contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return
        val part = MultipartBody.Part.createFormData("thumbnail", "thumbnail", RequestBody.create(MediaType.parse(type), bytes))
        request(service.uploadProfileImage(part))
    }

    private fun request(single: Single<UserResource>, onDone: () -> Unit = {}) {
        // Shown before subscribing and hidden on both success and error.
        binding.progressContainer.visibility = View.VISIBLE
        addDisposable(single
            .bindToActivityDestroy(this)
            .subscribeSuccessError({
                binding.progressContainer.visibility = View.GONE
                binding.setUserResource(it)
                binding.headerImage.setImageURI(it.user.profile_image_url)
                // Applies the new values now rather than on the next frame, so the views are
                // current before onDone, such as finish, runs.
                binding.executePendingBindings()
                // onDone runs only on success, so a failed save leaves the screen open.
                onDone()
            }, { binding.progressContainer.visibility = View.GONE }))
    }
}
