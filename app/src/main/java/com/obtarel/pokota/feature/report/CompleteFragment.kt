/*
 * Ends the report flow by showing the reported user's name and lets a tap on the title block or
 * unblock that user. create stores the user id, the name and the starting block state.
 * onCreateView shows these and wires title taps to toggleBlock. toggleBlock calls block or unblock
 * based on the current state and flips the state only after the call succeeds.
 */
package com.obtarel.pokota.feature.report

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseFragment
import com.obtarel.pokota.databinding.TitleBaseBinding
import com.obtarel.pokota.extention.bindToFragmentDestroy
import com.obtarel.pokota.extention.subscribeSuccess
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.service.UserService
import com.jakewharton.rxbinding2.view.clicks

// 通報完了: 通報したユーザーをその場でブロック / ブロック解除できる
class CompleteFragment : BaseFragment() {

    companion object {
        fun create(userId: Int, name: String, blocking: Boolean) = CompleteFragment().apply {
            arguments = Bundle().apply {
                putInt("user_id", userId)
                putString("name", name)
                putBoolean("blocking", blocking)
            }
        }
    }

    lateinit var binding: TitleBaseBinding
    /**
     * Holds the block state last confirmed here. It is re-read from the arguments on each view
     * creation, and changes made here are not written back to them.
     */
    private var blocking = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_complete, container, false)
        blocking = arguments!!.getBoolean("blocking")
        binding.setTitle(arguments!!.getString("name"))
        // The bound visibility follows the block state, starting from the argument.
        binding.setVisible(blocking)
        addDisposable(binding.titleView.clicks().subscribe { toggleBlock() })
        return binding.root
    }

    private fun toggleBlock() {
        val service = RetrofitFactory.instance().create(UserService::class.java)
        val userId = arguments!!.getInt("user_id")
        // A false state sends block and a true state sends unblock.
        addDisposable((if (blocking) service.unblock(userId) else service.block(userId))
            .bindToFragmentDestroy(this)
            .subscribeSuccess {
                // On failure this block does not run, so the flag and the shown state stay as they
                // were.
                blocking = !blocking
                binding.setVisible(blocking)
                binding.executePendingBindings()
            })
    }
}
