/*
 * Abstract binding for a notification layout. It holds containers, title and subtitle TextViews,
 * icon, badge and close ImageViews, and an included ImagePairBaseBinding for the user thumbnail.
 * The constructor only stores the views a subclass hands in. It also registers the included
 * binding so that its state is tracked together with this one.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class UserNotificationBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView badgeImage;
    public final android.widget.ImageView closeButton;
    public final android.widget.ImageView iconImage;
    public final android.widget.RelativeLayout iconContainer;
    public final android.widget.RelativeLayout notificationContainer;
    /**
     * This is public here because the root layout has a mapped id, unlike the private roots in the
     * other bindings.
     */
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView subTitle;
    public final android.widget.LinearLayout subTitleContainer;
    public final android.widget.RelativeLayout textContainer;
    public final android.widget.RelativeLayout mainContainer;
    /**
     * This is a nested binding for an included layout, not a plain view. It is refreshed through
     * its own binding methods.
     */
    public final ImagePairBaseBinding userThumbnail;
    public final android.widget.TextView title;
    public final android.widget.LinearLayout titleContainer;

    protected UserNotificationBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView badgeImage
        , android.widget.ImageView closeButton
        , android.widget.ImageView iconImage
        , android.widget.RelativeLayout iconContainer
        , android.widget.RelativeLayout notificationContainer
        , android.widget.RelativeLayout rootLayout
        , android.widget.TextView subTitle
        , android.widget.LinearLayout subTitleContainer
        , android.widget.RelativeLayout textContainer
        , android.widget.RelativeLayout mainContainer
        , ImagePairBaseBinding userThumbnail
        , android.widget.TextView title
        , android.widget.LinearLayout titleContainer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.badgeImage = badgeImage;
        this.closeButton = closeButton;
        this.iconImage = iconImage;
        this.iconContainer = iconContainer;
        this.notificationContainer = notificationContainer;
        this.rootLayout = rootLayout;
        this.subTitle = subTitle;
        this.subTitleContainer = subTitleContainer;
        this.textContainer = textContainer;
        this.mainContainer = mainContainer;
        this.userThumbnail = userThumbnail;
        // Registers the nested binding as contained by this one, which is needed for the parent to
        // drive the child's state.
        setContainedBinding(this.userThumbnail);
        this.title = title;
        this.titleContainer = titleContainer;
    }

}
