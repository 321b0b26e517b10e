/*
 * Shows a four-page pager for picking users to add to a family, with a toolbar tab strip and an OK
 * button that shows how many users are selected. The fragment reads a family id and a user from
 * arguments built by create. It builds the pager, whose pages depend on whether a positive family
 * id is present, and links tabs and pages both ways. The count comes from an activity-scoped
 * SelectUserListViewModel; OK calls commit on it and then pops the back stack.
 */
package com.obtarel.pokota.feature.family.fragment

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseFragment
import com.obtarel.pokota.databinding.PagerScreenBinding
import com.obtarel.pokota.entity.User
import com.obtarel.pokota.feature.family.viewmodel.SelectUserListViewModel
import com.obtarel.pokota.feature.profile.FunBadgeUsersFragment
import com.jakewharton.rxbinding2.view.clicks

class SelectFamilyMemberFragment: BaseFragment() {

    companion object {
        private var EXTRA_FAMILYID = "family_id"
        private var EXTRA_USER = "user"

        /**
         * Tab titles are added in this order, so tab index i must match pager position i in
         * getItem, and its length must match getCount.
         */
        private val FAMILY_TYPE_ORDER = listOf(
                SelectUserListFragment.Type.TOPFUN,
                SelectUserListFragment.Type.FUNBADGE,
                SelectUserListFragment.Type.FOLLOWING,
                SelectUserListFragment.Type.FOLLOWER
        )

        fun getExtraFamilyId() = EXTRA_FAMILYID
        fun getExtraUser() = EXTRA_USER

        /**
         * A null familyId stores no key, so onCreateView later reads -1 and the adapter falls back
         * to the non-family pages.
         */
        fun create(familyId: Int?, user: User): SelectFamilyMemberFragment {
            val frag = SelectFamilyMemberFragment()
            val args = Bundle()
            if (familyId != null)
                args.putInt(getExtraFamilyId(), familyId)
            args.putSerializable(getExtraUser(), user)
            frag.setArguments(args)

            return frag
        }
    }

    lateinit var selectUsers: SelectUserListViewModel

    private lateinit var binding: PagerScreenBinding
    lateinit var pagerAdapter: SelectUserPagerAdapter

    var familyId: Int? = null
        private set

    var user: User? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val args = arguments
        if (args != null) {
            // The default of -1 means a missing id becomes -1, not null; familyId stays null only
            // when there are no arguments at all. The adapter's greater-than-zero check covers
            // both cases.
            familyId = args.getInt(getExtraFamilyId(), -1)
            // A missing user, or a value that is not a User, fails here instead of later in
            // getItem.
            user = args.getSerializable(getExtraUser()) as? User ?: throw IllegalStateException("no user")
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_family_member, container, false)

        val activity = activity as AppCompatActivity
        with(binding) {
            includedBar.toolbar.setTitle(R.string.family_add_member_label)
            activity.setSupportActionBar(includedBar.toolbar)

            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            setHasOptionsMenu(true)

            FAMILY_TYPE_ORDER.forEach {
                toolbarMenu.addItem(it.titleResId, true)
            }

            with(pager) {
                // A limit this large keeps every page alive, so each list keeps its state while
                // the user swipes between pages.
                offscreenPageLimit = Int.MAX_VALUE
                pagerAdapter = SelectUserPagerAdapter(childFragmentManager)
                setAdapter(pagerAdapter)
                // Swiping the pager moves the tab highlight, and a tab click below moves the
                // pager, so the two stay in step.
                addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        toolbarMenu.setSelectedIndex(position)
                    }
                })
            }

            toolbarMenu.clickSubject.subscribe({ pager.currentItem = it })
        }

        with(binding.commitButton) {
            // Shows a count of zero until selectedData first emits.
            text = getString(R.string.ok_with_num, "0")
            clicks().subscribe {
                // The commit runs before the back stack is popped, while the view model is still
                // reachable through this fragment.
                selectUsers.commit()
                fragmentManager?.popBackStack()
            }
        }

        // Scoping to the activity means the instance outlives this fragment. prepare runs before
        // observation starts. The click handler above only fires after this assignment.
        selectUsers = ViewModelProviders.of(activity).get(SelectUserListViewModel::class.java)
        selectUsers.prepare()
        selectUsers.selectedData.observe(this, Observer {
            if (it != null) {
                // A null emission is ignored, so the previous count stays on the button.
                binding.commitButton.text = getString(R.string.ok_with_num, it.size.toString())
            }
        })
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)

        // Hides the first menu item added by the activity or a parent while this screen is shown.
        if (menu != null && menu.hasVisibleItems()) {
            menu.getItem(0).isVisible = false
        }
    }

    inner class SelectUserPagerAdapter(fm: FragmentManager): FragmentStatePagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            // The local copy lets the smart cast to non-null Int work inside the branches.
            val familyId = familyId
            if (familyId != null && familyId > 0) {
                when(position) {
                    0 -> return SelectUserListFragment.create(SelectUserListFragment.Type.FAMILY_TOPFUN, familyId)
                    // The family branch passes the real family id, while the non-family branch
                    // passes 0.
                    1 -> return FunBadgeUsersFragment.create(user!!, familyId, false, true)
                    2 -> return SelectUserListFragment.create(SelectUserListFragment.Type.FAMILY_FOLLOWING, familyId)
                    3 -> return SelectUserListFragment.create(SelectUserListFragment.Type.FAMILY_FOLLOWER, familyId)
                    else -> return SelectUserListFragment.create(SelectUserListFragment.Type.FAMILY_FOLLOWER, familyId)
                }
            } else {
                when(position) {
                    0 -> return SelectUserListFragment.create(SelectUserListFragment.Type.TOPFUN, null)
                    1 -> return FunBadgeUsersFragment.create(user!!, 0, false, true)
                    2 -> return SelectUserListFragment.create(SelectUserListFragment.Type.FOLLOWING, null)
                    3 -> return SelectUserListFragment.create(SelectUserListFragment.Type.FOLLOWER, null)
                    else -> return SelectUserListFragment.create(SelectUserListFragment.Type.FOLLOWER, null)
                }
            }
        }

        override fun getPageTitle(position: Int): CharSequence {
            when(position) {
                0 -> return getString(R.string.topfun)
                1 -> return getString(R.string.follow)
                2 -> return getString(R.string.followers)
                else -> return ""
            }
        }

        /**
         * POSITION_NONE makes notifyDataSetChanged rebuild every page instead of reusing the
         * existing fragments.
         */
        override fun getItemPosition(item: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

        override fun getCount(): Int {
            // This count must match FAMILY_TYPE_ORDER and the four cases in getItem.
            return 4
        }
    }
}
