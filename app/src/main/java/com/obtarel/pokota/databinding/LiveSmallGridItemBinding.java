/*
 * Binds a LiveResource to a small grid cell by writing the user's name into nameText. image,
 * liveContainer and commentSpeedIndicator are mapped by id and receive no values here.
 * setLiveResource sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings first clears the
 * flags under the instance lock, then updates nameText when either bit was pending.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.User;
import com.obtarel.pokota.net.response.LiveResource;
import com.obtarel.pokota.widget.CommentSpeedIndicatorView;
import com.facebook.drawee.view.SimpleDraweeView;

public class LiveSmallGridItemBinding extends ItemLiveSmallGridBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 4 are found by id. nameText at slot 1 is found through its tag, and the root
        // is at 0.
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.liveContainer, 3);
        sViewsWithIds.put(R.id.commentSpeedIndicator, 4);
    }

    private final FrameLayout mboundView0;
    // bit 0: liveResource, 1: full rebind
    private long mDirtyFlags = -1L;

    public LiveSmallGridItemBinding(DataBindingComponent bindingComponent, View root) {
        // The bindings array has 5 slots, indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LiveSmallGridItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommentSpeedIndicatorView) bindings[4]
            , (SimpleDraweeView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 alone passes the 0x3 test, so a full rebind rewrites nameText even when no
            // resource has been set.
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
    public boolean setVariable(int variableId, Object variable) {
        // This is the only id accepted. Any other id returns false and leaves the flags untouched.
        if (4 == variableId) {
            setLiveResource((LiveResource) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLiveResource(LiveResource LiveResource) {
        this.mLiveResource = LiveResource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // A setLiveResource call that lands after this snapshot sets a new bit and requests
            // another pass, so the newer name still arrives.
            mDirtyFlags = 0;
        }
        LiveResource liveResource = this.mLiveResource;
        String userName = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null resource or null user yields a null name. For example, setLiveResource(null)
            // replaces the previous name with null.
            User user = liveResource != null ? liveResource.getUser() : null;
            userName = user != null ? user.getName() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, userName);
        }
    }
}
