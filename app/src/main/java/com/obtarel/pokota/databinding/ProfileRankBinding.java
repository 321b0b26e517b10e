/*
 * Binds a profile rank section to a ProfileViewModel and observes three of its LiveData values:
 * the rank-up text, the UserResource and the Rank. A LiveData change reaches onFieldChange, which
 * turns the observer slot into a dirty bit; setViewModel and invalidateAll set bits of their own.
 * executeBindings re-registers the observers and derives texts and visibilities from the liver
 * rank, lock, holiday and visible-rank values. It writes only the view groups whose inputs
 * changed, and ORs branch bits into its local flag copy so later checks in the same pass can see
 * which case was taken.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LiveData;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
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
import com.obtarel.pokota.feature.profile.ProfileViewModel;
import com.obtarel.pokota.feature.profile.Rank;
import com.obtarel.pokota.net.response.UserResource;
import com.obtarel.pokota.util.ViewExtensionsKt;
import com.obtarel.pokota.widget.LiverRankMeterView;

public class ProfileRankBinding extends ProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only these two views are found by resource id; every other view is found by its binding
        // tag and lands in slots 0 to 18.
        sViewsWithIds.put(R.id.rankWrapper, 19);
        sViewsWithIds.put(R.id.rankingContainer, 20);
    }

    /**
     * 0x1 is the rank-up text LiveData, 0x2 the UserResource LiveData, 0x4 the Rank LiveData, 0x8
     * a new view model and 0x10 a full invalidation. Bits from 0x20 up are only ever set on the
     * local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout;
    private final LinearLayout monthlyPointLayout;
    private final TextView monthlyPointText;
    private final TextView monthlyRankText;
    private final RelativeLayout rankMeterLayout;
    private final LinearLayout rankLayout;
    private final TextView rankText;
    private final TextView rankMeterCurrentPointText;
    private final TextView rankMeterText;
    private final LinearLayout liverRankLayout;
    private final RelativeLayout rankLockedLayout;
    private final FrameLayout holidayFrame;
    private final LinearLayout holidayLayout;


    public ProfileRankBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ProfileRankBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observer slots 0 to 2, the same numbers used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (com.obtarel.pokota.widget.LiverRankMeterView) bindings[18]
                , (android.support.constraint.ConstraintLayout) bindings[7]
                , (android.support.constraint.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.support.constraint.ConstraintLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[20]
        );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.rankMeter.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.monthlyPointLayout = (android.widget.LinearLayout) bindings[10];
        this.monthlyPointLayout.setTag(null);
        this.monthlyPointText = (android.widget.TextView) bindings[11];
        this.monthlyPointText.setTag(null);
        this.monthlyRankText = (android.widget.TextView) bindings[12];
        this.monthlyRankText.setTag(null);
        this.rankMeterLayout = (android.widget.RelativeLayout) bindings[13];
        this.rankMeterLayout.setTag(null);
        this.rankLayout = (android.widget.LinearLayout) bindings[14];
        this.rankLayout.setTag(null);
        this.rankText = (android.widget.TextView) bindings[15];
        this.rankText.setTag(null);
        this.rankMeterCurrentPointText = (android.widget.TextView) bindings[16];
        this.rankMeterCurrentPointText.setTag(null);
        this.rankMeterText = (android.widget.TextView) bindings[17];
        this.rankMeterText.setTag(null);
        this.liverRankLayout = (android.widget.LinearLayout) bindings[5];
        this.liverRankLayout.setTag(null);
        this.rankLockedLayout = (android.widget.RelativeLayout) bindings[6];
        this.rankLockedLayout.setTag(null);
        this.holidayFrame = (android.widget.FrameLayout) bindings[8];
        this.holidayFrame.setTag(null);
        this.holidayLayout = (android.widget.LinearLayout) bindings[9];
        this.holidayLayout.setTag(null);
        this.header.setTag(null);
        this.body.setTag(null);
        this.avatarIcon.setTag(null);
        this.badge.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is part of every section mask in executeBindings, so the next pass recomputes
            // and writes all views.
            mDirtyFlags = 0x10L;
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
    public void setViewModel(com.obtarel.pokota.feature.profile.ProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 is also part of every section mask, so a new view model gets all three observers
            // re-registered against its own LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the rank-up text, 1
        // for the user resource and 2 for the rank.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeUserResource((android.arch.lifecycle.MutableLiveData<com.obtarel.pokota.net.response.UserResource>) object, fieldId);
            case 2 :
                return onChangeRank((LiveData<com.obtarel.pokota.feature.profile.Rank>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(LiveData<String> viewModelName, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData observer reports. Returning true asks the
        // binding to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which reruns the user-resource section and the liver-rank views but not the rank
     * image.
     */
    private boolean onChangeUserResource(android.arch.lifecycle.MutableLiveData<com.obtarel.pokota.net.response.UserResource> userResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which reruns the rank image. Through the 0x1e mask it also reruns the visible-rank
     * and body checks, but not the liver-rank views.
     */
    private boolean onChangeRank(LiveData<com.obtarel.pokota.feature.profile.Rank> rank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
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
        // Reads the view model once, so the whole pass works against one instance even if
        // setViewModel runs meanwhile.
        ProfileViewModel viewModel = this.viewModel;
        Rank rankValue = null;
        boolean liverRankLayoutVisible = false;
        boolean rankLocked;
        boolean notRankLocked;
        String monthlyPointString;
        String monthlyRankString;
        String rankString;
        boolean visibleRank;
        int rankUpTextVisibility;
        String rankUpText;
        int rankImageId;
        LiveData<Rank> rankLiveData;
        boolean hasLiverRank;
        int rankLockedVisibility;
        int rankMeterVisibility;
        String rankMeterTextString;
        String rankMeterCurrentPointString;
        boolean isHoliday;
        int rankLayoutVisibility;
        int headerVisibility;

        // 0x1f is the union of all five input bits. When none is set, every derived value keeps a
        // neutral default and no view is written.
        if ((dirtyFlags & 0x1fL) != 0) {
            // rank-up text or view model changed
            long rankUpTextFlags = dirtyFlags & 0x19L;
            // 0x19 covers the rank-up text bit, a new view model and full invalidation.
            if (rankUpTextFlags != 0) {
                LiveData<String> rankUpTextLiveData;
                if (viewModel != null) {
                    rankUpTextLiveData = viewModel.getRankUpText();
                } else {
                    rankUpTextLiveData = null;
                }
                // Re-registering slot 0 on each run replaces the old observer with the current
                // model's LiveData; a null view model passes null and drops the observer.
                updateLiveDataRegistration(0, rankUpTextLiveData);
                if (rankUpTextLiveData != null) {
                    rankUpText = rankUpTextLiveData.getValue();
                } else {
                    rankUpText = null;
                }
                // An empty or null text gives GONE and any other text gives VISIBLE; for example
                // "" hides the view.
                boolean rankUpTextEmpty = TextUtils.isEmpty(rankUpText);
                if (rankUpTextFlags != 0) {
                    if (rankUpTextEmpty) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                rankUpTextVisibility = ((rankUpTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            } else {
                rankUpText = null;
                rankUpTextVisibility = 0;
            }
            // user resource or view model changed
            if ((dirtyFlags & 0x1eL) != 0) {
                android.arch.lifecycle.MutableLiveData<UserResource> userResourceLiveData;
                if (viewModel != null) {
                    userResourceLiveData = viewModel.getUserResource();
                } else {
                    userResourceLiveData = null;
                }
                updateLiveDataRegistration(1, userResourceLiveData);
                UserResource userResource;
                if (userResourceLiveData != null) {
                    userResource = userResourceLiveData.getValue();
                } else {
                    userResource = null;
                }
                // 0x1a covers the user resource, a new view model and full invalidation, but not
                // the Rank bit. A Rank-only change therefore skips the liver-rank values.
                long liverRankFlags = dirtyFlags & 0x1aL;
                if (liverRankFlags != 0) {
                    LiverRank liverRank;
                    // With no resource the user counts as unlocked and not on holiday, with no
                    // liver rank.
                    if (userResource != null) {
                        liverRank = userResource.getLiver_rank();
                        rankLocked = userResource.getRank_locked();
                        isHoliday = userResource.is_holiday();
                    } else {
                        liverRank = null;
                        rankLocked = false;
                        isHoliday = false;
                    }
                    if (liverRankFlags != 0) {
                        // The 0x10000 bit set here for a locked rank, together with 0x1000 set
                        // below for an unlocked one, is what the later 0x11000 holiday check
                        // tests.
                        if (rankLocked) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x10000L;
                        } else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x8000L;
                        }
                    }
                    hasLiverRank = liverRank != null;
                    rankLockedVisibility = ((rankLocked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    notRankLocked = !rankLocked;
                    if ((dirtyFlags & 0x1aL) != 0) {
                        if (hasLiverRank) {
                            dirtyFlags |= 0x100L;
                        } else {
                            dirtyFlags |= 0x80L;
                        }
                    }
                    if ((dirtyFlags & 0x1aL) != 0) {
                        if (notRankLocked) {
                            dirtyFlags |= 0x1000L;
                        } else {
                            dirtyFlags |= 0x800L;
                        }
                    }
                    Integer monthlyPoint;
                    Integer monthlyRank;
                    Integer rankNumber;
                    String rankMeterTextValue;
                    Integer rankMeterCurrentPoint;
                    if (liverRank != null) {
                        monthlyPoint = liverRank.getMonthly_point();
                        monthlyRank = liverRank.getMonthly_rank();
                        rankNumber = liverRank.getRank();
                        rankMeterTextValue = liverRank.getRank_meter_text();
                        rankMeterCurrentPoint = liverRank.getRank_meter_current_point();
                    } else {
                        rankMeterCurrentPoint = null;
                        monthlyPoint = null;
                        monthlyRank = null;
                        rankNumber = null;
                        rankMeterTextValue = null;
                    }
                    // The rank row starts INVISIBLE and turns VISIBLE only when a rank number
                    // exists. The meter is VISIBLE only when a liver rank exists.
                    rankLayoutVisibility = android.view.View.INVISIBLE;
                    rankMeterVisibility = ((hasLiverRank) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // "%,d" groups digits for the default locale; 1234567 becomes 1,234,567 in an
                    // English locale.
                    monthlyPointString = java.lang.String.format("%,d", monthlyPoint);
                    // The monthly rank and the overall rank both go through the ranking_order
                    // string resource, with the number as its format argument.
                    monthlyRankString = monthlyPointText.getResources().getString(R.string.ranking_order, monthlyRank);
                    rankString = rankText.getResources().getString(R.string.ranking_order, rankNumber);
                    boolean hasRank = rankNumber != null;
                    // Prefixes the meter text with a colon and a space; "Gold" becomes ": Gold".
                    rankMeterTextString = java.lang.String.format(": %s", rankMeterTextValue);
                    rankMeterCurrentPointString = java.lang.String.format("%,d", rankMeterCurrentPoint);
                    if ((dirtyFlags & 0x1aL) != 0) {
                        if (hasRank) {
                            dirtyFlags |= 0x4000L;
                        } else {
                            dirtyFlags |= 0x2000L;
                        }
                    }
                    if (hasRank) {
                        rankLayoutVisibility = android.view.View.VISIBLE;
                    }
                } else {
                    rankMeterTextString = null;
                    rankMeterCurrentPointString = null;
                    monthlyRankString = null;
                    rankString = null;
                    monthlyPointString = null;
                    hasLiverRank = false;
                    rankLocked = false;
                    isHoliday = false;
                    rankLockedVisibility = 0;
                    notRankLocked = false;
                    rankLayoutVisibility = 0;
                    rankMeterVisibility = 0;
                }
                // visibleRank is read whenever this section runs, including Rank-only changes,
                // because the body visibility below depends on it as well as on the current Rank.
                if (userResource != null) {
                    visibleRank = userResource.getVisible_rank();
                } else {
                    visibleRank = false;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (visibleRank) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x1eL) != 0) {
                    if (visibleRank) {
                        // 0x100000 is set only when the rank is visible and this section ran; it
                        // gates the Rank re-check further down.
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    // The liver rank layout and the header are opposites: visibleRank true shows
                    // the header and hides the liver rank layout, and false does the reverse.
                    liverRankLayoutVisible = !visibleRank;
                    headerVisibility = ((visibleRank) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                } else {
                    liverRankLayoutVisible = false;
                    headerVisibility = 0;
                }
            } else {
                rankMeterTextString = null;
                rankMeterCurrentPointString = null;
                monthlyRankString = null;
                rankString = null;
                monthlyPointString = null;
                visibleRank = false;
                liverRankLayoutVisible = false;
                hasLiverRank = false;
                rankLocked = false;
                headerVisibility = 0;
                isHoliday = false;
                rankLockedVisibility = 0;
                notRankLocked = false;
                rankLayoutVisibility = 0;
                rankMeterVisibility = 0;
            }
            // rank or view model changed
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    rankLiveData = viewModel.getRank();
                } else {
                    rankLiveData = null;
                }
                // Slot 2 is re-registered like the others. The image id comes from Rank.imageId(),
                // or 0 when there is no Rank.
                updateLiveDataRegistration(2, rankLiveData);
                if (rankLiveData != null) {
                    rankValue = rankLiveData.getValue();
                }
                if (rankValue != null) {
                    rankImageId = rankValue.imageId();
                } else {
                    rankImageId = 0;
                }
            } else {
                rankLiveData = null;
                rankImageId = 0;
            }
        } else {
            rankMeterCurrentPointString = null;
            rankMeterTextString = null;
            monthlyRankString = null;
            rankString = null;
            monthlyPointString = null;
            rankLiveData = null;
            rankUpText = null;
            isHoliday = false;
            rankLayoutVisibility = 0;
            rankMeterVisibility = 0;
            visibleRank = false;
            hasLiverRank = false;
            headerVisibility = 0;
            rankImageId = 0;
            rankLocked = false;
            notRankLocked = false;
            rankLockedVisibility = 0;
            rankUpTextVisibility = 0;
        }

        boolean notHoliday;
        // notHoliday is true only when a lock marker was set, meaning the liver-rank section ran
        // this pass, and the user is not on holiday.
        if ((dirtyFlags & 0x11000L) != 0 && !isHoliday) {
            notHoliday = true;
        } else {
            notHoliday = false;
        }
        boolean hasRankValue;
        if ((dirtyFlags & 0x100000L) != 0) {
            // Fetches the Rank LiveData again and re-registers slot 2, falling back to the earlier
            // LiveData and value when these are null. hasRankValue only records whether a Rank is
            // present.
            LiveData<Rank> currentRankLiveData = viewModel != null ? viewModel.getRank() : rankLiveData;
            updateLiveDataRegistration(2, currentRankLiveData);
            if ((currentRankLiveData != null ? (Rank) currentRankLiveData.getValue() : rankValue) != null) {
                hasRankValue = true;
            } else {
                hasRankValue = false;
            }
        } else {
            hasRankValue = false;
        }
        long liverRankBindFlags = dirtyFlags & 0x1aL;
        boolean rankMeterLayoutVisible;
        boolean holidayLayoutVisible;
        if (liverRankBindFlags != 0) {
            // Unlocked and not on holiday shows the meter layout only, and locked and not on
            // holiday shows the holiday layout only. A holiday hides both.
            rankMeterLayoutVisible = notRankLocked ? notHoliday : false;
            holidayLayoutVisible = !rankLocked ? false : notHoliday;
        } else {
            rankMeterLayoutVisible = false;
            holidayLayoutVisible = false;
        }
        long userResourceBindFlags = dirtyFlags & 0x1eL;
        // The nested condition means the section ran, the rank is visible and a Rank is present;
        // any false gives a hidden body.
        boolean bodyVisible = userResourceBindFlags != 0 ? !visibleRank ? false : hasRankValue : false;

        // All liver-rank views are written together under 0x1a, so a Rank-only change leaves them
        // as they were.
        if (liverRankBindFlags != 0) {
                rankMeter.setVisibility(rankMeterVisibility);
                ViewExtensionsKt.setVisible(monthlyPointLayout, hasLiverRank);
                android.databinding.adapters.TextViewBindingAdapter.setText(monthlyPointText, monthlyPointString);
                android.databinding.adapters.TextViewBindingAdapter.setText(monthlyRankText, monthlyRankString);
                ViewExtensionsKt.setVisible(rankMeterLayout, rankMeterLayoutVisible);
                rankLayout.setVisibility(rankLayoutVisibility);
                android.databinding.adapters.TextViewBindingAdapter.setText(rankText, rankString);
                android.databinding.adapters.TextViewBindingAdapter.setText(rankMeterCurrentPointText, rankMeterCurrentPointString);
                android.databinding.adapters.TextViewBindingAdapter.setText(rankMeterText, rankMeterTextString);
                ViewExtensionsKt.setVisible(liverRankLayout, liverRankLayoutVisible);
                // rankLockedLayout and holidayFrame both follow isHoliday, while the badge follows
                // the lock state through rankLockedVisibility.
                ViewExtensionsKt.setVisible(rankLockedLayout, isHoliday);
                ViewExtensionsKt.setVisible(holidayFrame, isHoliday);
                ViewExtensionsKt.setVisible(holidayLayout, holidayLayoutVisible);
                header.setVisibility(headerVisibility);
                badge.setVisibility(rankLockedVisibility);
        }
        if (userResourceBindFlags != 0) {
                ViewExtensionsKt.setVisible(body, bodyVisible);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // The rank image id is passed boxed; it is 0 when no Rank is present.
                ViewExtensionsKt.setImageResourceId(avatarIcon, Integer.valueOf(rankImageId));
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // nameText shows the rank-up text and is set to GONE when that text is empty.
                android.databinding.adapters.TextViewBindingAdapter.setText(nameText, rankUpText);
                nameText.setVisibility(rankUpTextVisibility);
        }
    }
}
