/*
 * Run by a LiveCommentEditorViewModel passed to bindViewModel. That call must come before send,
 * open or close, since viewModel is lateinit. The layout binds to the view model's LiveData, and
 * this view adds the click and IME handlers. It drops the mention user once the text stops
 * starting with that user's mention. Each comment accepted in sendContent's callback is passed on
 * to sentComments subscribers. The companion holds static helpers for mention text and delayed
 * image swaps.
 */
package com.obtarel.pokota.widget

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import com.obtarel.pokota.R
import com.obtarel.pokota.databinding.LiveCommentEditorBinding
import com.obtarel.pokota.extention.showKeyboard
import com.obtarel.pokota.feature.live.LiveCommentEditorViewModel
import com.obtarel.pokota.net.response.LiveResource
import com.obtarel.pokota.stream.firebase.entity.FIRUser
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.WeakHashMap

/** The comment / tag input of a live; sends through [LiveCommentEditorViewModel] to the live [liveId]. */
class LiveCommentEditorView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    lateinit var viewModel: LiveCommentEditorViewModel
    /**
     * send does nothing while this is null.
     */
    var liveId: String? = null

    private val binding: LiveCommentEditorBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_live_comment_editor, this, true)
    private val sentSubject = PublishSubject.create<LiveResource>()

    fun bindViewModel(viewModel: LiveCommentEditorViewModel, lifecycleOwner: LifecycleOwner) {
        this.viewModel = viewModel
        viewModel.registerLifecycle(lifecycleOwner.lifecycle)
        binding.setViewModel(viewModel)
        // Gives the binding a lifecycle owner so it can observe the view model's LiveData fields.
        binding.setLifecycleOwner(lifecycleOwner)
        viewModel.text.observe(lifecycleOwner, Observer { text ->
            val user = viewModel.mentionUser.value ?: return@Observer
            // For a user named a, the mention is "@a ". The text "@a hi" keeps the mention user,
            // while "@ hi" or a null text clears it.
            if (text?.startsWith(mention(user)) != true) viewModel.mentionUser.value = null
        })
        // A null mode counts as TEXT before switching.
        binding.tagIcon.setOnClickListener { viewModel.mode.value = (viewModel.mode.value ?: LiveCommentEditorViewModel.Mode.TEXT).switch() }
        binding.overlayImage.setOnClickListener { send() }
        // Returns true only for the send action, which consumes it; other IME actions fall through
        // to the default handling.
        binding.commentEditor.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEND).also { if (it) send() }
        }
    }

    /** Comments the server has accepted. */
    fun sentComments(): Observable<LiveResource> = sentSubject

    fun send() {
        val liveId = liveId ?: return
        // canSend is read before sendContent runs, so the editor closes only if sending was
        // allowed at the tap.
        val sending = viewModel.canSend.value == true
        // The callback gets the resource the server accepted and passes it to sentComments
        // subscribers.
        viewModel.sendContent(liveId) { sentSubject.onNext(it) }
        if (sending) close()
    }

    /** Shows the editor, focused on its text with the keyboard up. */
    fun open() {
        viewModel.isActive.value = true
        // Applies the isActive change to the layout immediately, so the editor is shown before
        // showKeyboard is called.
        binding.executePendingBindings()
        binding.commentEditor.showKeyboard()
    }

    /** Hides the editor and the keyboard. */
    fun close() {
        // The keyboard is then hidden using this view's window token.
        viewModel.isActive.value = false
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
    }

    companion object {
        /**
         * Weak keys let an ImageView that is no longer used drop out of the map. Each view has at
         * most one pending runnable.
         */
        private val pendingDrawables = WeakHashMap<ImageView, Runnable>()

        /**
         * The mention is "@", then the user's name, then a trailing space.
         */
        private fun mention(user: FIRUser) = "@${user.name} "

        @JvmStatic
        fun setMentionUser(editText: EditText, user: FIRUser?) {
            // A null user leaves the text unchanged.
            user ?: return
            val mention = mention(user)
            // Stops here if the text already starts with the mention, so repeated calls never
            // stack it. Otherwise the mention is put in front of the existing text and the cursor
            // moves to the end.
            if (editText.text.startsWith(mention)) return
            editText.setText(mention + editText.text)
            editText.setSelection(editText.length())
        }

        /** Sets [drawable] after [delay] ms, replacing any drawable still pending for [imageView]. */
        @JvmStatic
        fun setPendingImageDrawable(imageView: ImageView, drawable: Drawable?, delay: Int) {
            // Any earlier pending drawable for this view is cancelled first, so only the last
            // call's drawable appears.
            pendingDrawables.remove(imageView)?.let { imageView.removeCallbacks(it) }
            // A delay of zero or less sets the drawable immediately.
            if (delay <= 0) {
                imageView.setImageDrawable(drawable)
                return
            }
            val runnable = Runnable {
                // The runnable removes its own entry before it sets the drawable.
                pendingDrawables.remove(imageView)
                imageView.setImageDrawable(drawable)
            }
            pendingDrawables[imageView] = runnable
            imageView.postDelayed(runnable, delay.toLong())
        }
    }
}
