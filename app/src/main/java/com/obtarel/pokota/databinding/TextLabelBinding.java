package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;

public class TextLabelBinding extends AbstractTextBinding {

    private static final ViewDataBinding.b_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    private final LinearLayout container;
    private final TextView label;


    public TextLabelBinding(android.databinding.d bindingComponent, View root) {
        this(bindingComponent, root, a(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TextLabelBinding(android.databinding.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.label = (android.widget.TextView) bindings[1];
        this.label.setTag(null);
        a(root);
        e();
    }

    @Override
    public void e() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        h();
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        a(17);
        super.h();
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void d() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textGetValue = text;

        if ((dirtyFlags & 0x2L) != 0) {
                com.obtarel.pokota.extention.BackgroundExtensionsKt.setRippleBackground(this.container, 0, 0
                    , 0f, 0f, 0f, 0f
                    , 0f, 0f, 0f, 0f
                    , 0f, 0f, true, a(container, R.color.default_ripple_color));
        }
        if ((dirtyFlags & 0x3L) != 0) {
                android.databinding.a.g.a(this.label, textGetValue);
        }
    }
}
