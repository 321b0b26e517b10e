/*
 * Exposes the content layout's views as final fields: eleven nested AbstractTextBinding items plus
 * a logo, a badge, a title, a header and a banner. The constructor stores each object handed in by
 * a subclass and registers every nested item as a contained binding, so each item is tied to this
 * binding for rebinds and lifecycle handling. No binding variables are declared here.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ContentBinding extends ViewDataBinding {
    /**
     * Each item is a nested binding object rather than a view, and its views are reached through
     * that binding's own fields.
     */
    public final AbstractTextBinding firstItem;
    public final AbstractTextBinding secondItem;
    public final AbstractTextBinding thirdItem;
    public final AbstractTextBinding fourthItem;
    public final AbstractTextBinding fifthItem;
    public final AbstractTextBinding sixthItem;
    public final AbstractTextBinding seventhItem;
    public final AbstractTextBinding eighthItem;
    public final AbstractTextBinding ninthItem;
    public final AbstractTextBinding tenthItem;
    public final ImageView logoImage;
    public final LinearLayout headerLayout;
    public final ImageView badgeImage;
    public final TextView titleText;
    public final RelativeLayout bannerLayout;
    /**
     * This field is declared after the banner and assigned last in the constructor, but it is
     * still registered as a contained binding like the other ten items.
     */
    public final AbstractTextBinding eleventhItem;

    protected ContentBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AbstractTextBinding firstItem, AbstractTextBinding secondItem
        , AbstractTextBinding thirdItem, AbstractTextBinding fourthItem
        , AbstractTextBinding fifthItem, AbstractTextBinding sixthItem
        , AbstractTextBinding seventhItem, AbstractTextBinding eighthItem
        , AbstractTextBinding ninthItem, AbstractTextBinding tenthItem, ImageView logoImage
        , LinearLayout headerLayout, ImageView badgeImage, TextView titleText
        , RelativeLayout bannerLayout, AbstractTextBinding eleventhItem) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each item assignment is followed by setContainedBinding, which ties the child to this
        // binding. Any new item needs the same call, placed after its field is assigned.
        this.firstItem = firstItem;
        this.setContainedBinding(this.firstItem);
        this.secondItem = secondItem;
        this.setContainedBinding(this.secondItem);
        this.thirdItem = thirdItem;
        this.setContainedBinding(this.thirdItem);
        this.fourthItem = fourthItem;
        this.setContainedBinding(this.fourthItem);
        this.fifthItem = fifthItem;
        this.setContainedBinding(this.fifthItem);
        this.sixthItem = sixthItem;
        this.setContainedBinding(this.sixthItem);
        this.seventhItem = seventhItem;
        this.setContainedBinding(this.seventhItem);
        this.eighthItem = eighthItem;
        this.setContainedBinding(this.eighthItem);
        this.ninthItem = ninthItem;
        this.setContainedBinding(this.ninthItem);
        this.tenthItem = tenthItem;
        this.setContainedBinding(this.tenthItem);
        // The plain views are only stored and need no registration.
        this.logoImage = logoImage;
        this.headerLayout = headerLayout;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
        this.bannerLayout = bannerLayout;
        this.eleventhItem = eleventhItem;
        this.setContainedBinding(this.eleventhItem);
    }
}
