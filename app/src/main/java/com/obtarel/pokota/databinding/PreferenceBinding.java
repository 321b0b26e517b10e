/*
 * Binds a scrolling preference screen: a profile container holding eleven included label bindings,
 * a container for the toolbar include, a footer, and four sns views looked up by id. The base
 * class is told of 11 observed fields, and onFieldChange treats local ids 0–10 as label bindings,
 * each setting its own bit in dirtyFlags; invalidateAll sets bit 0x800 instead. executeBindings
 * takes and clears the flags, writes every label's text and the footer background only when 0x800
 * is set, and then runs each nested binding. The toolbar and the eleven labels get the same
 * invalidate, pending-check and lifecycle-owner calls, so a new include has to be added to each of
 * those methods.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.obtarel.pokota.extention.BackgroundExtensions;

public class PreferenceBinding extends ContentBinding {
    
    /**
     * Filled once in the static block and shared by every instance; mapBindings reads it to know
     * which includes and id lookups to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    
    /**
     * Bits 0x1–0x400 mark local fields 0–10 and 0x800 marks a full rebind; -1 sets them all until
     * the constructor's invalidateAll resets the value to exactly 0x800.
     */
    private long dirtyFlags = -1L;
    
    private final LinearLayout footerContainer;
    
    /**
     * Held here as well as registered as a contained binding, so every lifecycle method can reach
     * it directly.
     */
    private final ToolbarHolderBaseBinding toolbar;
    
    private final LinearLayout profileContainer;
    
    private final ScrollView scrollView;
    
    static {
        sIncludes = new  ViewDataBinding.IncludedLayouts(20);
        // Eleven copies of view_preference_label go into the view at slot 1, and their bindings
        // fill slots 5–15 in that order.
        sIncludes.setIncludes(1, new String[] { "view_preference_label", "view_preference_label", "view_preference_label", "view_preference_label", "view_preference_label", "view_preference_label", "view_preference_label", "view_preference_label", "view_preference_label", "view_preference_label", "view_preference_label" }, new int[] { 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15 }, new int[] { com.obtarel.pokota.R.layout.view_preference_label, com.obtarel.pokota.R.layout.view_preference_label, com.obtarel.pokota.R.layout.view_preference_label, com.obtarel.pokota.R.layout.view_preference_label, com.obtarel.pokota.R.layout.view_preference_label, com.obtarel.pokota.R.layout.view_preference_label, com.obtarel.pokota.R.layout.view_preference_label, com.obtarel.pokota.R.layout.view_preference_label, com.obtarel.pokota.R.layout.view_preference_label, com.obtarel.pokota.R.layout.view_preference_label, com.obtarel.pokota.R.layout.view_preference_label });
        // The toolbar include sits inside the view at slot 2, with its binding in slot 4.
        sIncludes.setIncludes(2, new String[] { "view_toolbar_main_v2" }, new int[] { 4 }, new int[] { com.obtarel.pokota.R.layout.view_toolbar_main_v2 });
        sViewsWithIds = new SparseIntArray();
        // Views found by id take the slots after the includes, 16 to 19.
        sViewsWithIds.put(com.obtarel.pokota.R.id.snsContainer, 16);
        sViewsWithIds.put(com.obtarel.pokota.R.id.snsIcon, 17);
        sViewsWithIds.put(com.obtarel.pokota.R.id.snsText, 18);
        sViewsWithIds.put(com.obtarel.pokota.R.id.snsArrow, 19);
    }
    
    public PreferenceBinding(final DataBindingComponent bindingComponent, final View root) {
        // 20 slots: 0 scroll view, 1 profile container, 2 the toolbar's host view, 3 footer, 4
        // toolbar, 5–15 labels, 16–19 sns views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    
    private PreferenceBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 11 is the observed-field count, matching case labels 0–10 in onFieldChange. Labels are
        // passed in the order the base constructor expects, not slot order: slot 14 comes first
        // and slot 5 eighth.
        super(bindingComponent, root, 11, (AbstractTextBinding)bindings[14], (AbstractTextBinding)bindings[6], (AbstractTextBinding)bindings[13], (AbstractTextBinding)bindings[11], (AbstractTextBinding)bindings[8], (AbstractTextBinding)bindings[9], (AbstractTextBinding)bindings[15], (AbstractTextBinding)bindings[5], (AbstractTextBinding)bindings[10], (AbstractTextBinding)bindings[7], (ImageView)bindings[19], (LinearLayout)bindings[16], (ImageView)bindings[17], (TextView)bindings[18], (RelativeLayout)bindings[2], (AbstractTextBinding)bindings[12]);
        this.scrollView = (ScrollView)bindings[0];
        this.scrollView.setTag((Object)null);
        this.profileContainer = (LinearLayout)bindings[1];
        this.profileContainer.setTag((Object)null);
        this.toolbar = (ToolbarHolderBaseBinding)bindings[4];
        // Marks the toolbar as contained, so the library routes its rebind requests through this
        // binding.
        this.setContainedBinding(this.toolbar);
        this.footerContainer = (LinearLayout)bindings[3];
        this.footerContainer.setTag((Object)null);
        this.bannerLayout.setTag((Object)null);
        // Links root to this binding so the binding can be found from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: any pending label bits are replaced by the single full-rebind
            // bit.
            this.dirtyFlags = 2048L;
        }
        this.toolbar.invalidateAll();
        this.eighthItem.invalidateAll();
        this.secondItem.invalidateAll();
        this.tenthItem.invalidateAll();
        this.fifthItem.invalidateAll();
        this.sixthItem.invalidateAll();
        this.ninthItem.invalidateAll();
        this.fourthItem.invalidateAll();
        this.eleventhItem.invalidateAll();
        this.thirdItem.invalidateAll();
        this.firstItem.invalidateAll();
        this.seventhItem.invalidateAll();
        // Every child was invalidated first, so the scheduled pass finds each of them dirty.
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True as soon as any label bit or the full-rebind bit is set.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Otherwise pending work in any nested binding also counts, checked in the same order
        // invalidateAll uses.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.eighthItem.hasPendingBindings()) {
            return true;
        }
        if (this.secondItem.hasPendingBindings()) {
            return true;
        }
        if (this.tenthItem.hasPendingBindings()) {
            return true;
        }
        if (this.fifthItem.hasPendingBindings()) {
            return true;
        }
        if (this.sixthItem.hasPendingBindings()) {
            return true;
        }
        if (this.ninthItem.hasPendingBindings()) {
            return true;
        }
        if (this.fourthItem.hasPendingBindings()) {
            return true;
        }
        if (this.eleventhItem.hasPendingBindings()) {
            return true;
        }
        if (this.thirdItem.hasPendingBindings()) {
            return true;
        }
        if (this.firstItem.hasPendingBindings()) {
            return true;
        }
        if (this.seventhItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // The owner is handed to each nested binding too, so observers inside the includes follow
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.eighthItem.setLifecycleOwner(lifecycleOwner);
        this.secondItem.setLifecycleOwner(lifecycleOwner);
        this.tenthItem.setLifecycleOwner(lifecycleOwner);
        this.fifthItem.setLifecycleOwner(lifecycleOwner);
        this.sixthItem.setLifecycleOwner(lifecycleOwner);
        this.ninthItem.setLifecycleOwner(lifecycleOwner);
        this.fourthItem.setLifecycleOwner(lifecycleOwner);
        this.eleventhItem.setLifecycleOwner(lifecycleOwner);
        this.thirdItem.setLifecycleOwner(lifecycleOwner);
        this.firstItem.setLifecycleOwner(lifecycleOwner);
        this.seventhItem.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Routes each local field id to its own handler; ids outside 0–10 fall to default and
        // return false without touching the flags.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onPreferenceLabel0Changed((AbstractTextBinding)object, fieldId);
            }
            case 1: {
                return this.onPreferenceLabel1Changed((AbstractTextBinding)object, fieldId);
            }
            case 2: {
                return this.onPreferenceLabel2Changed((AbstractTextBinding)object, fieldId);
            }
            case 3: {
                return this.onPreferenceLabel3Changed((AbstractTextBinding)object, fieldId);
            }
            case 4: {
                return this.onPreferenceLabel4Changed((AbstractTextBinding)object, fieldId);
            }
            case 5: {
                return this.onPreferenceLabel5Changed((AbstractTextBinding)object, fieldId);
            }
            case 6: {
                return this.onPreferenceLabel6Changed((AbstractTextBinding)object, fieldId);
            }
            case 7: {
                return this.onPreferenceLabel7Changed((AbstractTextBinding)object, fieldId);
            }
            case 8: {
                return this.onPreferenceLabel8Changed((AbstractTextBinding)object, fieldId);
            }
            case 9: {
                return this.onPreferenceLabel9Changed((AbstractTextBinding)object, fieldId);
            }
            case 10: {
                return this.onPreferenceLabel10Changed((AbstractTextBinding)object, fieldId);
            }
        }
    }
    
    private boolean onPreferenceLabel0Changed(final AbstractTextBinding preferenceLabel, final int fieldId) {
        // Only fieldId 0 marks the field; any other property id from the label returns false and
        // leaves dirtyFlags as it was.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0 belongs to local field 0; each later handler shifts one bit higher.
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onPreferenceLabel1Changed(final AbstractTextBinding preferenceLabel, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onPreferenceLabel2Changed(final AbstractTextBinding preferenceLabel, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onPreferenceLabel3Changed(final AbstractTextBinding preferenceLabel, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Example: local id 3 with fieldId 0 ORs in 0x8, so flags of 0x0 become 0x8 and
                // hasPendingBindings turns true. That alone does not re-set any text, since the
                // texts wait for 0x800.
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onPreferenceLabel4Changed(final AbstractTextBinding preferenceLabel, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onPreferenceLabel5Changed(final AbstractTextBinding preferenceLabel, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onPreferenceLabel6Changed(final AbstractTextBinding preferenceLabel, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onPreferenceLabel7Changed(final AbstractTextBinding preferenceLabel, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onPreferenceLabel8Changed(final AbstractTextBinding preferenceLabel, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onPreferenceLabel9Changed(final AbstractTextBinding preferenceLabel, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onPreferenceLabel10Changed(final AbstractTextBinding preferenceLabel, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Highest label bit; 0x800, the next bit up, stays reserved for invalidateAll.
                this.dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set by a handler after this point survive
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Label texts and the footer background are only bound on the initial pass
        if ((dirtyFlags & 0x800L) != 0x0L) {
            // Texts come from the root view's string resources, so every pass with 0x800 reads
            // them afresh.
            this.eighthItem.setText(this.getRoot().getResources().getString(com.obtarel.pokota.R.string.preference_profile));
            this.firstItem.setText(this.getRoot().getResources().getString(com.obtarel.pokota.R.string.preference_about));
            this.eleventhItem.setText(this.getRoot().getResources().getString(com.obtarel.pokota.R.string.preference_user_voice));
            this.fourthItem.setText(this.getRoot().getResources().getString(com.obtarel.pokota.R.string.preference_faq));
            this.secondItem.setText(this.getRoot().getResources().getString(com.obtarel.pokota.R.string.preference_blockList));
            this.ninthItem.setText(this.getRoot().getResources().getString(com.obtarel.pokota.R.string.preference_purchase_history));
            this.fifthItem.setText(this.getRoot().getResources().getString(com.obtarel.pokota.R.string.preference_holiday_ticket));
            this.sixthItem.setText(this.getRoot().getResources().getString(com.obtarel.pokota.R.string.item_search_title));
            this.seventhItem.setText(this.getRoot().getResources().getString(com.obtarel.pokota.R.string.logout));
            this.thirdItem.setText(this.getRoot().getResources().getString(com.obtarel.pokota.R.string.about_mailer));
            this.tenthItem.setText(this.getRoot().getResources().getString(com.obtarel.pokota.R.string.preference_report_music));
            // The ripple color is resolved through footerContainer's own context.
            BackgroundExtensions.setBackground(this.footerContainer, 0, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, true, this.getColorFromResource(this.footerContainer, com.obtarel.pokota.R.color.default_ripple_color));
        }
        // Nested bindings run after the label texts are set, so whatever those setters mark dirty
        // is flushed in this same pass; a pass with only label bits set reaches just these calls.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.eighthItem);
        executeBindingsOn(this.secondItem);
        executeBindingsOn(this.tenthItem);
        executeBindingsOn(this.fifthItem);
        executeBindingsOn(this.sixthItem);
        executeBindingsOn(this.ninthItem);
        executeBindingsOn(this.fourthItem);
        executeBindingsOn(this.eleventhItem);
        executeBindingsOn(this.thirdItem);
        executeBindingsOn(this.firstItem);
        executeBindingsOn(this.seventhItem);
    }
}
