/*
 * Declares the view references and the bound Archive for the archive video screen, and leaves the
 * binding logic to a subclass. The subclass constructor passes each located view in once. The
 * fields are final and public, so callers reach the views directly. setArchive is the one entry
 * point for changing the data shown in the layout.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.obtarel.pokota.entity.Archive;

public abstract class ArchiveVideoBaseBinding extends ViewDataBinding {

    /**
     * Holds the last value passed to setArchive, which the subclass reads during each binding
     * pass. It may be null, and then the bound views fall back to their not-following and
     * not-liked states.
     */
    protected Archive archive;
    // views
    public final RelativeLayout followContainer;
    public final ImageView followIcon;
    public final TextView followText;
    public final ImageView likeIcon;
    public final TextView likeCountText;
    public final RelativeLayout menuContainer;
    public final LinearLayout operationLayout;
    public final ImageView pauseButton;
    public final ImageView playButton;
    public final SeekBar seekBar;
    public final ImageView shareButton;
    public final TextView timeText;
    public final Toolbar toolbar;
    public final RelativeLayout toolbarContainer;
    public final TextureView videoView;

    protected ArchiveVideoBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root
            , int localFieldCount
            , RelativeLayout followContainer
            , ImageView followIcon
            , TextView followText
            , ImageView likeIcon
            , TextView likeCountText
            , RelativeLayout menuContainer
            , LinearLayout operationLayout
            , ImageView pauseButton
            , ImageView playButton
            , SeekBar seekBar
            , ImageView shareButton
            , TextView timeText
            , Toolbar toolbar
            , RelativeLayout toolbarContainer
            , TextureView videoView
    ) {
        // localFieldCount tells the base binding how many observable slots to reserve. The
        // subclass passes 0 because it watches no observable fields.
        super(bindingComponent, root, localFieldCount);
        this.followContainer = followContainer;
        this.followIcon = followIcon;
        this.followText = followText;
        this.likeIcon = likeIcon;
        this.likeCountText = likeCountText;
        this.menuContainer = menuContainer;
        this.operationLayout = operationLayout;
        this.pauseButton = pauseButton;
        this.playButton = playButton;
        this.seekBar = seekBar;
        this.shareButton = shareButton;
        this.timeText = timeText;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
        this.videoView = videoView;
    }
    /**
     * Implementations store the archive, mark it dirty and schedule a rebind instead of updating
     * the views at once.
     */
    public abstract void setArchive(Archive archive);
}
