/*
 * Binds a listener stamp row to a FIRUser and a selected flag: the user's name goes into the
 * message text, the user's thumbnail URL into thumbnailView, and selected toggles stampText
 * between VISIBLE and GONE. Setters record a value, mark a dirty bit and request a rebind;
 * executeBindings applies only the parts whose bits are set. The root, stamp image, text container
 * and message views are passed up to ListenerStampBinding, while stampText and thumbnailView stay
 * private here.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.stream.firebase.entity.FIRUser;
import com.obtarel.pokota.util.ViewExtensionsKt;
import com.facebook.drawee.view.SimpleDraweeView;

public class LiveStampBinding extends ListenerStampBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // textContainer and stampImage have ids but no bound expressions; they take slots 4 and 5
        // of the 6-slot array, after the root at 0 and bound views 1 to 3.
        sViewsWithIds.put(R.id.textContainer, 4);
        sViewsWithIds.put(R.id.stampImage, 5);
    }
    // views
    private final TextView stampText;
    private final SimpleDraweeView thumbnailView;

    // runtime
    private long dirtyFlags = -1;

    public LiveStampBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LiveStampBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.obtarel.pokota.widget.FrameAnimationView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.stampText = (android.widget.TextView) bindings[1];
        this.stampText.setTag(null);
        this.thumbnailView = (com.facebook.drawee.view.SimpleDraweeView) bindings[3];
        this.thumbnailView.setTag(null);
        this.message.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces both groups to refresh, since the masks 0x5 (user) and 0x6 (selected)
                // both include it.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void setUser(FIRUser user) {
        this.user = user;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field user
        FIRUser user = this.user;
        // field selected
        boolean selected = this.selected;
        String userName = null;
        String userThumbnailImageUrl = null;

        // With a null user, name and URL stay null and those nulls are still passed to the views
        // below.
        if (((dirtyFlags & 0x5L) != 0) && (user != null)) {
                // read user.name
                userName = user.getName();
                // read user.thumbnail_image_url
                userThumbnailImageUrl = user.getThumbnail_image_url();
        }
        int stampTextVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                    if(selected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
            }

                // read selected ? VISIBLE : GONE
                stampTextVisibility = selected ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.stampText.setVisibility(stampTextVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewExtensionsKt.setImageUri(this.thumbnailView, userThumbnailImageUrl);
            TextViewBindingAdapter.setText(this.message, userName);
        }
    }

    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        return false;
    }

}
