/*
 * Shows a full-screen dialog listing recommended users and turns the user's selection into follow
 * parameters. onCreate inflates the layout, wires the OK button, binds the list to an
 * activity-scoped SelectUserListViewModel and starts fetch(), which fills the adapter from
 * UserService.recommends(). toObservable stores the subscriber in emitter and then shows the
 * dialog, so emitter must be set before OK is tapped. On OK, the selected keys are emitted once as
 * FollowParams, the stream completes and the dialog dismisses itself.
 */
package com.obtarel.pokota.feature.home

import android.app.Dialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseDialogFragment
import com.obtarel.pokota.databinding.ListWithHeaderFooterBinding
import com.obtarel.pokota.extention.bindToFragmentDestroy
import com.obtarel.pokota.extention.showAsDialog
import com.obtarel.pokota.extention.subscribeSuccessError
import com.obtarel.pokota.feature.family.viewmodel.SelectUserListViewModel
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.service.UserService
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class FirstFollowRecommendDialogFragment : BaseDialogFragment() {

    lateinit var binding: ListWithHeaderFooterBinding

    private lateinit var selectUsers: SelectUserListViewModel

    private lateinit var listAdapter: SelectUserListRecyclerAdapter
    var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_fragment_first_follow_recommend, null, false)

        // The click lambda reads selectUsers only when OK is tapped, after onCreate has assigned
        // it further down.
        binding.okButton.clicks()
                .subscribe {
                    val params =
                        UserService.FollowParams()
                    params.route = "first_follow"
                    // A null selection map yields an empty id list, so the params always carry a
                    // list. For example, a map with two selected keys gives a two-element list.
                    params.user_ids = selectUsers.selectedData.value?.keys?.toList() ?: listOf()

                    // If the dialog was shown without toObservable, emitter is null, and OK only
                    // dismisses.
                    emitter?.apply {
                        onNext(params)
                        onComplete()
                    }

                    dismiss()
                }
                .manage()

        // The instance is scoped to the activity, so every caller of this activity that asks for
        // the same class shares its selection.
        selectUsers = ViewModelProviders.of(requireActivity()).get(SelectUserListViewModel::class.java)

        listAdapter =
                SelectUserListRecyclerAdapter(
                    requireContext(),
                    selectUsers
                )

        val layoutManager = LinearLayoutManager(activity)

        binding.listView.layoutManager = layoutManager
        binding.listView.adapter = listAdapter

        // Each change to the selection redraws the whole list, so selection marks stay current.
        selectUsers.selectedData.observe(this, Observer {
            listAdapter.notifyDataSetChanged()
        })

        fetch()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // binding comes from onCreate, which a DialogFragment runs before onCreateDialog.
        val dialog = Dialog(activity, android.R.style.Theme_Panel)
        dialog.setContentView(binding.root)

        dialog.window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }

    fun toObservable(supportFragmentManager: FragmentManager): Observable<UserService.FollowParams> {
        return Observable.just(Unit)
                .showAsDialog(supportFragmentManager)
                .flatMap { Observable.create<UserService.FollowParams> { subscriber ->
                    emitter = subscriber
                    // The subscriber is stored before show, so a click after display always finds
                    // it.
                    show(supportFragmentManager, "dialog")
                }
                }
    }

    var emitter: ObservableEmitter<UserService.FollowParams>? = null

    private fun fetch() {
        // Blocks overlapping requests while one is pending.
        if (isLoading) {
            return
        }
        isLoading = true

        RetrofitFactory
                .instance()
                .create(UserService::class.java)
                .recommends()
                .bindToFragmentDestroy(this)
                .subscribeSuccessError({
                    // An empty result leaves the loading flag set
                    if (it.user_resources.isNotEmpty()) {
                        // Only the user part of each resource goes to the adapter.
                        listAdapter.replaceData(it.user_resources.map { userResource -> userResource.user }.toMutableList())
                        listAdapter.onUsersLoaded()

                        isLoading = false
                    }
                }, { isLoading = false })
                .manage()
    }

    companion object {
        fun create(): FirstFollowRecommendDialogFragment {
            return FirstFollowRecommendDialogFragment()
        }
    }
}
