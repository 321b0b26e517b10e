/*
 * Shows a screen for choosing the accounts that share a live stream. It has a toolbar pushed below
 * the status bar, and two tappable rows that open account-selection dialogs. The layout binding is
 * inflated in onCreateView, and the activity-scoped StreamingViewModel is attached to it later in
 * onActivityCreated. This means the binding must exist before that point.
 */
package com.obtarel.pokota.feature.streaming

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obtarel.pokota.common.BaseFragment
import com.obtarel.pokota.databinding.SelectShareAccountBinding
import com.obtarel.pokota.extention.getStatusBarHeight
import com.obtarel.pokota.extention.singleClicks

class SelectShareAccountFragment : BaseFragment() {

    private lateinit var binding: SelectShareAccountBinding
    private lateinit var activityViewModel: StreamingViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping the ViewModel to the activity shares its state with the other streaming screens
        // in the same activity.
        activityViewModel = ViewModelProviders.of(activity!!).get(StreamingViewModel::class.java)
        binding.setViewModel(activityViewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SelectShareAccountBinding.inflate(inflater, container, false)
        binding.setLifecycleOwner(this)
        (activity as? AppCompatActivity)?.apply activity@{
            binding.toolbar.apply {
                // The margin is set only when the toolbar already has margin params, so that the
                // toolbar does not sit under the status bar.
                layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    topMargin = this@activity.getStatusBarHeight()
                }
            }
            setSupportActionBar(binding.toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
            }
        }
        // Tapping the status row opens account selection for going live. singleClicks is used so
        // repeated taps do not stack dialogs.
        manage(binding.statusContainer.singleClicks()
                .subscribe {
                    TwitterSelectDialogFragment.newInstance(TwitterSelectDialogFragment.AccountType.LIVE_START).show(fragmentManager, "")
                })
        manage(binding.rowContainer.singleClicks()
                .subscribe {
                    showLiveTagDialogFragment()
                })
        return binding.root
    }

    /**
     * After the description dialog closes, this method calls itself again and rechecks the
     * preference. The description therefore reappears until the preference reports it as
     * displayed, and only then does the live-tag account dialog open.
     */
    private fun showLiveTagDialogFragment() {
        if (!StreamingPref().hasDisplayedShareDescription) {
            manage(ShareDescriptionDialogFragment().showAndAwaitDismiss(fragmentManager!!).subscribe {
                showLiveTagDialogFragment()
            })
        } else {
            TwitterSelectDialogFragment.newInstance(TwitterSelectDialogFragment.AccountType.LIVE_TAG).show(fragmentManager, "")
        }
    }
}
