/*
 * Shows an image in a full-screen dialog in one of two modes, chosen by an integer stored in the
 * fragment arguments. `create` writes the arguments, and `onCreate` reads them back, loads the
 * image URI and wires the click handlers for the chosen mode. `onCreateDialog` runs after that and
 * uses the already-inflated binding as its content. `show(FragmentManager)` returns an Observable
 * that emits true and completes only when the post text is tapped in POST mode.
 */
package com.obtarel.pokota.feature.family.fragment

import android.app.Dialog
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseDialogFragment
import com.obtarel.pokota.databinding.PhotoViewerBinding
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class PreviewImageFragment : BaseDialogFragment() {

  lateinit var imageUrl: String

  lateinit var type: Type

  lateinit var binding: PhotoViewerBinding

  enum class Type(val rawValue: Int) {
    PREVIEW(0x00),
    POST(0x01);

    companion object {
      /**
       * `first` throws if nothing matches: a missing type reads as 0 and becomes PREVIEW, but a
       * stored 2 would throw.
       */
      fun from(findValue: Int): Type = Type.values().first { it.rawValue == findValue }
    }
  }

  /**
   * Set only by `show(FragmentManager)`; while it is null, tapping the post text just dismisses.
   */
  var emitter: ObservableEmitter<Boolean>? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // `arguments!!` requires `create` or set arguments; a missing URL becomes an empty string.
    imageUrl = arguments!!.getString(EXTRA_IMAGE_URL, "")
    type = Type.from(arguments!!.getInt(EXTRA_TYPE))

    // Inflated here because `onCreateDialog` needs `binding.root` to exist already.
    binding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_fragment_image_preview, null, false
        )

    binding.photoView.setPhotoUri(
        Uri.parse(imageUrl)
    )

    when (type) {
      Type.POST -> {
        binding.closeButton.visibility = View.GONE
        binding.closePostButton.visibility = View.VISIBLE
        binding.postText.visibility = View.VISIBLE

        RxView.clicks(binding.closePostButton)
            .map(VoidToUnit)
            .subscribe {
              dismiss()
            }

        RxView.clicks(binding.postText)
            .map(VoidToUnit)
            .subscribe {
              // Emits and completes before dismissing.
              emitter?.apply {
                onNext(true)
                onComplete()
              }
              dismiss()
            }

      }
      Type.PREVIEW -> {
        binding.closeButton.visibility = View.VISIBLE
        binding.closePostButton.visibility = View.GONE
        binding.postText.visibility = View.GONE

        RxView.clicks(binding.closeButton)
            .map(VoidToUnit)
            .subscribe {
              dismiss()
            }
      }
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Together with the MATCH_PARENT layout below, this makes the dialog fill the window.
    val dialog = Dialog(activity, android.R.style.Theme_Panel)
    dialog.setContentView(binding.root)

    dialog.window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams
        .MATCH_PARENT)
    dialog.setCanceledOnTouchOutside(true)
    return dialog
  }

  fun show(supportManagerFragment: FragmentManager): Observable<Boolean> {
    // Nothing is shown until subscription, and each new subscription replaces the emitter and
    // shows the dialog again.
    return Observable.create { emitter ->
      this@PreviewImageFragment.emitter = emitter
      show(supportManagerFragment, "dialog")
    }
  }

  companion object {
    val EXTRA_IMAGE_URL = "image_url"
    val EXTRA_TYPE = "type"

    fun create(type: Type, image_url: String): PreviewImageFragment {
      val fragment = PreviewImageFragment()
      val bundle = Bundle()
      bundle.putString(EXTRA_IMAGE_URL, image_url)
      bundle.putInt(EXTRA_TYPE, type.rawValue)
      fragment.arguments = bundle

      return fragment
    }
  }
}
