/*
 * Fills one archive list row from an Archive: the title, like count and a relative creation time
 * go into three text views, and the like count's color and start icon switch on whether the live
 * archiving is liked. The constructor maps the inflated views into a five-slot array, passes them
 * to the parent binding, then marks everything dirty. setArchive and invalidateAll only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and writes the views; bit 0x1 means the archive changed and 0x2 means a full refresh.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.Archive;
import com.obtarel.pokota.util.Format;

public class ArchiveItemContentBinding extends com.obtarel.pokota.databinding.ArchiveItemBinding
{

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static
    {
        sIncludes =
                null;
        sViewsWithIds = new SparseIntArray();
        // Only the thumbnail is found by its view id and stored in slot 4; slots 0 to 3 are filled
        // by mapBindings from the views' binding tags.
        sViewsWithIds.put(R.id.thumbnail, 4);
    }
    // views
    private final RelativeLayout mRootView;
    /**
     * Kept here rather than in the parent binding, which only receives the like count, thumbnail
     * and date views.
     */
    private final TextView titleView;

    public ArchiveItemContentBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the slot count: 0 root, 1 title, 2 date, 3 like count, 4 thumbnail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ArchiveItemContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; nothing is observed, so onFieldChange has
        // no change to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags were only needed by mapBindings, so each bound view has its tag
        // cleared.
        this.likeCountView.setTag(null);
        this.mRootView = (android.widget.RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.dateView.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view.
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, and replaces that
        // value with 0x2 so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x2 alone passes the 0x3 mask
                // tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change maps to a dirty bit.
        return false;
    }

    @Override
    public void setArchive(Archive archive) {
        this.archive = archive;
        synchronized(this) {
            // Bit 0x1 marks the archive as changed; the views are only written on the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // 23 is the generated property id passed to observers of this binding.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setArchive arriving
            // mid-pass sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String archiveTitle = null;
        boolean liveArchivingLiked = false;
        java.lang.String archiveLikeCount = null;
        com.obtarel.pokota.entity.Archive archive = this.archive;
        org.joda.time.DateTime liveArchivingCreatedAt = null;
        java.lang.String ArchiveDataCreatedAtAndroidxDatabindingViewDataBindingSafeUnboxArchiveArchiveTitleAndroidxDatabindingViewDataBindingSafeUnboxArchiveArchiveLikeCountArchive = null;
        com.obtarel.pokota.entity.LiveArchiving archiveLiveArchiving = null;
        int liveArchivingLikedLikeCountViewColorBlackLikeCountViewColorLightGray = 0;
        Drawable liveArchivingLikedLikeCountViewDrawableIconArchivelikedLikeCountViewDrawableIconArchivelike = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null archive or a null live archiving, every value keeps its default:
                // title and count become null text, liked is false, and relativeTime receives
                // null.
                if (archive != null) {
                    // read archive.archiveTitle()
                    archiveTitle = archive.archiveTitle();
                    // read archive.archiveLikeCount()
                    archiveLikeCount = archive.archiveLikeCount();
                    // read archive.getLive_archiving()
                    archiveLiveArchiving = archive.getLive_archiving();
                }

                if (archiveLiveArchiving != null) {
                    // read archive.getLive_archiving().getLiked()
                    liveArchivingLiked = archiveLiveArchiving.getLiked();
                    // read archive.getLive_archiving().getCreated_at()
                    liveArchivingCreatedAt = archiveLiveArchiving.getCreated_at();
                }

            // These extra bits record the liked branch in the local copy only; mDirtyFlags was
            // already cleared.
            if ((dirtyFlags & 0x3L) != 0) {
                if(liveArchivingLiked) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            ArchiveDataCreatedAtAndroidxDatabindingViewDataBindingSafeUnboxArchiveArchiveTitleAndroidxDatabindingViewDataBindingSafeUnboxArchiveArchiveLikeCountArchive = (Format.relativeTime(liveArchivingCreatedAt));
            // Example: getLiked() true gives black text and icon_archiveliked, while false or a
            // missing live archiving gives lightGray and icon_archivelike.
            liveArchivingLikedLikeCountViewColorBlackLikeCountViewColorLightGray = ((liveArchivingLiked) ? (getColorFromResource(likeCountView, R.color.black)) : (getColorFromResource(likeCountView, R.color.lightGray)));
            liveArchivingLikedLikeCountViewDrawableIconArchivelikedLikeCountViewDrawableIconArchivelike = ((liveArchivingLiked) ? (getDrawableFromResource(likeCountView, R.drawable.icon_archiveliked)) : (getDrawableFromResource(likeCountView, R.drawable.icon_archivelike)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All five writes share one mask, so each pass rewrites the icon, count, color, title
            // and date, even when only one value changed.
            android.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.likeCountView, liveArchivingLikedLikeCountViewDrawableIconArchivelikedLikeCountViewDrawableIconArchivelike);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountView, archiveLikeCount);
            this.likeCountView.setTextColor(liveArchivingLikedLikeCountViewColorBlackLikeCountViewColorLightGray);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, archiveTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, ArchiveDataCreatedAtAndroidxDatabindingViewDataBindingSafeUnboxArchiveArchiveTitleAndroidxDatabindingViewDataBindingSafeUnboxArchiveArchiveLikeCountArchive);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
