/*
 * Renders a badge from two optional inputs. A PocoKnight.Type supplies the effect drawable, and an
 * FIRUser supplies the aggregate level and whether its listening record has a fun badge icon. Each
 * setter stores its value, sets a dirty bit and requests a rebind; executeBindings then takes and
 * clears the bits under a lock and rewrites only the views those bits affect. When the user has a
 * fun badge icon, the left container is shown and both the right container and the fun-badge text
 * are hidden. Otherwise the type decides which of those two appears.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtarel.pokota.entity.FunBudgeIcon;
import com.obtarel.pokota.entity.Level;
import com.obtarel.pokota.entity.PocoKnight;
import com.obtarel.pokota.stream.firebase.entity.FIRUser;
import com.obtarel.pokota.stream.firebase.entity.ListeningRecord;
import com.obtarel.pokota.widget.ExtraContainerView;

public class BadgeBinding extends BadgeBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mRootLayout;
    /**
     * -1 marks every bit dirty until invalidateAll in the constructor replaces it with bit 4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No views are looked up by id. mapBindings fills 8 slots: slot 0 is the root and slots 1
        // to 7 are the views passed to the base class.
        sViewsWithIds = null;
    }

    public BadgeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 7 is the effect image and slot 6 the
        // fun-badge text, so a change to either list must change this call. Each located view then
        // has its layout tag cleared before setRootTag attaches this binding to the root.
        super(bindingComponent, root, 0, (ExtraContainerView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[7], (TextView) bindings[3], (TextView) bindings[6], (ExtraContainerView) bindings[4], (TextView) bindings[5]);
        this.leftContainer.setTag(null);
        this.funBadgeIcon.setTag(null);
        this.effectImage.setTag(null);
        this.levelText.setTag(null);
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.funBadgeText.setTag(null);
        this.rightContainer.setTag(null);
        this.rightLevelText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone reaches every branch below. Each test masks with a value that includes 4
            // (5, 6, 7 or 13) or with a bit set earlier in the same pass.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setType(PocoKnight.Type type) {
        this.mType = type;
        synchronized(this) {
            // Bit 1 is OR-ed in under the lock that executeBindings uses to take and clear the
            // flags, so this update to the flag word is not lost. Property id 7 is then sent to
            // registered callbacks before the rebind is scheduled.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setFirUser(FIRUser firUser) {
        this.mFirUser = firUser;
        synchronized(this) {
            // Same pattern as setType, with bit 2 and property id 86.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and resets them under the lock. The rest of the pass works
        // on the local copy, so bits added to it below steer only this pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Bit 1: type changed, bit 2: user changed, bit 4: full rebind; higher bits mark evaluated branches.
        PocoKnight.Type type = this.mType;
        FIRUser firUser = this.mFirUser;
        boolean typeNonNull = true;
        Drawable typeCommentEffect;
        int typeVisibility;

        // Runs on a type change or a full rebind. The effect drawable comes from the type, and the
        // effect image is VISIBLE (0) for a non-null type and GONE (8) for null. A pass with only
        // bit 2 leaves typeVisibility at 0 here.
        if ((dirtyFlags & 5L) != 0L) {
            boolean typeCommentEffectTypeNonNull = type != null;
            if ((dirtyFlags & 13L) != 0L) {
                if (typeCommentEffectTypeNonNull) {
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }

            typeCommentEffect = type != null ? type.getCommentEffect() : null;
            typeVisibility = typeCommentEffectTypeNonNull ? 0 : 8;
        } else {
            typeCommentEffect = null;
            typeVisibility = 0;
        }

        long bits = dirtyFlags & 7L;
        boolean hasFunBadgeIcon;
        int funBadgeIconVisibility;
        String levelString;
        int leftContainerVisibility;
        // Entered on any change, even a type-only pass, because the fun-badge result also decides
        // the right-side visibilities.
        if (bits != 0L) {
            if ((dirtyFlags & 6L) != 0L) {
                Level level;
                if (firUser != null) {
                    level = firUser.getV2_level();
                } else {
                    level = null;
                }
                // A null user or a null v2 level both show as "0". For an aggregate level of 12
                // the texts read "12".
                levelString = String.valueOf(level != null ? level.getAggregate_level() : 0);
            } else {
                levelString = null;
            }

            ListeningRecord listeningRecord;
            if (firUser != null) {
                listeningRecord = firUser.getListening_record();
            } else {
                listeningRecord = null;
            }

            if (listeningRecord != null) {
                hasFunBadgeIcon = listeningRecord.getHasFunBadgeIcon();
            } else {
                hasFunBadgeIcon = false;
            }

            // Records the fun-badge result in the local flags: bits 16 and 256 when present, 8 and
            // 128 when absent. Bits 8 and 128 open the right-side branch further down.
            if (bits != 0L) {
                if (hasFunBadgeIcon) {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 128L;
                }
            }

            if ((dirtyFlags & 6L) != 0L) {
                if (hasFunBadgeIcon) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }

            long userBits = dirtyFlags & 6L;
            // The left container is hidden only when a user or full pass runs and there is no fun
            // badge icon. A null user or a null listening record therefore also hides it.
            if (userBits != 0L && !hasFunBadgeIcon) {
                leftContainerVisibility = 8;
            } else {
                leftContainerVisibility = 0;
            }

            if (userBits != 0L) {
                FunBudgeIcon badgeIcon;
                if (listeningRecord != null) {
                    badgeIcon = listeningRecord.getFun_badge_icon();
                } else {
                    badgeIcon = null;
                }

                // The fun-badge icon shows only if the record's fun badge icon has a non-null
                // current value. A null record or a null icon hides it.
                boolean hasCurrentIcon = (badgeIcon != null ? badgeIcon.getCurrent() : null) != null;
                if (userBits != 0L) {
                    if (hasCurrentIcon) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }

                funBadgeIconVisibility = hasCurrentIcon ? 0 : 8;
            } else {
                funBadgeIconVisibility = 0;
            }
        } else {
            levelString = null;
            funBadgeIconVisibility = 0;
            leftContainerVisibility = 0;
            hasFunBadgeIcon = false;
        }

        int rightContainerTypeVisibility;
        // Entered only when no fun badge icon was found in this pass, since only that case sets
        // bits 8 and 128.
        if ((dirtyFlags & 136L) != 0L) {
            long noBadgeBits = dirtyFlags & 128L;
            if (noBadgeBits != 0L) {
                boolean typeNull = type == null;
                if (noBadgeBits != 0L) {
                    if (typeNull) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }

                // The right-container candidate is VISIBLE when the type is null and GONE
                // otherwise, the opposite of the effect image.
                rightContainerTypeVisibility = typeNull ? 0 : 8;
            } else {
                rightContainerTypeVisibility = 0;
            }

            // Recomputes the type visibility because a user-only pass skipped the first block. The
            // result matches that block: 0 for a non-null type, 8 for null.
            if ((dirtyFlags & 8L) != 0L) {
                if (type == null) {
                    typeNonNull = false;
                }

                if ((dirtyFlags & 13L) != 0L) {
                    if (typeNonNull) {
                        dirtyFlags |= 16384L;
                    } else {
                        dirtyFlags |= 8192L;
                    }
                }

                typeVisibility = typeNonNull ? 0 : 8;
            }
        } else {
            rightContainerTypeVisibility = 0;
        }

        long visibilityBits = dirtyFlags & 7L;
        int rightContainerVisibility;
        int funBadgeTextVisibility;
        if (visibilityBits != 0L) {
            // A fun badge icon hides both views. Without one, a null type shows the right
            // container and hides the fun-badge text, and a non-null type does the reverse.
            rightContainerVisibility = hasFunBadgeIcon ? 8 : rightContainerTypeVisibility;
            funBadgeTextVisibility = hasFunBadgeIcon ? 8 : typeVisibility;
        } else {
            funBadgeTextVisibility = 0;
            rightContainerVisibility = 0;
        }

        // Only user and full passes touch these views, and the same level string goes to all three
        // text views.
        if ((dirtyFlags & 6L) != 0L) {
            this.leftContainer.setVisibility(leftContainerVisibility);
            this.funBadgeIcon.setVisibility(funBadgeIconVisibility);
            TextViewBindingAdapter.setText(this.levelText, levelString);
            TextViewBindingAdapter.setText(this.funBadgeText, levelString);
            TextViewBindingAdapter.setText(this.rightLevelText, levelString);
        }

        // Written only on a type or full pass, so a user-only change keeps the effect image's
        // drawable and visibility.
        if ((dirtyFlags & 5L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.effectImage, typeCommentEffect);
            this.effectImage.setVisibility(typeVisibility);
        }

        // These two views depend on both inputs, so every pass writes them.
        if (visibilityBits != 0L) {
            this.funBadgeText.setVisibility(funBadgeTextVisibility);
            this.rightContainer.setVisibility(rightContainerVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is never a change to react to.
        return false;
    }
}
