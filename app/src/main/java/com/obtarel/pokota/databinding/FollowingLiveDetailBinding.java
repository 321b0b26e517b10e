/*
 * Shows one followed user's live entry from a single LiveResource: the user's name and profile
 * image, the live's title and score, and either an on-air block or a label saying how long ago the
 * last live finished. setLiveResource stores the resource, sets bit 0x1 in mDirtyFlags under the
 * lock and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes and
 * clears the flags, derives every value from the resource with a null check at each step, writes
 * the views, then runs the included thick thumbnail binding. That binding is also invalidated,
 * polled and given the lifecycle owner together with this one.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.obtarel.pokota.R;
import com.obtarel.pokota.net.response.LiveResource;

public class FollowingLiveDetailBinding extends FollowingLiveItemBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view in slot 1 hosts view_user_thumbnail_thick, whose binding goes into slot 7 of
        // the 8-slot array. Because sViewsWithIds is null, every other view is found by its
        // binding tag.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[] {"view_user_thumbnail_thick"},
            new int[] {7},
            new int[] {com.obtarel.pokota.R.layout.view_user_thumbnail_thick});
        sViewsWithIds = null;
    }
    // views
    private final android.support.constraint.ConstraintLayout constraintRoot;
    private final android.widget.LinearLayout liveInfoContainer;
    private final com.obtarel.pokota.widget.LiveScoreView scoreView;
    private final android.widget.TextView nameText;
    private final android.widget.TextView previousLabelText;
    private final android.widget.TextView titleText;
    private final com.obtarel.pokota.databinding.ImagePairAltBaseBinding thumbnail;

    public FollowingLiveDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FollowingLiveDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed (count 0), so onFieldChange has nothing to handle. Slot 1,
        // the frame layout that hosts the thumbnail, is handed to the parent class.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.constraintRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.thumbnail = (com.obtarel.pokota.databinding.ImagePairAltBaseBinding) bindings[7];
        // Registering the thumbnail as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.thumbnail);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.previousLabelText = (android.widget.TextView) bindings[3];
        this.previousLabelText.setTag(null);
        this.liveInfoContainer = (android.widget.LinearLayout) bindings[4];
        this.liveInfoContainer.setTag(null);
        this.scoreView = (com.obtarel.pokota.widget.LiveScoreView) bindings[5];
        this.scoreView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[6];
        this.titleText.setTag(null);
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks all bindings as dirty so that they are re-evaluated with new values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Every view write below tests mask 0x3, so either
                // this bit or the resource bit 0x1 refreshes everything.
                mDirtyFlags = 0x2L;
        }
        thumbnail.invalidateAll();
        requestRebind();
    }

    /**
     * Returns {@code true} while any binding of this layout or of its included thumbnail
     * still has to be executed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (thumbnail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable setter
     */
    @Override
    public void setLiveResource(LiveResource liveResource) {
        this.mLiveResource = liveResource;
        synchronized(this) {
            // The single variable uses bit 0x1. All outputs hang off this one resource, so no
            // finer mask exists.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.thumbnail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable fields are registered, so every change report
        // is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0 so that a null resource, or a missing live or user,
        // still yields defined view values.
        com.obtarel.pokota.net.response.LiveResource liveResource = mLiveResource;
        com.obtarel.pokota.entity.Live liveLive = null;
        com.obtarel.pokota.entity.User liveResourceUser = null;
        java.lang.String titleTextAndroidStringFollowLivePreviousLiveLabelTitlePrevious = null;
        boolean liveLiveLive = false;
        int liveInfoContainerVisibleGone = 0;
        java.lang.String liveTitle = null;
        org.joda.time.DateTime previousTime = null;
        int previousLabelTextVISIBLEGONE = 0;
        boolean previousTimeNotNull = false;
        java.lang.String userProfileImageUrl = null;
        java.lang.String userName = null;
        java.lang.String previousTimeComDenaPokotaUtilFormatRelativeTimePreviousTime = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null liveResource leaves live and user null. The result is no name and no
                // title, an empty previous label that stays VISIBLE, a GONE info container,
                // thumbnail.setVisible(false) and scoreView given null.
                if(liveResource!= null) {
                    // read liveResource.live
                    liveLive = liveResource.getLive();
                    // read liveResource.user
                    liveResourceUser = liveResource.getUser();
                }


                if(liveLive!= null) {
                    // read liveResource.live.title
                    liveTitle = liveLive.getTitle();
                    // read liveResource.live.finished_at
                    previousTime = liveLive.getFinished_at();
                    // read liveResource.live.on_air
                    liveLiveLive = liveLive.getOn_air();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(liveLiveLive) {
                        dirtyFlags |= 0x8L | 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x40L;
                }
            }


                if(liveResourceUser!= null) {
                    // read liveResource.user.profile_image_url
                    userProfileImageUrl = liveResourceUser.getProfile_image_url();
                    // read liveResource.user.name
                    userName = liveResourceUser.getName();
                }


                // read previousTime != null
                previousTimeNotNull = (previousTime) != (null);
                // read liveResource.live.on_air ? View.GONE : View.VISIBLE
                previousLabelTextVISIBLEGONE = liveLiveLive ? android.view.View.GONE : android.view.View.VISIBLE;
                // read liveResource.live.on_air ? View.VISIBLE : View.GONE
                liveInfoContainerVisibleGone = liveLiveLive ? android.view.View.VISIBLE : android.view.View.GONE;
            // Bit 0x20 is set in the local copy only when finished_at is present, so the
            // relative-time label below is built only from a non-null time. Otherwise 0x10 is set
            // and the label text falls back to an empty string.
            if((dirtyFlags & 0x3L) != 0) {
                if(previousTimeNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Worked case: on_air false with finished_at set gives previousTimeNotNull true and bit
        // 0x20. The label is then follow_live_previous_live_label formatted with
        // Format.relativeTime(finished_at), shown as VISIBLE.
        if ((dirtyFlags & 0x20L) != 0) {



                // read com.obtarel.pokota.util.Format.relativeTime(previousTime)
                previousTimeComDenaPokotaUtilFormatRelativeTimePreviousTime = com.obtarel.pokota.util.Format.relativeTime(previousTime);

                // read @string/follow_live_previous_live_label
                titleTextAndroidStringFollowLivePreviousLiveLabelTitlePrevious = previousLabelText.getResources().getString(R.string.follow_live_previous_live_label, previousTimeComDenaPokotaUtilFormatRelativeTimePreviousTime);
        }
        // Every write below uses mask 0x3, so a new resource or a full refresh rewrites all views
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

                thumbnail.setImageUrl(userProfileImageUrl);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The thumbnail's visibility follows on_air directly, while previousLabelText uses
                // the opposite.
                thumbnail.setVisible(liveLiveLive);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text and visibility are set together. With on_air true the label is GONE whatever
            // its text; with on_air false it is VISIBLE and shows either the formatted label or an
            // empty string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.previousLabelText, previousTimeNotNull ? titleTextAndroidStringFollowLivePreviousLiveLabelTitlePrevious : java.lang.String.valueOf(""));
            this.previousLabelText.setVisibility(previousLabelTextVISIBLEGONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.liveInfoContainer.setVisibility(liveInfoContainerVisibleGone);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // scoreView is handed the whole resource, null included.
            this.scoreView.setLiveResource(liveResource);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, liveTitle);
        }
        // Runs the thick thumbnail's pending bindings in the same pass, after its URL and
        // visibility were set above.
        executeBindingsOn(thumbnail);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
