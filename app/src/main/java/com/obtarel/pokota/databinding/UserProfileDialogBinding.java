/*
 * Declares the data-binding class for the user profile dialog layout. It holds final references to
 * that layout's views, including three nested FavoriteBaseBinding instances for the button bars.
 * The three bound variables (follow state, own-profile flag and viewer data) are stored in
 * protected fields and set through abstract setters that a concrete subclass implements. Callers
 * get an instance from the static inflate methods, which inflate the dialog layout through
 * DataBindingUtil and cast the result to this type.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.net.response.ViewerResponse;
import com.obtarel.pokota.widget.LevelView;
import com.obtarel.pokota.widget.LiverRankMeterView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class UserProfileDialogBinding extends ViewDataBinding {

    public final LinearLayout infoContainer;
    public final FavoriteBaseBinding firstButtonBar;
    public final FrameLayout firstButtonFrame;
    public final FavoriteBaseBinding secondButtonBar;
    public final FrameLayout secondButtonFrame;
    public final FavoriteBaseBinding thirdButtonBar;
    public final FrameLayout thirdButtonFrame;
    public final RelativeLayout headerLayout;
    public final View divider;
    public final ImageView badgeIcon;
    public final SimpleDraweeView avatarImage;
    public final ImageView onlineIcon;
    public final ImageView verifiedIcon;
    public final TextView nameText;
    public final SimpleDraweeView coverImage;
    public final LevelView levelView;
    public final LiverRankMeterView rankMeterView;
    public final ImageView arrowIcon;
    public final LinearLayout tagContainer;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView descriptionText;

    /**
     * Bound variables kept for the concrete subclass: the subclass's setters store values here and
     * its binding pass reads them.
     */
    protected Boolean isFollowing;
    protected Boolean isOwnProfile;
    protected ViewerResponse viewer;

    protected UserProfileDialogBinding(DataBindingComponent bindingComponent, View view, int localFieldCount,
            TextView nameText, LinearLayout infoContainer, FavoriteBaseBinding firstButtonBar, FrameLayout firstButtonFrame,
            FavoriteBaseBinding secondButtonBar, FrameLayout secondButtonFrame, FavoriteBaseBinding thirdButtonBar, FrameLayout thirdButtonFrame,
            RelativeLayout headerLayout, View divider, ImageView badgeIcon, SimpleDraweeView avatarImage, ImageView onlineIcon,
            ImageView verifiedIcon, SimpleDraweeView coverImage, LevelView levelView, LiverRankMeterView rankMeterView, ImageView arrowIcon,
            LinearLayout tagContainer, ImageView leftIcon, ImageView rightIcon, TextView descriptionText) {
        // localFieldCount is passed straight to ViewDataBinding and sets how many observable
        // fields this binding can track.
        super(bindingComponent, view, localFieldCount);
        this.infoContainer = infoContainer;
        this.firstButtonBar = firstButtonBar;
        // Registers each nested button-bar binding as contained, so it is bound along with this
        // parent binding rather than needing separate handling by callers; the same call follows
        // each of the three bars.
        setContainedBinding(this.firstButtonBar);
        this.firstButtonFrame = firstButtonFrame;
        this.secondButtonBar = secondButtonBar;
        setContainedBinding(this.secondButtonBar);
        this.secondButtonFrame = secondButtonFrame;
        this.thirdButtonBar = thirdButtonBar;
        setContainedBinding(this.thirdButtonBar);
        this.thirdButtonFrame = thirdButtonFrame;
        this.headerLayout = headerLayout;
        this.divider = divider;
        this.badgeIcon = badgeIcon;
        this.avatarImage = avatarImage;
        this.onlineIcon = onlineIcon;
        this.verifiedIcon = verifiedIcon;
        this.nameText = nameText;
        this.coverImage = coverImage;
        this.levelView = levelView;
        this.rankMeterView = rankMeterView;
        this.arrowIcon = arrowIcon;
        this.tagContainer = tagContainer;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.descriptionText = descriptionText;
    }

    /**
     * Boxed Boolean rather than boolean, so null can be passed; how null is shown depends on the
     * implementing subclass.
     */
    public abstract void setFollowing(Boolean isFollowing);

    public abstract void setOwnProfile(Boolean isOwnProfile);

    public abstract void setViewer(ViewerResponse viewer);

    public static UserProfileDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserProfileDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds only because the generated mapping for the dialog_fragment_user_profile
        // layout produces a subclass of this type; if root is null, attachToRoot has no effect.
        return (UserProfileDialogBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_user_profile, root, attachToRoot, bindingComponent);
    }
}
