/*
 * Binds the five rank inputs onto the festival rank row. Each setter stores its value, sets one
 * dirty bit and asks for a rebind; executeBindings later takes and clears all bits under the lock,
 * derives null checks and visibility only for inputs that changed, and writes just the affected
 * views. Rank and score compete for the same place: the rank icon and container show when a rank
 * number exists and isRankVisible is true, while the score text shows only when a score exists and
 * rank is not flagged visible.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.obtarel.pokota.R;
import com.obtarel.pokota.util.Format;
import com.obtarel.pokota.util.ViewExtensionsKt;

public class LiveFestivalRankBindingImpl extends LiveFestivalRankBinding  {

    /**
     * No included layouts; views listed in sViewsWithIds have ids but no bound expressions, and
     * they get slots 7 and 8 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.spacer, 7);
        sViewsWithIds.put(R.id.upDown, 8);
    }
    // views
    private final ConstraintLayout rootLayout;

    // runtime
    private long dirtyFlags = -1;

    public LiveFestivalRankBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a 9-slot array: index 0 is the root, 1 to 6 the
        // tagged bound views, 7 and 8 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LiveFestivalRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.obtarel.pokota.widget.CustomCharTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Space) bindings[7]
            , (com.obtarel.pokota.widget.FrameAnimationView) bindings[8]
            );
        // Clearing the tags removes the markers mapBindings used to find bound views, leaving the
        // views' tags free.
        this.thumbnailView.setTag(null);
        this.scoreText.setTag(null);
        this.rankIcon.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankContainer.setTag(null);
        this.rankText.setTag(null);
        this.maxRankText.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings writes every view even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit: every mask tested in executeBindings includes it.
                // Bits 0x1, 0x2, 0x4, 0x8 and 0x10 belong to isRankVisible, maxRank, imageUrl,
                // score and rankNumber in that order.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter call until executeBindings resets the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void setIsRankVisible(Boolean isRankVisible) {
        this.isRankVisible = isRankVisible;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells property-change listeners about this binding's property id before scheduling the
        // rebind.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setMaxRank(Long maxRank) {
        this.maxRank = maxRank;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setScore(Long score) {
        this.score = score;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setRankNumber(Integer rankNumber) {
        this.rankNumber = rankNumber;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the flags together means a setter called during this pass sets
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field isRankVisible
        Boolean isRankVisible = this.isRankVisible;
        // field maxRank
        Long maxRank = this.maxRank;
        // field imageUrl
        String imageUrl = this.imageUrl;
        // field score
        Long score = this.score;
        // field rankNumber
        Integer rankNumber = this.rankNumber;
        boolean scoreVisible = false;
        // read maxRank != null
        boolean maxRankVisible = ((dirtyFlags & 0x22L) != 0) && (maxRank != null);
        // read imageUrl != null
        boolean thumbnailVisible = ((dirtyFlags & 0x24L) != 0) ? imageUrl != null : false;
        boolean scoreNull;
        boolean scoreNotNull;

        // 0x29 means isRankVisible, score or a full refresh changed; bits 0x100 and above are
        // scratch flags recording which way the null checks went in this pass.
        if (((dirtyFlags & 0x29L) != 0)) {
            if ((dirtyFlags & 0x28L) != 0) {
                // read score == null
                scoreNull = ((score) == (null));
                if((dirtyFlags & 0x28L) != 0) {
                        if(scoreNull) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                }
            } else {
                scoreNull = false;
            }
            // read score != null
            scoreNotNull = ((score) != (null));
            if((dirtyFlags & 0x29L) != 0) {
                    if(scoreNotNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
            }
        } else {
            scoreNotNull = false;
            scoreNull = false;
        }
        boolean rankNumberNotNull;
        boolean rankNumberNull;
        // 0x31 means isRankVisible, rankNumber or a full refresh changed. 0x800 marks a non-null
        // rankNumber and 0x2000 a non-null score; either one enables the notRankVisible read
        // below.
        if (((dirtyFlags & 0x31L) != 0)) {
            // read rankNumber != null
            rankNumberNotNull = ((rankNumber) != (null));
            if((dirtyFlags & 0x31L) != 0) {
                    if(rankNumberNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                // read rankNumber == null
                rankNumberNull = ((rankNumber) == (null));
                if((dirtyFlags & 0x30L) != 0) {
                        if(rankNumberNull) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                }
            } else {
                rankNumberNull = false;
            }
        } else {
            rankNumberNotNull = false;
            rankNumberNull = false;
        }
        boolean notRankVisible;
        if ((dirtyFlags & 0x2800L) != 0) {
                // read !isRankVisible
                notRankVisible = !ViewDataBinding.safeUnbox((isRankVisible));
        } else {
                notRankVisible = false;
        }
        long rankTextDirtyFlags = dirtyFlags & 0x30L;
        // read String.valueOf(Math.max(rankNumber == null ? 0 : rankNumber, 0))
        String rankNumberString = rankTextDirtyFlags != 0
                ? String.valueOf(Math.max(rankNumberNull ? 0 : rankNumber.intValue(), 0)) : null;
        long scoreTextDirtyFlags = dirtyFlags & 0x28L;
        // read String.format("%spt", formatNumber(score == null ? 0 : score))
        String scoreString = scoreTextDirtyFlags != 0
                ? String.format("%spt", Format.formatNumber(Long.valueOf(scoreNull ? 0L : score.longValue()))) : null;
        long rankVisibilityDirtyFlags = dirtyFlags & 0x31L;
        boolean rankVisible;
        if (rankVisibilityDirtyFlags != 0) {
                // Rank shows only when rankNumber is non-null and isRankVisible unboxes to true;
                // rankNumber 5 with isRankVisible null stays hidden.
                rankVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(rankNumberNotNull ? ViewDataBinding.safeUnbox(isRankVisible) : false));
        } else {
                rankVisible = false;
        }
        long scoreVisibilityDirtyFlags = dirtyFlags & 0x29L;
        // Score shows only when it is non-null and rank is not flagged visible: score 120 with
        // isRankVisible true stays hidden, with isRankVisible null it shows.
        if (scoreVisibilityDirtyFlags != 0) {
            if (scoreNotNull) {
                scoreVisible = notRankVisible;
            }
            scoreVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(scoreVisible));
        }
        // Image and visibility both follow imageUrl, so a null URL hides the thumbnail.
        if ((dirtyFlags & 0x24L) != 0) {
            ViewExtensionsKt.setImageUri(this.thumbnailView, imageUrl);
            ViewExtensionsKt.setVisible(this.thumbnailView, thumbnailVisible);
        }
        if (scoreTextDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.scoreText, scoreString);
        }
        if (scoreVisibilityDirtyFlags != 0) {
            ViewExtensionsKt.setVisible(this.scoreText, scoreVisible);
        }
        // Icon and container share one visibility value, so they appear and disappear together.
        if (rankVisibilityDirtyFlags != 0) {
            ViewExtensionsKt.setVisible(this.rankIcon, rankVisible);
            ViewExtensionsKt.setVisible(this.rankContainer, rankVisible);
        }
        if (rankTextDirtyFlags != 0) {
            this.rankText.setText(rankNumberString);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            ViewExtensionsKt.setVisible(this.maxRankText, maxRankVisible);
        }
    }

    /**
     * No observable objects are tracked (local field count 0), so there are no field changes to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
