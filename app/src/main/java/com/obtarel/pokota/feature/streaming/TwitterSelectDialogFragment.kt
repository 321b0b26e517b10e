/*
 * Lists the Twitter accounts for one share role, writes the choice into that role's share account
 * in the activity's StreamingViewModel, then closes. The role comes from the arguments set by
 * newInstance. Adding an account runs the Twitter login through ShareTwitterLoginProvider. On
 * success, the session's user is found in, or appended to, the view model's account list and
 * selected.
 */
package com.obtarel.pokota.feature.streaming

import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseActivity
import com.obtarel.pokota.common.BaseDialogFragment
import com.obtarel.pokota.databinding.TwitterAccountBinding
import com.obtarel.pokota.databinding.TwitterSelectBinding
import com.obtarel.pokota.databinding.TwitterSelectDialogBinding
import com.obtarel.pokota.entity.TwitterAccount
import com.twitter.sdk.android.core.TwitterCore

/** Picks the Twitter account that tweets the live start or the live tags (or none), or adds one. */
class TwitterSelectDialogFragment : BaseDialogFragment() {

    enum class AccountType(val titleRes: Int) {
        LIVE_START(R.string.share_select_live_start_title),
        LIVE_TAG(R.string.share_select_live_tag_title)
    }

    /**
     * For the add row both flags are false; the none row is visible and checked when nothing is
     * selected.
     */
    class SelectInfo(val labelRes: Int, val isChecked: Boolean, val isVisible: Boolean)

    companion object {
        private const val EXTRA_ACCOUNT_TYPE = "account_type"

        fun newInstance(accountType: AccountType) = TwitterSelectDialogFragment().also {
            // The role is stored serialized; a fragment created without it makes accountType
            // throw.
            it.arguments = Bundle().apply { putSerializable(EXTRA_ACCOUNT_TYPE, accountType) }
        }
    }

    private lateinit var viewModel: StreamingViewModel
    /**
     * Read from the arguments on each access.
     */
    private val accountType get() = arguments!!.getSerializable(EXTRA_ACCOUNT_TYPE) as AccountType
    private val loginProvider = ShareTwitterLoginProvider()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.WideDialog_Translucent)
        // Activity scope, so the streaming screen's view model sees the choice.
        viewModel = ViewModelProviders.of(activity!!).get(StreamingViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TwitterSelectDialogBinding.inflate(inflater, container, false)
        binding.setTitleResId(accountType.titleRes)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = Adapter()
        return binding.root
    }

    override fun onDestroy() {
        // The login provider's subscriptions end with the fragment.
        loginProvider.managedDisposables.clear()
        super.onDestroy()
    }

    private fun select(account: TwitterAccount?) {
        // Null means no account tweets for this role.
        viewModel.getShareAccount(accountType).value = account
        dismiss()
    }

    private fun addAccount() {
        // Login needs a BaseActivity; otherwise nothing happens.
        val activity = activity as? BaseActivity ?: return
        loginProvider.onSuccess = {
            TwitterCore.getInstance().sessionManager.activeSession?.let { session ->
                val account = viewModel.accountList.firstOrNull { it.id == session.userId }
                        ?: TwitterAccount().apply {
                            id = session.userId
                            name = session.userName
                            // Both name fields take the session's user name.
                            screen_name = session.userName
                        }.also { viewModel.accountList.add(it) }
                select(account)
            }
        }
        // login is called on the activity within the provider's scope.
        with(loginProvider) { activity.login() }
    }

    // Rows: "don't tweet", the accounts, "add an account"
    private inner class Adapter : RecyclerView.Adapter<Adapter.Holder>() {
        private val selectedId get() = viewModel.getShareAccount(accountType).value?.id

        /**
         * E.g. 3 accounts give 5 rows: row 0 is none, rows 1 to 3 are accounts at index position -
         * 1, and row 4 adds one.
         */
        override fun getItemCount() = viewModel.accountList.size + 2

        override fun getItemViewType(position: Int) =
                if (position == 0 || position == itemCount - 1) R.layout.item_select_account_label else R.layout.item_select_account

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // The binding's class tells label rows from account rows.
            when (val binding = holder.binding) {
                is TwitterSelectBinding -> if (position == 0) {
                    // Checked when no account is selected for this role.
                    binding.setSelectInfo(SelectInfo(R.string.share_select_none, selectedId == null, true))
                    binding.root.setOnClickListener { select(null) }
                } else {
                    binding.setSelectInfo(SelectInfo(R.string.share_select_add_account, false, false))
                    binding.root.setOnClickListener { addAccount() }
                }
                is TwitterAccountBinding -> {
                    val account = viewModel.accountList[position - 1]
                    binding.setAccount(account)
                    // The selected account is marked by a matching id.
                    binding.setVerified(account.id == selectedId)
                    binding.root.setOnClickListener { select(account) }
                }
            }
            // Bindings apply now, so recycled rows show the current selection.
            holder.binding.executePendingBindings()
        }

        inner class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
