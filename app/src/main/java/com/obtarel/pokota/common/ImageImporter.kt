/*
 * Lets an activity get an image from a camera screen or a document picker, and publishes the
 * chosen Uri on imageUri. showSelectImageDialog starts one of two flows. Each flow first requests
 * runtime permissions and launches only when they are granted. The host activity must forward its
 * results to handleActivityResult, and subscriptions go through manage so the implementer's
 * disposable set owns them.
 */
package com.obtarel.pokota.common

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.support.v7.app.AlertDialog
import com.desmond.squarecamera.CameraActivity
import com.obtarel.pokota.R
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

interface ImageImporter: RxSubscriptionManager {

    val imageUri: PublishSubject<Uri>

    fun Activity.showSelectImageDialog() {
        val items = arrayOf(getString(R.string.action_sheet_camera), getString(R.string.action_sheet_album))
        AlertDialog.Builder(this)
                .setItems(items) { _, which ->
                    if (which == 0) {
                        // Item 0 is the camera entry and any other index is the album entry,
                        // matching the order of items.
                        startCamera()
                    } else {
                        startExternalAppSelectableImage()
                    }
                }
                .show()
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled results are dropped, and a result whose Intent or Uri is null emits nothing.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // These codes must match those passed to startActivityForResult in the two launch
            // methods.
            101, 102 -> {
                data?.data?.let {
                    imageUri.onNext(it)
                }
            }
        }
    }

    private fun Activity.startCamera() {
        Observable.just(Unit)
                .compose(RxPermissions(this).ensureEach(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE))
                // collect the results of both requested permissions
                .buffer(2)
                .filter { permissions -> permissions.all { it.granted } }
                .subscribe {
                    val intent = Intent(this, CameraActivity::class.java)
                    startActivityForResult(intent, 101)
                }
                .manage()
    }

    private fun Activity.startExternalAppSelectableImage() {
        Observable.just(Unit)
                .compose(RxPermissions(this).ensureEach(Manifest.permission.READ_EXTERNAL_STORAGE))
                .filter { it.granted }
                .subscribe {
                    val intent = Intent().setAction(Intent.ACTION_OPEN_DOCUMENT)
                            .putExtra(Intent.EXTRA_MIME_TYPES, ImageImporter.types)
                            .addCategory(Intent.CATEGORY_OPENABLE)
                            .setType("image/*")
                    startActivityForResult(Intent.createChooser(intent, null), 102)
                }
                .manage()
    }

    companion object {
        val types = arrayOf("image/jpeg", "image/jpg", "image/png")
    }
}
