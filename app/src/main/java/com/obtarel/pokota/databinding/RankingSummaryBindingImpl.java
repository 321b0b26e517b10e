/*
 * Binds a RankingCategory's title and image to a summary card and manages five included thumbnail
 * bindings alongside it. setRankingCategory marks bit 0x20 and requests a rebind. executeBindings
 * then copies and clears the dirty bits under the lock, updates the title and image only when a
 * category or a full invalidate is pending, and runs each thumbnail binding's pending work.
 * Invalidation, pending checks and the lifecycle owner are passed on to all five children, and
 * each child's change report sets its own bit. No category data is handed to the thumbnails here.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.RankingCategory;
import com.obtarel.pokota.widget.ExtraContainerView;
import com.facebook.drawee.view.SimpleDraweeView;

public class RankingSummaryBindingImpl extends RankingSummaryBinding2  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // There are 13 slots. The frames in slots 3 to 7 each include view_user_thumbnail, and the
        // child bindings sit in slots 8 to 12 in the same order. No view is looked up by id.
        includes = new ViewDataBinding.IncludedLayouts(13);
        includes.setIncludes(3, new String[] {"view_user_thumbnail"}, new int[] {8}, new int[] {R.layout.view_user_thumbnail});
        includes.setIncludes(4, new String[] {"view_user_thumbnail"}, new int[] {9}, new int[] {R.layout.view_user_thumbnail});
        includes.setIncludes(5, new String[] {"view_user_thumbnail"}, new int[] {10}, new int[] {R.layout.view_user_thumbnail});
        includes.setIncludes(6, new String[] {"view_user_thumbnail"}, new int[] {11}, new int[] {R.layout.view_user_thumbnail});
        includes.setIncludes(7, new String[] {"view_user_thumbnail"}, new int[] {12}, new int[] {R.layout.view_user_thumbnail});
        viewsWithIds = null;
    }

    private final ExtraContainerView extraContainerView;
    private final SimpleDraweeView thumbnailImageView;
    private final TextView titleTextView;
    /**
     * Bits 0x1, 0x2, 0x4, 0x8 and 0x10 mark a change in the first, fifth, fourth, second and third
     * thumbnail binding. 0x20 marks a new category and 0x40 a full invalidate.
     */
    private long dirtyFlags = -1L;

    public RankingSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private RankingSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // First is binding slot 12 and frame slot 7, fifth is 11 and 6, fourth is 10 and 5, second
        // is 9 and 4, third is 8 and 3. The 5 passed up is the count of observed local fields, one
        // per thumbnail binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 5, (com.obtarel.pokota.databinding.ImagePairBaseBinding) bindings[12], (FrameLayout) bindings[7], (com.obtarel.pokota.databinding.ImagePairBaseBinding) bindings[11], (FrameLayout) bindings[6], (com.obtarel.pokota.databinding.ImagePairBaseBinding) bindings[10], (FrameLayout) bindings[5], (com.obtarel.pokota.databinding.ImagePairBaseBinding) bindings[9], (FrameLayout) bindings[4], (com.obtarel.pokota.databinding.ImagePairBaseBinding) bindings[8], (FrameLayout) bindings[3]);
        this.extraContainerView = (ExtraContainerView) bindings[0];
        this.extraContainerView.setTag(null);
        this.thumbnailImageView = (SimpleDraweeView) bindings[1];
        this.thumbnailImageView.setTag(null);
        this.titleTextView = (TextView) bindings[2];
        this.titleTextView.setTag(null);
        this.firstThumbnailFrame.setTag(null);
        this.fifthThumbnailFrame.setTag(null);
        this.fourthThumbnailFrame.setTag(null);
        this.secondThumbnailFrame.setTag(null);
        this.thirdThumbnailFrame.setTag(null);
        setRootTag(root);
        // The first bind runs even without a category, filling the title and image from null
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        // Each child is invalidated too, so a full rebind repaints all five thumbnails.
        firstThumbnailBinding.invalidateAll();
        fifthThumbnailBinding.invalidateAll();
        fourthThumbnailBinding.invalidateAll();
        secondThumbnailBinding.invalidateAll();
        thirdThumbnailBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending here, because its bindings run inside this
        // executeBindings. The checks stop at the first child that reports true.
        if (firstThumbnailBinding.hasPendingBindings()) {
            return true;
        }
        if (fifthThumbnailBinding.hasPendingBindings()) {
            return true;
        }
        if (fourthThumbnailBinding.hasPendingBindings()) {
            return true;
        }
        if (secondThumbnailBinding.hasPendingBindings()) {
            return true;
        }
        if (thirdThumbnailBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setRankingCategory(RankingCategory rankingCategory) {
        this.rankingCategory = rankingCategory;
        synchronized(this) {
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to each child, so all six bindings hold it.
        firstThumbnailBinding.setLifecycleOwner(lifecycleOwner);
        fifthThumbnailBinding.setLifecycleOwner(lifecycleOwner);
        fourthThumbnailBinding.setLifecycleOwner(lifecycleOwner);
        secondThumbnailBinding.setLifecycleOwner(lifecycleOwner);
        thirdThumbnailBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 4 map to the first, fifth, fourth, second and third thumbnail binding, and each
        // has its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstThumbnailBinding((com.obtarel.pokota.databinding.ImagePairBaseBinding) object, fieldId);
            case 1 :
                return onChangeFifthThumbnailBinding((com.obtarel.pokota.databinding.ImagePairBaseBinding) object, fieldId);
            case 2 :
                return onChangeFourthThumbnailBinding((com.obtarel.pokota.databinding.ImagePairBaseBinding) object, fieldId);
            case 3 :
                return onChangeSecondThumbnailBinding((com.obtarel.pokota.databinding.ImagePairBaseBinding) object, fieldId);
            case 4 :
                return onChangeThirdThumbnailBinding((com.obtarel.pokota.databinding.ImagePairBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstThumbnailBinding(com.obtarel.pokota.databinding.ImagePairBaseBinding FirstThumbnailBinding, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the bit. Returning true reports the change so a rebind follows,
            // and any other id returns false. The same holds for the four handlers below.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFifthThumbnailBinding(com.obtarel.pokota.databinding.ImagePairBaseBinding FifthThumbnailBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFourthThumbnailBinding(com.obtarel.pokota.databinding.ImagePairBaseBinding FourthThumbnailBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSecondThumbnailBinding(com.obtarel.pokota.databinding.ImagePairBaseBinding SecondThumbnailBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeThirdThumbnailBinding(com.obtarel.pokota.databinding.ImagePairBaseBinding ThirdThumbnailBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x10;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RankingCategory rankingCategory = this.rankingCategory;
        java.lang.String titleTextView = null;
        java.lang.String thumbnailImageViewRankingCategoryImage_url = null;

        // Mask 0x60 means a new category or a full invalidate. A change reported by a thumbnail
        // alone (bits 0x1 to 0x10) skips the title and image.
        if ((dirtyFlags & 0x60L) != 0) {
            // A null category leaves both values null. The title is then cleared and setImageUri
            // receives a null URL.
            if (rankingCategory != null) {
                titleTextView = rankingCategory.getTitle();
                thumbnailImageViewRankingCategoryImage_url = rankingCategory.getImage_url();
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            com.obtarel.pokota.util.ViewExtensionsKt.setImageUri(this.thumbnailImageView, thumbnailImageViewRankingCategoryImage_url);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, titleTextView);
        }
        // Each child's own pending bindings run in this pass, in field-declaration order.
        executeBindingsOn(this.firstThumbnailBinding);
        executeBindingsOn(this.fifthThumbnailBinding);
        executeBindingsOn(this.fourthThumbnailBinding);
        executeBindingsOn(this.secondThumbnailBinding);
        executeBindingsOn(this.thirdThumbnailBinding);
    }
}
