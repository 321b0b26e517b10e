/*
 * Binds a LiveResource and three Boolean switches onto a live-list row. The user's name goes to
 * commentText and a score count goes to label. badgeVisible drives icon and levelVisible drives
 * levelView. speedVisible picks one of two drawables for the ImageView at slot 1. Dirty bits 0x1,
 * 0x2, 0x4 and 0x8 belong to the four setters, and 0x10 marks a full rebind. Each block in
 * executeBindings masks its own bit together with 0x10, and the flags are read and cleared under
 * the instance lock before any view is touched.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.LiveResult;
import com.obtarel.pokota.entity.LiveSortDeviceScore;
import com.obtarel.pokota.entity.User;
import com.obtarel.pokota.net.response.LiveResource;
import com.obtarel.pokota.util.Format;
import com.obtarel.pokota.util.ViewExtensionsKt;
import com.obtarel.pokota.widget.CommentSpeedIndicatorView;
import com.obtarel.pokota.widget.LevelView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;

public class ItemLiveBinding extends LiveCommentBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 10 hold views found by id with no bound values. Slots 1 to 4 hold tagged views
     * that receive values.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.nameContainer, 6);
        sViewsWithIds.put(R.id.liveContainer, 7);
        sViewsWithIds.put(R.id.commentSpeedIndicator, 8);
        sViewsWithIds.put(R.id.iconImageContainer, 9);
        sViewsWithIds.put(R.id.level, 10);
    }

    private final ConstraintLayout mboundView0;
    /**
     * The ImageView at slot 1 has no public field, yet it receives the drawable chosen from
     * speedVisible, so it is kept here.
     */
    private final ImageView mboundView1;
    // bit 0: liveResource, 1: badgeVisible, 2: levelVisible, 3: speedVisible, 4: full rebind
    private long mDirtyFlags = -1L;

    public ItemLiveBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots, indices 0 through 10, with the root ConstraintLayout at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemLiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommentSpeedIndicatorView) bindings[8]
            , (FlexboxLayout) bindings[9]
            , (SimpleDraweeView) bindings[5]
            , (LevelView) bindings[10]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.commentText.setTag(null);
        this.label.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 reaches every block, since each mask in executeBindings includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each known id goes to its setter. Any other id returns false without touching the flags.
        boolean variableSet = true;
        if (4 == variableId) {
            setLiveResource((LiveResource) variable);
        } else if (84 == variableId) {
            setBadgeVisible((Boolean) variable);
        } else if (61 == variableId) {
            setLevelVisible((Boolean) variable);
        } else if (32 == variableId) {
            setSpeedVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLiveResource(LiveResource LiveResource) {
        this.mLiveResource = LiveResource;
        // Setting the resource marks only commentText and label as stale. The three visibility
        // switches keep their last applied state.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setBadgeVisible(Boolean BadgeVisible) {
        this.mBadgeVisible = BadgeVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setLevelVisible(Boolean LevelVisible) {
        this.mLevelVisible = LevelVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setSpeedVisible(Boolean SpeedVisible) {
        this.mSpeedVisible = SpeedVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveResource liveResource = this.mLiveResource;
        String userName = null;
        String scoreText = null;
        if ((dirtyFlags & 0x11L) != 0) {
            User user = liveResource != null ? liveResource.getUser() : null;
            LiveSortDeviceScore liveSortDeviceScore = liveResource != null ? liveResource.getLive_sort_device_score() : null;
            LiveResult liveResult = liveResource != null ? liveResource.getLive_result() : null;
            // Kept as a nullable Integer so that an absent score can be told apart from a score of
            // 0.
            Integer publicScore = liveSortDeviceScore != null ? liveSortDeviceScore.getPublic_score() : null;
            int totalViewerCount = liveResult != null ? liveResult.getTotal_viewer_count() : 0;
            userName = user != null ? user.getName() : null;
            // With a public score of 350 the label gets formatCount(350). With no sort score and
            // 1200 total viewers it gets formatCount(1200). With neither it gets formatCount(0). A
            // public score of 0 still wins over the viewer count, because only null falls back.
            scoreText = Format.formatCount(Integer.valueOf(publicScore != null ? publicScore.intValue() : totalViewerCount));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.commentText, userName);
            TextViewBindingAdapter.setText(this.label, scoreText);
        }
        // 0x12 is the badge bit or a full rebind. For example, setBadgeVisible(null) unboxes to
        // false, and false is passed for icon.
        if ((dirtyFlags & 0x12L) != 0) {
            ViewExtensionsKt.setVisibleOrGone(this.icon, ViewDataBinding.safeUnbox(this.mBadgeVisible));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // 0x14 is the level bit or a full rebind, and a null levelVisible is passed as false.
            ViewExtensionsKt.setVisibleOrGone(this.levelView, ViewDataBinding.safeUnbox(this.mLevelVisible));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A true speedVisible selects text_radio. False or null selects text_live. The
            // drawable is loaded through the ImageView's own resources.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, getDrawableFromResource(this.mboundView1,
                    ViewDataBinding.safeUnbox(this.mSpeedVisible) ? R.drawable.text_radio : R.drawable.text_live));
        }
    }
}
