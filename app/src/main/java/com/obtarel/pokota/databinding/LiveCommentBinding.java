/*
 * Fills one comment row from a LiveResource, two Labels and three Boolean switches: a user name, a
 * score or viewer count, a live or radio icon, a hashtag label, a comment text and the visibility
 * of several views. Each setter stores its value, sets its own bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under a lock and recomputes only the
 * values whose bits are set before writing them to the views. invalidateAll sets 0x40, which every
 * bit mask in executeBindings includes, so one pass after it refreshes every view, including
 * backgrounds that depend on no variable.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.Label;
import com.obtarel.pokota.entity.LiveResult;
import com.obtarel.pokota.entity.LiveSortDeviceScore;
import com.obtarel.pokota.entity.User;
import com.obtarel.pokota.extention.BackgroundExtensions;
import com.obtarel.pokota.net.response.LiveResource;
import com.obtarel.pokota.util.Format;
import com.obtarel.pokota.util.ViewExtensionsKt;
import com.obtarel.pokota.widget.CommentSpeedIndicatorView;
import com.obtarel.pokota.widget.LevelView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;

public class LiveCommentBinding extends LiveLabelCommentBaseBinding  {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the 15-entry bindings array; slots 8 to 14 are found by id,
     * while slots 0 to 7 are the views that receive bound values.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final ImageView mboundView7;

    static {
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.liveContainer, 9);
        sViewsWithIds.put(R.id.commentSpeedIndicator, 10);
        sViewsWithIds.put(R.id.iconImageContainer, 11);
        sViewsWithIds.put(R.id.nameContainer, 12);
        sViewsWithIds.put(R.id.level, 13);
        sViewsWithIds.put(R.id.dummyText, 14);
    }

    public LiveCommentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root layout once and returns the 15 views in slot order, which the
        // private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LiveCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices passed here must match sViewsWithIds and the layout; a wrong index
        // fails at the cast or binds the wrong view.
        super(bindingComponent, root, 0
            , (CommentSpeedIndicatorView) bindings[10]
            , (TextView) bindings[14]
            , (FlexboxLayout) bindings[11]
            , (SimpleDraweeView) bindings[8]
            , (TextView) bindings[4]
            , (LevelView) bindings[13]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            );
        // Clearing the tags on the bound views leaves them free for other uses once mapBindings
        // has found them.
        this.commentText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first rebind refreshes every view from
        // the current variables, which are all null here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits, because 0x40 alone is enough to make every
                // section of executeBindings recompute.
                mDirtyFlags = 0x40L;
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
    public void setLiveResource(LiveResource LiveResource) {
        this.liveResource = LiveResource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setBadgeVisible(Boolean BadgeVisible) {
        this.badgeVisible = BadgeVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setPrimaryLabel(Label PrimaryLabel) {
        this.primaryLabel = PrimaryLabel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setLevelVisible(Boolean LevelVisible) {
        this.levelVisible = LevelVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setSpeedVisible(Boolean SpeedVisible) {
        this.speedVisible = SpeedVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setSecondaryLabel(Label SecondaryLabel) {
        this.secondaryLabel = SecondaryLabel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the flags in one synchronized block means a setter called
            // during this pass sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LiveResource liveResource = this.liveResource;
        Boolean badgeVisible = this.badgeVisible;
        Label primaryLabel = this.primaryLabel;
        Boolean levelVisible = this.levelVisible;
        Boolean speedVisible = this.speedVisible;
        Label secondaryLabel = this.secondaryLabel;
        int totalViewerCount = 0;

        // The score text and user name are recomputed when liveResource changes (0x1) or on full
        // invalidation (0x40); with a null resource both become null.
        long liveResourceFlags = dirtyFlags & 0x41L;
        String userName;
        Integer publicScore;
        boolean publicScoreIsNull;
        if (liveResourceFlags != 0L) {
            User user;
            LiveSortDeviceScore liveSortDeviceScore;
            if (liveResource != null) {
                // read liveResource.user and liveResource.live_sort_device_score
                user = liveResource.getUser();
                liveSortDeviceScore = liveResource.getLive_sort_device_score();
            } else {
                user = null;
                liveSortDeviceScore = null;
            }
            userName = user != null ? user.getName() : null;
            if (liveSortDeviceScore != null) {
                publicScore = liveSortDeviceScore.getPublic_score();
            } else {
                publicScore = null;
            }
            publicScoreIsNull = publicScore == null;
            // Picks which source the score text uses: 0x100 when public_score is null, so the
            // viewer count is read below, otherwise 0x80.
            if (liveResourceFlags != 0L) {
                if (publicScoreIsNull) {
                    // the viewer count is shown instead of the score
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            userName = null;
            publicScore = null;
            publicScoreIsNull = false;
        }

        // safeUnbox turns a null Boolean into false, so a badge that was never set stays hidden.
        boolean badgeVisibleValue = (dirtyFlags & 0x42L) != 0L ? ViewDataBinding.safeUnbox(badgeVisible) : false;

        long primaryLabelFlags = dirtyFlags & 0x44L;
        boolean primaryTextNotNull;
        boolean primaryLabelNotNull;
        String primaryText;
        if (primaryLabelFlags != 0L) {
            if (primaryLabel != null) {
                // read primaryLabel.text
                primaryText = primaryLabel.getText();
            } else {
                primaryText = null;
            }
            primaryLabelNotNull = primaryLabel != null;
            primaryTextNotNull = primaryText != null;
            // Sets 0x1000 only when the label text exists, which is the single case where the "#"
            // text is built further down.
            if (primaryLabelFlags != 0L) {
                if (primaryTextNotNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            primaryText = null;
            primaryLabelNotNull = false;
            primaryTextNotNull = false;
        }

        boolean levelVisibleValue = (dirtyFlags & 0x48L) != 0L ? ViewDataBinding.safeUnbox(levelVisible) : false;

        long speedFlags = dirtyFlags & 0x50L;
        Drawable liveTypeDrawable;
        if (speedFlags != 0L) {
            // With a null speedVisible this unboxes to false, which selects the live drawable.
            boolean speedVisibleValue = ViewDataBinding.safeUnbox(speedVisible);
            if (speedFlags != 0L) {
                if (speedVisibleValue) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // speedVisible true loads text_radio, false loads text_live; the result is applied to
            // the first image view only when bit 0x10 or 0x40 is set.
            liveTypeDrawable = getDrawableFromResource(this.mboundView1,
                    speedVisibleValue ? R.drawable.text_radio : R.drawable.text_live);
        } else {
            liveTypeDrawable = null;
        }

        long secondaryLabelFlags = 0x60L & dirtyFlags;
        String secondaryText;
        boolean secondaryLabelNotNull;
        if (secondaryLabelFlags != 0L) {
            // read secondaryLabel.text
            secondaryText = secondaryLabel != null ? secondaryLabel.getText() : null;
            secondaryLabelNotNull = secondaryLabel != null;
        } else {
            secondaryText = null;
            secondaryLabelNotNull = false;
        }

        // The viewer count is read only on the null-score path; if live_result is null the count
        // stays 0, so the score view shows 0 formatted.
        if ((0x100L & dirtyFlags) != 0L) {
            LiveResult liveResult;
            if (liveResource != null) {
                // read liveResource.live_result
                liveResult = liveResource.getLive_result();
            } else {
                liveResult = null;
            }
            if (liveResult != null) {
                totalViewerCount = liveResult.getTotal_viewer_count();
            }
        }

        // For a primary label with text "music" this gives "#music"; without bit 0x1000 it stays
        // null and is never shown.
        String hashtagText = (dirtyFlags & 0x1000L) != 0L ? "#" + primaryText : null;
        long scoreFlags = 0x41L & dirtyFlags;
        // When public_score is non-null it is formatted; for example a null score with a viewer
        // count of 1200 formats 1200 instead.
        String scoreText = scoreFlags != 0L
                ? Format.formatCount(Integer.valueOf(!publicScoreIsNull ? publicScore.intValue() : totalViewerCount))
                : null;
        long primaryTextFlags = dirtyFlags & 0x44L;
        // A non-null label with null text gives "" and the view stays visible but empty; a null
        // label also gives "" and the view is hidden below.
        String primaryLabelText = primaryTextFlags != 0L ? (primaryTextNotNull ? hashtagText : "") : null;

        if (secondaryLabelFlags != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, secondaryText);
            ViewExtensionsKt.setVisibleOrGone(this.commentText, secondaryLabelNotNull);
        }
        // These backgrounds use only a colour resource and fixed numbers, so they are set only on
        // full invalidation and not on each variable change.
        if ((0x40L & dirtyFlags) != 0L) {
            BackgroundExtensions.setBackground(this.commentText,
                getColorFromResource(this.commentText,
                    R.color.timeline_tag),
                0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 4.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, 0);
            BackgroundExtensions.setBackground(this.countText,
                getColorFromResource(this.countText,
                    R.color.timeline_tag),
                0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 4.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, 0);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, liveTypeDrawable);
        }
        // The name and score share a mask because both come from liveResource, so changing it
        // rewrites both views together.
        if (scoreFlags != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, scoreText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userName);
        }
        // The level flag controls the image view in slot 7, not the LevelView passed to the
        // superclass.
        if ((dirtyFlags & 0x48L) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.mboundView7, levelVisibleValue);
        }
        // The count view shows the primary label as a hashtag and is hidden when primaryLabel is
        // null.
        if (primaryTextFlags != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, primaryLabelText);
            ViewExtensionsKt.setVisibleOrGone(this.countText, primaryLabelNotNull);
        }
        // The icon view's visibility follows the badge flag and defaults to hidden when that flag
        // is null.
        if ((dirtyFlags & 0x42L) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.icon, badgeVisibleValue);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveResource
        flag 1 (0x2L): badgeVisible
        flag 2 (0x4L): primaryLabel
        flag 3 (0x8L): levelVisible
        flag 4 (0x10L): speedVisible
        flag 5 (0x20L): secondaryLabel
        flag 6 (0x40L): null
        flag 7 (0x80L): (liveResource.live_sort_device_score.public_score == null) ? liveResource.live_result.total_viewer_count : liveResource.live_sort_device_score.public_score
        flag 8 (0x100L): (liveResource.live_sort_device_score.public_score == null) ? liveResource.live_result.total_viewer_count : liveResource.live_sort_device_score.public_score
        flag 9 (0x200L): speedVisible ? @drawable/text_radio : @drawable/text_live
        flag 10 (0x400L): speedVisible ? @drawable/text_radio : @drawable/text_live
        flag 11 (0x800L): primaryLabel.text != null ? "#" + primaryLabel.text : ""
        flag 12 (0x1000L): primaryLabel.text != null ? "#" + primaryLabel.text : ""
    flag mapping end*/
}
