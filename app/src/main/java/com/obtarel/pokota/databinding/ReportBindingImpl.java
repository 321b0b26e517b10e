/*
 * Resolves the report layout into a seventeen-slot view array, passes the views to ReportBinding
 * and binds one value: the reported user's name, formatted through the report_user_name string
 * into userReportName. Setting the user resource or invalidating sets dirty bits and requests a
 * rebind. executeBindings later reads userResource.user.name with a null check at each step. The
 * included toolbar binding is a child: invalidation, pending checks, the lifecycle owner and each
 * binding pass are all passed on to it.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.User;
import com.obtarel.pokota.net.response.UserResource;

public class ReportBindingImpl extends ReportBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (rootContainer) includes the toolbar layout, and that layout's binding fills slot
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(
            1
            , new String[] {"view_toolbar_main_v2"}
            , new int[] {3}
            , new int[] {R.layout.view_toolbar_main_v2});
        // Slots 4 to 16 come from ids. Slots 0 to 2 (root, rootContainer, userReportName) have no
        // entry because they are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reportContainer, 4);
        sViewsWithIds.put(R.id.reportType, 5);
        sViewsWithIds.put(R.id.reportReason, 6);
        sViewsWithIds.put(R.id.radioTrouble, 7);
        sViewsWithIds.put(R.id.radioAdult, 8);
        sViewsWithIds.put(R.id.radioDating, 9);
        sViewsWithIds.put(R.id.radioCopyright, 10);
        sViewsWithIds.put(R.id.radioIllegal, 11);
        sViewsWithIds.put(R.id.radioLeaveAlone, 12);
        sViewsWithIds.put(R.id.radioOtherViolation, 13);
        sViewsWithIds.put(R.id.reportBody, 14);
        sViewsWithIds.put(R.id.report, 15);
        sViewsWithIds.put(R.id.completeContainer, 16);
    }
    // views
    private final LinearLayout rootLayout;
    private final ToolbarHolderBaseBinding toolbarBinding;
    private final TextView userReportName;

    /**
     * Bit 0x1 marks a new user resource and bit 0x2 a full invalidation. The constructor's call to
     * invalidateAll replaces the starting value of -1 with 0x2.
     */
    private long handle = -1;

    public ReportBindingImpl(android.databinding.DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 17, sIncludes, sViewsWithIds));
    }
    private ReportBindingImpl(android.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
              , (RelativeLayout) _bindings[16]
              , (RadioButton) _bindings[8]
              , (RadioButton) _bindings[10]
              , (RadioButton) _bindings[9]
              , (RadioButton) _bindings[11]
              , (RadioButton) _bindings[12]
              , (RadioButton) _bindings[13]
              , (RadioButton) _bindings[7]
              , (TextView) _bindings[15]
              , (EditText) _bindings[14]
              , (RelativeLayout) _bindings[4]
              , (RadioGroup) _bindings[6]
              , (Spinner) _bindings[5]
              , (RelativeLayout) _bindings[1]
            );
        this.rootLayout = (LinearLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarBinding = (ToolbarHolderBaseBinding) _bindings[3];
        setContainedBinding(this.toolbarBinding);
        // This is the target of the name binding. It is kept private, and callers change its text
        // through setUserResource.
        this.userReportName = (TextView) _bindings[2];
        this.userReportName.setTag(null);
        this.rootContainer.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any 0x1 already set. 0x2 on its own still
                // passes the 0x3 check in executeBindings.
                handle = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (handle != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setUserResource(UserResource UserResource) {
        this.mUserResource = UserResource;
        synchronized(this) {
            // ORs in the bit, so a pending full invalidation is kept. The text only changes when
            // executeBindings runs.
            handle |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setUserResource call during the pass
            // sets 0x1 again and causes another pass.
            dirtyFlags = handle;
            handle = 0;
        }

        UserResource userResourceVar = mUserResource;
        User userResourceUser = null;
        String userResourceUserName = null;

        // Either bit (0x1 or 0x2) triggers a read of the name. A null resource or a null user
        // leaves the name null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (userResourceVar != null) {
                // read userResource.user
                userResourceUser = userResourceVar.getUser();
            }
            if(userResourceUser != null) {
                // read userResource.user.name
                userResourceUserName = userResourceUser.getName();
            }
        }

        boolean userResourceNameNull = false;
        if ((dirtyFlags & 0x3L) != 0) {
            userResourceNameNull = (userResourceUserName == null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (userResourceNameNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }

        // Example: the name "Ann" is passed to the format call unchanged, while a null anywhere in
        // the chain is passed as "". The format call therefore never receives null.
        String userResourceUserNameString = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (userResourceNameNull) {
                userResourceUserNameString = "";
            }
            else {
                userResourceUserNameString = userResourceUserName;
            }
            // Uses the TextView's own resources, so the template follows that view's
            // configuration.
            userResourceUserNameString = String.format(this.userReportName.getResources().getString(R.string.report_user_name), userResourceUserNameString);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter skips the update when the TextView already shows the same text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userReportName, userResourceUserNameString);
        }
        // The toolbar's bindings run on every pass, whatever this binding's bits are.
        executeBindingsOn(this.toolbarBinding);
    }
}
