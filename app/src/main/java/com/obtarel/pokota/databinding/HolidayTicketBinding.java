/*
 * Exposes the views of a holiday-ticket screen as final fields and declares the setter through
 * which a concrete subclass receives the HolidayTicketViewModel it binds to those views.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.feature.setting.HolidayTicketViewModel;

public abstract class HolidayTicketBinding extends ViewDataBinding {
    public final LinearLayout aboutTicketLayout;
    public final LinearLayout holidayTicketLayout;
    public final RelativeLayout ticketContainer;
    public final TextView ticketButton;
    protected HolidayTicketViewModel viewModel;

    /**
     * The view arguments are assigned once here; localFieldCount goes to the base class, which
     * sizes its table of observed fields from it.
     */
    protected HolidayTicketBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout aboutTicketLayout, LinearLayout holidayTicketLayout, RelativeLayout ticketContainer, TextView ticketButton) {
        super(bindingComponent, root, localFieldCount);
        this.aboutTicketLayout = aboutTicketLayout;
        this.holidayTicketLayout = holidayTicketLayout;
        this.ticketContainer = ticketContainer;
        this.ticketButton = ticketButton;
    }
    public abstract void setViewModel(HolidayTicketViewModel viewModel);
}
