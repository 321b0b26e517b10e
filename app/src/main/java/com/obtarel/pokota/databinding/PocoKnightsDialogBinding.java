/*
 * Binds a dialog's header, footer, title text and three image buttons to nine LiveData fields of a
 * PocoKnightsDialogFragmentViewModel. Each LiveData is registered under its own local id from 0 to
 * 8. When one emits, onFieldChange turns the id into one dirty bit and requests a rebind.
 * executeBindings then takes and clears the collected bits under the object lock, re-reads only
 * the LiveData whose bit, view-model bit or full-rebind bit is set, and pushes the values into the
 * matching views. Setting a new view model marks every field dirty, so all registrations move to
 * the new model's LiveData.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.feature.live.PocoKnightsDialogFragmentViewModel;

public class PocoKnightsDialogBinding extends PocoKnightsDialogFragmentBinding  {

    /**
     * No included sub-layouts, so mapBindings resolves views from tags and the ID table alone.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Each entry maps a view ID to its slot in the bindings array. IDs fill slots 6 to 12, while
     * the root at slot 0 and the tagged views in slots 1 to 5 are found by their layout tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dialog, 6);
        sViewsWithIds.put(R.id.about, 7);
        sViewsWithIds.put(R.id.honorific, 8);
        sViewsWithIds.put(R.id.scroll, 9);
        sViewsWithIds.put(R.id.megaPocoKnightList, 10);
        sViewsWithIds.put(R.id.normalPocoKnightList, 11);
        sViewsWithIds.put(R.id.miniPocoKnightList, 12);
    }
    // views
    private final TextView titleText2;

    // Bits 0x1-0x100 track the view model's LiveData fields, 0x200 the view model, 0x400 a full rebind.
    private long mDirtyFlags = -1L;

    /**
     * Collects 13 slots, the root plus twelve views, into the bindings array and hands it to the
     * private constructor.
     */
    public PocoKnightsDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PocoKnightsDialogBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passes 9 as the local field count, one observer slot for each LiveData id from 0 to 8
        // used by onFieldChange. Views are passed by position, so the array indices must follow
        // the parent constructor's parameter order.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.support.v4.widget.NestedScrollView) bindings[9]
            );
        // Clears the layout tags that mapBindings used to locate the tagged views.
        this.header.setTag(null);
        this.footer.setTag(null);
        // Slot 1 is kept in this class only and receives the view model's name.
        this.titleText2 = (android.widget.TextView) bindings[1];
        this.titleText2.setTag(null);
        this.megaPocoKnightButton.setTag(null);
        this.miniPocoKnightButton.setTag(null);
        this.normalPocoKnightButton.setTag(null);
        // Stores this binding on the root so the library can later find it from the view.
        setRootTag(root);
        // Replaces the initial all-ones flags with the full-rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment is enough because 0x400 alone passes every mask tested in executeBindings,
        // from 0x601 to 0x700.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // The pass runs later, so several invalidations before it collapse into one
        // executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writers use. Any bit still set means executeBindings has
        // not yet consumed a change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null model is allowed. The next pass binds null LiveData everywhere and drops all nine
     * observers. It leaves the footer GONE, the header INVISIBLE, the buttons unclickable, and the
     * images and title cleared.
     */
    @Override
    public void setViewModel(PocoKnightsDialogFragmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x200 is part of every per-field mask, so the next pass re-fetches and re-registers
            // all nine LiveData from the new model.
            mDirtyFlags |= 0x200L;
        }
        // Tells property callbacks on this binding about the new variable; the view refresh is
        // requested separately on the next line.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData emits. localFieldId is the id it was registered under in
     * executeBindings, for example 3 for the name and 6 for the mini image. Returning true makes
     * the library request a rebind, while an unknown id returns false and requests none.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowButtons((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMegaRes((android.arch.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelNormalRes((android.arch.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelName((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMiniClickable((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelVisible((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelMiniRes((android.arch.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeViewModelNormalClickable((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelMegaClickable((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0, and only then is the bit set. Any other field id
     * returns false without scheduling a rebind.
     */
    private boolean onChangeViewModelShowButtons(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The handlers below follow the same rule, one bit each: 0x2 mega image, 0x4 normal image, 0x8
     * name, 0x10 mini clickable, 0x20 visible, 0x40 mini image, 0x80 normal clickable, 0x100 mega
     * clickable.
     */
    private boolean onChangeViewModelMegaRes(android.arch.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelMegaRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNormalRes(android.arch.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelNormalRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMiniClickable(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMiniClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMiniRes(android.arch.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelMiniRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNormalClickable(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNormalClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMegaClickable(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMegaClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock before reading anything. A LiveData that emits
     * during the pass then sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every block in this pass uses the same model instance.
        PocoKnightsDialogFragmentViewModel viewModel = this.viewModel;
        // Each default is written to a view only under the same mask that computes it, so a
        // skipped block never pushes a default onto a view.
        int footerVisibility = 0;
        Drawable viewModelMegaRes = null;
        Drawable viewModelNormalRes = null;
        String viewModelName = null;
        boolean viewModelMiniClickable = false;
        int headerVisibility = 0;
        Drawable viewModelMiniRes = null;
        boolean viewModelNormalClickable = false;
        boolean viewModelMegaClickable = false;

        // Each inner mask pairs one field bit with 0x200 and 0x400. For example, a mega-image
        // emission leaves flags 0x2, which passes only the 0x602 test, so only that drawable is
        // fetched and set.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowButtons = null;
                if (viewModel != null) {
                    viewModelShowButtons = viewModel.getShowButtons();
                }
                // Re-registering on each pass moves the observer to the current model's LiveData;
                // passing null when there is no model just removes the old one.
                updateLiveDataRegistration(0, viewModelShowButtons);
                // safeUnbox maps a null LiveData or a null value to false, so the footer stays
                // hidden until a true value arrives.
                boolean viewModelShowButtonsValue = safeUnbox(viewModelShowButtons != null ? viewModelShowButtons.getValue() : null);
                if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModelShowButtonsValue) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // The footer is GONE when hidden and gives up its space, whereas the header below
                // becomes INVISIBLE and keeps its space.
                footerVisibility = viewModelShowButtonsValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                android.arch.lifecycle.MutableLiveData<Drawable> viewModelMegaResLiveData = null;
                if (viewModel != null) {
                    viewModelMegaResLiveData = viewModel.getMegaRes();
                }
                updateLiveDataRegistration(1, viewModelMegaResLiveData);
                // A missing LiveData leaves the drawable null, which clears the button image when
                // applied.
                if (viewModelMegaResLiveData != null) {
                    viewModelMegaRes = viewModelMegaResLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                android.arch.lifecycle.MutableLiveData<Drawable> viewModelNormalResLiveData = null;
                if (viewModel != null) {
                    viewModelNormalResLiveData = viewModel.getNormalRes();
                }
                updateLiveDataRegistration(2, viewModelNormalResLiveData);
                if (viewModelNormalResLiveData != null) {
                    viewModelNormalRes = viewModelNormalResLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelNameLiveData = null;
                if (viewModel != null) {
                    viewModelNameLiveData = viewModel.getName();
                }
                updateLiveDataRegistration(3, viewModelNameLiveData);
                if (viewModelNameLiveData != null) {
                    viewModelName = viewModelNameLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMiniClickableLiveData = null;
                if (viewModel != null) {
                    viewModelMiniClickableLiveData = viewModel.getMiniClickable();
                }
                updateLiveDataRegistration(4, viewModelMiniClickableLiveData);
                // A null value makes the mini button non-clickable.
                viewModelMiniClickable = safeUnbox(viewModelMiniClickableLiveData != null ? viewModelMiniClickableLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVisible = null;
                if (viewModel != null) {
                    viewModelVisible = viewModel.getVisible();
                }
                updateLiveDataRegistration(5, viewModelVisible);
                boolean viewModelVisibleValue = safeUnbox(viewModelVisible != null ? viewModelVisible.getValue() : null);
                if ((dirtyFlags & 0x620L) != 0) {
                    if (viewModelVisibleValue) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                headerVisibility = viewModelVisibleValue ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                android.arch.lifecycle.MutableLiveData<Drawable> viewModelMiniResLiveData = null;
                if (viewModel != null) {
                    viewModelMiniResLiveData = viewModel.getMiniRes();
                }
                updateLiveDataRegistration(6, viewModelMiniResLiveData);
                if (viewModelMiniResLiveData != null) {
                    viewModelMiniRes = viewModelMiniResLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNormalClickableLiveData = null;
                if (viewModel != null) {
                    viewModelNormalClickableLiveData = viewModel.getNormalClickable();
                }
                updateLiveDataRegistration(7, viewModelNormalClickableLiveData);
                viewModelNormalClickable = safeUnbox(viewModelNormalClickableLiveData != null ? viewModelNormalClickableLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x700L) != 0) {
                android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMegaClickableLiveData = null;
                if (viewModel != null) {
                    viewModelMegaClickableLiveData = viewModel.getMegaClickable();
                }
                updateLiveDataRegistration(8, viewModelMegaClickableLiveData);
                viewModelMegaClickable = safeUnbox(viewModelMegaClickableLiveData != null ? viewModelMegaClickableLiveData.getValue() : null);
            }
        }
        // Each view is written only when its own mask matches, so views whose LiveData did not
        // change are left alone.
        if ((dirtyFlags & 0x620L) != 0) {
            this.header.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.footer.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // A null name reaches the title as null text and leaves it empty.
            TextViewBindingAdapter.setText(this.titleText2, viewModelName);
        }
        // Clickability and image of each button come from separate LiveData, so either can change
        // without re-setting the other.
        if ((dirtyFlags & 0x700L) != 0) {
            this.megaPocoKnightButton.setClickable(viewModelMegaClickable);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.megaPocoKnightButton, viewModelMegaRes);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.miniPocoKnightButton.setClickable(viewModelMiniClickable);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.miniPocoKnightButton, viewModelMiniRes);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.normalPocoKnightButton.setClickable(viewModelNormalClickable);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.normalPocoKnightButton, viewModelNormalRes);
        }
    }
}
