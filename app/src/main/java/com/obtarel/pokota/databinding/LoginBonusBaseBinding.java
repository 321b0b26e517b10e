/*
 * Holds the login bonus dialog's views: six day badges and one check-in item as nested bindings of
 * included layouts, two row containers, a description text, a check-in icon and a root layout. A
 * subclass constructor hands them all in. Each nested binding is registered with
 * setContainedBinding so it is tied to this binding as its container.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class LoginBonusBaseBinding extends ViewDataBinding {

    public final CoinItemBinding checkin;
    public final ImageView checkinIcon;
    public final LinearLayout dayRow1;
    public final LinearLayout dayRow2;
    public final CoinBadgeBinding day1;
    public final CoinBadgeBinding day2;
    public final CoinBadgeBinding day3;
    public final CoinBadgeBinding day4;
    public final CoinBadgeBinding day5;
    public final CoinBadgeBinding day6;
    public final RelativeLayout root;
    public final TextView description;

    /**
     * Arguments come in a fixed order that LoginBonusDialogBinding fills from its mapped array;
     * swapping two of the same type still compiles but binds the wrong view.
     */
    protected LoginBonusBaseBinding(DataBindingComponent bindingComponent, View rootView, int localFieldCount,
            RelativeLayout root, CoinBadgeBinding day1, CoinBadgeBinding day2, CoinBadgeBinding day3,
            CoinBadgeBinding day4, CoinBadgeBinding day5, CoinBadgeBinding day6,
            CoinItemBinding checkin, LinearLayout dayRow1, LinearLayout dayRow2,
            TextView description, ImageView checkinIcon) {
        super(bindingComponent, rootView, localFieldCount);
        this.root = root;
        this.day1 = day1;
        // Each nested binding is registered right after its field is assigned, so all seven are
        // tied to this binding before the constructor returns; plain views need no such call.
        setContainedBinding(this.day1);
        this.day2 = day2;
        setContainedBinding(this.day2);
        this.day3 = day3;
        setContainedBinding(this.day3);
        this.day4 = day4;
        setContainedBinding(this.day4);
        this.day5 = day5;
        setContainedBinding(this.day5);
        this.day6 = day6;
        setContainedBinding(this.day6);
        this.checkin = checkin;
        setContainedBinding(this.checkin);
        // The row containers, description and icon are plain views and are only stored.
        this.dayRow1 = dayRow1;
        this.dayRow2 = dayRow2;
        this.description = description;
        this.checkinIcon = checkinIcon;
    }
}
