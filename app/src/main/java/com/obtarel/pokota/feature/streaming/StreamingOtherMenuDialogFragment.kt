/*
 * Shows a bottom-sheet menu during a stream with a live elapsed-time counter and a comment entry.
 * The start time travels in the fragment arguments from create to onViewCreated. There, a
 * one-second RxJava interval pushes the formatted time into a LiveData that the data binding
 * observes. Tapping the comment area closes the sheet and posts EventCommentEditing on the default
 * EventBus, and the timer is disposed in onDestroyView.
 */
package com.obtarel.pokota.feature.streaming

import android.arch.lifecycle.MutableLiveData
import android.os.Bundle
import android.os.SystemClock
import android.support.design.widget.BottomSheetDialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obtarel.pokota.R
import com.obtarel.pokota.databinding.StreamingOtherMenuDialogBinding
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

class StreamingOtherMenuDialogFragment : BottomSheetDialogFragment() {
    companion object {
        private const val EXTRA_STREAMING_START_TIME = "extra_streaming_start_time"

        /**
         * The start time is later subtracted from SystemClock.elapsedRealtime, so callers must
         * pass a value from that same clock, not wall-clock time.
         */
        fun create(streamingStartTime: Long): StreamingOtherMenuDialogFragment {
            return StreamingOtherMenuDialogFragment().also {
                it.arguments = Bundle().also { args ->
                    args.putSerializable(EXTRA_STREAMING_START_TIME, streamingStartTime)
                }
            }
        }
    }

    private lateinit var binding: StreamingOtherMenuDialogBinding

    private val counterText = MutableLiveData<String>()
    private var streamingStartTime: Long? = null
    private var timerDisposable: Disposable? = null

    // Elapsed time since the streaming started, as HH:mm:ss
    private val currentStreamingTimeString: String
        get() = streamingStartTime?.let { startTime ->
            val elapsedTime = SystemClock.elapsedRealtime() - startTime
            val elapsedSeconds = elapsedTime / 1000

            // For 3725 elapsed seconds: hours is 1, minutes is 125 / 60 = 2, seconds is 5, giving
            // "01:02:05"; hours never wrap at 24.
            val hours = elapsedSeconds / 3600
            val minutes = (elapsedSeconds % 3600) / 60
            val seconds = elapsedSeconds % 60

            "%02d:%02d:%02d".format(hours, minutes, seconds)
        } ?: ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, R.style.StreamingBottomSheet_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            StreamingOtherMenuDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        streamingStartTime = arguments!!.getLong(EXTRA_STREAMING_START_TIME, 0)

        // Refresh the elapsed time every second
        timerDisposable =
            Observable.interval(1, TimeUnit.SECONDS).subscribe { _ ->
                counterText.postValue(currentStreamingTimeString)
            }

        with(binding) {

            setLifecycleOwner(this@StreamingOtherMenuDialogFragment)
            setText(counterText)

            commentContainer.clicks().subscribe {
                this@StreamingOtherMenuDialogFragment.dismiss()
                EventBus.getDefault().post(EventCommentEditing())
            }
        }

        // The interval first fires only after one second, so the counter is filled once here to
        // avoid a blank first second; the timer uses postValue because interval emits on a
        // background scheduler.
        counterText.value = currentStreamingTimeString
    }

    override fun onDestroyView() {
        timerDisposable?.dispose()
        super.onDestroyView()
    }

    class EventCommentEditing
}
