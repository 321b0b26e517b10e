package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class FeedItemBaseBinding extends ViewDataBinding {
    public final TextView titleView;
    public final ImageView iconView;
    public final ImageView badgeView;
    public final TextView countView;
    public final SimpleDraweeView photoView;
    public final TextView timeView;
    public final SimpleDraweeView thumbView;
    protected String mStatus;
    protected String mDescription;
    protected boolean mSelected;
    protected boolean mVerified;
    protected String mExtra;
    protected boolean mEnabled;
    protected String mName;

    protected FeedItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView titleView
        , ImageView iconView
        , ImageView badgeView
        , TextView countView
        , SimpleDraweeView photoView
        , TextView timeView
        , SimpleDraweeView thumbView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.countView = countView;
        this.photoView = photoView;
        this.timeView = timeView;
        this.thumbView = thumbView;
    }

    public abstract void setStatus(String status);

    public abstract void setDescription(String description);

    public abstract void setSelected(boolean selected);

    public abstract void setVerified(boolean verified);

    public abstract void setExtra(String extra);

    public abstract void setEnabled(boolean enabled);

    public abstract void setName(String name);
}
