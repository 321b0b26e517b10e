/*
 * Shows a full-screen how-to dialog for a pocobox, built from the live id and pocobox passed to
 * create. onCreate builds the binding, starts a countdown drawn in image glyphs, and loads the
 * how-to data and the user's profile into a horizontal list. It must run before onCreateDialog,
 * which only attaches the finished root view. A caller that opens the dialog through
 * showWithHandleFocusComment gets true and completion when the comment button is pressed; any
 * other dismissal emits nothing.
 */
package com.obtarel.pokota.feature.live

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseDialogFragment
import com.obtarel.pokota.databinding.DialogFragmentPocoboxHowtoBinding
import com.obtarel.pokota.entity.Pocobox
import com.obtarel.pokota.extention.bindToDialogFragmentDestroy
import com.obtarel.pokota.extention.subscribeSuccess
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.service.PocoboxService
import com.obtarel.pokota.net.service.ProfileService
import com.obtarel.pokota.repository.PocoboxCounter
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class PocoboxHowToDialogFragment : BaseDialogFragment() {

    /**
     * Set only by showWithHandleFocusComment; when the dialog is shown with plain show it stays
     * null, and the comment button then only dismisses.
     */
    var emitter: ObservableEmitter<Boolean>? = null

    companion object {

        private const val EXTRA_LIVE_ID = "extra_live_id"
        private const val EXTRA_POCOBOX = "extra_pocobox"

        fun create(liveId: String, pocobox: Pocobox): PocoboxHowToDialogFragment {
            return PocoboxHowToDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_LIVE_ID, liveId)
                    putSerializable(EXTRA_POCOBOX, pocobox)
                }
            }
        }

    }

    private lateinit var binding: DialogFragmentPocoboxHowtoBinding

    private lateinit var pocoboxCounter: PocoboxCounter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both arguments come from create; without them the !! or the cast on the next line throws
        // here.
        val liveId = arguments!!.getString(EXTRA_LIVE_ID) ?: throw AssertionError("must be set liveId")

        val pocobox = arguments!!.getSerializable(EXTRA_POCOBOX) as Pocobox

        // The binding is inflated in onCreate, not onCreateView, because onCreateDialog needs
        // binding.root and runs after onCreate.
        binding = DialogFragmentPocoboxHowtoBinding.inflate(LayoutInflater.from(context), null, false)

        binding.setPocobox(pocobox)
        binding.executePendingBindings()

        binding.pocoboxImage.setImageResource(Pocobox.Kind.from(pocobox.kind).alternateIconResourceId())

        // Only digits and the colon are registered, which covers every character the "%02d:%02d"
        // format below produces.
        binding.timerText.registerAll(mapOf(
            '0' to R.drawable.font_pocobox_count_0,
            '1' to R.drawable.font_pocobox_count_1,
            '2' to R.drawable.font_pocobox_count_2,
            '3' to R.drawable.font_pocobox_count_3,
            '4' to R.drawable.font_pocobox_count_4,
            '5' to R.drawable.font_pocobox_count_5,
            '6' to R.drawable.font_pocobox_count_6,
            '7' to R.drawable.font_pocobox_count_7,
            '8' to R.drawable.font_pocobox_count_8,
            '9' to R.drawable.font_pocobox_count_9,
            ':' to R.drawable.font_pocobox_count_colon
        ))

        // コメントボタンで呼び出し元に通知して閉じる
        RxView.clicks(binding.commentButton)
            .map(VoidToUnit)
            .subscribe {
                // The caller gets the value and completion before the dialog closes.
                emitter?.onNext(true)
                emitter?.onComplete()
                dismiss()
            }

        // 取得した証の並びを初期化する
        val adapter = PocoboxCollectionAdapter(requireContext())
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        // 先頭にdecorationをだけ追加
        binding.recyclerView.addItemDecoration(PocoboxCollectionPaddingItemDecoration())

        // カウンター
        pocoboxCounter = PocoboxCounter()
        // For example, 125 seconds left gives min 2 and second 5, shown as "02:05".
        pocoboxCounter.countChanges()
            .bindToDialogFragmentDestroy(this)
            .subscribe { leftSeconds ->
                val min = leftSeconds / 60
                val second = leftSeconds % 60
                binding.timerText.setText(String.format("%02d:%02d", min.toInt(), second.toInt()))
            }

        // Pause shows the stop overlay and CountDown hides it; any other status leaves the overlay
        // unchanged.
        pocoboxCounter.statusChanges()
            .bindToDialogFragmentDestroy(this)
            .subscribe { status ->
                when (status) {
                    PocoboxCounter.PocoboxStatus.Pause -> {
                        binding.countStopContainer.visibility = View.VISIBLE
                    }
                    PocoboxCounter.PocoboxStatus.CountDown -> {
                        binding.countStopContainer.visibility = View.GONE
                    }
                    else -> {}
                }
            }

        // Counting begins only after both subscriptions above are attached.
        pocoboxCounter.start(pocobox)


        // どこかタップしたら消える
        RxView.clicks(binding.root)
            .map(VoidToUnit)
            .subscribe {
                // This closes the dialog without emitting, so a caller's observable receives
                // neither a value nor completion.
                dismiss()
            }

        // API叩いて取得する
        //  value 0のものは除去

        binding.setHidden(true)

        // The content stays hidden until this response arrives.
        RetrofitFactory.instance().create(PocoboxService::class.java)
            .howto(liveId)
            .bindToDialogFragmentDestroy(this)
            .subscribeSuccess {
                binding.setHidden(false)
                binding.setResponse(it)
                binding.executePendingBindings()

                // Dropping zero-count entries means the positions below refer to the filtered
                // list.
                val collections = it.collections
                    .filter { collection -> collection.count > 0 }
                adapter.setCollections(collections)

                // indexOfFirst gives -1 when no entry is current, and 0 means it is already first,
                // so only later positions scroll.
                val currentPosition = collections.indexOfFirst { collection -> collection.current }
                if (currentPosition > 0) {
                    // The offset puts the current item's left edge at the list's horizontal
                    // middle, e.g. 540 px for a 1080 px wide list.
                    val viewWidth = binding.recyclerView.measuredWidth
                    (binding.recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                        layoutManager.scrollToPositionWithOffset(currentPosition, viewWidth / 2)
                    }
                }
            }

        // プロフィールを読み込む
        RetrofitFactory.instance().create(ProfileService::class.java)
            .myProfile()
            .bindToDialogFragmentDestroy(this)
            .subscribeSuccess {
                // The profile and the collections arrive independently, so the adapter receives
                // them in either order.
                adapter.setProfile(it)
            }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The panel theme plus MATCH_PARENT layout lets the binding's root fill the whole window.
        val dialog = Dialog(activity, android.R.style.Theme_Panel)
        dialog.setContentView(binding.root)
        dialog.window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    /**
     * Nothing is shown until subscription; each new subscription shows the dialog again and
     * replaces the stored emitter.
     */
    fun showWithHandleFocusComment(supportManagerFragment: FragmentManager): Observable<Boolean> {
        return Observable.create { emitter ->
            this.emitter = emitter
            show(supportManagerFragment, "dialog")
        }
    }

    /**
     * Pads only the first item (also an unattached one at position -1) so it starts centered in
     * the list.
     */
    private class PocoboxCollectionPaddingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            if (parent.getChildAdapterPosition(view) > 0) {
                return
            } else {
                view.measure(parent.measuredWidthAndState, parent.measuredWidthAndState)
                // For example, a 1080 px parent, a 200 px item and 0 left padding give a left
                // offset of 540 - 100 - 0 = 440.
                outRect.left = parent.measuredWidth / 2 - view.measuredWidth / 2 - parent.paddingLeft
            }
        }
    }

}
