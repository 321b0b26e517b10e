/*
 * Shows a swipeable set of badge-user pages, one per range type, with a menu strip kept in step
 * with the pager. The fragment must be built through create, which packs the user, family id and
 * two flags into arguments. onViewCreated reads them back into fields, and the adapter passes
 * those fields to each page built by FunBadgeUsersPageFactory. Menu items are added in
 * RANGE_TYPE_ORDER, the same order the adapter maps to positions, so a menu index always matches
 * its page.
 */
package com.obtarel.pokota.feature.profile

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseFragment
import com.obtarel.pokota.databinding.FunBadgeUsersBinding
import com.obtarel.pokota.entity.User
import com.obtarel.pokota.extention.bindMaybeToFragmentDestroy
import com.obtarel.pokota.net.response.FunBadgeUsersResponse

class FunBadgeUsersFragment : BaseFragment() {

  private lateinit var binding: FunBadgeUsersBinding
  private lateinit var user: User
  private var familyId: Int = 0
  private var followable: Boolean = false
  private var selectable: Boolean = false

  override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = FunBadgeUsersBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val args = arguments!!
    // A missing or non-User "user" argument fails here, before any page is built.
    user = args.getSerializable("user") as? User
        ?: throw IllegalStateException("no user")
    familyId = args.getInt("family_id", 0)
    followable = args.getBoolean("followable")
    selectable = args.getBoolean("selectable")
    // Int.MAX_VALUE keeps every page alive once created, so switching ranges does not rebuild
    // pages.
    binding.pager.offscreenPageLimit = Int.MAX_VALUE
    binding.pager.adapter = FunBadgeUsersPagerAdapter(childFragmentManager)
    binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Passing the fractional offset lets the menu follow a swipe partway, e.g. position 0 with
        // offset 0.5 sits halfway to the second item.
        binding.menu.onPageScrolled(position, positionOffset)
      }
    })

    // The when has no else branch, so a new RangeType constant will not compile until it gets a
    // label here.
    RANGE_TYPE_ORDER.forEach { type ->
      binding.menu.addItem(when (type) {
        FunBadgeUsersResponse.RangeType.CURRENT_MONTH ->
            R.string.fun_ranking_badge_users_range_type_current
        FunBadgeUsersResponse.RangeType.PREV_MONTH ->
            R.string.fun_ranking_badge_users_range_type_prev
      })
    }
    // Each position the menu emits becomes the pager's current page.
    binding.menu.clickSubject
        .bindMaybeToFragmentDestroy(this)
        .subscribe { position ->
          binding.pager.currentItem = position
        }

    // Opens on the current-month page wherever it falls in the enum order.
    binding.pager.currentItem = rangeTypeToOrdinal(
        FunBadgeUsersResponse.RangeType.CURRENT_MONTH)
  }

  private fun rangeTypeToOrdinal(rangeType: FunBadgeUsersResponse.RangeType): Int {
    // indexOf gives -1 only for a value absent from the array, which cannot happen for a
    // RangeType.
    return RANGE_TYPE_ORDER.indexOf(rangeType)
  }

  private fun ordinalToRangeType(ordinal: Int): FunBadgeUsersResponse.RangeType {
    // Throws for a position outside the array; getCount keeps the pager within it.
    return RANGE_TYPE_ORDER[ordinal]
  }

  inner class FunBadgeUsersPagerAdapter(fm: FragmentManager)
    : FragmentPagerAdapter(fm) {
    override fun getCount(): Int {
      return RANGE_TYPE_ORDER.size
    }

    override fun getItem(position: Int): Fragment {
      val rangeType = ordinalToRangeType(position)
      return FunBadgeUsersPageFactory.create(user, rangeType, familyId, followable, selectable)
    }
  }

  companion object {
    /**
     * Enum declaration order fixes both menu order and page positions.
     */
    private val RANGE_TYPE_ORDER = FunBadgeUsersResponse.RangeType.values()

    fun create(
        user: User, familyId: Int, followable: Boolean, selectable: Boolean): FunBadgeUsersFragment {
      return FunBadgeUsersFragment().apply {
        arguments = Bundle().apply {
          putSerializable("user", user)
          putInt("family_id", familyId)
          putBoolean("followable", followable)
          putBoolean("selectable", selectable)
        }
      }
    }
  }
}
