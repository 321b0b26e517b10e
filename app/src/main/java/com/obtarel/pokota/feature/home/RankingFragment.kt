/*
 * Shows a paged ranking list for one configuration and range type, with an optional liver whose
 * user id is sent with each request and whose own rank fills a header row. Pages of ITEM_COUNT
 * entries are fetched through RankingService as the list scrolls. Each non-empty response is
 * appended to items and advances page, while an empty response sets PAGE_END and stops further
 * requests. Resuming and refreshing clear the list and restart from page 0. An activity-scoped
 * BeforeTimeStateViewModel decides whether requests carry the last returned before value, and
 * follow taps from the adapter go through UserFollowable.
 */
package com.obtarel.pokota.feature.home

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseFragment
import com.obtarel.pokota.databinding.UserInfoBaseBinding
import com.obtarel.pokota.entity.Ranking
import com.obtarel.pokota.entity.RankingConfiguration
import com.obtarel.pokota.entity.User
import com.obtarel.pokota.entity.UserWithProfile
import com.obtarel.pokota.extention.bindToFragmentDestroy
import com.obtarel.pokota.extention.subscribeSuccessError
import com.obtarel.pokota.feature.follow.UserFollowable
import com.obtarel.pokota.feature.profile.ProfileActivity
import com.obtarel.pokota.feature.ranking.BeforeTimeStateViewModel
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.service.RankingService
import com.obtarel.pokota.util.Format
import com.obtarel.pokota.util.bindLevel
import com.obtarel.pokota.widget.EndlessScrollListener
import io.reactivex.subjects.PublishSubject

class RankingFragment : BaseFragment(), UserFollowable {

  override val isFollowRequesting: MutableLiveData<Boolean> = MutableLiveData()
  override val userFollowingChangeEvent: PublishSubject<User> = PublishSubject.create()

  private lateinit var binding: UserInfoBaseBinding

  /**
   * Page index sent to the service: it starts at 0, is incremented after each non-empty page, and
   * is set to PAGE_END once an empty page arrives.
   */
  private var page: Int = 0
  /**
   * When true, requests send beforeTime. It is set from the shared view model entry for this
   * fragment's rangeType.
   */
  private var isPrev: Boolean = false
  /**
   * Prevents overlapping requests. doFinally clears it after both success and error.
   */
  private var isLoading: Boolean = false
  /**
   * Taken from the latest non-empty response. resetItems does not clear it, so a refresh with
   * isPrev set reuses the last value.
   */
  private var beforeTime: String? = null

  private lateinit var configuration: RankingConfiguration
  private lateinit var rangeType: Ranking.RangeType
  private var liver: UserWithProfile? = null
  private lateinit var listAdapter: RankingListRecyclerAdapter

  private lateinit var beforeTimeStateViewModel: BeforeTimeStateViewModel

  /**
   * Holds every loaded page in order. The adapter is handed this list again after each append.
   */
  private val items: MutableList<Ranking> = mutableListOf()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    beforeTimeStateViewModel =
        ViewModelProviders.of(requireActivity()).get(BeforeTimeStateViewModel::class.java)
    // Any follow-state change redraws the whole list so its follow buttons match the new state.
    manage(userFollowingChangeEvent.subscribe { listAdapter.notifyDataSetChanged() })
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?): View? {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ranking, container, false)
    // These arguments are written by create. A missing configuration or range type throws here,
    // while a missing liver becomes null through the safe cast.
    configuration = arguments!!.getSerializable(EXTRA_RANKING_CONFIGURATION) as RankingConfiguration
    rangeType = Ranking.RangeType.from(arguments!!.getString(EXTRA_RANGE_TYPE))
    liver = arguments!!.getSerializable(EXTRA_LIVER) as? UserWithProfile

    listAdapter = RankingListRecyclerAdapter(requireContext(), configuration)
    listAdapter.clickSubject.subscribe {
      ProfileActivity.start(requireContext(), it.user!!.id)
    }
    // The adapter reports the row's current state: a row not yet followed is followed, otherwise
    // it is unfollowed. Unfollowing needs a context, so it is skipped while detached.
    manage(listAdapter.clickFollowSubject.subscribe { twin ->
      if (!twin.following) {
        this.followUser(twin)
      } else {
       context?.let { this.unfollowUser(it,twin) }
      }
    })

    val layoutManager = LinearLayoutManager(activity)
    binding.listView.layoutManager = layoutManager
    binding.listView.adapter = listAdapter
    // The listener can fire repeatedly near the end of the list. fetchItems ignores these calls
    // while a request is running or after PAGE_END.
    binding.listView.addOnScrollListener(object : EndlessScrollListener(listAdapter, layoutManager) {
      override fun onLoadMore() {
        super.onLoadMore()
        fetchItems()
      }
    })

    binding.refreshLayout.setOnRefreshListener { onRefresh() }
    // Only an entry for this fragment's rangeType switches isPrev and reloads from page 0. Entries
    // for other range types are ignored.
    beforeTimeStateViewModel.beforeTimeMap.observe(this, Observer {
      if(it != null && it[rangeType] != null)  {
        isPrev = it[rangeType]!!
        onRefresh()
      }
    })
    return binding.root
  }

  /**
   * Every resume discards loaded pages and reloads from the first page.
   */
  override fun onResume() {
    super.onResume()
    resetItems()
    fetchItems()
  }

  private fun fetchItems() {
    // For example, after two pages page is 2. If the request for page 2 returns no ranks, page
    // becomes -1, and later scroll calls do nothing until resetItems sets page back to 0.
    if (!isLoading && page != PAGE_END) {
      isLoading = true

      val service = RetrofitFactory.instance().create(RankingService::class.java)
      val path = configuration.makePath(rangeType)
      // The liver id is null when no liver was supplied. beforeTime is sent only when isPrev is
      // true.
      service
          .ranking(path,page, ITEM_COUNT, liver?.user?.id,  if(isPrev) beforeTime else null)
          .doFinally{ isLoading = false }
          .bindToFragmentDestroy(this)
          .subscribeSuccessError({ response ->
            binding.refreshLayout.isRefreshing = false

            if (response.ranks.isEmpty()) {
              page = PAGE_END
            } else {
              page++

              items.addAll(response.ranks)
              listAdapter.items = items
              beforeTime = response.before
              // The header is refreshed only from non-empty pages, and user_rank may be null.
              bindUserOrder(response.user_rank)
            }
          }, {
            binding.refreshLayout.isRefreshing = false
          })
    }
  }

  /**
   * Empties the list and returns paging to page 0. isPrev and beforeTime are left unchanged.
   */
  private fun resetItems() {
    items.clear()
    page = 0
    listAdapter.items = emptyList()
  }

  private fun onRefresh() {
    resetItems()
    fetchItems()
  }

  /**
   * Fills the header row, which is visible only when a liver was supplied. A server-provided
   * ranking fills every field. Otherwise, with a liver, the liver's own user data is shown with
   * "-" for rank and score. When both are null, the fields keep their previous contents.
   */
  private fun bindUserOrder(ranking: Ranking?) {
    binding.nextRankLayout.visibility = if(liver != null) View.VISIBLE else View.GONE

    if (ranking != null) {
      binding.nameText.text = ranking.user?.name
      val genderIconResourceId = ranking.profile?.genderTyped()?.toIconResourceId()
      genderIconResourceId?.let {
        binding.avatarImage.setImageResource(it)
      }
      binding.avatarImage.visibility = if (genderIconResourceId != null) View.VISIBLE else View.GONE
      binding.levelView.bindLevel(ranking.user!!.v2_level)
      binding.userThumbnail.secondaryImage.setImageURI(ranking.user!!.thumbnail_image_url)
      // A missing rank is shown as "-", and a present rank is formatted through
      // Format.formatNumber.
      binding.orderText.text = getString(R.string.ranking_order, ranking.rank?.let { Format.formatNumber(it) } ?: "-")
      binding.rankingIcon.setImageResource(configuration.scoreKind().iconResourceId())

      binding.nextRankText.setTextColor(configuration.scoreKind().textColor())
      binding.nextRankText.text = ranking.score
      // The title and sub_title container is hidden only when both are absent, and each text view
      // appears only when its value exists.
      binding.genderLayout.visibility = if (ranking.title == null && ranking.sub_title == null) View.GONE else View.VISIBLE
      binding.rankValueText.visibility = if (ranking.title != null) View.VISIBLE else View.GONE
      binding.rankValueText.text = ranking.title
      binding.rankText.visibility = if (ranking.sub_title != null) View.VISIBLE else View.GONE
      binding.rankText.text = ranking.sub_title
    } else if (liver != null) {
      binding.nameText.text = liver!!.user.name
      val genderIconResourceId = liver!!.profile?.genderTyped()?.toIconResourceId()
      genderIconResourceId?.let {
        binding.avatarImage.setImageResource(it)
      }
      binding.avatarImage.visibility = if (genderIconResourceId != null) View.VISIBLE else View.GONE
      binding.levelView.bindLevel(liver!!.user.v2_level)
      binding.userThumbnail.secondaryImage.setImageURI(liver!!.user.thumbnail_image_url)
      binding.orderText.text = getString(R.string.ranking_order, "-")
      binding.rankingIcon.setImageResource(configuration.scoreKind().iconResourceId())

      binding.nextRankText.setTextColor(configuration.scoreKind().textColor())
      binding.nextRankText.text = "-"
      binding.genderLayout.visibility = View.GONE
    }
  }

  companion object {
    const val EXTRA_LIVER = "liver"
    const val EXTRA_RANKING_CONFIGURATION = "ranking_configuration"
    const val EXTRA_RANGE_TYPE = "range_type"

    private const val ITEM_COUNT = 30
    // Marks that no further pages are available.
    private const val PAGE_END = -1

    /**
     * The range type is stored as its rawValue string and turned back into a RangeType in
     * onCreateView. The liver is written only when non-null.
     */
    fun create(configuration: RankingConfiguration, rangeType: Ranking.RangeType, liver: UserWithProfile? = null) : RankingFragment {
      val fragment = RankingFragment()

      val args = Bundle()
      args.putSerializable(EXTRA_RANKING_CONFIGURATION, configuration)
      args.putString(EXTRA_RANGE_TYPE, rangeType.rawValue)
      if(liver != null) {
        args.putSerializable(EXTRA_LIVER, liver)
      }
      fragment.arguments = args
      return fragment
    }
  }
}
