/*
 * Abstract data-binding holder for a row with a follow button, a level view, a root layout and an
 * included thumbnail layout, whose concrete views a subclass passes in through the constructor.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.obtarel.pokota.widget.LevelView;

public abstract class LevelFollowBinding extends ViewDataBinding {
    public final ImageButton follow;
    public final LevelView levelView;
    public final RelativeLayout rootLayout;
    public final com.obtarel.pokota.databinding.ImagePairBaseBinding thumbnailBinding;

    protected LevelFollowBinding(DataBindingComponent bindingComponent, View root, int localFieldId, ImageButton follow, LevelView levelView, ImagePairBaseBinding thumbnailBinding, RelativeLayout rootLayout) {
        super(bindingComponent, root, localFieldId);
        this.follow = follow;
        this.levelView = levelView;
        this.thumbnailBinding = thumbnailBinding;
        // Registering the included thumbnail binding as contained makes its rebinds go through
        // this parent binding instead of being scheduled on their own.
        setContainedBinding(this.thumbnailBinding);
        this.rootLayout = rootLayout;
    }

}
