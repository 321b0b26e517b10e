/*
 * Declares the title editor layout's views that callers can reach, plus the view model slot; the
 * Impl subclass passes the views in from its constructor and implements setViewModel.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obtarel.pokota.feature.family.viewmodel.FamilyTitleEditorViewModel;

public abstract class FamilyTitleEditorBinding extends ViewDataBinding {
    public final ImageView arrowIcon;

    /**
     * Protected so the subclass's bindings and its text listener read the same model.
     */
    protected FamilyTitleEditorViewModel viewModel;
    public final EditText titleInput;
    public final RelativeLayout titleContainer;
    public final RelativeLayout rootLayout;

    public abstract void setViewModel(FamilyTitleEditorViewModel viewModel);

    protected FamilyTitleEditorBinding(DataBindingComponent component, View root, int i, ImageView arrowIcon, EditText titleInput, RelativeLayout titleContainer, RelativeLayout rootLayout) {
        super(component, root, i);
        this.arrowIcon = arrowIcon;
        this.titleInput = titleInput;
        this.titleContainer = titleContainer;
        this.rootLayout = rootLayout;
    }
}
