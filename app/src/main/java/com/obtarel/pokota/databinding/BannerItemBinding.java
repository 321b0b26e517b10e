/*
 * Base binding type for a banner item, holding its single image view and the Banner value it is
 * meant to show; a subclass implements setBanner and decides how that value reaches the view.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.obtarel.pokota.entity.Banner;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class BannerItemBinding extends ViewDataBinding
{

    public final SimpleDraweeView bannerImage;

    protected Banner banner;

    protected BannerItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , SimpleDraweeView bannerImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.bannerImage = bannerImage;
    }
    public abstract void setBanner(Banner banner);
}
