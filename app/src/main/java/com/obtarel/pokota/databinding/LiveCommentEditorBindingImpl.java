/*
 * Binds a comment-editor layout to a LiveCommentEditorViewModel. It copies the model's LiveData
 * values into an EditText, a background view, a tag icon, an overlay image and the root layout,
 * and copies edits in the EditText back into the model's text. Each observed LiveData has a local
 * slot from 0 to 6, and a change in a slot sets one bit in dirtyFlags; replacing the model sets
 * 0x80 and a full invalidation sets 0x100. requestRebind schedules executeBindings, which takes
 * and clears those bits. It then re-reads and re-registers only the LiveData whose masks match,
 * and writes only the views those bits affect.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.obtarel.pokota.R;
import com.obtarel.pokota.extention.BackgroundExtensions;
import com.obtarel.pokota.feature.live.LiveCommentEditorViewModel;
import com.obtarel.pokota.stream.firebase.entity.FIRUser;
import com.obtarel.pokota.util.ViewExtensionsKt;
import com.obtarel.pokota.widget.LiveCommentEditorView;

public class LiveCommentEditorBindingImpl extends LiveCommentEditorBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings locates the six views by
     * their binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final ConstraintLayout rootLayout;

    // runtime
    private long dirtyFlags = -1;

    public LiveCommentEditorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six views are mapped: index 0 is the root ConstraintLayout, and indexes 1 to 5 are the
        // views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LiveCommentEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local fields, one for each LiveData slot from 0 to 6
        // used by updateLiveDataRegistration.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.obtarel.pokota.widget.TagEditorBackgroundView) bindings[2]
            );
        // The tags held the binding markers that mapBindings used to find these views; they are
        // cleared once each view is held in a field.
        this.commentEditor.setTag(null);
        this.backgroundView.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.overlayImage.setTag(null);
        this.tagIcon.setTag(null);
        this.tagBackground.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view and installs the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x100 is part of every mask tested in
                // executeBindings and alone forces every property to be re-read.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is also true right after construction, until the first pass clears the bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void setViewModel(LiveCommentEditorViewModel ViewModel) {
        // The field is assigned before the dirty bit is set, so a pass that sees 0x80 reads the
        // new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every property mask (0x181, 0x182, 0x184 and so on). Each LiveData
            // is therefore fetched again from the new model, and each slot's registration is
            // replaced.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // canSend, 1 mentionUser, 2 isActive, 3 isTagMode, 4 editorHint, 5 tagEnabled and 6 text.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActive((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUser((MutableLiveData<FIRUser>) object, fieldId);
            case 2 :
                return onChangeViewModelSubmitting((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsTagMode((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelHint((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsTagOn((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelText((MutableLiveData<String>) object, fieldId);
        }
        // A slot outside 0 to 6 returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelActive(LiveData<Boolean> ViewModelActive, int fieldId) {
        // Only fieldId 0 marks the slot dirty, which is the id a LiveData registration reports.
        // Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUser(MutableLiveData<FIRUser> ViewModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitting(MutableLiveData<Boolean> ViewModelSubmitting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTagMode(MutableLiveData<Boolean> ViewModelIsTagMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint(LiveData<String> ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTagOn(LiveData<Boolean> ViewModelIsTagOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * This slot also fires after textWatcher writes the edited text back, which leads to a pass
     * that sets that same text on the editor.
     */
    private boolean onChangeViewModelText(MutableLiveData<String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being written sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field viewModel
        LiveCommentEditorViewModel ViewModel = this.viewModel;
        boolean viewModelIsActive;
        boolean viewModelTagEnabled;
        boolean viewModelNotTagMode;
        int hintColor;
        String viewModelEditorHint;
        String viewModelText;
        int viewModelTagEnabled260;
        float viewModelCanSendViewAlpha;
        FIRUser viewModelMentionUser;
        int textColor;

        // 0x1ff covers every bit set from outside this method. When none is set, every value takes
        // its default and none of the guarded writes below run.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 is the full rebind bit 0x100, the new-model bit 0x80 and the canSend bit 0x1.
            // Each property block below combines its own bit with 0x180 in the same way.
            if ((dirtyFlags & 0x181L) != 0) {
                // read viewModel.canSend
                LiveData<Boolean> viewModelCanSend;
                if (ViewModel != null) {
                    viewModelCanSend = ViewModel.getCanSend();
                } else {
                    viewModelCanSend = null;
                }
                // Registering on every matching pass keeps slot 0 observing whatever LiveData the
                // current model returns, or nothing when the model is null.
                updateLiveDataRegistration(0, viewModelCanSend);
                // safeUnbox turns a null model, LiveData or value into false, which gives an alpha
                // of 0.2f.
                boolean canSend = ViewDataBinding.safeUnbox(viewModelCanSend != null ? viewModelCanSend.getValue() : null);
                if((dirtyFlags & 0x181L) != 0) {
                        if(canSend) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                }
                // read canSend ? 1f : 0.2f
                viewModelCanSendViewAlpha = canSend ? 1f : 0.2f;
            } else {
                // This default is never written, because overlayImage is set only under the same
                // 0x181 mask.
                viewModelCanSendViewAlpha = 0.0f;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                // read viewModel.mentionUser
                MutableLiveData<FIRUser> mentionUserData;
                if (ViewModel != null) {
                    mentionUserData = ViewModel.getMentionUser();
                } else {
                    mentionUserData = null;
                }
                updateLiveDataRegistration(1, mentionUserData);
                if (mentionUserData != null) {
                    viewModelMentionUser = mentionUserData.getValue();
                } else {
                    viewModelMentionUser = null;
                }
            } else {
                viewModelMentionUser = null;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // read viewModel.isActive
                MutableLiveData<Boolean> activeData;
                if (ViewModel != null) {
                    activeData = ViewModel.isActive();
                } else {
                    activeData = null;
                }
                updateLiveDataRegistration(2, activeData);
                viewModelIsActive = ViewDataBinding.safeUnbox(activeData != null ? activeData.getValue() : null);
            } else {
                viewModelIsActive = false;
            }
            // 0x1a8 combines isTagMode (0x8) and tagEnabled (0x20) with 0x180. Both values are
            // read together because the tag icon depends on both.
            if ((dirtyFlags & 0x1a8L) != 0) {
                // read viewModel.isTagMode and viewModel.tagEnabled
                LiveData<Boolean> tagModeData;
                LiveData<Boolean> tagEnabledData;
                if (ViewModel != null) {
                    tagModeData = ViewModel.isTagMode();
                    tagEnabledData = ViewModel.getTagEnabled();
                } else {
                    tagEnabledData = null;
                    tagModeData = null;
                }
                updateLiveDataRegistration(3, tagModeData);
                updateLiveDataRegistration(5, tagEnabledData);
                Boolean tagModeValue = tagModeData != null ? tagModeData.getValue() : null;
                Boolean tagEnabledValue = tagEnabledData != null ? tagEnabledData.getValue() : null;
                boolean viewModelIsTagMode = ViewDataBinding.safeUnbox(tagModeValue);
                viewModelTagEnabled = ViewDataBinding.safeUnbox(tagEnabledValue);
                // 0x1a0 is tagEnabled plus 0x180, so a change in isTagMode alone skips the color
                // work.
                if((dirtyFlags & 0x1a0L) != 0) {
                        if(viewModelTagEnabled) {
                                dirtyFlags = dirtyFlags | 0x4000L | 0x40000L;
                        }
                        else {
                                dirtyFlags = dirtyFlags | 0x2000L | 0x20000L;
                        }
                }
                if((dirtyFlags & 0x1a8L) != 0) {
                        if(viewModelTagEnabled) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                }
                if((dirtyFlags & 0x200L) != 0) {
                        if(viewModelTagEnabled) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                }
                // read !isTagMode
                viewModelNotTagMode = !viewModelIsTagMode;
                // The value is 0 when tags are enabled and 260 otherwise, and it is passed with
                // the chosen icon to setPendingImageDrawable.
                if (viewModelTagEnabled) {
                    viewModelTagEnabled260 = 0;
                } else {
                    viewModelTagEnabled260 = 260;
                }
                // When tag mode is on, bit 0x200 is set on the local copy; it later decides
                // whether the tag on/off drawable is loaded.
                if((dirtyFlags & 0x1a8L) != 0) {
                        if(viewModelNotTagMode) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }
                // Example: when tagEnabled is true the editor gets black text and the
                // live_tag_hint color; when it is false it gets white text and live_comment_hint.
                // Both are resolved through commentEditor.
                if ((dirtyFlags & 0x1a0L) != 0) {
                    // read tagEnabled ? black : white
                    textColor = viewModelTagEnabled ? getColorFromResource(commentEditor, R.color.black) : getColorFromResource(commentEditor, R.color.white);
                    // read tagEnabled ? live_tag_hint : live_comment_hint
                    hintColor = getColorFromResource(commentEditor, viewModelTagEnabled ? R.color.live_tag_hint : R.color.live_comment_hint);
                } else {
                    // These zeros are never written, because the color setters run under the same
                    // 0x1a0 mask.
                    hintColor = 0;
                    textColor = 0;
                }
            } else {
                hintColor = 0;
                viewModelNotTagMode = false;
                viewModelTagEnabled = false;
                viewModelTagEnabled260 = 0;
                textColor = 0;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                // read viewModel.editorHint
                LiveData<String> hintData;
                if (ViewModel != null) {
                    hintData = ViewModel.getEditorHint();
                } else {
                    hintData = null;
                }
                // Slot 4 is registered only when the hint bit, a new model or a full rebind is
                // present.
                updateLiveDataRegistration(4, hintData);
                if (hintData != null) {
                    viewModelEditorHint = hintData.getValue();
                } else {
                    viewModelEditorHint = null;
                }
            } else {
                viewModelEditorHint = null;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                // read viewModel.text
                MutableLiveData<String> textData;
                if (ViewModel != null) {
                    textData = ViewModel.getText();
                } else {
                    textData = null;
                }
                // Slot 6 is the same LiveData that textWatcher writes into.
                updateLiveDataRegistration(6, textData);
                if (textData != null) {
                    viewModelText = textData.getValue();
                } else {
                    viewModelText = null;
                }
            } else {
                viewModelText = null;
            }
        } else {
            // When no bit is set, these defaults are never used, because every view write below is
            // guarded by a matching mask.
            viewModelEditorHint = null;
            viewModelText = null;
            viewModelMentionUser = null;
            textColor = 0;
            hintColor = 0;
            viewModelNotTagMode = false;
            viewModelTagEnabled = false;
            viewModelCanSendViewAlpha = 0.0f;
            viewModelIsActive = false;
            viewModelTagEnabled260 = 0;
        }
        Drawable tagIconAndroidDrawableIconTagOnTagIconAndroidDrawableIconTagOff;
        // 0x200 is set above only when isTagMode is true, so the on/off drawable is fetched only
        // when it can be shown.
        if ((dirtyFlags & 0x200L) != 0) {
            // read tagEnabled ? icon_tag_on : icon_tag_off
            tagIconAndroidDrawableIconTagOnTagIconAndroidDrawableIconTagOff = getDrawableFromResource(tagIcon, viewModelTagEnabled ? R.drawable.icon_tag_on : R.drawable.icon_tag_off);
        } else {
            tagIconAndroidDrawableIconTagOnTagIconAndroidDrawableIconTagOff = null;
        }
        // Example: isTagMode false shows icon_message; isTagMode true with tagEnabled true shows
        // icon_tag_on, and with tagEnabled false shows icon_tag_off.
        long tagIconDirtyFlags = dirtyFlags & 0x1a8L;
        // read !isTagMode ? icon_message : (tagEnabled ? icon_tag_on : icon_tag_off)
        Drawable tagIconAndroidDrawableIconMessageTagIcon = tagIconDirtyFlags != 0
                ? viewModelNotTagMode ? getDrawableFromResource(tagIcon, R.drawable.icon_message) : tagIconAndroidDrawableIconTagOnTagIconAndroidDrawableIconTagOff
                : null;
        if ((dirtyFlags & 0x190L) != 0) {
            this.commentEditor.setHint(viewModelEditorHint);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // TextViewBindingAdapter.setText skips text equal to the editor's current content, so
            // the value echoed back through textWatcher does not reset the editor.
            TextViewBindingAdapter.setText(this.commentEditor, viewModelText);
        }
        // Text color, hint color and the tag background's active state all follow tagEnabled and
        // change together.
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.commentEditor.setTextColor(textColor);
            this.commentEditor.setHintTextColor(hintColor);
            this.tagBackground.setActive(viewModelTagEnabled);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // This is a static adapter on LiveCommentEditorView, called on a mentionUser change, a
            // new model or a full rebind. The user may be null.
            LiveCommentEditorView.setMentionUser(this.commentEditor, viewModelMentionUser);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Runs only on a full rebind (0x100), so the inverse listener is attached once and not
            // on every text change. The background shape uses fixed resources and constants, so it
            // depends on no model value.
            TextViewBindingAdapter.setTextWatcher(this.commentEditor, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
                BackgroundExtensions.setBackgroundShape(this.backgroundView, getColorFromResource(this.backgroundView, R.color.comment_editor_bg), getColorFromResource(this.backgroundView, R.color.white), 0.6f, 0.0f, 0.0f, 0.0f, 0.0f, 20.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 0);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Shows or hides the whole editor from isActive. A null model or value gives false.
            ViewExtensionsKt.setVisible(this.rootLayout, viewModelIsActive);
        }
        if (((dirtyFlags & 0x181L) != 0)) {
            // View.setAlpha exists only from API 11, so older builds skip the overlay fade.
            if (getBuildSdkInt() >= 11) {
                    this.overlayImage.setAlpha(viewModelCanSendViewAlpha);
            }
        }
        if (tagIconDirtyFlags != 0) {
            // Runs whenever isTagMode, tagEnabled, a new model or a full rebind is dirty, passing
            // the chosen drawable and the 0 or 260 value.
            LiveCommentEditorView.setPendingImageDrawable(this.tagIcon, tagIconAndroidDrawableIconMessageTagIcon, viewModelTagEnabled260);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        // Called by the text watcher installed on commentEditor after its text changes. It pushes
        // the EditText's current string into viewModel.text.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.text
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(commentEditor);
            // localize variables for thread safety
            // viewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // viewModel
            LiveCommentEditorViewModel ViewModel = null;
            // viewModel.text
            MutableLiveData<java.lang.String> ViewModelText = null;
            // viewModel
            ViewModel = viewModel;
            // viewModel != null
            ViewModelJavaLangObjectNull = (ViewModel) != (null);

            // The edit is dropped when there is no model or when the model's text LiveData is
            // null.
            if (ViewModelJavaLangObjectNull) {
                // viewModel.text
                ViewModelText = ViewModel.getText();

                // viewModel.text != null
                ViewModelJavaLangObjectNull = (ViewModelText) != (null);
                if (ViewModelJavaLangObjectNull) {
                    // This setValue triggers slot 6, which marks 0x40 and requests a rebind that
                    // writes the text back to the editor.
                    ViewModelText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
