/*
 * Binds an Archive to the follow and like controls of the archive video layout. The public
 * constructor locates sixteen views with mapBindings and hands them to the base class. setArchive
 * and invalidateAll set dirty bits in a shared long under the object lock and then request a
 * rebind. executeBindings later takes and clears those bits. When bit 0x1 or 0x2 is set, it
 * derives the follow icon, the follow label, the like icon and the like count text from the
 * archive. No observable fields are registered, so view changes come only from setArchive or
 * invalidateAll.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.Archive;
import com.obtarel.pokota.entity.LiveArchiving;
import com.obtarel.pokota.entity.User;

public class ArchiveVideoBinding extends ArchiveVideoBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps layout ids to slots 5 to 15 of the bindings array. Slots 0 to 4 have no id entry: slot
     * 0 is the root and slots 1 to 4 are the views that receive bound values, whose tags the
     * constructor clears.
     */
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.video, 5);
        viewIds.put(R.id.toolbarContainer, 6);
        viewIds.put(R.id.toolbar, 7);
        viewIds.put(R.id.operation, 8);
        viewIds.put(R.id.play, 9);
        viewIds.put(R.id.pause, 10);
        viewIds.put(R.id.seekbar, 11);
        viewIds.put(R.id.time, 12);
        viewIds.put(R.id.menu, 13);
        viewIds.put(R.id.follow, 14);
        viewIds.put(R.id.share, 15);
    }
    // views
    private final RelativeLayout rootLayout;
    /**
     * The dirty bits are 0x1 when the archive changed and 0x2 for a full rebind. The constructor
     * calls invalidateAll, which overwrites the -1 starting value.
     */
    private long dirtyFlags = -1;

    public ArchiveVideoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Sixteen slots cover the highest index used below, 15, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIds));
    }
    private ArchiveVideoBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the base constructor's parameter order. For example, slot
        // 14 is the follow container and slot 5 is the video TextureView.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[14]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[13]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (SeekBar) bindings[11]
            , (ImageView) bindings[15]
            , (TextView) bindings[12]
            , (Toolbar) bindings[7]
            , (RelativeLayout) bindings[6]
            , (TextureView) bindings[5]
            );
        // Clears the tags on the four bound views, and then on the root, once the views have been
        // mapped.
        this.followIcon.setTag(null);
        this.followText.setTag(null);
        this.likeIcon.setTag(null);
        this.likeCountText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Makes sure the first binding pass fills every bound view, even if setArchive is never
        // called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR, so a full rebind replaces any pending bits.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setArchive(Archive archive) {
        // The archive is stored before the dirty bit is set, so the next executeBindings pass
        // reads the new value.
        this.archive = archive;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding for property id 23, and then asks for a
        // rebind.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setArchive call that
        // lands after this point sets its bit again and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Archive archive = this.archive;
        Drawable followIconDerivedAndroidGraphicsDrawableFollowIcon = null;
        boolean live_archivingDerivedLiked = false;
        Drawable likeIconDerivedAndroidGraphicsDrawableLikeIcon = null;
        String userDerivedFollowingString = null;
        String archiveLikeCountText = null;
        boolean userDerivedFollowing = false;

        // Values are derived only when the archive changed or a full rebind is pending. With a
        // null archive, user and live_archiving stay null, so following and liked stay false and
        // the like count text stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                    User archiveUser = null;
                    LiveArchiving archiveLive_archiving = null;
                    if (archive != null) {
                        archiveUser = archive.getUser();
                        archiveLive_archiving = archive.getLive_archiving();
                        archiveLikeCountText = archive.archiveLikeCountText();
                    }


                    if (archiveUser != null) {
                        userDerivedFollowing = archiveUser.getFollowing();
                    }
                if((dirtyFlags & 0x3L) != 0) {
                        if(userDerivedFollowing) {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x40L;
                        }
                }
                if (archiveLive_archiving != null) {
                    live_archivingDerivedLiked = archiveLive_archiving.getLiked();
                }
                if((dirtyFlags & 0x3L) != 0) {
                        if(live_archivingDerivedLiked) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }
                    // For example, when getFollowing returns true the result is the
                    // symbol_follow_on drawable and the following string; when it returns false,
                    // it is symbol_follow_off_black and the follow string. The drawable is loaded
                    // through the followIcon view.
                    followIconDerivedAndroidGraphicsDrawableFollowIcon = getDrawableFromResource(this.followIcon, (userDerivedFollowing) ? (R.drawable.symbol_follow_on) : (R.drawable.symbol_follow_off_black));
                    userDerivedFollowingString = ((userDerivedFollowing) ? (followText.getResources().getString(R.string.following)) : (followText.getResources().getString(R.string.follow)));
                    likeIconDerivedAndroidGraphicsDrawableLikeIcon = getDrawableFromResource(this.likeIcon, (live_archivingDerivedLiked) ? (R.drawable.icon_heart_fill) : (R.drawable.icon_heart_border));
                }

        // The views are written under the same mask as the derivation, so a pass without bit 0x1
        // or 0x2 leaves them untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.followIcon, followIconDerivedAndroidGraphicsDrawableFollowIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.followText, userDerivedFollowingString);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeIcon, likeIconDerivedAndroidGraphicsDrawableLikeIcon);
            this.likeCountText.setText(archiveLikeCountText);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
