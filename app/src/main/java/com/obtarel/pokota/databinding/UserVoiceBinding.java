/*
 * Abstract binding for the user-voice screen: it exposes a send TextView, a container layout and
 * an EditText, plus a UserVoiceViewModel variable that UserVoiceBindingImpl binds two-way to the
 * EditText.
 */
package com.obtarel.pokota.databinding;

import com.obtarel.pokota.feature.review.UserVoiceViewModel;

public abstract class UserVoiceBinding extends android.databinding.ViewDataBinding {

    public final android.widget.TextView textSend;

    public final android.widget.RelativeLayout layoutContainer;

    public final android.widget.EditText editVoice;

    protected UserVoiceViewModel mViewModel;

    protected UserVoiceBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView textSend
        , android.widget.RelativeLayout layoutContainer
        , android.widget.EditText editVoice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textSend = textSend;
        this.layoutContainer = layoutContainer;
        this.editVoice = editVoice;
    }
    /**
     * UserVoiceBindingImpl stores the model and sets dirty bit 0x4, so both the loading background
     * and the text are recomputed on the next pass.
     */
    public abstract void setViewModel(UserVoiceViewModel ViewModel);

}
