/*
 * Binds a dialog's views to a ConfirmPocoKnightDialogFragmentViewModel by watching ten LiveData
 * sources and writing their values into text, image, background and alpha properties. Each source
 * owns one bit of mDirtyFlags, 0x1 through 0x200. Setting a view model sets 0x400 and
 * invalidateAll sets 0x800. onFieldChange and setViewModel only mark bits and request a rebind.
 * executeBindings later reads and clears the bits, recomputes only the values whose masks match,
 * and writes only those views. Every mask joins one source bit with 0xc00, so a new view model or
 * a full invalidation refreshes every view.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.obtarel.pokota.R;
import com.obtarel.pokota.feature.live.ConfirmPocoKnightDialogFragmentViewModel;

/**
 * The superclass receives eleven views taken from the bindings array, and this class keeps five
 * more as private fields.
 */
public class ConfirmPocoKnightDialogBindingImpl extends DialogConfirmPocoKnightBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null for includes.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to the fixed slots 10 to 15 of the bindings array; slots 0 to 9 hold the
     * remaining views, so the constructor asks for 16 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.about, 10);
        sViewsWithIds.put(R.id.titleArea, 11);
        sViewsWithIds.put(R.id.honorific, 12);
        sViewsWithIds.put(R.id.border, 13);
        sViewsWithIds.put(R.id.scroll, 14);
        sViewsWithIds.put(R.id.cancel, 15);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    /**
     * These views are written only by this class; they come from slots 4, 6, 7 and 8, and the root
     * comes from slot 0.
     */
    private final android.widget.TextView bodyText;
    private final android.widget.TextView expirationDateText;
    private final android.widget.TextView festivalTargetText;
    private final android.widget.TextView limitText;

    public ConfirmPocoKnightDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the root's views into a 16-entry array, using sViewsWithIds for slots 10 to 15,
        // then passes it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ConfirmPocoKnightDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed here is the number of LiveData observation slots, matching localFieldId 0
        // to 9 in onFieldChange and the ids given to updateLiveDataRegistration.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.support.v4.widget.NestedScrollView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Clears each bound view's tag once mapBindings has read it.
        this.message.setTag(null);
        this.layout.setTag(null);
        this.close.setTag(null);
        this.cancel.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bodyText = (android.widget.TextView) bindings[4];
        this.bodyText.setTag(null);
        this.expirationDateText = (android.widget.TextView) bindings[6];
        this.expirationDateText.setTag(null);
        this.festivalTargetText = (android.widget.TextView) bindings[7];
        this.festivalTargetText.setTag(null);
        this.limitText = (android.widget.TextView) bindings[8];
        this.limitText.setTag(null);
        this.actions.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind; without this call, no rebind would
        // be requested until some source changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: 0x800 alone matches every mask
                // in executeBindings, because each mask includes 0xc00.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a bit set by a change that arrived during a
            // binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(ConfirmPocoKnightDialogFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every refresh mask contains bit 0x400, so the next executeBindings re-reads all ten
            // sources from the new model and moves each observer registration to the new LiveData
            // objects.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot N maps to dirty
        // bit 1 << N; for example, slot 7 (getItemCount) sets 0x80. An unknown slot returns false
        // and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((android.arch.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIcon((android.arch.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentCount((LiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelMessage((android.arch.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelExpirationDate((android.arch.lifecycle.MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelText((LiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelFooter((android.arch.lifecycle.MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelLimit((LiveData<Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelHoloImage((android.arch.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 9 :
                return onChangeViewModelTargetFestival((android.arch.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the LiveData's whole value, marks the bit; any other id returns
     * false, so no rebind is requested.
     */
    private boolean onChangeViewModelEnabled(android.arch.lifecycle.MutableLiveData<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(android.arch.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 shares its mask with 0x80, so a change here also re-reads the limit and rewrites
     * limitText.
     */
    private boolean onChangeViewModelCurrentCount(LiveData<Integer> ViewModelCurrentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(android.arch.lifecycle.MutableLiveData<String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpirationDate(android.arch.lifecycle.MutableLiveData<String> ViewModelExpirationDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(LiveData<String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFooter(android.arch.lifecycle.MutableLiveData<String> ViewModelFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLimit(LiveData<Integer> ViewModelLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHoloImage(android.arch.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelHoloImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTargetFestival(android.arch.lifecycle.MutableLiveData<String> ViewModelTargetFestival, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock. A change that arrives while views are
        // being written then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelIconValue = null;
        java.lang.String countValueJavaLangStringFormat = null;
        java.lang.String viewModelMessageValue = null;
        java.lang.String viewModelExpirationDateValue = null;
        float viewModelEnabledViewAlphaOnViewModelEnabledA11 = 0;
        android.arch.lifecycle.MutableLiveData<Boolean> viewModelEnabled = null;
        boolean viewModelEnabledValueJavaLangObjectNull = false;
        android.graphics.drawable.Drawable viewModelHoloImageValue = null;
        java.lang.Boolean viewModelEnabledValueJavaLangObjectViewModelEnabledGetValue = null;
        android.arch.lifecycle.MutableLiveData<String> viewModelExpirationDate = null;
        android.arch.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelHoloImage = null;
        java.lang.String viewModelTextValue = null;
        java.lang.String viewModelTextValueJavaLangStringFormat = null;
        android.arch.lifecycle.MutableLiveData<String> viewModelMessage = null;
        java.lang.String viewModelLimitValueJavaLangStringFormat = null;
        android.arch.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelIcon = null;
        android.arch.lifecycle.MutableLiveData<String> viewModelFooter = null;
        java.lang.String viewModelFooterValue = null;
        // Read once into a local; when it is null, every LiveData and its value stay null.
        com.obtarel.pokota.feature.live.ConfirmPocoKnightDialogFragmentViewModel viewModel = this.mViewModel;
        java.lang.Integer viewModelCurrentCountGetValue = null;
        java.lang.String viewModelTargetFestivalValueJavaLangStringFormat = null;
        LiveData<Integer> viewModelCurrentCount = null;
        java.lang.String viewModelExpirationDateValueJavaLangStringFormat = null;
        java.lang.String viewModelLimitValue = null;
        android.arch.lifecycle.MutableLiveData<String> viewModelTargetFestival = null;
        LiveData<Integer> viewModelLimit = null;
        java.lang.Integer viewModelLimitGetValue = null;
        java.lang.String viewModelTargetFestivalValue = null;
        LiveData<String> viewModelText = null;

        // 0xfff covers all ten source bits plus the model and invalidate bits; when none is set,
        // no value is computed.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Enabled comes from getOkEnabled. Re-registering slot 0 on each pass points the
            // observer at whichever LiveData the current model returns, or drops the observer when
            // that is null.
            if ((dirtyFlags & 0xc01L) != 0) {
                    viewModelEnabled = null;
                    if (viewModel != null) {
                        viewModelEnabled = viewModel.getOkEnabled();
                    }
                    updateLiveDataRegistration(0, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        viewModelEnabledValueJavaLangObjectViewModelEnabledGetValue = viewModelEnabled.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so an unset value dims the action
                    // row the same way false does.
                    viewModelEnabledValueJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelEnabledValueJavaLangObjectViewModelEnabledGetValue);
                // Bits 0x1000 and 0x2000 go only into the local copy and are not read again in
                // this method.
                if((dirtyFlags & 0xc01L) != 0) {
                    // record which branch of the alpha expression was taken
                    if(viewModelEnabledValueJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // Example: a value of true gives alpha 1f, while false or null gives 0.25f.
                    viewModelEnabledViewAlphaOnViewModelEnabledA11 = ((viewModelEnabledValueJavaLangObjectNull) ? (1f) : (0.25f));
            }
            if ((dirtyFlags & 0xc02L) != 0) {


                    viewModelIcon = null;
                    if (viewModel != null) {
                        // The item image feeds the ImageView field named close.
                        viewModelIcon = viewModel.getItemImage();
                    }
                    updateLiveDataRegistration(1, viewModelIcon);


                    if (viewModelIcon != null) {
                        viewModelIconValue = viewModelIcon.getValue();
                    }
            }
            // Count and limit are read together because limitText shows both; either bit 0x4 or
            // bit 0x80 recomputes both values and re-registers both slots.
            if ((dirtyFlags & 0xc84L) != 0) {


                    viewModelCurrentCount = null;
                    if (viewModel != null) {
                        viewModelCurrentCount = viewModel.getItemPoint();
                    }
                    updateLiveDataRegistration(2, viewModelCurrentCount);
                    viewModelLimit = null;
                    if (viewModel != null) {
                        viewModelLimit = viewModel.getItemCount();
                    }
                    updateLiveDataRegistration(7, viewModelLimit);


                    if (viewModelCurrentCount != null) {
                        viewModelCurrentCountGetValue = viewModelCurrentCount.getValue();
                    }
                    if (viewModelLimit != null) {
                        viewModelLimitGetValue = viewModelLimit.getValue();
                    }


                    // %,d adds the default locale's grouping separator, so 12345 becomes 12,345 in
                    // an English locale; a null Integer formats as the text null.
                    countValueJavaLangStringFormat = java.lang.String.format("%,d", viewModelCurrentCountGetValue);




                    viewModelLimitValueJavaLangStringFormat = java.lang.String.format("%,d", viewModelLimitGetValue);




                    // The two formatted numbers fill the about_limit_item_body template in this
                    // order, count first and limit second, and the template is read through
                    // limitText's resources.
                    viewModelLimitValue = java.lang.String.format(limitText.getResources().getString(R.string.about_limit_item_body), countValueJavaLangStringFormat, viewModelLimitValueJavaLangStringFormat);
            }
            if ((dirtyFlags & 0xc08L) != 0) {


                    viewModelMessage = null;
                    if (viewModel != null) {
                        // getCostStr feeds the TextView field named message.
                        viewModelMessage = viewModel.getCostStr();
                    }
                    updateLiveDataRegistration(3, viewModelMessage);


                    if (viewModelMessage != null) {
                        viewModelMessageValue = viewModelMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {


                    viewModelExpirationDate = null;
                    if (viewModel != null) {
                        viewModelExpirationDate = viewModel.getExpirationDate();
                    }
                    updateLiveDataRegistration(4, viewModelExpirationDate);


                    if (viewModelExpirationDate != null) {
                        viewModelExpirationDateValue = viewModelExpirationDate.getValue();
                    }


                    // The raw date string is inserted into the template as is; no date parsing
                    // happens here.
                    viewModelExpirationDateValueJavaLangStringFormat = java.lang.String.format(expirationDateText.getResources().getString(R.string.poco_knight_confirm_dialog_expiration_date), viewModelExpirationDateValue);
            }
            if ((dirtyFlags & 0xc20L) != 0) {


                    viewModelText = null;
                    if (viewModel != null) {
                        // The getTypeName value fills the template shown in bodyText.
                        viewModelText = viewModel.getTypeName();
                    }
                    updateLiveDataRegistration(5, viewModelText);


                    if (viewModelText != null) {
                        viewModelTextValue = viewModelText.getValue();
                    }


                    viewModelTextValueJavaLangStringFormat = java.lang.String.format(bodyText.getResources().getString(R.string.poco_knight_confirm_dialog_text), viewModelTextValue);
            }
            if ((dirtyFlags & 0xc40L) != 0) {


                    viewModelFooter = null;
                    if (viewModel != null) {
                        // getLiverName feeds the TextView field named cancel.
                        viewModelFooter = viewModel.getLiverName();
                    }
                    updateLiveDataRegistration(6, viewModelFooter);


                    if (viewModelFooter != null) {
                        viewModelFooterValue = viewModelFooter.getValue();
                    }
            }
            // Mask 0xd00 is bit 0x100 plus 0xc00; the drawable becomes the background of the
            // layout view.
            if ((dirtyFlags & 0xd00L) != 0) {


                    viewModelHoloImage = null;
                    if (viewModel != null) {
                        viewModelHoloImage = viewModel.getBackGroundImage();
                    }
                    updateLiveDataRegistration(8, viewModelHoloImage);


                    if (viewModelHoloImage != null) {
                        viewModelHoloImageValue = viewModelHoloImage.getValue();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {


                    viewModelTargetFestival = null;
                    if (viewModel != null) {
                        viewModelTargetFestival = viewModel.getFestivalName();
                    }
                    updateLiveDataRegistration(9, viewModelTargetFestival);


                    if (viewModelTargetFestival != null) {
                        viewModelTargetFestivalValue = viewModelTargetFestival.getValue();
                    }


                    // The festival name is placed into the target_festival template for
                    // festivalTargetText.
                    viewModelTargetFestivalValueJavaLangStringFormat = java.lang.String.format(festivalTargetText.getResources().getString(R.string.target_festival), viewModelTargetFestivalValue);
            }
        }

        // In this second phase, each view is written only when its mask matches, using the value
        // computed above under the same mask, so views whose sources did not change are left
        // untouched.
        if ((dirtyFlags & 0xc08L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.message, viewModelMessageValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.layout, viewModelHoloImageValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.close, viewModelIconValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cancel, viewModelFooterValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, viewModelTextValueJavaLangStringFormat);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.expirationDateText, viewModelExpirationDateValueJavaLangStringFormat);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.festivalTargetText, viewModelTargetFestivalValueJavaLangStringFormat);
        }
        if ((dirtyFlags & 0xc84L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.limitText, viewModelLimitValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Alpha is applied only on SDK 11 and above; on older versions the action row keeps
            // its current alpha.
            if(getBuildSdkInt() >= 11) {
                this.actions.setAlpha(viewModelEnabledViewAlphaOnViewModelEnabledA11);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
