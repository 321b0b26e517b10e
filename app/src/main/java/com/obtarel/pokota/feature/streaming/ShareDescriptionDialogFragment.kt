package com.obtarel.pokota.feature.streaming

import android.arch.lifecycle.ViewModelProviders
import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseDialogFragment
import com.obtarel.pokota.databinding.ShareDescriptionDialogBinding
import com.obtarel.pokota.extention.singleClicks
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class ShareDescriptionDialogFragment : BaseDialogFragment() {

    private var onDismissEmitter: ObservableEmitter<Unit>? = null
    private var streamingViewModel: StreamingViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.WideDialog_Translucent)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        streamingViewModel = ViewModelProviders.of(activity!!).get(StreamingViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ShareDescriptionDialogBinding.inflate(inflater, container, false)

        binding.closeContainer
            .singleClicks()
            .subscribe {
                dismiss()
            }
            .asManaged()

        binding.helpContainer
            .singleClicks()
            .subscribe {
                streamingViewModel?.liveTagHelpSubject?.onNext(Unit)
            }
            .asManaged()

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)

        StreamingPref().setHasDisplayedShareDescription(true)

        onDismissEmitter?.onNext(Unit)
    }

    override fun onDestroy() {
        super.onDestroy()

        onDismissEmitter?.onComplete()
    }

    fun show(fragmentManager: FragmentManager): Observable<Unit> =
        Observable.create {
            onDismissEmitter = it
            show(fragmentManager, "ShareDescriptionDialogFragment")
        }
}
