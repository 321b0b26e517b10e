/*
 * Feeds a RecyclerView timeline of LiveResource items, with an optional full-width banner row at
 * position 0 whenever the banner list is non-empty. getItemViewType picks a view type from the
 * configuration's layout kind and the pickup live. onCreateViewHolder builds the matching
 * binding-backed holder, and onBindViewHolder shifts the position by one past the banner row
 * before passing it to a typed overload. Row clicks and long clicks are fed into public subjects,
 * and banner clicks are forwarded from a nested horizontal banner adapter. The banner row runs a
 * five-second auto-scroll timer, which is replaced on each banner bind and disposed when the
 * adapter is detached.
 */
package com.obtarel.pokota.feature.home

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Typeface
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.support.v7.widget.PagerSnapHelper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.obtarel.pokota.R
import com.obtarel.pokota.databinding.LiveCommentBaseBinding
import com.obtarel.pokota.databinding.LiveLabelCommentBaseBinding
import com.obtarel.pokota.databinding.ItemLiveSmallGridBinding
import com.obtarel.pokota.databinding.LiveItemBinding
import com.obtarel.pokota.databinding.LiveTileBinding
import com.obtarel.pokota.databinding.BannerBaseBinding
import com.obtarel.pokota.entity.Banner
import com.obtarel.pokota.entity.LatestCommentSpeed
import com.obtarel.pokota.entity.hasKind
import com.obtarel.pokota.entity.withKind
import com.obtarel.pokota.extention.dpi
import com.obtarel.pokota.extention.dp
import com.obtarel.pokota.extention.ioToMainObservable
import com.obtarel.pokota.net.response.LiveResource
import com.obtarel.pokota.realm.entity.TimelineConfiguration
import com.obtarel.pokota.util.Format
import com.obtarel.pokota.util.setImageUriMedium
import com.obtarel.pokota.util.setImageUriSmall
import com.obtarel.pokota.widget.ImageUriView
import com.google.android.flexbox.FlexboxLayout
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.roundToInt

class TimelineListRecyclerAdapter(
    private val context: Context,
    var timelineConfiguration: TimelineConfiguration
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These raw values are what getItemViewType returns and onCreateViewHolder receives back; from
     * uses first with no default, so an int matching no entry throws NoSuchElementException.
     */
    enum class ViewType(private val rawValue: Int) {
        BANNER(0), LIVE(1), LIVE_GRID(2), LIVE_SMALL_GRID(3), LIVE_TILE(4), LIVE_TAGS(5);

        fun getRawValue(): Int {
            return rawValue
        }

        companion object {
            fun from(viewType: Int): ViewType {
                return values().first { it.getRawValue() == viewType }
            }
        }
    }

    /**
     * The raw values are matched against the kinds of injected timeline labels through hasKind and
     * withKind: RADIO drives the badge or icon flag, SECRETLY the level flag, and KEYWORD and
     * LIVE_TAG the grid row's two labels.
     */
    enum class LabelKind(private val rawValue: Int) {
        SECRETLY(1), RADIO(2), BEGINNER(3), LIVE_TAG(4), KEYWORD(5);

        fun getRawValue(): Int {
            return rawValue
        }

        companion object;
    }

    /**
     * Assigned only when a BANNER holder is created; the banner bind overload relies on it, which
     * holds because RecyclerView always creates a holder before binding it.
     */
    private lateinit var bannerAdapter: BannerListRecyclerAdapter

    /**
     * ピックアップLiveを設定
     */
    var pickupLive: LiveResource? = null
        set(value) {
            field = value
            // A full refresh is needed because the pickup changes which position gets the
            // LIVE_GRID type in tile layout, not just one row's content.
            notifyDataSetChanged()
        }

    /**
     * Banner list position the auto-scroll timer last moved to; reset to banners.size * 100 on
     * each banner bind and pre-incremented before every smooth scroll.
     */
    private var currentPosition: Int = 0
    /**
     * Kept so that a rebind or detach can dispose the running timer before another one starts.
     */
    private var bannerAnimationObserver: Disposable? = null

    private var items: List<LiveResource> = emptyList()
    /**
     * Replaced only by a non-null argument to setItems; an empty list removes the banner row from
     * the count and the type mapping.
     */
    private var banners: List<Banner> = emptyList()

    /**
     * Emits the LiveResource of a tapped row. Every bind subscribes this subject to the row's
     * click stream. Being a PublishSubject, it gives late subscribers no earlier clicks.
     */
    val clickSubject: Subject<LiveResource> = PublishSubject.create()

    val longClickSubject: PublishSubject<LiveResource> = PublishSubject.create()

    val bannerClickSubject: PublishSubject<Banner> = PublishSubject.create()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        // Each layout is inflated with a null parent and no attachment; RecyclerView attaches the
        // returned holder's root itself.
        return when (ViewType.from(viewType)) {
            ViewType.BANNER -> {
                val binding: BannerBaseBinding =
                    DataBindingUtil.inflate(layoutInflater, R.layout.view_banner_list, null, false)
                val linearLayoutManager = LinearLayoutManager(context)
                linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                binding.bannerList.layoutManager = linearLayoutManager

                bannerAdapter = BannerListRecyclerAdapter(context)
                // Banner clicks from the inner adapter are piped into this adapter's
                // bannerClickSubject, so callers only subscribe at one level.
                bannerAdapter
                    .getBannerClickSubject()
                    .subscribe(bannerClickSubject)

                binding.bannerList.adapter = bannerAdapter

                // Makes the horizontal banner list settle on one banner per swipe or smooth
                // scroll, so the first visible position is the page shown.
                PagerSnapHelper().attachToRecyclerView(binding.bannerList)
                // Maps the first visible position onto a dot index by modulo, because the list
                // runs far past the banner count; with 3 banners, position 301 selects dot 1. The
                // size check avoids a modulo by zero when there are no banners.
                val bindPagerIfNeeded = {
                    val size = bannerAdapter.getItems().count()
                    if (size > 0) {
                        val p = linearLayoutManager.findFirstVisibleItemPosition() % size
                        this.bindBannerPager(binding.bannerPageContainer, p)
                    }
                }
                // On a whole-data change of the inner adapter, the dot row is rebuilt to one dot
                // per banner and the current dot is highlighted again; only onChanged is
                // overridden, so range notifications do not rebuild the dots.
                bannerAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                    override fun onChanged() {
                        super.onChanged()
                        this@TimelineListRecyclerAdapter.setupBannerPager(
                            binding.bannerPageContainer,
                            bannerAdapter.getItems().count()
                        )
                        bindPagerIfNeeded()
                    }
                })
                binding.bannerList.addOnScrollListener(ScrollCallbackListener(bindPagerIfNeeded))
                BannerViewHolder(binding)
            }
            // Used both for the SQUARE layout and for the pickup row inside a TILE layout.
            ViewType.LIVE_GRID -> {
                val binding: LiveLabelCommentBaseBinding =
                    DataBindingUtil.inflate(layoutInflater, R.layout.item_live_grid, null, false)
                LiveGridViewHolder(binding)
            }
            ViewType.LIVE_SMALL_GRID -> {
                val binding: ItemLiveSmallGridBinding =
                    ItemLiveSmallGridBinding.inflate(layoutInflater, null, false)
                LiveSmallGridViewHolder(binding)
            }
            ViewType.LIVE_TILE -> {
                val binding: LiveTileBinding = LiveTileBinding.inflate(layoutInflater, null, false)
                LiveTileViewHolder(binding)
            }
            ViewType.LIVE_TAGS -> {
                val binding: LiveItemBinding =
                    DataBindingUtil.inflate(layoutInflater, R.layout.item_live_tag_adapter, null, false)
                LiveTagViewHolder(binding)
            }
            else -> {
                val binding: LiveCommentBaseBinding =
                    DataBindingUtil.inflate(layoutInflater, R.layout.item_live, null, false)
                LiveViewHolder(binding)
            }
        }
    }

    /**
     * Clears the group first, so the number of dots always equals count. Every dot except the
     * first gets a 6 dp start margin, so spacing appears only between dots; count 3 gives margins
     * of 0, 6 and 6 dp.
     */
    private fun setupBannerPager(group: ViewGroup, count: Int) {
        group.removeAllViews()
        for (i in 0 until count) {
            val view = ImageView(context)
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            if (i > 0) {
                params.marginStart = view.context.dp(6f).roundToInt()
            }
            view.layoutParams = params
            group.addView(view)
        }
    }

    /**
     * Relies on every child being an ImageView, which holds because setupBannerPager adds nothing
     * else. A position outside 0 until childCount leaves every dot in the default state.
     */
    private fun bindBannerPager(group: ViewGroup, position: Int) {
        for (i in 0 until group.childCount) {
            (group.getChildAt(i) as ImageView).setImageResource(
                when (i) {
                    position -> R.drawable.banner_pager_dot_selected
                    else -> R.drawable.banner_pager_dot_default
                }
            )
        }
    }

    /**
     * The order of checks decides the type. The banner row wins at 0, and the LIVE_TAG layout
     * overrides the pickup. The pickup check runs before the layout kinds but is true only in TILE
     * layout. With a banner and the pickup at items[2] in TILE layout, position 3 is LIVE_GRID and
     * the other rows are LIVE_TILE.
     */
    override fun getItemViewType(position: Int): Int {
        val layoutType =
            TimelineConfiguration.LayoutKind.from(timelineConfiguration.layout_kind)
        return when {
            this.hasBanner() && position == 0 -> ViewType.BANNER.getRawValue()
            layoutType == TimelineConfiguration.LayoutKind.LIVE_TAG -> {
                ViewType.LIVE_TAGS.getRawValue()
            }
            this.isPickupTileViewType(position) -> {
                ViewType.LIVE_GRID.getRawValue()
            }
            layoutType == TimelineConfiguration.LayoutKind.SQUARE -> {
                ViewType.LIVE_GRID.getRawValue()
            }
            layoutType == TimelineConfiguration.LayoutKind.SMALL -> {
                ViewType.LIVE_SMALL_GRID.getRawValue()
            }
            layoutType == TimelineConfiguration.LayoutKind.TILE -> {
                ViewType.LIVE_TILE.getRawValue()
            }
            else -> ViewType.LIVE.getRawValue()
        }
    }

    /**
     * ピックアップ表示対象のViewTypeであるか判定
     */
    private fun isPickupTileViewType(position: Int): Boolean {
        // The pickup treatment applies only to the TILE layout; every other layout keeps its
        // regular type for that item.
        if (TimelineConfiguration.LayoutKind.from(this.timelineConfiguration.layout_kind) != TimelineConfiguration.LayoutKind.TILE) return false
        if (!this.hasPickupLive()) return false
        // Uses the same banner offset as onBindViewHolder, so the type and the bound item refer to
        // the same element.
        val mappedPosition = if (this.hasBanner()) {
            position - 1
        } else {
            position
        }
        // Compared with equals, so a match depends on how LiveResource defines equality rather
        // than on reference or index.
        return this.items[mappedPosition] == this.pickupLive
    }

    fun hasBanner(): Boolean {
        return this.banners.isNotEmpty()
    }

    /**
     * ピックアップLiveがあるか返す
     */
    private fun hasPickupLive(): Boolean {
        return this.pickupLive != null
    }

    /**
     * A null banners argument keeps the previous banners, so lives can be refreshed without
     * reloading banners. Both cases end in a full data-set refresh.
     */
    fun setItems(items: List<LiveResource>, banners: List<Banner>?) {
        this.items = items
        if (banners != null) {
            this.banners = banners
        }
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With a banner present, adapter position 1 maps to items[0]; the banner holder ignores
        // the index.
        val index = when (this.hasBanner()) {
            true -> position - 1
            else -> position
        }
        // The holder classes are separate final classes, so at most one branch matches and the
        // order of these checks does not matter.
        when (holder) {
            is LiveTagViewHolder -> onBindViewHolder(holder, index)
            is LiveViewHolder -> onBindViewHolder(holder, index)
            is LiveGridViewHolder -> onBindViewHolder(holder, index)
            is LiveSmallGridViewHolder -> onBindViewHolder(holder, index)
            is LiveTileViewHolder -> onBindViewHolder(holder, index)
            is BannerViewHolder -> onBindViewHolder(holder)
        }
    }

    fun onBindViewHolder(holder: LiveTagViewHolder, position: Int) {
        val model = this.items[position]
        holder.binding.setLiveResource(model)
        // The tag title comes from the first tag map only; with no tag maps both the tag resource
        // and the title are null.
        holder.binding.tagMapResource = model.live_tag_maps?.firstOrNull()
        holder.binding.setTitle(holder.binding.tagMapResource?.tag?.tagText)
        holder.binding.titleText.typeface = Typeface.DEFAULT_BOLD

        // Each click or long click on the row emits this row's model into the shared subjects.
        RxView.clicks(holder.binding.root).map { model }.subscribe(this.clickSubject)
        RxView.longClicks(holder.binding.root).map { model }.subscribe(this.longClickSubject)
        // Applies the binding variables now rather than on the next frame, so the row has its
        // final content before it is measured and drawn.
        holder.binding.executePendingBindings()
    }

    fun onBindViewHolder(holder: LiveViewHolder, position: Int) {
        val model = this.items[position]

        holder.binding.setSpeedVisible(model.user.amateur)

        holder.binding.setBadgeVisible(model.injected_timeline_labels.hasKind(LabelKind.RADIO))
        holder.binding.setLevelVisible(model.injected_timeline_labels.hasKind(LabelKind.SECRETLY))
        // The live container is shown only while the live is on air; any other value hides it
        // without keeping its space.
        holder.binding.liveContainer.visibility = when (model.live.on_air) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        // Falls back to UNKNOWN when the resource has no latest comment speed; the on-air flag is
        // passed along so the indicator can reflect both.
        val kind = model.latest_comment_speed?.let { LatestCommentSpeed.Kind.from(it.kind) }
            ?: LatestCommentSpeed.Kind.UNKNOWN
        holder.binding.speedIndicator.setState(kind, model.live.on_air)
        holder.binding.levelView.setLevel(model.user.v2_level)

        RxView.clicks(holder.itemView).map(ConstantResourceConverter<Any, LiveResource>(model)).subscribe(this.clickSubject)
        RxView.longClicks(holder.itemView).map(ConstantResourceTransformer<Any, LiveResource>(model)).subscribe(this.longClickSubject)
        holder.binding.setLiveResource(model)

        val image = holder.binding.avatar
        image.setImageUriMedium(model.user.profile_image_url)

        // The icon row is rebuilt from scratch on every bind, so a recycled holder never keeps
        // icons from its previous item.
        bindIconImageUrls(holder.binding.tagContainer, model.icon_image_urls)

        holder.binding.executePendingBindings()
    }

    fun onBindViewHolder(holder: LiveGridViewHolder, position: Int) {
        val model = this.items[position]

        // ラベルキーワードを取得
        val keywordLabels = model.injected_timeline_labels.withKind(LabelKind.KEYWORD)
        val keywordLabel = keywordLabels.getOrNull(0)
        val tagLabel = model.injected_timeline_labels.withKind(LabelKind.LIVE_TAG).getOrNull(0)

        // キーワードとタグのテキスト長をそれぞれ計算
        val textKeyword = keywordLabel?.let { measureTextLength(holder.binding.titleText, it.text) } ?: 0
        val textTag = tagLabel?.let {
            measureTextLength(holder.binding.titleText, "#" + it.text)
        } ?: 0

        // The width is 0 before the holder's first layout pass, and in that case both labels fall
        // back to wrap-content.
        val viewWidth = holder.binding.root.width

        // キーワードとタグのサイズを求める
        val (keyword, tag) = when {
            // キーワードとタグにマージンを加えた幅が親のビューサイズを超えない場合
            // テキスト長に合わせて表示する
            viewWidth == 0 || textKeyword + textTag + Format.dp(16f).toInt() < viewWidth -> Pair(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // キーワードとタグにマージンを加えた幅が親のビューサイズを超えてしまう場合
            else -> {
                // 親のビューサイズを超えないようにキーワードとタグの幅を調節する
                // キーワードは最大幅までに制限する
                val keywordMaxWidth = Format.dp(56.0f).toInt()
                // A keyword wider than the cap is clamped to it; a missing keyword stays at 0.
                val keywordWidth = min(textKeyword, keywordMaxWidth)

                // タグＬabelはキーワードＬabelとマージンを除いた残りの幅までで表示する
                val tagWidth = min(viewWidth - keywordWidth - Format.dp(18.0f).toInt(), textTag)
                Pair(keywordWidth, tagWidth)
            }
        }

        // countText receives the keyword width and commentText the tag width. Layout params are
        // assigned back so the view requests a new layout.
        val keywordLayoutParams = holder.binding.countText.layoutParams
        keywordLayoutParams.width = keyword
        holder.binding.countText.layoutParams = keywordLayoutParams

        val tagLayoutParams = holder.binding.commentText.layoutParams
        tagLayoutParams.width = tag
        holder.binding.commentText.layoutParams = tagLayoutParams

        holder.binding.setSpeedVisible(model.user.amateur)
        holder.binding.setBadgeVisible(model.injected_timeline_labels.hasKind(LabelKind.RADIO))
        holder.binding.setLevelVisible(model.injected_timeline_labels.hasKind(LabelKind.SECRETLY))
        holder.binding.setPrimaryLabel(keywordLabel)
        holder.binding.setSecondaryLabel(tagLabel)
        // Here the badge container is hidden only for a false on-air flag; the list and tile rows
        // use the same rule for their live container.
        holder.binding.badgeContainer.visibility = when (model.live.on_air) {
            false -> View.GONE
            else -> View.VISIBLE
        }
        val kind = model.latest_comment_speed?.let { LatestCommentSpeed.Kind.from(it.kind) }
            ?: LatestCommentSpeed.Kind.UNKNOWN
        holder.binding.speedIndicator.setState(kind, model.live.on_air)
        holder.binding.levelView.setLevel(model.user.v2_level)

        RxView.clicks(holder.itemView).map(ConstantResourceSelector<Any, LiveResource>(model)).subscribe(this.clickSubject)
        RxView.longClicks(holder.itemView).map(ConstantResourceProjector<Any, LiveResource>(model)).subscribe(this.longClickSubject)
        holder.binding.setLiveResource(model)

        val image = holder.binding.avatar
        image.setImageUriMedium(model.user.profile_image_url)

        bindIconImageUrls(holder.binding.tagContainer, model.icon_image_urls)

        holder.binding.executePendingBindings()
    }

    /**
     * Borrows the title view as a ruler so the width uses its font and text size. measure(0, 0)
     * passes an UNSPECIFIED spec, so the view reports its natural unconstrained width. The text is
     * cleared afterwards, so the title shows only what the binding later sets.
     */
    private fun measureTextLength(view: TextView, text: String): Int {
        view.text = text
        view.measure(0, 0)
        val truePxLength = view.measuredWidth
        view.text = ""
        return truePxLength
    }

    /**
     * The small grid row shows no labels or level, only the on-air state, the comment speed and a
     * small profile image.
     */
    fun onBindViewHolder(holder: LiveSmallGridViewHolder, position: Int) {
        val model = this.items[position]
        holder.binding.liveContainer.visibility = when (model.live.on_air) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        val kind = model.latest_comment_speed?.let { LatestCommentSpeed.Kind.from(it.kind) }
            ?: LatestCommentSpeed.Kind.UNKNOWN
        holder.binding.commentSpeedIndicator.setState(
            kind,
            model.live.on_air
        )

        RxView.clicks(holder.itemView).map(ConstantResourceLookup<Any, LiveResource>(model)).subscribe(this.clickSubject)
        RxView.longClicks(holder.itemView).map(ConstantResourceProvider<Any, LiveResource>(model)).subscribe(this.longClickSubject)
        holder.binding.setLiveResource(model)

        val image = holder.binding.image
        image.setImageUriSmall(model.user.profile_image_url)
        holder.binding.executePendingBindings()
    }

    /**
     * The tile row binds the same flags as the list row under different binding names, and also
     * rebuilds its own icon row.
     */
    fun onBindViewHolder(holder: LiveTileViewHolder, position: Int) {
        val model = this.items[position]

        holder.binding.setShowStar(model.user.amateur)
        holder.binding.setShowIcon(model.injected_timeline_labels.hasKind(LabelKind.RADIO))
        holder.binding.setShowLevel(model.injected_timeline_labels.hasKind(LabelKind.SECRETLY))
        holder.binding.liveContainer.visibility = when (model.live.on_air) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        val kind = model.latest_comment_speed?.let { LatestCommentSpeed.Kind.from(it.kind) }
            ?: LatestCommentSpeed.Kind.UNKNOWN
        holder.binding.speedIndicator.setState(kind, model.live.on_air)
        holder.binding.levelView.setLevel(model.user.v2_level)

        RxView.clicks(holder.itemView).map(ConstantResourceMapper<Any, LiveResource>(model)).subscribe(this.clickSubject)
        RxView.longClicks(holder.itemView).map(ConstantResourceFunction<Any, LiveResource>(model)).subscribe(this.longClickSubject)
        holder.binding.setLiveResource(model)

        val image = holder.binding.iconImage
        image.setImageUriMedium(model.user.profile_image_url)
        bindIconImageUrls(holder.binding.tagsLayout, model.icon_image_urls)
        holder.binding.executePendingBindings()
    }

    fun onBindViewHolder(holder: BannerViewHolder) {
        // isFullSpan makes the banner row span every column when the outer list uses a
        // StaggeredGridLayoutManager.
        val layoutParams = StaggeredGridLayoutManager.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.isFullSpan = true
        holder.itemView.layoutParams = layoutParams
        this.bannerAdapter.setItems(this.banners)

        // banner loop.
        if (this.banners.size > 1) {
            // Starting at banners.size * 100 leaves room to scroll back as well as forward; with 4
            // banners the list starts at 400, and 400 % 4 = 0 highlights the first dot.
            holder.binding.bannerList.scrollToPosition(this.banners.size * 100)
            currentPosition = this.banners.size * 100
            // Disposing the old timer first keeps a rebind from running two scroll timers against
            // the same counter.
            this.bannerAnimationObserver?.dispose()
            // Every five seconds the counter moves one position ahead and the list smooth-scrolls
            // there, and the snap helper settles it on that banner.
            this.bannerAnimationObserver = Observable.interval(5, TimeUnit.SECONDS)
                .ioToMainObservable()
                .subscribe {
                    holder.binding.bannerList.smoothScrollToPosition(++currentPosition)
                }
        }
    }

    /**
     * Clears the layout, then adds one ImageUriView per URL in list order, each 24 dp tall with
     * wrap-content width; an empty list leaves the layout empty.
     */
    private fun bindIconImageUrls(layout: FlexboxLayout, list: List<String>) {
        layout.removeAllViews()
        list.forEach { src ->
            val imageView = ImageUriView(context)
            imageView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                context.dpi(24)
            )
            imageView.setImageURI(src)
            layout.addView(imageView)
        }
    }

    /**
     * Each holder only keeps its binding, so the bind overloads can reach the views without
     * looking them up.
     */
    class LiveGridViewHolder(var binding: LiveLabelCommentBaseBinding) :
        RecyclerView.ViewHolder(binding.root)

    class LiveSmallGridViewHolder(var binding: ItemLiveSmallGridBinding) :
        RecyclerView.ViewHolder(binding.root)

    class LiveTileViewHolder(var binding: LiveTileBinding) :
        RecyclerView.ViewHolder(binding.root)

    class LiveViewHolder(var binding: LiveCommentBaseBinding) :
        RecyclerView.ViewHolder(binding.root)

    class LiveTagViewHolder(var binding: LiveItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class BannerViewHolder(var binding: BannerBaseBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Completes the click and banner-click subjects, after which they deliver no further events,
     * and stops the banner timer while clearing the reference.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.clickSubject.onComplete()
        this.bannerClickSubject.onComplete()
        bannerAnimationObserver?.dispose()
        bannerAnimationObserver = null
    }

    /**
     * Adds one row for the banner when banners exist, matching the minus-one offset used when
     * binding and typing positions.
     */
    override fun getItemCount(): Int {
        return when (this.hasBanner()) {
            true -> 1 + this.items.size
            else -> this.items.size
        }
    }
}
