/*
 * Binds a user profile dialog to a ViewerResponse and two Boolean flags, and drives three child
 * FavoriteBaseBinding objects alongside it. Each setter stores its value, ORs a dirty bit under
 * the lock, notifies a property id and requests a rebind. executeBindings then snapshots the bits,
 * derives texts, colors, drawables and visibilities, and writes only the view groups whose inputs
 * changed. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act
 * on the three children. The constructor ends with invalidateAll, so the first pass writes every
 * bound view.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.LiverRank;
import com.obtarel.pokota.entity.Profile;
import com.obtarel.pokota.entity.User;
import com.obtarel.pokota.net.response.FamilyResource;
import com.obtarel.pokota.net.response.UserCommentBlocking;
import com.obtarel.pokota.net.response.ViewerResponse;
import com.obtarel.pokota.util.ViewExtensionsKt;
import com.obtarel.pokota.widget.LevelView;
import com.obtarel.pokota.widget.LiverRankMeterView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class UserProfileBinding extends UserProfileDialogBinding {

    /**
     * The table has 43 binding slots. Each setIncludes call records that FrameLayout slot 5, 6 or
     * 7 hosts an included view_family_label whose binding lands in slot 28, 29 or 30 respectively.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(43);
    private static final SparseIntArray sViewsWithIds;

    static {
        includes.setIncludes(7, new String[]{"view_family_label"},
                new int[]{30}, new int[]{R.layout.view_family_label});
        includes.setIncludes(5, new String[]{"view_family_label"},
                new int[]{28}, new int[]{R.layout.view_family_label});
        includes.setIncludes(6, new String[]{"view_family_label"},
                new int[]{29}, new int[]{R.layout.view_family_label});
        // Views found by id go to slots 31 to 42. The constructor passes each of them to the
        // superclass and keeps none itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 31);
        sViewsWithIds.put(R.id.otherView, 32);
        sViewsWithIds.put(R.id.genderImageView, 33);
        sViewsWithIds.put(R.id.level, 34);
        sViewsWithIds.put(R.id.followDivider, 35);
        sViewsWithIds.put(R.id.rankContainer, 36);
        sViewsWithIds.put(R.id.rankImageView, 37);
        sViewsWithIds.put(R.id.frame, 38);
        sViewsWithIds.put(R.id.image, 39);
        sViewsWithIds.put(R.id.icon, 40);
        sViewsWithIds.put(R.id.ticket, 41);
        sViewsWithIds.put(R.id.usingTicket, 42);
    }

    private final RelativeLayout rootLayout;
    private final TextView nameText2;
    private final TextView followText;
    private final View divider2;
    private final FrameLayout frameContainer;
    private final LinearLayout containerLayout;
    private final ImageView lockIcon;
    private final TextView rankUpText;
    private final LinearLayout rankContainer;
    private final LinearLayout rankDisplayLayout;
    private final TextView rankLabel;
    private final TextView bioText;
    private final TextView rankMeterCurrentText;
    private final TextView rankMeterText;
    private final LinearLayout rankLockLayout;
    private final LinearLayout rankMeterLayout;
    private final TextView monthlyRankText;
    private final TextView monthlyPointText;
    private final LinearLayout familyLayout;
    private final TextView keywordText;
    private final LinearLayout usingTicketLayout;
    /**
     * Bitmask of pending changes shared by the setters, invalidateAll, onFieldChange and
     * executeBindings. Outside the constructor, every read and write of the field happens inside
     * synchronized(this).
     */
    private long dirtyFlags;

    public UserProfileBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and fills the 43-entry array: tagged bound views
        // take slots 0 to 27, included bindings take 28 to 30, and id-only views take 31 to 42.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 43, includes, sViewsWithIds));
    }

    private UserProfileBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 3 matches the three local field ids, 0 to 2, that onFieldChange
        // dispatches to the child label bindings.
        super(bindingComponent, view, 3
                , (TextView) bindings[13]
                , (LinearLayout) bindings[31]
                , (FavoriteBaseBinding) bindings[28]
                , (FrameLayout) bindings[5]
                , (FavoriteBaseBinding) bindings[29]
                , (FrameLayout) bindings[6]
                , (FavoriteBaseBinding) bindings[30]
                , (FrameLayout) bindings[7]
                , (RelativeLayout) bindings[8]
                , (View) bindings[35]
                , (ImageView) bindings[9]
                , (SimpleDraweeView) bindings[38]
                , (ImageView) bindings[33]
                , (ImageView) bindings[40]
                , (SimpleDraweeView) bindings[39]
                , (LevelView) bindings[34]
                , (LiverRankMeterView) bindings[22]
                , (ImageView) bindings[32]
                , (LinearLayout) bindings[36]
                , (ImageView) bindings[37]
                , (ImageView) bindings[41]
                , (TextView) bindings[42]
        );
        // A value of -1 marks everything dirty until invalidateAll, below, replaces it with the
        // single invalidate-all bit.
        this.dirtyFlags = -1L;
        // Each bound view's tag is cleared once mapBindings has placed it. Views held by the
        // superclass are cleared here; the rest are cleared as each field is assigned.
        this.nameText.setTag((Object) null);
        this.firstButtonFrame.setTag((Object) null);
        this.secondButtonFrame.setTag((Object) null);
        this.thirdButtonFrame.setTag((Object) null);
        this.headerLayout.setTag((Object) null);
        this.badgeIcon.setTag((Object) null);
        this.rankMeterView.setTag((Object) null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.nameText2 = (TextView) bindings[1];
        this.nameText2.setTag((Object) null);
        this.followText = (TextView) bindings[10];
        this.followText.setTag((Object) null);
        this.divider2 = (View) bindings[11];
        this.divider2.setTag((Object) null);
        this.frameContainer = (FrameLayout) bindings[12];
        this.frameContainer.setTag((Object) null);
        this.containerLayout = (LinearLayout) bindings[14];
        this.containerLayout.setTag((Object) null);
        this.lockIcon = (ImageView) bindings[15];
        this.lockIcon.setTag((Object) null);
        this.rankUpText = (TextView) bindings[16];
        this.rankUpText.setTag((Object) null);
        this.rankContainer = (LinearLayout) bindings[17];
        this.rankContainer.setTag((Object) null);
        this.rankDisplayLayout = (LinearLayout) bindings[18];
        this.rankDisplayLayout.setTag((Object) null);
        this.rankLabel = (TextView) bindings[19];
        this.rankLabel.setTag((Object) null);
        this.bioText = (TextView) bindings[2];
        this.bioText.setTag((Object) null);
        this.rankMeterCurrentText = (TextView) bindings[20];
        this.rankMeterCurrentText.setTag((Object) null);
        this.rankMeterText = (TextView) bindings[21];
        this.rankMeterText.setTag((Object) null);
        this.rankLockLayout = (LinearLayout) bindings[23];
        this.rankLockLayout.setTag((Object) null);
        this.rankMeterLayout = (LinearLayout) bindings[24];
        this.rankMeterLayout.setTag((Object) null);
        this.monthlyRankText = (TextView) bindings[25];
        this.monthlyRankText.setTag((Object) null);
        this.monthlyPointText = (TextView) bindings[26];
        this.monthlyPointText.setTag((Object) null);
        this.familyLayout = (LinearLayout) bindings[27];
        this.familyLayout.setTag((Object) null);
        this.keywordText = (TextView) bindings[3];
        this.keywordText.setTag((Object) null);
        this.usingTicketLayout = (LinearLayout) bindings[4];
        this.usingTicketLayout.setTag((Object) null);
        // Ties this binding to the root view, so DataBindingUtil.getBinding on that view can
        // return it.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned, not ORed. Bit 6 alone is enough because every write mask in
            // executeBindings (0x48, 0x50, 0x60, 0x78) contains it, so the next pass rewrites all
            // views.
            this.dirtyFlags = 64L;
        }
        // The children keep their own dirty flags, so they must be invalidated separately or their
        // views would not be refreshed.
        this.firstButtonBar.invalidateAll();
        this.secondButtonBar.invalidateAll();
        this.thirdButtonBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first, then each child in turn; pending work in any one of them
            // makes the result true.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.firstButtonBar.hasPendingBindings()) {
            return true;
        }
        if (this.secondButtonBar.hasPendingBindings()) {
            return true;
        }
        if (this.thirdButtonBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewer(ViewerResponse viewer) {
        // The viewer is stored before bit 3 (0x8) is set under the lock, so a pass that reads bit
        // 3 also reads the new object. The value 23 is the property id reported to listeners.
        this.viewer = viewer;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setFollowing(Boolean isOwnProfile) {
        // The argument is stored in isOwnProfile and marks bit 4 (0x10). That bit feeds
        // containerLayout visibility and the divider logic in executeBindings.
        this.isOwnProfile = isOwnProfile;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setOwnProfile(Boolean isFollowing) {
        // The argument is stored in isFollowing and marks bit 5 (0x20). That bit feeds nameText
        // visibility and the divider logic in executeBindings.
        this.isFollowing = isFollowing;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the three child bindings share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.firstButtonBar.setLifecycleOwner(lifecycleOwner);
        this.secondButtonBar.setLifecycleOwner(lifecycleOwner);
        this.thirdButtonBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 map to the three child label bindings. Returning true asks
        // the framework to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onLabelOneChanged((FavoriteBaseBinding) object, fieldId);
            case 1:
                return onLabelTwoChanged((FavoriteBaseBinding) object, fieldId);
            case 2:
                return onLabelThreeChanged((FavoriteBaseBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onLabelOneChanged(FavoriteBaseBinding FavoriteBaseBinding, int fieldId) {
        // Only fieldId 0, the whole-object change id, counts; other property ids are ignored. Bit
        // 0 matches no mask in executeBindings, so the pass it triggers only re-runs the child
        // bindings at the end. The two methods below do the same with bits 1 and 2.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onLabelTwoChanged(FavoriteBaseBinding FavoriteBaseBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onLabelThreeChanged(FavoriteBaseBinding FavoriteBaseBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    // Dirty bits: 0-2 included labels, 3 viewer, 4 isOwnProfile, 5 isFollowing, 6 invalidate all;
    // higher bits record which branch of a condition was taken.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are snapshotted and cleared in one locked step, so a setter called during
            // this pass leaves its bit for the next pass. The branch bits ORed in later change
            // only this local copy.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ViewerResponse viewer = this.viewer;
        Boolean isOwnProfile = this.isOwnProfile;
        Boolean isFollowing = this.isFollowing;
        LiverRank liverRank;
        int followTextColor;
        boolean isHoliday;
        String rankMeterCurrentPointLabel;
        int rankVisibility;
        int familiesVisibility;
        int bioVisibility;
        int rankMeterVisibility;
        String followLabel;
        int holidayVisibility;
        String keyword;
        String bio;
        int notHolidayVisibility;
        Drawable followBackground;
        Drawable followIcon;
        String monthlyRankLabel;
        String rankMeterLabel;
        String monthlyPointLabel;
        String commentBlockLabel;
        String rankOrderLabel;
        int commentBlockColor;
        String userName;
        boolean hasLiverRank;
        boolean rankUnlocked;
        boolean rankLocked;
        // This branch is entered when any of bits 3 to 6 is set: viewer, own-profile, following or
        // invalidate-all. The viewer-derived part below runs only for 0x48, meaning the viewer
        // changed or everything was invalidated.
        if ((dirtyFlags & 0x78L) != 0L) {
            // The value 4 is View.INVISIBLE. It hides familyLayout while keeping its space when
            // the viewer is not on holiday.
            int hiddenVisibility = 4;
            long viewerFlags = dirtyFlags & 0x48L;
            if (viewerFlags != 0L) {
                Profile profile;
                UserCommentBlocking userCommentBlocking;
                User user;
                List<FamilyResource> families;
                // A null viewer yields null parts, so each derived value falls to its default
                // case. For example, the follow label becomes R.string.follow and the bio is
                // hidden.
                if (viewer != null) {
                    profile = viewer.getProfile();
                    userCommentBlocking = viewer.getUser_comment_blocking();
                    keyword = viewer.getKeyword();
                    user = viewer.getUser();
                    liverRank = viewer.getLiver_rank();
                    families = viewer.getFamilies();
                } else {
                    profile = null;
                    userCommentBlocking = null;
                    keyword = null;
                    user = null;
                    liverRank = null;
                    families = null;
                }
                boolean bioExists;
                // With no profile, bioExists is false, so bioText gets visibility 8 (GONE) and a
                // null text.
                if (profile != null) {
                    bio = profile.getBio();
                    bioExists = profile.isBioExists();
                } else {
                    bioExists = false;
                    bio = null;
                }
                if (viewerFlags != 0L) {
                    if (bioExists) {
                        dirtyFlags |= 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
                int notBlocking;
                // Only the presence of a UserCommentBlocking object decides the state; its
                // contents are never read here.
                if (userCommentBlocking == null) {
                    notBlocking = 1;
                } else {
                    notBlocking = 0;
                }
                if (liverRank != null) {
                    hasLiverRank = true;
                } else {
                    hasLiverRank = false;
                }
                if ((dirtyFlags & 0x48L) != 0L) {
                    if (notBlocking != 0) {
                        dirtyFlags = dirtyFlags | 0x100000000000L | 0x400000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80000000000L | 0x200000000000L;
                    }
                }
                if ((dirtyFlags & 0x2000000L) != 0L) {
                    if (hasLiverRank) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x48L) != 0L) {
                    if (hasLiverRank) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                boolean following;
                if (user != null) {
                    following = user.getFollowing();
                    userName = user.getName();
                } else {
                    userName = null;
                    following = false;
                }
                if ((dirtyFlags & 0x48L) != 0L) {
                    if (following) {
                        dirtyFlags = dirtyFlags | 0x10000000L | 0x40000000L | 0x100000000L | 0x10000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000000L | 0x20000000L | 0x80000000L | 0x8000000000L;
                    }
                }
                Integer monthlyRank;
                String rankMeterTextValue;
                Integer monthlyPoint;
                Integer rank;
                Integer rankMeterCurrentPoint;
                if (liverRank != null) {
                    monthlyRank = liverRank.getMonthly_rank();
                    rankMeterTextValue = liverRank.getRank_meter_text();
                    rankLocked = liverRank.getRank_locked();
                    monthlyPoint = liverRank.getMonthly_point();
                    rank = liverRank.getRank();
                    rankMeterCurrentPoint = liverRank.getRank_meter_current_point();
                } else {
                    monthlyRank = null;
                    rankMeterTextValue = null;
                    rankLocked = false;
                    monthlyPoint = null;
                    rank = null;
                    rankMeterCurrentPoint = null;
                }
                if ((dirtyFlags & 0x48L) != 0L) {
                    if (rankLocked) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                // A null families list is not treated as empty: hasFamilies becomes 1 and
                // usingTicketLayout stays VISIBLE. Only a non-null empty list hides it with GONE.
                boolean familiesEmpty = families != null ? families.isEmpty() : false;
                if (bioExists) {
                    bioVisibility = 0;
                } else {
                    bioVisibility = 8;
                }
                Resources resources;
                int commentBlockTextRes;
                // These are the label and color shown in nameText. With no blocking object the
                // label is R.string.do_comment_block in block_comment color; otherwise it is
                // R.string.comment_blocking in lightGray.
                if (notBlocking != 0) {
                    resources = this.nameText.getResources();
                    commentBlockTextRes = R.string.do_comment_block;
                } else {
                    resources = this.nameText.getResources();
                    commentBlockTextRes = R.string.comment_blocking;
                }
                commentBlockLabel = resources.getString(commentBlockTextRes);
                TextView commentBlockView;
                int commentBlockColorRes;
                if (notBlocking != 0) {
                    commentBlockView = this.nameText;
                    commentBlockColorRes = R.color.block_comment;
                } else {
                    commentBlockView = this.nameText;
                    commentBlockColorRes = R.color.lightGray;
                }
                // getColorFromResource resolves the color id through the resources of the view
                // passed in.
                commentBlockColor = getColorFromResource(commentBlockView, commentBlockColorRes);
                if (hasLiverRank) {
                    rankMeterVisibility = 0;
                } else {
                    rankMeterVisibility = 4;
                }
                Resources followResources;
                int followTextRes;
                // The following state switches four things together: the follow text, its color
                // (black or white), the headerLayout background (bordered or filled ripple) and
                // the badgeIcon drawable (follow on or off).
                if (following) {
                    followResources = this.followText.getResources();
                    followTextRes = R.string.following;
                } else {
                    followResources = this.followText.getResources();
                    followTextRes = R.string.follow;
                }
                followLabel = followResources.getString(followTextRes);
                TextView followView;
                int followColorRes;
                if (following) {
                    followView = this.followText;
                    followColorRes = R.color.black;
                } else {
                    followView = this.followText;
                    followColorRes = R.color.white;
                }
                followTextColor = getColorFromResource(followView, followColorRes);
                followBackground = following
                        ? getDrawableFromResource(this.headerLayout, R.drawable.rectangle_corner20_black_border_ripple)
                        : getDrawableFromResource(this.headerLayout, R.drawable.rectangle_corner20_black_ripple);
                ImageView followIconView;
                int followIconRes;
                if (following) {
                    followIconView = this.badgeIcon;
                    followIconRes = R.drawable.symbol_follow_on;
                } else {
                    followIconView = this.badgeIcon;
                    followIconRes = R.drawable.symbol_follow_off;
                }
                followIcon = getDrawableFromResource(followIconView, followIconRes);
                // The Integer is passed as a format argument to R.string.ranking_order. The same
                // pattern is used below for rankLabel with the overall rank.
                monthlyRankLabel = this.monthlyRankText.getResources().getString(R.string.ranking_order, monthlyRank);
                // The text is always prefixed with ": ". A null meter text formats as ": null".
                rankMeterLabel = String.format(": %s", rankMeterTextValue);
                // With no liver rank, rankLocked is false, so rankUnlocked is true and
                // rankContainer is still shown. rankMeterLayout is driven by hasLiverRank instead.
                if (!rankLocked) {
                    rankUnlocked = true;
                } else {
                    rankUnlocked = false;
                }
                // The %,d pattern groups digits for the default locale; for example, 12345 gives
                // "12,345" in an English locale. A null point value formats as the text "null".
                monthlyPointLabel = String.format("%,d", monthlyPoint);
                int hasRank;
                if (rank != null) {
                    hasRank = 1;
                } else {
                    hasRank = 0;
                }
                rankOrderLabel = this.rankLabel.getResources().getString(R.string.ranking_order, rank);
                rankMeterCurrentPointLabel = String.format("%,d", rankMeterCurrentPoint);
                int hasFamilies;
                if (!familiesEmpty) {
                    hasFamilies = 1;
                } else {
                    hasFamilies = 0;
                }
                if ((dirtyFlags & 0x48L) != 0L) {
                    if (rankUnlocked) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x48L) != 0L) {
                    if (hasRank != 0) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x48L) != 0L) {
                    if (hasFamilies != 0) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // A missing rank uses INVISIBLE (4), so the layout keeps its space. Empty families
                // use GONE (8) instead.
                if (hasRank != 0) {
                    rankVisibility = 0;
                } else {
                    rankVisibility = 4;
                }
                if (hasFamilies != 0) {
                    familiesVisibility = 0;
                } else {
                    familiesVisibility = 8;
                }
            } else {
                // Only bit 4 or bit 5 changed. These defaults are never written, because the
                // viewer write block is gated by 0x48.
                rankMeterCurrentPointLabel = null;
                rankVisibility = 0;
                familiesVisibility = 0;
                commentBlockColor = 0;
                bioVisibility = 0;
                rankMeterVisibility = 0;
                followLabel = null;
                followTextColor = 0;
                rankUnlocked = false;
                hasLiverRank = false;
                keyword = null;
                userName = null;
                liverRank = null;
                bio = null;
                rankLocked = false;
                followBackground = null;
                followIcon = null;
                monthlyRankLabel = null;
                rankMeterLabel = null;
                monthlyPointLabel = null;
                commentBlockLabel = null;
                rankOrderLabel = null;
            }
            // isHoliday is read outside the viewer branch because the divider needs it even when
            // only bit 4 or bit 5 changed.
            if (viewer != null) {
                isHoliday = viewer.is_holiday();
            } else {
                isHoliday = false;
            }
            if ((dirtyFlags & 0x48L) != 0L) {
                if (isHoliday) {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x4000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x800L | 0x2000000000L;
                }
            }
            // Bit 0x2000000 records "not on holiday" and gates the recomputation of liverRank and
            // the divider below.
            if ((dirtyFlags & 0x78L) != 0L) {
                if (isHoliday) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            // On holiday, familyLayout is VISIBLE and frameContainer is GONE. Otherwise
            // familyLayout is INVISIBLE and frameContainer is VISIBLE.
            if ((dirtyFlags & 0x48L) != 0L) {
                holidayVisibility = isHoliday ? 0 : hiddenVisibility;
                notHolidayVisibility = isHoliday ? 8 : 0;
            } else {
                holidayVisibility = 0;
                notHolidayVisibility = 0;
            }
        } else {
            // None of bits 3 to 6 is set, so only the children changed. These defaults keep the
            // compiler satisfied, and no view that uses them is written.
            rankLocked = false;
            commentBlockLabel = null;
            followBackground = null;
            followLabel = null;
            userName = null;
            rankMeterVisibility = 0;
            commentBlockColor = 0;
            followIcon = null;
            followTextColor = 0;
            rankUnlocked = false;
            hasLiverRank = false;
            liverRank = null;
            isHoliday = false;
            familiesVisibility = 0;
            keyword = null;
            holidayVisibility = 0;
            monthlyPointLabel = null;
            rankMeterLabel = null;
            rankMeterCurrentPointLabel = null;
            bio = null;
            bioVisibility = 0;
            rankVisibility = 0;
            rankOrderLabel = null;
            notHolidayVisibility = 0;
            monthlyRankLabel = null;
        }
        long ownProfileFlags = dirtyFlags & 0x50L;
        int containerVisibility;
        boolean ownProfileUnboxed;
        if (ownProfileFlags != 0L) {
            // safeUnbox maps null to false, so an unset isOwnProfile hides containerLayout with
            // GONE (8).
            ownProfileUnboxed = ViewDataBinding.safeUnbox(isOwnProfile);
            if (ownProfileFlags != 0L) {
                if (ownProfileUnboxed) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            containerVisibility = ownProfileUnboxed ? 0 : 8;
        } else {
            ownProfileUnboxed = false;
            containerVisibility = 0;
        }
        long followingFlags = dirtyFlags & 0x60L;
        int commentBlockVisibility;
        boolean followingUnboxed;
        if (followingFlags != 0L) {
            // An unset isFollowing likewise unboxes to false, which hides nameText with GONE.
            followingUnboxed = ViewDataBinding.safeUnbox(isFollowing);
            if (followingFlags != 0L) {
                if (followingUnboxed) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            commentBlockVisibility = followingUnboxed ? 0 : 8;
        } else {
            followingUnboxed = false;
            commentBlockVisibility = 0;
        }
        boolean rankUpEmpty;
        String rankUpMessage;
        // Bit 0x2000000 means not on holiday; 0x200000 and 0x100 both mean the rank is unlocked.
        // liverRank is fetched again because when only bit 4 or bit 5 changed, the viewer branch
        // left it null, yet the divider still needs hasLiverRank.
        if ((dirtyFlags & 0x2200100L) != 0L) {
            if (viewer != null) {
                liverRank = viewer.getLiver_rank();
            }
            long liverRankFlags = dirtyFlags & 0x2000000L;
            if (liverRankFlags != 0L) {
                if (liverRank != null) {
                    hasLiverRank = true;
                } else {
                    hasLiverRank = false;
                }
                if (liverRankFlags != 0L) {
                    if (hasLiverRank) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x48L) != 0L) {
                    if (hasLiverRank) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x200100L) != 0L) {
                if (liverRank != null) {
                    rankUpMessage = liverRank.getRank_up_text();
                } else {
                    rankUpMessage = null;
                }
                if ((dirtyFlags & 0x100L) != 0L) {
                    // Emptiness of the rank-up text matters only when the rank is unlocked;
                    // otherwise rankUpEmpty stays false.
                    rankUpEmpty = TextUtils.isEmpty(rankUpMessage);
                } else {
                    rankUpEmpty = false;
                }
            } else {
                rankUpEmpty = false;
                rankUpMessage = null;
            }
        } else {
            rankUpEmpty = false;
            rankUpMessage = null;
        }
        long rankFlags = dirtyFlags & 0x48L;
        int rankUpVisibility;
        if (rankFlags != 0L) {
            // The rank-up text is hidden only when the rank is unlocked and its text is empty.
            // Locked: rankUpEmpty is forced false and the message becomes
            // R.string.live_profile_rank_locked, so it shows. Unlocked with "": rankUpEmpty is
            // true and visibility is 8. No liver rank: the message is null and visibility is 8.
            if (!rankUnlocked) {
                rankUpEmpty = false;
            }
            if (rankLocked) {
                rankUpMessage = this.rankUpText.getResources().getString(R.string.live_profile_rank_locked);
            }
            if (rankFlags != 0L) {
                if (rankUpEmpty) {
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
            if (rankUpEmpty) {
                rankUpVisibility = 8;
            } else {
                rankUpVisibility = 0;
            }
        } else {
            rankUpMessage = null;
            rankUpVisibility = 0;
        }
        // Bit 0x8000 is set only when there is no liver rank, so isFollowing is read here as the
        // next condition for showing the divider.
        if ((dirtyFlags & 0x8000L) != 0L) {
            followingUnboxed = ViewDataBinding.safeUnbox(isFollowing);
            if ((dirtyFlags & 0x60L) != 0L) {
                if (followingUnboxed) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }
        // This step and the next two compute hasLiverRank || isFollowing || isOwnProfile, reading
        // each value only when the earlier ones are false. For example, not on holiday, no liver
        // rank, isFollowing null and isOwnProfile true give a VISIBLE divider; all three false
        // gives GONE.
        long notHolidayFlags = dirtyFlags & 0x2000000L;
        if (notHolidayFlags != 0L) {
            if (hasLiverRank) {
                followingUnboxed = true;
            }
            if (notHolidayFlags != 0L) {
                if (followingUnboxed) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            followingUnboxed = false;
        }
        if ((dirtyFlags & 0x20000L) != 0L) {
            ownProfileUnboxed = ViewDataBinding.safeUnbox(isOwnProfile);
            if ((dirtyFlags & 0x50L) != 0L) {
                if (ownProfileUnboxed) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
        }
        long notHolidayDividerFlags = dirtyFlags & 0x2000000L;
        int notHolidayDividerVisibility;
        if (notHolidayDividerFlags != 0L) {
            if (followingUnboxed) {
                ownProfileUnboxed = true;
            }
            if (notHolidayDividerFlags != 0L) {
                if (ownProfileUnboxed) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if (!ownProfileUnboxed) {
                notHolidayDividerVisibility = 8;
            } else {
                notHolidayDividerVisibility = 0;
            }
        } else {
            notHolidayDividerVisibility = 0;
        }
        long dividerFlags = dirtyFlags & 0x78L;
        int dividerVisibility;
        if (dividerFlags != 0L) {
            // Being on holiday overrides the result, so divider2 is GONE whatever the other three
            // conditions are.
            dividerVisibility = isHoliday ? 8 : notHolidayDividerVisibility;
        } else {
            dividerVisibility = 0;
        }
        // All viewer-derived values are written together; here familyLayout takes
        // holidayVisibility and usingTicketLayout takes familiesVisibility.
        if ((dirtyFlags & 0x48L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, commentBlockLabel);
            this.nameText.setTextColor(commentBlockColor);
            ViewBindingAdapter.setBackground(this.headerLayout, followBackground);
            ImageViewBindingAdapter.setImageDrawable(this.badgeIcon, followIcon);
            this.rankMeterView.setVisibility(rankMeterVisibility);
            TextViewBindingAdapter.setText(this.nameText2, userName);
            TextViewBindingAdapter.setText(this.followText, followLabel);
            this.followText.setTextColor(followTextColor);
            this.frameContainer.setVisibility(notHolidayVisibility);
            ViewExtensionsKt.setVisible(this.lockIcon, rankLocked);
            TextViewBindingAdapter.setText(this.rankUpText, rankUpMessage);
            this.rankUpText.setVisibility(rankUpVisibility);
            ViewExtensionsKt.setVisible(this.rankContainer, rankUnlocked);
            this.rankDisplayLayout.setVisibility(rankVisibility);
            TextViewBindingAdapter.setText(this.rankLabel, rankOrderLabel);
            TextViewBindingAdapter.setText(this.bioText, bio);
            this.bioText.setVisibility(bioVisibility);
            TextViewBindingAdapter.setText(this.rankMeterCurrentText, rankMeterCurrentPointLabel);
            TextViewBindingAdapter.setText(this.rankMeterText, rankMeterLabel);
            ViewExtensionsKt.setVisible(this.rankLockLayout, rankLocked);
            ViewExtensionsKt.setVisible(this.rankMeterLayout, hasLiverRank);
            TextViewBindingAdapter.setText(this.monthlyRankText, monthlyRankLabel);
            TextViewBindingAdapter.setText(this.monthlyPointText, monthlyPointLabel);
            this.familyLayout.setVisibility(holidayVisibility);
            TextViewBindingAdapter.setText(this.keywordText, keyword);
            this.usingTicketLayout.setVisibility(familiesVisibility);
        }
        // nameText visibility is written separately from its text, so a change to isFollowing
        // alone updates it without the viewer.
        if ((dirtyFlags & 0x60L) != 0L) {
            this.nameText.setVisibility(commentBlockVisibility);
        }
        if (dividerFlags != 0L) {
            this.divider2.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            this.containerLayout.setVisibility(containerVisibility);
        }
        // The children run on every pass, including passes triggered only by bits 0 to 2.
        executeBindingsOn(this.firstButtonBar);
        executeBindingsOn(this.secondButtonBar);
        executeBindingsOn(this.thirdButtonBar);
    }
}
