/*
 * Turns a list of family message resources into a chat-style RecyclerView list, dropping disabled
 * messages and inserting a date label before each run of messages created on the same day.
 * getItemViewType picks a layout resource per row from the message kind and from whether the
 * author is the session user. onCreateViewHolder inflates that resource directly, and
 * onBindViewHolder casts the generic binding back to the matching binding class. Clicks, long
 * clicks, profile taps and link taps are pushed into four public PublishSubjects, which are
 * completed when the adapter is detached from its RecyclerView.
 */
package com.obtarel.pokota.feature.home

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obtarel.pokota.R
import com.obtarel.pokota.databinding.WeeklyRankerMessageBinding
import com.obtarel.pokota.databinding.TextBinding
import com.obtarel.pokota.databinding.MessageItemBinding
import com.obtarel.pokota.databinding.FamilyMessagePhotoBinding
import com.obtarel.pokota.databinding.FamilyMessageImageBinding
import com.obtarel.pokota.databinding.FamilyMessageItemBinding
import com.obtarel.pokota.entity.DisplayableFamilyMessage
import com.obtarel.pokota.entity.FamilyMessage
import com.obtarel.pokota.entity.FamilyMessageDate
import com.obtarel.pokota.entity.User
import com.obtarel.pokota.extention.color
import com.obtarel.pokota.feature.family.ListenerBadgeFactory
import com.obtarel.pokota.net.response.FamilyMessageResource
import com.obtarel.pokota.pref.UserSession
import com.obtarel.pokota.util.StrictClickLinkMovementMethod
import com.obtarel.pokota.util.TextLinkifier
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.subjects.PublishSubject
import org.joda.time.format.DateTimeFormat

class FamilyMessageListRecyclerAdapter(private val context: Context) :
        RecyclerView.Adapter<FamilyMessageListRecyclerAdapter.ViewHolder>() {

    /**
     * Mixed list of message rows and date-label rows in display order; setItems replaces it whole
     * and removeItem shrinks it.
     */
    private var items = mutableListOf<DisplayableFamilyMessage>()
    /**
     * Consumers subscribe to these subjects; once onDetachedFromRecyclerView completes them,
     * RxJava drops any later onNext calls.
     */
    val clickSubject: PublishSubject<FamilyMessageResource> = PublishSubject.create()
    val clickProfileImageSubject: PublishSubject<User> = PublishSubject.create()
    val longClickSubject: PublishSubject<FamilyMessageResource> = PublishSubject.create()
    val linkClickSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * "HH:mm" prints message times such as 09:05; systemDateFormat prints date labels and
     * system-message dates, with the weekday abbreviation taken from the default locale.
     */
    private val dateFormat = DateTimeFormat.forPattern("HH:mm")
    private val systemDateFormat = DateTimeFormat.forPattern("MM/dd(E)")
    private val linkMovementMethod = StrictClickLinkMovementMethod()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        // viewType is the layout resource id returned by getItemViewType, so no mapping table is
        // needed; a new row kind needs a new layout id there and a matching cast in the bind
        // methods.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, viewType, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (val item = items[position]) {
            is FamilyMessageDate -> bindDateLabel(holder, item)
            is FamilyMessageResource -> bindFamilyMessageResource(holder, item)
        }
    }

    /**
     * Disabled messages are removed before labels are computed, so a day whose messages are all
     * disabled gets no label; every call rebuilds and redraws the whole list.
     */
    fun setItems(items: List<FamilyMessageResource>) {
        this.items = items.filter { it.family_message.enabled }
                .insertDateLabel()
                .toMutableList()
        notifyDataSetChanged()
    }

    /**
     * Example with days d1 and d2: input [A(d1), B(d1), C(d2)] becomes [C], then [Date(d2), C],
     * then [B, Date(d2), C], then [A, B, Date(d2), C], and the final step prepends Date(d1),
     * giving [Date(d1), A, B, Date(d2), C]. Empty input returns an empty list.
     */
    private fun List<FamilyMessageResource>.insertDateLabel(): List<DisplayableFamilyMessage> {
        val list = arrayListOf<DisplayableFamilyMessage>()
        if (isNotEmpty()) {
            // Walks from the last message to the first, prepending each one and a date label
            // between neighbours whose creation dates differ.
            val iterator = listIterator(size)
            while (iterator.hasPrevious()) {
                val message = iterator.previous()
                val createdAt = message.family_message.created_at
                if (list.isNotEmpty()) {
                    // The cast holds because each pass of the loop ends by prepending a message,
                    // so the head is never a date label when the next message is compared.
                    val compareMessage = (list.first() as FamilyMessageResource).family_message
                    val compareDateTime = compareMessage.created_at

                    // Day-of-year alone would match the same day number in different years, so the
                    // year is compared as well.
                    val isSameDate = createdAt.getDayOfYear() == compareDateTime.getDayOfYear() &&
                            createdAt.getYear() == compareDateTime.getYear()

                    if (!isSameDate) {
                        // The label carries the later neighbour's timestamp because it heads the
                        // group that begins with that neighbour.
                        list.add(0, FamilyMessageDate(compareDateTime))
                    }
                }
                list.add(0, message)
            }
        }
        // The loop only adds labels between groups, so the oldest group's label is added here;
        // this is null and skipped when the list is empty.
        val firstFamilyMessage = list.firstOrNull() as? FamilyMessageResource
        if (firstFamilyMessage != null) {
            list.add(0, FamilyMessageDate(firstFamilyMessage.family_message.created_at))
        }
        return list
    }

    private fun bindDateLabel(holder: ViewHolder, item: FamilyMessageDate) {
        val binding = holder.binding as? TextBinding
        // The as? cast leaves the row unbound instead of throwing if the binding is not a
        // TextBinding.
        binding?.setText(item.createdDate.run(systemDateFormat::print))
    }

    private fun bindFamilyMessageResource(holder: ViewHolder, item: FamilyMessageResource) {

        (holder.itemView).let {
            // setItems already filters out disabled messages, so this normally yields VISIBLE, but
            // it also resets the visibility a recycled view may carry.
            val visibility = if (item.family_message.enabled) View.VISIBLE else View.GONE
            it.visibility = visibility
        }

        val kind = FamilyMessage.Kind.from(item.family_message.kind)
        when (kind) {
            FamilyMessage.Kind.TEXT -> {
                // user must be non-null for text and image messages, since the !! throws
                // otherwise. Comparing with the session user's id repeats the choice made in
                // getItemViewType, which is what keeps the binding cast below matching the
                // inflated layout.
                if (item.user!!.id == UserSession(context).userId()) {
                    val binding = holder.binding as MessageItemBinding
                    val messageView = binding.message
                    messageView.text = TextLinkifier.linkify(item.family_message.body) {
                        linkClickSubject.onNext(it)
                    }
                    messageView.movementMethod = linkMovementMethod
                    // Long presses on the message text feed longClickSubject, as does the
                    // whole-row long click at the end of this method.
                    RxView.longClicks(messageView)
                        .map { item }
                        .subscribe(longClickSubject)
                    val createdAt = binding.createdAt
                    createdAt.text = dateFormat.print(item.family_message.created_at)
                } else {
                    val binding = holder.binding as WeeklyRankerMessageBinding
                    binding.setFamilyMessage(item)
                    binding.executePendingBindings()
                    binding.message.let {
                        it.text = TextLinkifier.linkify(item.family_message.body) { url ->
                            linkClickSubject.onNext(url)
                        }
                        it.movementMethod = linkMovementMethod
                        RxView.longClicks(it)
                            .map { item }
                            .subscribe(longClickSubject)
                    }
                    binding.let {
                        it.userThumbnail.secondaryImage.setImageURI(item.user!!.thumbnail_image_url)
                        // makeImage yields a drawable id or null; null hides the badge so a
                        // recycled row does not keep an earlier badge.
                        val badgeResId = ListenerBadgeFactory().makeImage(item.listening_record?.fun_badge_icon, item.is_admin, item.is_member)
                        it.badgeImage.visibility = if (badgeResId != null) View.VISIBLE else View.GONE
                        badgeResId?.let(it.badgeImage::setImageResource)

                        // Sets the bubble background and text colour from admin and rank state.
                        configureFamilyMessageBackground(item, binding)
                        it.createdAt.text = dateFormat.print(item.family_message.created_at)
                        // Tapping the name area emits the author on clickProfileImageSubject.
                        RxView.clicks(it.nameContainer)
                                .map<User> { item.user }
                                .subscribe(clickProfileImageSubject)
                    }
                }
            }
            FamilyMessage.Kind.IMAGE -> {
                if (item.user!!.id == UserSession(context).userId()) {
                    val binding = holder.binding as FamilyMessageImageBinding
                    binding.setFamilyMessage(item)
                    binding.photo.setImageURI(item.family_message.thumbnail_image_url)
                    binding.createdAt.text = dateFormat.print(item.family_message.created_at)
                } else {
                    val binding = holder.binding as FamilyMessagePhotoBinding
                    binding.setFamilyMessage(item)
                    binding.userThumbnail.secondaryImage.setImageURI(item.user!!.thumbnail_image_url)
                    val badgeResId = ListenerBadgeFactory().makeImage(item.listening_record?.fun_badge_icon, item.is_admin, item.is_member)
                    binding.badgeImage.visibility = if (badgeResId != null) View.VISIBLE else View.GONE
                    badgeResId?.let(binding.badgeImage::setImageResource)
                    binding.photo.setImageURI(item.family_message.thumbnail_image_url)
                    binding.createdAt.text = dateFormat.print(item.family_message.created_at)

                    // For photos from other users, the whole container emits the author, not just
                    // a name area.
                    RxView.clicks(binding.container)
                            .map<User> { item.user }
                            .subscribe(clickProfileImageSubject)
                }
            }
            else -> {
                // Any kind other than TEXT and IMAGE is a system row, which shows its date with
                // systemDateFormat instead of a time.
                val binding = holder.binding as FamilyMessageItemBinding
                binding.setFamilyMessageResource(item)
                binding.createdAtTextView.text = systemDateFormat.print(item.family_message.created_at)
            }
        }
        // Flushes the variables set above into the views now rather than on the next frame, so the
        // row is measured and drawn with this item's data.
        holder.binding.executePendingBindings()

        RxView.clicks(holder.itemView)
            .map(FixedMessageResourceMapper(item))
            .subscribe(clickSubject)

        RxView.longClicks(holder.itemView)
            .map(MessageResourceMapper(item))
            .subscribe(longClickSubject)
    }

    private fun configureFamilyMessageBackground(item: FamilyMessageResource, binding: WeeklyRankerMessageBinding) {
        // The first matching branch wins: admin, then a weekly rank above zero, then a daily rank
        // above zero, else plain white. A null top_fun_history or rank counts as 0. For example, a
        // non-admin with weekly_rank null and daily_rank 3 gets the black-bordered drawable and
        // black text.
        val (backgroundResId, textColorResId, showWeeklyRankerBackground) = when {
            item.is_admin -> Triple(
                R.drawable.rectangle_corner20_admin_border,
                R.color.family_message_admin,
                false
            )
            (item.top_fun_history?.weekly_rank ?: 0) > 0 -> Triple(
                0,
                R.color.black,
                true
            )
            (item.top_fun_history?.daily_rank ?: 0) > 0 -> Triple(
                R.drawable.rectangle_corner20_width2_black_border,
                R.color.black,
                false
            )
            else -> Triple(
                R.drawable.rectangle_corner20_white,
                R.color.black,
                false
            )
        }

        // The weekly-ranker branch carries 0 as its drawable id, which is never applied because
        // this path clears the container background and shows weeklyRankerView instead.
        if (showWeeklyRankerBackground) {
            binding.weeklyRankerView.visibility = View.VISIBLE
            binding.messageContainer.background = null
        } else {
            binding.weeklyRankerView.visibility = View.GONE
            binding.messageContainer.setBackgroundResource(backgroundResId)
        }

        binding.message.setTextColor(context.color(textColorResId))
    }

    /**
     * Returns a layout resource id, not an index. Messages follow the same kind and author rules
     * as bindFamilyMessageResource, so each layout lines up with the binding class cast there.
     */
    override fun getItemViewType(position: Int): Int = when (val item = items[position]) {
        is FamilyMessageDate -> R.layout.item_family_message_date
        is FamilyMessageResource -> {
            when (FamilyMessage.Kind.from(item.family_message.kind)) {
                FamilyMessage.Kind.TEXT ->
                    if (item.user!!.id == UserSession(context).userId()) R.layout.item_family_message_mine
                    else R.layout.item_family_message
                FamilyMessage.Kind.IMAGE ->
                    if (item.user!!.id == UserSession(context).userId()) R.layout.item_family_message_photo_mine
                    else R.layout.item_family_message_photo
                else -> R.layout.item_family_message_system
            }
        }
        else -> 0
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Completing signals end-of-stream to every subscriber of these subjects.
        clickSubject.onComplete()
        clickProfileImageSubject.onComplete()
        linkClickSubject.onComplete()
        longClickSubject.onComplete()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Removal matches by equals on the resource. Date labels stay as setItems built them and are
     * not recomputed here.
     */
    fun removeItem(item: FamilyMessageResource) {
        items.remove(item)
        notifyDataSetChanged()
    }

    /**
     * binding is typed generically so one holder class serves every layout; the bind methods cast
     * it to the layout-specific class.
     */
    class ViewHolder(var binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
