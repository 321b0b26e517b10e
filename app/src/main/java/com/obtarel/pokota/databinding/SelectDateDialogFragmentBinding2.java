/*
 * Binds a date-selection dialog layout to SelectDateDialogFragmentViewModel. It maps the layout's
 * views, watches six Boolean LiveData fields of the view model, and repaints texts, colors,
 * drawables, visibility and clickability from them. setViewModel and the LiveData change handlers
 * only raise bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits under the lock and updates just the views whose inputs are dirty. Each LiveData field
 * has its own bit and registration slot; the view model uses bit 0x40 and a full refresh uses
 * 0x80, so either of those two repaints every view.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.BR;
import com.obtarel.pokota.R;
import com.obtarel.pokota.feature.setting.SelectDateDialogFragmentViewModel;

/**
 * Supplies the view lookups and the dirty-bit logic for the fields declared by
 * SelectDateDialogFragmentBinding, reading from a SelectDateDialogFragmentViewModel.
 */
public class SelectDateDialogFragmentBinding2 extends SelectDateDialogFragmentBinding {

    /**
     * No included layouts are mapped for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached by resource id rather than by binding tag, each with its slot in the bindings
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 12 to 14 are handed to the superclass constructor, together with the tagged slots
        // 1 to 3, 5 to 8 and 10 to 11.
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.border, 13);
        sViewsWithIds.put(R.id.cancel, 14);
    }
    /**
     * Slot 4; shown while viewModel.getTodayUsed() is true and gone otherwise.
     */
    @NonNull
    private final TextView headerText;
    /**
     * Slot 9; gone while viewModel.getTomorrowUsed() is false and visible otherwise.
     */
    @NonNull
    private final TextView footerText;
    /**
     * Slot 0, the layout root; only its tag is cleared, and it is never otherwise bound.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * mapBindings walks the inflated tree once and fills 15 slots, placing tagged views by their
     * tag index and the views in sViewsWithIds at the slot stored there.
     */
    public SelectDateDialogFragmentBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private SelectDateDialogFragmentBinding2(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // 6 is the number of LiveData slots, one per Boolean field handled in onFieldChange. Each
        // cast must match the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 6
                , (android.view.View) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
        );
        // Tags are cleared once the views are mapped, so they no longer carry the binding markers
        // that mapBindings used.
        this.messageText.setTag(null);
        this.headerText = (android.widget.TextView) bindings[4];
        this.headerText.setTag(null);
        this.closeIcon.setTag(null);
        this.footerText = (android.widget.TextView) bindings[9];
        this.footerText.setTag(null);
        this.dateIcon.setTag(null);
        this.pickerContainer.setTag(null);
        this.cancelButton.setTag(null);
        this.okButton.setTag(null);
        this.footerContainer.setTag(null);
        this.startDateText.setTag(null);
        this.endDateText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Raises the full-refresh bit so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. Every view's mask includes 0x80, so pending bits add
            // nothing to a full refresh.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the all-ones starting value of the field, means some
            // view is stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.obtarel.pokota.feature.setting.SelectDateDialogFragmentViewModel viewModel) {
        // Bit 0x40 matches every mask in executeBindings, so a new view model has all of its
        // values re-read and all of its LiveData re-registered.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 useButtonEnabled, 1
        // todayEnabled, 2 todaySelected, 3 todayRadioHidden, 4 tomorrowEnabled, 5
        // tomorrowSelected. Slot n sets bit 1 << n; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onBooleanChanged0((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onBooleanChanged1((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onBooleanChanged2((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onBooleanChanged3((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onBooleanChanged4((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onBooleanChanged5((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-value change (BR._all) marks bit 0x1, which refreshes the messageText
     * background. Any other field id returns false, meaning nothing was marked.
     */
    private boolean onBooleanChanged0(MutableLiveData<java.lang.Boolean> viewModelUseButtonEnabled, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 drives pickerContainer clickability and the cancelButton and okButton text colors.
     */
    private boolean onBooleanChanged1(MutableLiveData<java.lang.Boolean> viewModelTodayEnabled, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 matches mask 0xc4, so the closeIcon image is chosen again.
     */
    private boolean onBooleanChanged2(MutableLiveData<java.lang.Boolean> viewModelTodaySelected, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 feeds only the closeIcon visibility step.
     */
    private boolean onBooleanChanged3(MutableLiveData<java.lang.Boolean> viewModelTodayRadioHidden, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 drives footerContainer clickability and the startDateText and endDateText colors.
     */
    private boolean onBooleanChanged4(MutableLiveData<java.lang.Boolean> viewModelTomorrowEnabled, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 matches mask 0xe0, so the dateIcon image is chosen again.
     */
    private boolean onBooleanChanged5(MutableLiveData<java.lang.Boolean> viewModelTomorrowSelected, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change arriving mid-rebind then sets
        // fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectDateDialogFragmentViewModel viewModel = this.viewModel;
        // Locals keep these defaults when their branch is skipped. Each view is written only under
        // a mask that also ran the branch computing its value, so a default reaches a view only
        // when the view model is null.
        boolean viewModelUsingToday = false;
        java.lang.String viewModelTodayStr = null;
        java.lang.String viewModelTomorrowStr = null;
        int viewModelIsUsingTomorrowViewGONEViewVISIBLE = 0;
        MutableLiveData<java.lang.Boolean> viewModelUseButtonEnabled = null;
        MutableLiveData<java.lang.Boolean> viewModelTodayEnabled = null;
        MutableLiveData<java.lang.Boolean> viewModelTodaySelected = null;
        MutableLiveData<java.lang.Boolean> viewModelTodayRadioHidden = null;
        MutableLiveData<java.lang.Boolean> viewModelTomorrowEnabled = null;
        MutableLiveData<java.lang.Boolean> viewModelTomorrowSelected = null;
        int colorOkButtonColorBlackColorLightGray = 0;
        int colorCancelButtonColorBlackColorLightGray = 0;
        int colorEndDateTextColorBlackColorLightGray = 0;
        int colorStartDateTextColorBlackColorLightGray = 0;
        Drawable viewModelUseButtonEnabledInt100InverseAmbientMessageText = null;
        boolean viewModelUseButtonEnabledInt100BooleanFalseBooleanTrue = false;
        boolean viewModelTodayEnabledBooleanFalseBooleanTrue = false;
        boolean viewModelTodaySelectedBooleanFalseBooleanTrue = false;
        boolean viewModelTodayRadioHiddenBooleanFalseBooleanTrue = false;
        boolean viewModelTomorrowEnabledBooleanFalseBooleanTrue = false;
        boolean viewModelTomorrowSelectedBooleanFalseBooleanTrue = false;
        int viewModelUsingTodayViewGONEViewVISIBLE = 0;
        int viewModelTodayRadioHiddenBooleanFalseBooleanTrueViewGONEViewVISIBLE = 0;
        boolean viewModelUsingTomorrow = false;
        Drawable viewModelTodaySelectedBooleanFalseBooleanTrueRadioHolidayTicketOnRadioHolidayTicketOff = null;
        Drawable viewModelTomorrowSelectedBooleanFalseBooleanTrueRadioHolidayTicketOnRadioHolidayTicketOff = null;
        Drawable viewModelUsingTodayRadioHolidayTicketDisabledRadioHolidayTicketDisable = null;

        // 0xff covers the eight input bits. The derived bits tested after this block, 0x4000 and
        // 0x400000, are set only inside it.
        if ((dirtyFlags & 0xffL) != 0) {


            // Runs for a useButtonEnabled change, a new view model or a full refresh. With a null
            // view model the LiveData stays null and its value unboxes to false.
            if (((dirtyFlags & 0xc1L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.useButtonEnabled
                    viewModelUseButtonEnabled = viewModel.getUseButtonEnabled();
                }
                // Registering before reading means a later change to this LiveData comes back
                // through onFieldChange as slot 0.
                updateLiveDataRegistration(0, viewModelUseButtonEnabled);


                // read viewModel.useButtonEnabled.getValue()
                viewModelUseButtonEnabledInt100BooleanFalseBooleanTrue = ViewDataBinding.safeUnbox(viewModelUseButtonEnabled != null ? viewModelUseButtonEnabled.getValue() : null);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelUseButtonEnabledInt100BooleanFalseBooleanTrue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                // Example: useButtonEnabled holding true picks rectangle_corner20_black. False or
                // null picks rectangle_corner20_gray.
                viewModelUseButtonEnabledInt100InverseAmbientMessageText = viewModelUseButtonEnabledInt100BooleanFalseBooleanTrue ? getDrawableFromResource(messageText, R.drawable.rectangle_corner20_black) : getDrawableFromResource(messageText, R.drawable.rectangle_corner20_gray);
            }
            // The mask includes tomorrowSelected (0x20) because the dateIcon image depends on both
            // it and getTomorrowUsed().
            if (((dirtyFlags & 0xe0L) != 0)) {

                // getTomorrowUsed() is a plain read with no observer, so a change to it shows only
                // after setViewModel or invalidateAll.
                if (viewModel != null) {
                    // read viewModel.usingTomorrow
                    viewModelUsingTomorrow = viewModel.getTomorrowUsed();
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelUsingTomorrow) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // 0x400000 marks tomorrow as not in use, which enables the tomorrowSelected read
                // further down; 0x800000 marks it in use.
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelUsingTomorrow) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                // GONE only when the view model or a full refresh is dirty and tomorrow is not
                // used. footerText receives the value only under that same 0xc0 condition.
                viewModelIsUsingTomorrowViewGONEViewVISIBLE = ((dirtyFlags & 0xc0L) != 0 && !viewModelUsingTomorrow) ? View.GONE : View.VISIBLE;
            }
            // Example: todayEnabled false, or a null view model, makes pickerContainer unclickable
            // and paints both cancelButton and okButton lightGray.
            if (((dirtyFlags & 0xc2L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.todayEnabled
                    viewModelTodayEnabled = viewModel.isEnabledToday();
                }
                updateLiveDataRegistration(1, viewModelTodayEnabled);


                // read viewModel.todayEnabled.getValue()
                viewModelTodayEnabledBooleanFalseBooleanTrue = ViewDataBinding.safeUnbox(viewModelTodayEnabled != null ? viewModelTodayEnabled.getValue() : null);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelTodayEnabledBooleanFalseBooleanTrue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                colorOkButtonColorBlackColorLightGray = viewModelTodayEnabledBooleanFalseBooleanTrue ? getColorFromResource(okButton, R.color.black) : getColorFromResource(okButton, R.color.lightGray);
                colorCancelButtonColorBlackColorLightGray = viewModelTodayEnabledBooleanFalseBooleanTrue ? getColorFromResource(cancelButton, R.color.black) : getColorFromResource(cancelButton, R.color.lightGray);
            }
            // Plain string reads with no observer. The today string goes to cancelButton and the
            // tomorrow string to startDateText.
            if (((dirtyFlags & 0xc0L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.tomorrowStr
                    viewModelTomorrowStr = viewModel.getTomorrowStr();
                    // read viewModel.todayStr
                    viewModelTodayStr = viewModel.getTodayStr();
                }
            }
            // todayRadioHidden true hides closeIcon with GONE; false or null leaves it VISIBLE.
            if (((dirtyFlags & 0xc8L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.todayRadioHidden
                    viewModelTodayRadioHidden = viewModel.isHiddenTodayRadioButton();
                }
                updateLiveDataRegistration(3, viewModelTodayRadioHidden);


                // read viewModel.todayRadioHidden.getValue()
                viewModelTodayRadioHiddenBooleanFalseBooleanTrue = ViewDataBinding.safeUnbox(viewModelTodayRadioHidden != null ? viewModelTodayRadioHidden.getValue() : null);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelTodayRadioHiddenBooleanFalseBooleanTrue) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                viewModelTodayRadioHiddenBooleanFalseBooleanTrueViewGONEViewVISIBLE = viewModelTodayRadioHiddenBooleanFalseBooleanTrue ? View.GONE : View.VISIBLE;
            }
            // Example: tomorrowEnabled true makes footerContainer clickable and paints
            // startDateText and endDateText black.
            if (((dirtyFlags & 0xd0L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.tomorrowEnabled
                    viewModelTomorrowEnabled = viewModel.isEnabledTomorrow();
                }
                updateLiveDataRegistration(4, viewModelTomorrowEnabled);


                // read viewModel.tomorrowEnabled.getValue()
                viewModelTomorrowEnabledBooleanFalseBooleanTrue = ViewDataBinding.safeUnbox(viewModelTomorrowEnabled != null ? viewModelTomorrowEnabled.getValue() : null);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelTomorrowEnabledBooleanFalseBooleanTrue) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }


                colorEndDateTextColorBlackColorLightGray = viewModelTomorrowEnabledBooleanFalseBooleanTrue ? getColorFromResource(endDateText, R.color.black) : getColorFromResource(endDateText, R.color.lightGray);
                colorStartDateTextColorBlackColorLightGray = viewModelTomorrowEnabledBooleanFalseBooleanTrue ? getColorFromResource(startDateText, R.color.black) : getColorFromResource(startDateText, R.color.lightGray);
            }
            // getTodayUsed() is a plain read. When it is false, 0x4000 is set so the
            // today-selected image is built below. When it is true, the disabled image is used and
            // todaySelected is not read.
            if (((dirtyFlags & 0xc4L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.usingToday
                    viewModelUsingToday = viewModel.getTodayUsed();
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelUsingToday) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelUsingToday) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                // headerText is shown only while today is in use.
                if ((dirtyFlags & 0xc0L) != 0) {
                    viewModelUsingTodayViewGONEViewVISIBLE = viewModelUsingToday ? View.VISIBLE : View.GONE;
                }
            }
        }
        // the today radio image is only needed while today is not in use
        if ((dirtyFlags & 0x4000L) != 0) {

            if (viewModel != null) {
                // read viewModel.todaySelected
                viewModelTodaySelected = viewModel.getTodaySelected();
            }
            // Slot 2 is registered on the path where today is not in use, the one path that needs
            // its value.
            updateLiveDataRegistration(2, viewModelTodaySelected);


            // read viewModel.todaySelected.getValue()
            viewModelTodaySelectedBooleanFalseBooleanTrue = ViewDataBinding.safeUnbox(viewModelTodaySelected != null ? viewModelTodaySelected.getValue() : null);
            if((dirtyFlags & 0x4000L) != 0) {
                if(viewModelTodaySelectedBooleanFalseBooleanTrue) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }


            // The image for closeIcon is on when todaySelected holds true, and off when it holds
            // false or null.
            viewModelTodaySelectedBooleanFalseBooleanTrueRadioHolidayTicketOnRadioHolidayTicketOff = viewModelTodaySelectedBooleanFalseBooleanTrue ? getDrawableFromResource(closeIcon, R.drawable.radio_holiday_ticket_on) : getDrawableFromResource(closeIcon, R.drawable.radio_holiday_ticket_off);
        }
        // the tomorrow radio image is only needed while tomorrow is not in use
        if ((dirtyFlags & 0x400000L) != 0) {

            if (viewModel != null) {
                // read viewModel.tomorrowSelected
                viewModelTomorrowSelected = viewModel.getTomorrowSelected();
            }
            // Slot 5 is registered on the path where tomorrow is not in use.
            updateLiveDataRegistration(5, viewModelTomorrowSelected);


            // read viewModel.tomorrowSelected.getValue()
            viewModelTomorrowSelectedBooleanFalseBooleanTrue = ViewDataBinding.safeUnbox(viewModelTomorrowSelected != null ? viewModelTomorrowSelected.getValue() : null);
            if((dirtyFlags & 0x400000L) != 0) {
                if(viewModelTomorrowSelectedBooleanFalseBooleanTrue) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


            // The image for dateIcon is on when tomorrowSelected holds true, and off when it holds
            // false or null.
            viewModelTomorrowSelectedBooleanFalseBooleanTrueRadioHolidayTicketOnRadioHolidayTicketOff = viewModelTomorrowSelectedBooleanFalseBooleanTrue ? getDrawableFromResource(dateIcon, R.drawable.radio_holiday_ticket_on) : getDrawableFromResource(dateIcon, R.drawable.radio_holiday_ticket_off);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Example: usingToday true gives radio_holiday_ticket_disable. usingToday false with
            // todaySelected true gives radio_holiday_ticket_on.
            viewModelUsingTodayRadioHolidayTicketDisabledRadioHolidayTicketDisable = viewModelUsingToday ? getDrawableFromResource(closeIcon, R.drawable.radio_holiday_ticket_disable) : viewModelTodaySelectedBooleanFalseBooleanTrueRadioHolidayTicketOnRadioHolidayTicketOff;
        }
        // Tomorrow in use replaces the image with radio_holiday_ticket_disable. When no 0xe0 bit
        // is set, the value is cleared, and the dateIcon step below is then skipped as well.
        if ((dirtyFlags & 0xe0L) != 0) {
            if (viewModelUsingTomorrow) {
                viewModelTomorrowSelectedBooleanFalseBooleanTrueRadioHolidayTicketOnRadioHolidayTicketOff = getDrawableFromResource(dateIcon, R.drawable.radio_holiday_ticket_disable);
            }
        } else {
            viewModelTomorrowSelectedBooleanFalseBooleanTrueRadioHolidayTicketOnRadioHolidayTicketOff = null;
        }
        // These four values come only from plain view-model reads, so they refresh only on a new
        // view model or a full refresh.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.headerText.setVisibility(viewModelUsingTodayViewGONEViewVISIBLE);
            this.footerText.setVisibility(viewModelIsUsingTomorrowViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.cancelButton, viewModelTodayStr);
            TextViewBindingAdapter.setText(this.startDateText, viewModelTomorrowStr);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            ViewBindingAdapter.setBackground(this.messageText, viewModelUseButtonEnabledInt100InverseAmbientMessageText);
        }
        // closeIcon gets its image here under 0xc4 and its visibility next under 0xc8, so each
        // input changes only its own property.
        if ((dirtyFlags & 0xc4L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.closeIcon, viewModelUsingTodayRadioHolidayTicketDisabledRadioHolidayTicketDisable);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.closeIcon.setVisibility(viewModelTodayRadioHiddenBooleanFalseBooleanTrueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.dateIcon, viewModelTomorrowSelectedBooleanFalseBooleanTrueRadioHolidayTicketOnRadioHolidayTicketOff);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The view is clickable only while todayEnabled holds true.
            this.pickerContainer.setClickable(viewModelTodayEnabledBooleanFalseBooleanTrue);
            this.cancelButton.setTextColor(colorCancelButtonColorBlackColorLightGray);
            this.okButton.setTextColor(colorOkButtonColorBlackColorLightGray);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The view is clickable only while tomorrowEnabled holds true.
            this.footerContainer.setClickable(viewModelTomorrowEnabledBooleanFalseBooleanTrue);
            this.startDateText.setTextColor(colorStartDateTextColorBlackColorLightGray);
            this.endDateText.setTextColor(colorEndDateTextColorBlackColorLightGray);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
