/*
 * Binds the holiday-ticket settings screen to a HolidayTicketViewModel, and owns an included
 * toolbar binding that it invalidates, gives a lifecycle owner to and executes alongside itself.
 * LiveData callbacks and setViewModel set bits in mDirtyFlags. executeBindings copies the bits,
 * re-reads the ticket total and the ticket response only when their bits are set, and writes a
 * formatted count text plus the ticket button's alpha and clickability. The toolbar's bindings run
 * at the end of every pass, and hasPendingBindings reports pending work in either binding.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.feature.setting.HolidayTicketViewModel;
import com.obtarel.pokota.net.response.HolidayTicketResponse;

public class HolidayTicketContentBinding extends HolidayTicketBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included-layout table has 7 slots, one per bindings entry. The include inside slot 1
        // uses view_toolbar_main_v2, and its binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[]{"view_toolbar_main_v2"},
                new int[]{4},
                new int[]{R.layout.view_toolbar_main_v2});
        sViewsWithIds = new SparseIntArray();
        // The holiday_ticket and aboutTicket views are found by id and placed in slots 5 and 6.
        sViewsWithIds.put(R.id.holiday_ticket, 5);
        sViewsWithIds.put(R.id.aboutTicket, 6);
    }
    private final LinearLayout rootLayout;
    private final TextView holidayTicketCountText;
    private final ToolbarHolderBaseBinding toolbarMain;

    public HolidayTicketContentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HolidayTicketContentBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData fields: the ticket total is id 0 and the ticket
        // response is id 1.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarMain = (ToolbarHolderBaseBinding) bindings[4];
        // This registers toolbarMain as a child of this binding.
        setContainedBinding(this.toolbarMain);
        this.holidayTicketCountText = (TextView) bindings[2];
        this.holidayTicketCountText.setTag(null);
        this.ticketContainer.setTag(null);
        this.ticketButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough, because both masks used in executeBindings (0xd and
                // 0xe) contain it. The toolbar is invalidated too, so both bindings rebind.
                mDirtyFlags = 0x8L;
        }
        toolbarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There is pending work if either this binding or the included toolbar still has bits set.
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(HolidayTicketViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
                // Bit 0x4 is in both 0xd and 0xe, so a new view model causes the total and the
                // response to be re-read.
                mDirtyFlags |= 0x4L;
        }
        // 41 is the id of the viewModel variable
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding is given the same lifecycle owner as this one.
        toolbarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTicketCount((android.arch.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTicket((android.arch.lifecycle.MutableLiveData<HolidayTicketResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTicketCount(android.arch.lifecycle.MutableLiveData<Integer> ViewModelTicketCount, int fieldId) {
        // field id 0 means the observed object as a whole changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTicket(android.arch.lifecycle.MutableLiveData<HolidayTicketResponse> ViewModelTicket, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obtarel.pokota.feature.setting.HolidayTicketViewModel viewModel = this.viewModel;
        boolean viewModelTicketCanUseTicket = false;
        com.obtarel.pokota.net.response.HolidayTicketResponse viewModelTicketValue = null;
        // Both variables start unassigned. Every branch below assigns them before the views are
        // written.
        java.lang.String holidayTicketCountString;
        float ticketButtonAlpha;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines the ticket-total bit 0x1, the view-model bit 0x4 and the full-rebind
            // bit 0x8.
            if ((dirtyFlags & 0xdL) != 0) {
                    android.arch.lifecycle.MutableLiveData<Integer> viewModelTicketCount;
                    if (viewModel != null) {
                        // read viewModel.getHolidayTicketTotal()
                        viewModelTicketCount = viewModel.getHolidayTicketTotal();
                    } else {
                        viewModelTicketCount = null;
                    }
                    updateLiveDataRegistration(0, viewModelTicketCount);


                    // read viewModel.getHolidayTicketTotal().getValue()
                    java.lang.Integer viewModelTicketCountItem = viewModelTicketCount != null ? viewModelTicketCount.getValue() : null;
                    // The total, which may be null when there is no view model or no value yet, is
                    // passed as the single format argument of the holiday_ticket string.
                    holidayTicketCountString = java.lang.String.format(this.holidayTicketCountText.getResources().getString(R.string.holiday_ticket), viewModelTicketCountItem);
            } else {
                    holidayTicketCountString = null;
            }
            // 0xe combines the response bit 0x2 with the view-model and full-rebind bits. A change
            // only to the total skips this block.
            long ticketFlags = dirtyFlags & 0xeL;
            if (ticketFlags != 0) {
                    android.arch.lifecycle.MutableLiveData<HolidayTicketResponse> viewModelTicket;
                    if (viewModel != null) {
                        // read viewModel.getHolidayTicketResponse()
                        viewModelTicket = viewModel.getHolidayTicketResponse();
                    } else {
                        viewModelTicket = null;
                    }
                    updateLiveDataRegistration(1, viewModelTicket);


                    if (viewModelTicket != null) {
                        // read viewModel.getHolidayTicketResponse().getValue()
                        viewModelTicketValue = viewModelTicket.getValue();
                    }


                // A null response (no view model, or no value yet) leaves canUseTicket false.
                if (viewModelTicketValue != null) {
                    // read viewModel.getHolidayTicketResponse().getValue().getCan_use_ticket()
                    viewModelTicketCanUseTicket = viewModelTicketValue.getCan_use_ticket();
                }
                if (ticketFlags != 0) {
                    if(viewModelTicketCanUseTicket) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // dim the button while the ticket cannot be used
                    ticketButtonAlpha = ((viewModelTicketCanUseTicket) ? (1F) : (0.2f));
            } else {
                    // This is reached only when none of the 0xe bits are set, and in that case the
                    // button block below does not run, so this 0 is never applied.
                    ticketButtonAlpha = 0.0f;
            }
        } else {
            holidayTicketCountString = null;
            ticketButtonAlpha = 0.0f;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.holidayTicketCountText, holidayTicketCountString);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // setAlpha exists on View only from API 11, so older platforms skip the dimming.
            if (getBuildSdkInt() >= 11) {
                this.ticketButton.setAlpha(ticketButtonAlpha);
            }
            // Clickability follows canUseTicket. For example, a null response gives alpha 0.2 and
            // a button that cannot be clicked.
            this.ticketButton.setClickable(viewModelTicketCanUseTicket);
        }
        // The toolbar's bindings run on every pass, even when this binding had no dirty bits.
        executeBindingsOn(this.toolbarMain);
    }
    // bit 0: ticket total, bit 1: ticket response, bit 2: viewModel, bit 3: full rebind,
    // bits 4-5: whether the ticket can be used
    private long mDirtyFlags = 0xffffffffffffffffL;

}
