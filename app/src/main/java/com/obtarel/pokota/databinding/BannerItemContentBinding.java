/*
 * Binds a banner item whose root view is itself the SimpleDraweeView, so mapBindings needs one
 * slot and no id table. Its only visible work is styling: the first pass after invalidateAll
 * applies a fixed rounded background to the image. setBanner stores the value without setting any
 * dirty bit.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.Banner;

public class BannerItemContentBinding extends com.obtarel.pokota.databinding.BannerItemBinding
{

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static
    {
        sIncludes =
                null;
        sViewsWithIds = null;
    }

    public BannerItemContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BannerItemContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[0]
            );
        // Clears the lookup tag that mapBindings relied on, now that the view is held in a field.
        this.bannerImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag executeBindings tests, so setting it here is what makes
                // the next pass redraw the background; during construction this replaces the
                // all-ones initial value.
                mDirtyFlags = 0x2L;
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
    public void setBanner(Banner banner) {
            this.banner = banner;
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
        // For example, a pass reached after invalidateAll has flags 0x2, so the test is nonzero
        // and the background is applied, while a pass with flags 0 skips the call.
        if ((dirtyFlags & 0x2L) != 0) {

                com.obtarel.pokota.extention.BackgroundExtensions.setRoundedBackground(this.bannerImage, 0, getColorFromResource(bannerImage, R.color.black),
                    (float) 2,
                    (float) 0,
                    (float) 0,
                    (float) 0,
                    (float) 0,
                    (float) 10.6,
                    (float) 0,
                    (float) 0,
                    (float) 0,
                    (float) 0, false,
                    0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
