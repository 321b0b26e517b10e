/*
 * Binds a notice resource and a visible flag onto a notice row: the notice body becomes the title
 * text and the flag is passed to a ripple background on the root. Each setter stores its value,
 * sets its own dirty bit and requests a rebind, and executeBindings snapshots the bits and updates
 * only what they cover. Bit 1 is the notice, bit 2 the flag and bit 4 the full invalidate, so mask
 * 0x5 gates the title and mask 0x6 gates the ripple.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.Notice;
import com.obtarel.pokota.extention.ViewExtensions;
import com.obtarel.pokota.net.response.NoticeResource;
import com.facebook.drawee.view.SimpleDraweeView;

public class NoticeItemBinding extends NoticeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Seven views are mapped by id into slots 2 to 8; slot 0 is the root and slot 1 is left to
        // the layout, for nine slots.
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.container_image, 3);
        sViewsWithIds.put(R.id.circle, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.adminImage, 6);
        sViewsWithIds.put(R.id.time, 7);
        sViewsWithIds.put(R.id.follow, 8);
    }

    private final RelativeLayout rootLayout9;
    private long mDirtyFlags = -1L;

    public NoticeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private NoticeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mapped slots are passed in the order the base constructor expects, which differs
        // from slot order, so the slot numbers and argument positions must change together.
        super(bindingComponent, root, 0, (SimpleDraweeView) bindings[6],
                (TextView) bindings[1], (SimpleDraweeView) bindings[4],
                (LinearLayout) bindings[2], (RelativeLayout) bindings[3],
                (ImageButton) bindings[8], (SimpleDraweeView) bindings[5],
                (TextView) bindings[7]);

        this.titleText.setTag(null);

        rootLayout9 = (RelativeLayout) bindings[0];
        rootLayout9.setTag(null);

        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 4 alone still triggers both updates, because 4 lies inside both 0x5 and 0x6.
            mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setNotice(NoticeResource notice) {
        this.notice = notice;
        synchronized(this){
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
        synchronized(this){
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String titleAdmin = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        NoticeResource notice = this.notice;
        boolean visible = this.visible;
        Notice notice1 = null;

        // Walks from the resource to its Notice to the body; a null at either step leaves the
        // title text null.
        if((dirtyFlags & 0x5L) != 0) {
            if(notice != null) {
                notice1 = notice.getNotice();
            }

            if(notice1 != null) {
                titleAdmin = notice1.getBody();
            }
        }

        if((dirtyFlags & 0x6L) != 0) {
            // Example: after setVisible(true) only bit 2 is set, so 0x6 matches and the ripple is
            // re-applied, while 0x5 fails and the title is left untouched.
            ViewExtensions.setRippleBackground(this.rootLayout9, 0, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, visible,
                    getColorFromResource(rootLayout9, R.color.default_ripple_color));
        }

        if((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleAdmin);
        }

    }

}
