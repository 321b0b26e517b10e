/*
 * Binds a RankingCategory to a four-view item: a container, a thumbnail image, a title text and a
 * rank text. setRankingCategory marks a dirty bit and requests a rebind. executeBindings then
 * copies and clears the bits under the lock, reads the title, rank and image URL, and writes them
 * to the views. The rank text shows the number, or a dash when the rank is null. No field is
 * observed, so updates arrive only through setRankingCategory or invalidateAll.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.obtarel.pokota.entity.RankingCategory;
import com.obtarel.pokota.widget.ExtraContainerView;
import com.facebook.drawee.view.SimpleDraweeView;

public class RankingCategoryItemBindingImpl extends RankingCategoryBinding2 {

    /**
     * Both tables are null because the layout has no include and no view that is looked up by id
     * alone.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    private final ExtraContainerView extraContainerView;
    private final SimpleDraweeView thumbnailImageView;
    private final TextView titleTextView;
    private final TextView rankTextView;
    /**
     * Bit 0x1 means the category changed and 0x2 means a full rebind. Bits 0x4 and 0x8 are set
     * only on the local copy inside executeBindings, to choose the rank text. The -1 start value
     * is replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;

    public RankingCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the number of bound views, read from the root into an array indexed 0 to 3 in the
        // order the constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private RankingCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.extraContainerView = (ExtraContainerView) bindings[0];
        this.extraContainerView.setTag(null);
        this.thumbnailImageView = (SimpleDraweeView) bindings[1];
        this.thumbnailImageView.setTag(null);
        this.titleTextView = (TextView) bindings[2];
        this.titleTextView.setTag(null);
        this.rankTextView = (TextView) bindings[3];
        this.rankTextView.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are filled even before a category is set, showing
        // an empty title and a dash as the rank.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setRankingCategory(RankingCategory rankingCategory) {
        this.rankingCategory = rankingCategory;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the bits under the lock means a setter call that lands during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RankingCategory rankingCategory = this.rankingCategory;
        java.lang.String titleTextView = null;
        boolean rankingHasRank = false;
        java.lang.String thumbnailImageViewRankingCategoryImage_url = null;
        java.lang.Integer rankingCategoryRank = null;
        java.lang.String rankTextViewRankingHasRankRankingCategoryRank = null;
        java.lang.String rankingCategoryTitle = null;
        java.lang.String rankTextViewRankingHasRankValueException0RankingCategoryRank = null;

        // Mask 0x3 covers both a new category and a full invalidate.
        if ((dirtyFlags & 0x3) != 0) {
            if (rankingCategory != null) {
                rankingCategoryTitle = rankingCategory.getTitle();
                rankingCategoryRank = rankingCategory.getRank();
                thumbnailImageViewRankingCategoryImage_url = rankingCategory.getImage_url();
            }
            // Choosing the rank text: with rank 3, bit 0x8 is set and the text becomes "3". With a
            // null rank or a null category, bit 0x4 is set and the text becomes a dash.
            rankingHasRank = (rankingCategoryRank) != (null);
            if ((dirtyFlags & 0x3) != 0) {
                if (rankingHasRank) {
                    dirtyFlags |= 0x8;
                }
                else {
                    dirtyFlags |= 0x4;
                }
            }
        }

        titleTextView = rankingCategoryTitle;

        if ((dirtyFlags & 0x8) != 0) {
            // This runs only when the rank is non-null, so safeUnbox never substitutes its default
            // zero here.
            rankTextViewRankingHasRankRankingCategoryRank = java.lang.String.valueOf(ViewDataBinding.safeUnbox(rankingCategoryRank));
        }

        if ((dirtyFlags & 0x3) != 0) {
            rankTextViewRankingHasRankValueException0RankingCategoryRank = rankingHasRank ? rankTextViewRankingHasRankRankingCategoryRank : "-";
        }
        if ((dirtyFlags & 0x3) != 0) {
            // A null category passes a null URL to setImageUri and null text to the title.
            com.obtarel.pokota.util.ViewExtensionsKt.setImageUri(this.thumbnailImageView, thumbnailImageViewRankingCategoryImage_url);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, titleTextView);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rankTextView, rankTextViewRankingHasRankValueException0RankingCategoryRank);
        }
    }

}
