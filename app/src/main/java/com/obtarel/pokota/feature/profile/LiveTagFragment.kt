/*
 * Shows one user's live tags as wrapping chips under a toolbar. create stores the user id in the
 * arguments. onCreateView inflates the layout and attaches a generic adapter laid out by
 * FlexboxLayoutManager. onViewCreated requests page 1 of the tags for that id with COUNT as the
 * page size and, on success, hands the non-null tags to the adapter as item_live_tag rows. The
 * back arrow pops the fragment back stack.
 */
package com.obtarel.pokota.feature.profile

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseFragment
import com.obtarel.pokota.databinding.TextItemBinding
import com.obtarel.pokota.databinding.ToolbarListBinding
import com.obtarel.pokota.entity.TagData
import com.obtarel.pokota.extention.bindToFragmentDestroy
import com.obtarel.pokota.extention.subscribeSuccess
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.service.UserService
import com.obtarel.pokota.widget.genericRecyclerAdapter
import com.google.android.flexbox.FlexboxLayoutManager

// プロフィールから開くユーザーのライブタグ一覧
class LiveTagFragment : BaseFragment() {

    companion object {
        private const val EXTRA_USER_ID = "EXTRA_USER_ID"
        /**
         * Page size for the only request made; no further pages are asked for.
         */
        private const val COUNT = 100

        fun create(userId: Int): LiveTagFragment =
            LiveTagFragment().apply { arguments = Bundle().apply { putInt(EXTRA_USER_ID, userId) } }
    }

    private lateinit var binding: ToolbarListBinding

    private val adapter = genericRecyclerAdapter {
        // Rows of item_live_tag get the tag's text. The casts hold because onViewCreated creates
        // every item for this layout from TagData.
        bindingActions[R.layout.item_live_tag] = { b, data -> (b as TextItemBinding).setText((data as TagData).tagText) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_tag, container, false)
        // Makes the root consume taps so they do not fall through to views beneath this fragment.
        binding.root.isClickable = true
        binding.toolbar.setNavigationOnClickListener { fragmentManager?.popBackStack() }
        binding.recyclerView.layoutManager = FlexboxLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request is tied to the fragment's destroy and also registered with addDisposable.
        // Only success is handled, and entries of live_tag_maps whose tag is null are dropped
        // before rows are built.
        addDisposable(RetrofitFactory.instance()
            .create(UserService::class.java)
            .liveTags(arguments!!.getInt(EXTRA_USER_ID), 1, COUNT)
            .bindToFragmentDestroy(this)
            .subscribeSuccess { response ->
                adapter.setItems(adapter.createItems(response.live_tag_maps.mapNotNull { it.tag }, R.layout.item_live_tag))
            })
    }
}
