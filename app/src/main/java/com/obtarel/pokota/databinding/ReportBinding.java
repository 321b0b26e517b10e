/*
 * Gives typed access to the report form's views: a type spinner, a reason radio group with seven
 * radio buttons, a body EditText, a report TextView and the surrounding containers. The
 * constructor stores the views that a subclass resolves. The subclass also implements
 * setUserResource, which keeps the reported user in mUserResource for display.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.obtarel.pokota.net.response.UserResource;

public abstract class ReportBinding extends ViewDataBinding {
    /**
     * This stays null until setUserResource is called. The subclass shows a blank name in that
     * case.
     */
    protected UserResource mUserResource;
    public final RelativeLayout completeContainer;
    public final RadioButton radioAdult;
    public final RadioButton radioCopyright;
    public final RadioButton radioDating;
    public final RadioButton radioIllegal;
    public final RadioButton radioLeaveAlone;
    public final RadioButton radioOtherViolation;
    public final RadioButton radioTrouble;
    public final TextView report;
    public final EditText reportBody;
    public final RelativeLayout reportContainer;
    public final RadioGroup reportReason;
    public final Spinner reportType;
    public final RelativeLayout rootContainer;

    /**
     * The arguments are positional, and the subclass passes its array slots in exactly this
     * sequence. Adding or reordering a parameter means updating that call to match.
     */
    protected ReportBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout completeContainer, RadioButton radioAdult, RadioButton radioCopyright
        , RadioButton radioDating, RadioButton radioIllegal, RadioButton radioLeaveAlone
        , RadioButton radioOtherViolation, RadioButton radioTrouble, TextView report
        , EditText reportBody, RelativeLayout reportContainer, RadioGroup reportReason
        , Spinner reportType, RelativeLayout rootContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.completeContainer = completeContainer;
        this.radioAdult = radioAdult;
        this.radioCopyright = radioCopyright;
        this.radioDating = radioDating;
        this.radioIllegal = radioIllegal;
        this.radioLeaveAlone = radioLeaveAlone;
        this.radioOtherViolation = radioOtherViolation;
        this.radioTrouble = radioTrouble;
        this.report = report;
        this.reportBody = reportBody;
        this.reportContainer = reportContainer;
        this.reportReason = reportReason;
        this.reportType = reportType;
        this.rootContainer = rootContainer;
    }
    /**
     * Implementations store the value, mark it dirty and schedule a rebind.
     */
    public abstract void setUserResource(UserResource userResource);
}
