/*
 * Renders a pocobox collection row from two icon flags and a collection. Each setter stores its
 * value, sets one dirty bit (1 user icon, 2 pocobox icon, 4 collection) and requests a rebind,
 * while invalidateAll sets bit 8, which lies in every mask. executeBindings snapshots the bits and
 * recomputes only the groups they touch: 0x9 drives the user container, 0xa the pocobox container,
 * and 0xc the badges, colors, combo text and root visibility. Hidden states use visibility 4
 * (INVISIBLE), so hidden views keep their layout space.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.PocoboxCollection;
import com.obtarel.pokota.widget.ExtraContainerView;
import com.facebook.drawee.view.SimpleDraweeView;

public class PocoboxCollectionItemBinding extends PocoboxCollectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Three views are found by id into slots 7 to 9; slot 0 is the root and slots 1 to 6 come
        // from the layout, for ten slots in all.
        sViewsWithIds.put(R.id.comboContainer, 7);
        sViewsWithIds.put(R.id.pocoboxIconImage, 8);
        sViewsWithIds.put(R.id.userIconImage, 9);
    }

    private final RelativeLayout rootLayout;
    private final ExtraContainerView userContainer;
    private final TextView countText;
    private final ExtraContainerView pocoboxContainer;
    private final RelativeLayout currentBadge;
    private final ImageView collectedBadge;
    /**
     * Starting at -1 marks every group dirty, so the first pass writes all views even if no setter
     * has run.
     */
    private long mDirtyFlags = -1L;

    public PocoboxCollectionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PocoboxCollectionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes comboBackground in the base; slots 0, 1 and 3 to 6 are kept in the
        // private fields assigned below.
        super(bindingComponent, root, 0, (LinearLayout) bindings[7],
                (ExtraContainerView) bindings[2], (ImageView) bindings[8],
                (SimpleDraweeView) bindings[9]);

        this.comboBackground.setTag(null);

        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        userContainer = (ExtraContainerView) bindings[1];
        userContainer.setTag(null);

        countText = (TextView) bindings[3];
        countText.setTag(null);
        pocoboxContainer = (ExtraContainerView) bindings[4];
        pocoboxContainer.setTag(null);

        currentBadge = (RelativeLayout) bindings[5];
        currentBadge.setTag(null);

        collectedBadge = (ImageView) bindings[6];
        collectedBadge.setTag(null);

        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, since 8 alone already selects all three groups.
            mDirtyFlags = 8L;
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
    public void setShowUserIcon(Boolean showUserIcon) {
        this.showUserIcon = showUserIcon;
        synchronized(this){
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setShowPocoboxIcon(Boolean showPocoboxIcon) {
        this.showPocoboxIcon = showPocoboxIcon;
        synchronized(this){
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setCollection(PocoboxCollection collection) {
        this.collection = collection;
        synchronized(this){
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String countComboCount = null;
        boolean pocoboxContainerDirty = false;
        int pocoboxContainerColor = 0;
        int pocoboxContainerColorResource = 0;
        boolean userIconDirty = false;
        boolean countContainerDirty = false;
        int pocoboxContainerVisibility = 0;
        int userContainerVisibility = 0;
        int countContainerVisibility = 0;
        boolean current = false;
        boolean collected = false;
        int collectedBadgeContainerVisibility = 0;
        int currentBadgeContainerVisibility = 0;
        int count = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        Boolean showUserIcon = this.showUserIcon;
        Boolean showPocoboxIcon = this.showPocoboxIcon;
        PocoboxCollection collection = this.collection;

        if((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns a null flag into false, so an unset flag hides the user container.
            userIconDirty = android.databinding.ViewDataBinding.safeUnbox(showUserIcon);
            if((dirtyFlags & 0x9L) != 0) {
                if(userIconDirty) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // Example: setShowUserIcon(true) gives 0 (VISIBLE); false or null gives 4 (INVISIBLE).
            userContainerVisibility = userIconDirty ? 0 : 4;
        }

        if((dirtyFlags & 0xaL) != 0) {
            pocoboxContainerDirty = android.databinding.ViewDataBinding.safeUnbox(showPocoboxIcon);
            if((dirtyFlags & 0xaL) != 0) {
                if(pocoboxContainerDirty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            pocoboxContainerVisibility = pocoboxContainerDirty ? 0 : 4;
        }

        if((dirtyFlags & 0xcL) != 0) {
            // A null collection leaves collected, current and count at false, false and 0. That
            // hides both badges, gives black count text on a white corner color, formats the combo
            // text for 0, and makes the root invisible.
            if(collection != null) {
                collected = collection.getCollected();
                current = collection.getCurrent();
                count = collection.getCount();
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(collected) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(current) {
                    dirtyFlags |= 0x80L | 0x800L | 0x20000L;
                } else {
                    dirtyFlags |= 0x40L | 0x400L | 0x10000L;
                }
            }

            collectedBadgeContainerVisibility = collected ? 0 : 4;
            currentBadgeContainerVisibility = current ? 0 : 4;
            // A current collection inverts the palette to white text on a black corner background;
            // otherwise the text is black on white.
            pocoboxContainerColorResource = current ? getColorFromResource(countText, R.color.white) :
                    getColorFromResource(countText, R.color.black);
            pocoboxContainerColor = current ? getColorFromResource(comboBackground,
                    R.color.black) : getColorFromResource(comboBackground, android.R.color.white);
            // Only a positive count makes the root visible; 0 or a negative count sets it to 4.
            countContainerDirty = count> 0;
            // Example: a count of 3 is formatted as "3コンボ", with %s printing the Integer in
            // decimal.
            countComboCount = String.format("%sコンボ", Integer.valueOf(count));
            if((dirtyFlags & 0xcL) != 0) {
                if(countContainerDirty) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }

            countContainerVisibility = countContainerDirty ? 0 : 4;
        }

        if((dirtyFlags & 0x9L) != 0) {
            userContainer.setVisibility(userContainerVisibility);
        }

        if((dirtyFlags & 0xaL) != 0) {
            pocoboxContainer.setVisibility(pocoboxContainerVisibility);
        }

        // Changing only the collection sets bit 4, which misses 0x9 and 0xa, so this block runs
        // and both icon containers are left untouched.
        if((dirtyFlags & 0xcL) != 0) {
            this.comboBackground.setCornerBackgroundColor(pocoboxContainerColor);
            rootLayout.setVisibility(countContainerVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countComboCount);
            this.countText.setTextColor(pocoboxContainerColorResource);
            this.currentBadge.setVisibility(currentBadgeContainerVisibility);
            this.collectedBadge.setVisibility(collectedBadgeContainerVisibility);
        }
    }

}
