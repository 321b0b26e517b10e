/*
 * Declares the binding contract for the family description editor screen. It exposes the editor
 * container view and holds the view model that a concrete binding reads and writes once
 * setViewModel is called.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;

import com.obtarel.pokota.feature.family.viewmodel.FamilyDescriptionEditorViewModel;

public abstract class FamilyDescriptionEditorBinding extends ViewDataBinding {

    public final RelativeLayout editorContainer;

    protected FamilyDescriptionEditorViewModel viewModel;

    /**
     * fieldCount goes to ViewDataBinding and sets how many observable fields a subclass may
     * register.
     */
    protected FamilyDescriptionEditorBinding(android.databinding.DataBindingComponent bindingComponent, View root, int fieldCount
            , RelativeLayout editorContainer) {
        super(bindingComponent, root, fieldCount);
        this.editorContainer = editorContainer;
    }
    public abstract void setViewModel(FamilyDescriptionEditorViewModel viewModel);

}
