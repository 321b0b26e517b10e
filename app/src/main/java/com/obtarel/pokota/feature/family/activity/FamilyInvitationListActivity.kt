package com.obtarel.pokota.feature.family.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseActivity
import com.obtarel.pokota.databinding.FamilyListBinding
import com.obtarel.pokota.entity.FamilyInvitation
import com.obtarel.pokota.extention.bindToActivityDestroy
import com.obtarel.pokota.extention.subscribeSuccessError
import com.obtarel.pokota.feature.home.FamilyInvitationListRecyclerAdapter
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.response.FamilyInvitationsResponse
import com.obtarel.pokota.net.response.ResultResponse
import com.obtarel.pokota.net.service.FamilyService
import com.obtarel.pokota.net.service.UserService

class FamilyInvitationListActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, FamilyInvitationListActivity::class.java)
            context.startActivity(intent)
        }
    }

    lateinit var binding: FamilyListBinding
    private lateinit var listAdapter: FamilyInvitationListRecyclerAdapter
    var invitationsResponse: FamilyInvitationsResponse? = null
    var isLoading: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate<FamilyListBinding>(layoutInflater, R.layout.activity_family_invitation_list, null, false)
        setContentView(binding.root)

        val toolbar = findViewById<android.support.v7.widget.Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.family_invitaion_tilte)

        listAdapter = FamilyInvitationListRecyclerAdapter(this)
        val manager = LinearLayoutManager(this)
        listAdapter.clickSubject
                .subscribe{
                    it.family?.let {
                        FamilyActivity.start(this, it.id)
                    }
                }
                .addDisposable()
        listAdapter.clickJoinSubject
                .subscribe {
                    acceptInviation(it)
                }
                .addDisposable()
        listAdapter.clickDeclineSubject
                .subscribe {
                    declineInviation(it)
                }
                .addDisposable()

        binding.recyclerView.apply {
            layoutManager = manager
            adapter = listAdapter
        }
    }

    override fun onResume() {
        super.onResume()

        fetch()
    }

    fun fetch() {
        RetrofitFactory.instance().create(UserService::class.java)
                .myFamiliesInvitations()
                .bindToActivityDestroy(this)
                .subscribeSuccessError({
                    invitationsResponse = it
                    initView()
                }, {
                    // errors are ignored
                })
                .addDisposable()
    }

    fun initView() {
        invitationsResponse?.apply {
            listAdapter.setItems(family_invitations)
        }
    }

    private fun acceptInviation(invitation: FamilyInvitation) {
        if (isLoading) return
        invitation.family?.apply {
            isLoading = true

            RetrofitFactory.instance().create(FamilyService::class.java)
                    .acceptInvitation(id, invitation.id)
                    .bindToActivityDestroy(this@FamilyInvitationListActivity)
                    .subscribeSuccessError({ _: ResultResponse ->
                        isLoading = false

                        listAdapter.removeItem(invitation)
                    }, {
                        isLoading = false
                    })
                    .addDisposable()
        }
    }

    private fun declineInviation(invitation: FamilyInvitation) {
        if (isLoading) return
        invitation.family?.apply {
            isLoading = true

            RetrofitFactory.instance().create(FamilyService::class.java)
                    .declineInvitation(id, invitation.id)
                    .bindToActivityDestroy(this@FamilyInvitationListActivity)
                    .subscribeSuccessError({ _: ResultResponse ->
                        isLoading = false

                        listAdapter.removeItem(invitation)
                    }, {
                        isLoading = false
                    })
                    .addDisposable()
        }
    }
}
