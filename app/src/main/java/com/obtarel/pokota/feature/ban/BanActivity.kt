/*
 * Shows a screen built from ActivityBanBinding that, when opened through start, replaces the whole
 * task, and passes taps on its first text view to IntentUtil.start.
 */
package com.obtarel.pokota.feature.ban

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obtarel.pokota.common.BaseActivity
import com.obtarel.pokota.databinding.ActivityBanBinding
import com.obtarel.pokota.extention.singleClicks
import com.obtarel.pokota.util.IntentUtil

class BanActivity : BaseActivity() {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, BanActivity::class.java)
            // CLEAR_TASK only works together with NEW_TASK; combined, they finish every activity
            // already in the task, so Back cannot return to them.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityBanBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBanBinding.inflate(layoutInflater).also {
            manage(it.firstText.singleClicks().subscribe {
                IntentUtil.start(this)
            })
        }
        setContentView(binding.root)
    }
}
