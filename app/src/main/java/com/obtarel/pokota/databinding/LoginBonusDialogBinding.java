/*
 * Binds the login bonus dialog layout, whose two rows pull in day items through included layouts.
 * The static tables tell mapBindings where each include and each view with an id lands in a
 * 13-slot array, and the private constructor casts those slots into the base fields, seven of them
 * nested bindings. Invalidation, pending checks, the lifecycle owner and binding execution are all
 * passed on to the nested bindings. Changes reported by a nested binding set one bit each in
 * dirtyFlags through onFieldChange.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;

public class LoginBonusDialogBinding extends LoginBonusBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots: 0 the root, 1 and 2 the two rows, 3 to 9 the included items, and 10 to
        // 12 the views in the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Index 1 is the first row; its four includes land in slots 3 to 6.
        sIncludes.setIncludes(1, new String[]{"item_login_bonus_day", "item_login_bonus_day", "item_login_bonus_day", "item_login_bonus_day"}, new int[]{3, 4, 5, 6}, new int[]{R.layout.item_login_bonus_day, R.layout.item_login_bonus_day, R.layout.item_login_bonus_day, R.layout.item_login_bonus_day});
        // The second row's three includes land in slots 7 to 9, the last using its own layout.
        sIncludes.setIncludes(2, new String[]{"item_login_bonus_day", "item_login_bonus_day", "item_login_bonus_day7"}, new int[]{7, 8, 9}, new int[]{R.layout.item_login_bonus_day, R.layout.item_login_bonus_day, R.layout.item_login_bonus_day7});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.description, 11);
        sViewsWithIds.put(R.id.checkin, 12);
    }
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public LoginBonusDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LoginBonusDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 7 matches the seven cases in onFieldChange. Slots 3 to 8 become day1 to
        // day6 and slot 9 the check-in item; the casts must match what mapBindings placed there.
        super(bindingComponent, root, 7, (RelativeLayout) bindings[12], (CoinBadgeBinding) bindings[3], (CoinBadgeBinding) bindings[4], (CoinBadgeBinding) bindings[5], (CoinBadgeBinding) bindings[6], (CoinBadgeBinding) bindings[7], (CoinBadgeBinding) bindings[8], (CoinItemBinding) bindings[9], (LinearLayout) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[11], (ImageView) bindings[10]);
        // The row containers' tags are cleared once mapping has placed them, as the root's is
        // below.
        this.dayRow1.setTag(null);
        this.dayRow2.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is bit 8, apart from the per-child bits 1 to 64 set in the onChange methods.
            // Each nested binding is then invalidated too, so it rebinds its own views.
            this.dirtyFlags = 256;
        }
        this.day1.invalidateAll();
        this.day2.invalidateAll();
        this.day3.invalidateAll();
        this.day4.invalidateAll();
        this.day5.invalidateAll();
        this.day6.invalidateAll();
        this.checkin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked under the lock first, then each nested binding
        // outside it. The first one pending returns true, so false means none of the eight has
        // work.
        if (this.day1.hasPendingBindings()) {
            return true;
        }
        if (this.day2.hasPendingBindings()) {
            return true;
        }
        if (this.day3.hasPendingBindings()) {
            return true;
        }
        if (this.day4.hasPendingBindings()) {
            return true;
        }
        if (this.day5.hasPendingBindings()) {
            return true;
        }
        if (this.day6.hasPendingBindings()) {
            return true;
        }
        if (this.checkin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every nested binding so each one is tied to the dialog's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.day1.setLifecycleOwner(lifecycleOwner);
        this.day2.setLifecycleOwner(lifecycleOwner);
        this.day3.setLifecycleOwner(lifecycleOwner);
        this.day4.setLifecycleOwner(lifecycleOwner);
        this.day5.setLifecycleOwner(lifecycleOwner);
        this.day6.setLifecycleOwner(lifecycleOwner);
        this.checkin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids map to nested bindings through this switch, not in field order: 5 goes to checkin
        // and 6 to day6. Any id outside 0 to 6 reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeDay1((CoinBadgeBinding) object, fieldId);
            case 1:
                return onChangeDay2((CoinBadgeBinding) object, fieldId);
            case 2:
                return onChangeDay3((CoinBadgeBinding) object, fieldId);
            case 3:
                return onChangeDay4((CoinBadgeBinding) object, fieldId);
            case 4:
                return onChangeDay5((CoinBadgeBinding) object, fieldId);
            case 5:
                return onChangeCheckin((CoinItemBinding) object, fieldId);
            case 6:
                return onChangeDay6((CoinBadgeBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 counts here. For day1 it sets bit 1 and returns true, which tells the caller
     * the change needs a rebind; any other fieldId returns false and leaves the flags alone.
     */
    private boolean onChangeDay1(CoinBadgeBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * The same rule applies to each day handler with its own bit: day2 2, day3 4, day4 8, day5 16.
     */
    private boolean onChangeDay2(CoinBadgeBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDay3(CoinBadgeBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDay4(CoinBadgeBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDay5(CoinBadgeBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * The same rule with bit 32; for example, a report on local field 5 with fieldId 0 lands here
     * and sets 32.
     */
    private boolean onChangeCheckin(CoinItemBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Day6 takes bit 64, the highest of the seven child bits and still below the 256 set by
     * invalidateAll.
     */
    private boolean onChangeDay6(CoinBadgeBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed under the lock, so a change that arrives while the nested
        // bindings execute sets a fresh bit for the next pass.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the included layouts carry bindings here.
        executeBindingsOn(this.day1);
        executeBindingsOn(this.day2);
        executeBindingsOn(this.day3);
        executeBindingsOn(this.day4);
        executeBindingsOn(this.day5);
        executeBindingsOn(this.day6);
        // The check-in item runs last, after the six day badges.
        executeBindingsOn(this.checkin);
    }
}
