/*
 * Holds the login bonus calendar's views as final fields: seven day images, a description text, a
 * check-in icon and a root layout, all handed in by a subclass constructor. Here the days are
 * plain image views rather than nested bindings, so nothing is registered as contained.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class LoginBonusCalendarBaseBinding extends ViewDataBinding {

    public final ImageView checkinIcon;
    public final ImageView day1;
    public final ImageView day2;
    public final ImageView day3;
    public final ImageView day4;
    public final ImageView day5;
    public final ImageView day6;
    public final ImageView day7;
    public final RelativeLayout rootLayout;
    public final TextView description;

    /**
     * LoginBonusCalendarBinding casts its mapped slots in exactly this parameter order, so
     * reordering here must be matched there.
     */
    protected LoginBonusCalendarBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RelativeLayout rootLayout, ImageView day1, ImageView day2, ImageView day3,
            ImageView day4, ImageView day5, ImageView day6, ImageView day7, TextView description,
            ImageView checkinIcon) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.day1 = day1;
        this.day2 = day2;
        this.day3 = day3;
        this.day4 = day4;
        this.day5 = day5;
        this.day6 = day6;
        this.day7 = day7;
        this.description = description;
        this.checkinIcon = checkinIcon;
    }
}
