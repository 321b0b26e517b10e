/*
 * Base for the pocobox collection item. It keeps the combo container, the combo background and the
 * two icon views. It declares three inputs, a user icon flag, a pocobox icon flag and a
 * collection, which subclasses store and render. The static inflate methods build the binding from
 * the item_pocobox_collection layout, using DataBindingUtil's default component when none is
 * given, and cast the result to this type.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.PocoboxCollection;
import com.obtarel.pokota.widget.ExtraContainerView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class PocoboxCollectionBinding extends ViewDataBinding {

    public final LinearLayout comboContainer;

    public final ExtraContainerView comboBackground;

    public final ImageView pocoboxIconImage;

    public final SimpleDraweeView userIconImage;

    /**
     * Boxed, so it can be null; the subclass unboxes it with safeUnbox, which turns null into
     * false.
     */
    protected Boolean showUserIcon;

    protected Boolean showPocoboxIcon;

    protected PocoboxCollection collection;

    protected PocoboxCollectionBinding(DataBindingComponent bindingComponent,
                                       View root,
                                       int localFieldCount,
                                       LinearLayout comboContainer,
                                       ExtraContainerView comboBackground,
                                       ImageView pocoboxIconImage,
                                       SimpleDraweeView userIconImage) {
        super(bindingComponent, root, localFieldCount);
        this.comboContainer = comboContainer;
        this.comboBackground = comboBackground;
        this.pocoboxIconImage = pocoboxIconImage;
        this.userIconImage = userIconImage;
    }

    public abstract void setShowUserIcon(Boolean showUserIcon);

    public abstract void setShowPocoboxIcon(Boolean showPocoboxIcon);

    public abstract void setCollection(PocoboxCollection collection);

    public static PocoboxCollectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with whatever default component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PocoboxCollectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds only if the binding for this layout extends this type; otherwise it
        // throws ClassCastException.
        return (PocoboxCollectionBinding)DataBindingUtil.inflate(inflater, R.layout.item_pocobox_collection, root, attachToRoot, bindingComponent);
    }
}
