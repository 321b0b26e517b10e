/*
 * Binds the end-of-live screen to two inputs, a LiveResource and a Boolean visibility flag, by
 * copying derived values into fixed views. The setters record which input changed as bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock, derives every display value from the inputs, then writes them to the views. Bit 0x1
 * means the resource changed, 0x2 the flag and 0x4 a full refresh, so masks 0x5 and 0x6 select two
 * independent update blocks. Nothing is observed directly, so the views change only through the
 * setters or invalidateAll.
 */
package com.obtarel.pokota.databinding;

import android.view.View;

import com.obtarel.pokota.R;

public class LiveFinishBindingImpl extends LiveFinishBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the seven views that carry an id but no expression the array slots 9 to 15, after the
     * slots 0 to 8 that mapBindings fills from the bound views, so one Object array of 16 holds
     * every view the binding touches.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.finishTitleGuideline, 9);
        sViewsWithIds.put(R.id.finishDataGuideline, 10);
        sViewsWithIds.put(R.id.finishProfileImageGuideline, 11);
        sViewsWithIds.put(R.id.finishProfileNameGuideline, 12);
        sViewsWithIds.put(R.id.liveFinishTitle, 13);
        sViewsWithIds.put(R.id.finishDataContainer, 14);
        sViewsWithIds.put(R.id.liveFinishClose, 15);
    }
    // views
    private final android.widget.TextView commentCountText;
    private final android.widget.TextView heartCountText;
    private final android.widget.TextView viewerCountText;

    /**
     * Collects all 16 views of the inflated layout in one pass with mapBindings, then hands the
     * array to the private constructor, which casts each slot to its view type.
     */
    public LiveFinishBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the count of observable fields because neither variable is watched for inner
     * changes; slot numbers must agree with sViewsWithIds and the tagged views, or the casts below
     * throw ClassCastException or pick up the wrong view.
     */
    private LiveFinishBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.support.constraint.Guideline) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.support.constraint.Guideline) bindings[11]
            , (android.support.constraint.Guideline) bindings[12]
            , (android.support.constraint.Guideline) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            );
        // The three count views are kept in private fields here because the superclass constructor
        // call above does not take them; they are written only in executeBindings.
        this.commentCountText = (android.widget.TextView) bindings[4];
        // Clearing the tag of each bound view removes the layout marker that mapBindings used to
        // find it, leaving the tag free for other code.
        this.commentCountText.setTag(null);
        this.finishProfileName.setTag(null);
        this.finishProfileImage.setTag(null);
        this.finishFollowContainer.setTag(null);
        this.finishFollowText.setTag(null);
        this.finishBackgroundImage.setTag(null);
        this.finishRootLayout.setTag(null);
        this.heartCountText = (android.widget.TextView) bindings[3];
        this.heartCountText.setTag(null);
        this.viewerCountText = (android.widget.TextView) bindings[2];
        this.viewerCountText.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings, scheduled by requestRebind, fills every view
        // even before any setter is called, using zeros, nulls and false for the missing inputs.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4 rather than adding to them; because 0x4 lies in both 0x5
     * and 0x6, the next pass recomputes both the resource fields and the visibility.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, that is from a setter or invalidateAll until
     * executeBindings has taken the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the resource and marks bit 0x1; the views are not touched in this call but later,
     * when executeBindings runs after requestRebind.
     */
    @Override
    public void setLiveResource(com.obtarel.pokota.net.response.LiveResource LiveResource) {
        this.mLiveResource = LiveResource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Marks bit 0x2, which reaches only the visibility block; a null value later unboxes to false.
     */
    @Override
    public void setFinishVisible(java.lang.Boolean finishVisible) {
        this.mFinishVisible = finishVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    /**
     * No local field ids are registered, so every notification is refused with false and causes no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    /**
     * Works in three stages: snapshot the dirty bits, compute display values into locals, then
     * write views only for the blocks whose bits are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the same lock the setters use, so a setter running during this pass
        // sets bits that survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // liveResource
        com.obtarel.pokota.net.response.LiveResource liveResource = mLiveResource;
        // finishVisible
        java.lang.Boolean finishVisible = mFinishVisible;

        java.lang.String followInfoFollowingFollowTextViewAndroidStringFollowingFollowTextViewAndroidStringFollow = null;
        android.graphics.drawable.Drawable followTextFollowInfoFollowingFollowTextViewAndroidDrawableSymbolFollowOnFollowTextViewAndroidDrawableSymbolFollowOff = null;
        int userFollowingFinishFollowTextAndroidColorBlackFinishFollowTextAndroidColorWhite = 0;
        android.graphics.drawable.Drawable userFollowingFinishFollowContainerAndroidDrawableRectangleCorner20TransparentBlackBorderFinishFollowContainerAndroidDrawableRectangleCorner20Black = null;
        java.lang.String resultHeart_countString = null;
        java.lang.String resultComment_countString = null;
        int liveSortDeviceScorePublic_scoreNullViewerCount = 0;
        boolean liveSortDeviceScorePublic_scoreNull = false;
        boolean androidDatabindingViewDataBindingSafeUnboxFinishVisible = false;
        com.obtarel.pokota.entity.User user = null;
        java.lang.String userProfile_image_url = null;
        com.obtarel.pokota.entity.LiveResult result = null;
        java.lang.Integer liveSortDeviceScorePublic_score = null;
        int viewerCount = 0;
        java.lang.String liveResourceUserName = null;
        com.obtarel.pokota.entity.LiveSortDeviceScore liveSortDeviceScore = null;
        boolean followInfoFollowing = false;
        int resultHeart_count = 0;
        int resultComment_count = 0;

        // Any missing link in the chain of resource, user, score or result leaves its locals at
        // the defaults declared above; for example a null resource yields counts of 0, following
        // false, and a null name and image URL.
        if ((dirtyFlags & 0x5L) != 0) {


                if (liveResource != null) {
                    // read liveResource.user
                    user = liveResource.getUser();
                    // read liveResource.live_sort_device_score
                    liveSortDeviceScore = liveResource.getLive_sort_device_score();
                    // read liveResource.live_result
                    result = liveResource.getLive_result();
                }


                if (user != null) {
                    // read liveResource.user.following
                    followInfoFollowing = user.getFollowing();
                    // read liveResource.user.profile_image_url
                    userProfile_image_url = user.getProfile_image_url();
                    // read liveResource.user.name
                    liveResourceUserName = user.getName();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(followInfoFollowing) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read user.following ? @string/following : @string/follow
                followInfoFollowingFollowTextViewAndroidStringFollowingFollowTextViewAndroidStringFollow = ((followInfoFollowing) ? (finishFollowText.getResources().getString(R.string.following)) : (finishFollowText.getResources().getString(R.string.follow)));


                // public_score stays null when the score object is missing, which later routes the
                // viewer count to total_viewer_count; heart and comment counts stay 0 when result
                // is null.
                if (liveSortDeviceScore != null) {
                    // read liveResource.live_sort_device_score.public_score
                    liveSortDeviceScorePublic_score = liveSortDeviceScore.getPublic_score();
                }
                if (result != null) {
                    // read liveResource.live_result.heart_count
                    resultHeart_count = result.getHeart_count();
                    // read liveResource.live_result.comment_count
                    resultComment_count = result.getComment_count();
                }


                // Following selects the symbol_follow_on icon, the following string, the bordered
                // transparent background and black text; not following selects symbol_follow_off,
                // follow, the solid black background and white text.
                if(followInfoFollowing) {
                    // read user.following ? @drawable/symbol_follow_on : @drawable/symbol_follow_off
                    followTextFollowInfoFollowingFollowTextViewAndroidDrawableSymbolFollowOnFollowTextViewAndroidDrawableSymbolFollowOff = getDrawableFromResource(finishFollowText, R.drawable.symbol_follow_on);
                } else {
                    // read user.following ? @drawable/symbol_follow_on : @drawable/symbol_follow_off
                    followTextFollowInfoFollowingFollowTextViewAndroidDrawableSymbolFollowOnFollowTextViewAndroidDrawableSymbolFollowOff = getDrawableFromResource(finishFollowText, R.drawable.symbol_follow_off);
                }
                if(followInfoFollowing) {
                    // read user.following ? @drawable/rectangle_corner20_transparent_black_border : @drawable/rectangle_corner20_black
                    userFollowingFinishFollowContainerAndroidDrawableRectangleCorner20TransparentBlackBorderFinishFollowContainerAndroidDrawableRectangleCorner20Black = getDrawableFromResource(finishFollowContainer, R.drawable.rectangle_corner20_transparent_black_border);
                } else {
                    // read user.following ? @drawable/rectangle_corner20_transparent_black_border : @drawable/rectangle_corner20_black
                    userFollowingFinishFollowContainerAndroidDrawableRectangleCorner20TransparentBlackBorderFinishFollowContainerAndroidDrawableRectangleCorner20Black = getDrawableFromResource(finishFollowContainer, R.drawable.rectangle_corner20_black);
                }

                // read "" + result.heart_count
                resultHeart_countString = "" + resultHeart_count;
                // read "" + result.comment_count
                resultComment_countString = "" + resultComment_count;
                if(followInfoFollowing) {
                    // read user.following ? @color/black : @color/white
                    userFollowingFinishFollowTextAndroidColorBlackFinishFollowTextAndroidColorWhite = getColorFromResource(finishFollowText, followInfoFollowing ? R.color.black : R.color.white);
                } else {
                    // read user.following ? @color/black : @color/white
                    userFollowingFinishFollowTextAndroidColorBlackFinishFollowTextAndroidColorWhite = getColorFromResource(finishFollowText, followInfoFollowing ? R.color.black : R.color.white);
                }


                // read liveSortDeviceScore.public_score == null
                liveSortDeviceScorePublic_scoreNull = (liveSortDeviceScorePublic_score) == (null);
            // Bit 0x10 (score missing) or 0x8 (score present) is added only to the local copy;
            // 0x10 is what lets the block below read total_viewer_count.
            if((dirtyFlags & 0x5L) != 0) {
                if(liveSortDeviceScorePublic_scoreNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Runs for a flag change or a full refresh; safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x6L) != 0) {

                // read android.databinding.ViewDataBinding.safeUnbox(finishVisible)
                androidDatabindingViewDataBindingSafeUnboxFinishVisible = android.databinding.ViewDataBinding.safeUnbox(finishVisible);
        }
        // Skipped when public_score is set, since its value wins; with a null result the fallback
        // stays 0.
        if ((dirtyFlags & 0x10L) != 0) {

                if (result != null) {
                    // read result.total_viewer_count
                    liveSortDeviceScorePublic_scoreNullViewerCount = result.getTotal_viewer_count();
                }
        }
        // For example public_score 35 gives 35 whatever the result holds, while a null
        // public_score with total_viewer_count 120 gives 120.
        if ((dirtyFlags & 0x5L) != 0) {

                // read liveSortDeviceScore.public_score == null ? result.total_viewer_count : liveSortDeviceScore.public_score
                viewerCount = ((liveSortDeviceScorePublic_scoreNull) ? (liveSortDeviceScorePublic_scoreNullViewerCount) : (liveSortDeviceScorePublic_score.intValue()));
        }

        // Writes every resource-derived view at once; counts go through String conversion, so 0
        // shows as "0", while the name and image URL may be null.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountText, resultComment_countString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.finishProfileName, liveResourceUserName);
            com.obtarel.pokota.util.ViewExtensionsKt.setImageUriMedium(this.finishProfileImage, userProfile_image_url);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.finishFollowContainer, userFollowingFinishFollowContainerAndroidDrawableRectangleCorner20TransparentBlackBorderFinishFollowContainerAndroidDrawableRectangleCorner20Black);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.finishFollowText, followTextFollowInfoFollowingFollowTextViewAndroidDrawableSymbolFollowOnFollowTextViewAndroidDrawableSymbolFollowOff);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.finishFollowText, followInfoFollowingFollowTextViewAndroidStringFollowingFollowTextViewAndroidStringFollow);
            this.finishFollowText.setTextColor(userFollowingFinishFollowTextAndroidColorBlackFinishFollowTextAndroidColorWhite);
            // The same profile image URL feeds both finishProfileImage and the background image,
            // through two different helpers.
            com.obtarel.pokota.extention.DraweeViewExtensionsKt.loadImage(this.finishBackgroundImage, userProfile_image_url);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.heartCountText, resultHeart_countString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.viewerCountText, String.valueOf(viewerCount));
        }
        // Visibility depends only on finishVisible, so changing the resource alone never changes
        // what is passed to setVisible for the root layout.
        if ((dirtyFlags & 0x6L) != 0) {

            com.obtarel.pokota.util.ViewExtensionsKt.setVisible(this.finishRootLayout, androidDatabindingViewDataBindingSafeUnboxFinishVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
