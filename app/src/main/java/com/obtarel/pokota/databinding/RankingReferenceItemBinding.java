/*
 * Declares the binding type for a ranking row that shows a Fun. It holds the row's level, name,
 * icon, rank name, coin count and container views, plus a nested ImagePairBaseBinding for the
 * thumbnail. setFun, implemented by a subclass, supplies the data stored in mFun.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.entity.Fun;
import com.obtarel.pokota.widget.LevelView;

public abstract class RankingReferenceItemBinding extends ViewDataBinding {

    //variables
    protected Fun mFun;

    //views
    public final com.obtarel.pokota.widget.LevelView levelView;
    public final android.widget.RelativeLayout container;
    public final android.widget.TextView coinCountText;
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView nameText;
    public final android.widget.TextView rankNameText;
    public final com.obtarel.pokota.databinding.ImagePairBaseBinding thumbnailBinding;

    protected RankingReferenceItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LevelView levelView, TextView nameText, ImageView iconImage
        , TextView rankNameText, TextView coinCountText, RelativeLayout container
        , ImagePairBaseBinding thumbnailBinding) {
        super(bindingComponent, root, localFieldCount);
        this.levelView = levelView;
        this.nameText = nameText;
        this.iconImage = iconImage;
        this.rankNameText = rankNameText;
        this.coinCountText = coinCountText;
        this.container = container;
        this.thumbnailBinding = thumbnailBinding;
        // Registers the included layout's binding as contained in this one, so its rebind requests
        // are routed through this binding rather than scheduled on their own.
        setContainedBinding(this.thumbnailBinding);
    }

    public abstract void setFun(Fun value);

}
