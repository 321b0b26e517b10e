/*
 * Maps a layout id to the ViewDataBinding subclass for that layout, after checking the tag on the
 * layout's root view. A static SparseIntArray is filled once when the class loads. It turns each
 * known layout id into a dense internal number from 1 to 242. getDataBinder looks that number up,
 * requires a non-null tag, and picks one of five private bind methods according to which block of
 * fifty the number falls in. That method matches the number, compares the tag with one expected
 * string, and either returns a new binding built from the component and view or throws.
 * collectDependencies supplies one further library mapper.
 */
package com.obtarel.pokota;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.obtarel.pokota.databinding.AboutBindingImpl;
import com.obtarel.pokota.databinding.AboutFamilyBinding;
import com.obtarel.pokota.databinding.AboutSettlementBinding;
import com.obtarel.pokota.databinding.AboutSettlementHeaderBinding;
import com.obtarel.pokota.databinding.ArchiveItemContentBinding;
import com.obtarel.pokota.databinding.ArchiveVideoBinding;
import com.obtarel.pokota.databinding.BadgeAnimationBinding;
import com.obtarel.pokota.databinding.BadgeBinding;
import com.obtarel.pokota.databinding.BadgeItemBindingImpl;
import com.obtarel.pokota.databinding.BadgeLabelContentBinding;
import com.obtarel.pokota.databinding.BannerBinding;
import com.obtarel.pokota.databinding.BannerItemContentBinding;
import com.obtarel.pokota.databinding.BirthdayPickerDialogBinding;
import com.obtarel.pokota.databinding.BlockButtonBinding;
import com.obtarel.pokota.databinding.ChainGiftItemBinding;
import com.obtarel.pokota.databinding.CheckDialogBinding;
import com.obtarel.pokota.databinding.ClosableTitleBindingImpl;
import com.obtarel.pokota.databinding.CoinBadgeBindingImpl;
import com.obtarel.pokota.databinding.CoinDialogBindingImpl;
import com.obtarel.pokota.databinding.CoinItemBindingImpl;
import com.obtarel.pokota.databinding.CoinPriceBinding;
import com.obtarel.pokota.databinding.CoinTextBinding;
import com.obtarel.pokota.databinding.CommentSpeedIndicatorBinding;
import com.obtarel.pokota.databinding.CommitButtonListBinding;
import com.obtarel.pokota.databinding.ConfirmDialogBindingImpl;
import com.obtarel.pokota.databinding.ConfirmPocoKnightDialogBindingImpl;
import com.obtarel.pokota.databinding.ConstraintImagePairBinding;
import com.obtarel.pokota.databinding.CountItemBinding;
import com.obtarel.pokota.databinding.CreateFamilyBindingImpl;
import com.obtarel.pokota.databinding.DescriptionBinding;
import com.obtarel.pokota.databinding.DialogConfirmBindingImpl;
import com.obtarel.pokota.databinding.DialogEnqueteBindingImpl;
import com.obtarel.pokota.databinding.DialogFragmentPocoboxHowtoBindingImpl;
import com.obtarel.pokota.databinding.EnableSwitchBinding;
import com.obtarel.pokota.databinding.EventBodyBindingImpl;
import com.obtarel.pokota.databinding.EventExtBindingImpl;
import com.obtarel.pokota.databinding.EventItemBindingImpl;
import com.obtarel.pokota.databinding.EventListItemBindingImpl;
import com.obtarel.pokota.databinding.EventListItemIconBadgeLinearBindingImpl;
import com.obtarel.pokota.databinding.EventListItemIconBadgeRelativeBindingImpl;
import com.obtarel.pokota.databinding.EventListItemLeadingBindingImpl;
import com.obtarel.pokota.databinding.EventListItemTextBadgeBindingImpl;
import com.obtarel.pokota.databinding.EventStampBindingImpl;
import com.obtarel.pokota.databinding.EventSystemSpanBindingImpl;
import com.obtarel.pokota.databinding.ExtraContainerAltBindingImpl;
import com.obtarel.pokota.databinding.ExtraContainerBindingImpl;
import com.obtarel.pokota.databinding.FamilyDescriptionBinding;
import com.obtarel.pokota.databinding.FamilyDescriptionEditorBindingImpl;
import com.obtarel.pokota.databinding.FamilyDetailBinding2;
import com.obtarel.pokota.databinding.FamilyDetailBindingImpl;
import com.obtarel.pokota.databinding.FamilyEditBinding;
import com.obtarel.pokota.databinding.FamilyFaqDialogBinding;
import com.obtarel.pokota.databinding.FamilyHeaderBindingImpl;
import com.obtarel.pokota.databinding.FamilyImageBinding;
import com.obtarel.pokota.databinding.FamilyInvitationBindingImpl;
import com.obtarel.pokota.databinding.FamilyItemBinding2;
import com.obtarel.pokota.databinding.FamilyItemBindingImpl;
import com.obtarel.pokota.databinding.FamilyLabelBinding;
import com.obtarel.pokota.databinding.FamilyMemberIconBindingImpl;
import com.obtarel.pokota.databinding.FamilyMemberListBinding;
import com.obtarel.pokota.databinding.FamilyMessageImageBindingImpl;
import com.obtarel.pokota.databinding.FamilyMessageItemBindingImpl;
import com.obtarel.pokota.databinding.FamilyMessagePhotoBindingImpl;
import com.obtarel.pokota.databinding.FamilyMessageReadingBindingImpl;
import com.obtarel.pokota.databinding.FamilyOperationBinding;
import com.obtarel.pokota.databinding.FamilyOperationBinding2;
import com.obtarel.pokota.databinding.FamilyRankingDetailBindingImpl;
import com.obtarel.pokota.databinding.FamilyRankingItemBindingImpl;
import com.obtarel.pokota.databinding.FamilyRefreshConditionSettingBinding;
import com.obtarel.pokota.databinding.FamilyRefreshWarningBinding;
import com.obtarel.pokota.databinding.FamilyRequestItemBinding;
import com.obtarel.pokota.databinding.FamilyResourceBindingImpl;
import com.obtarel.pokota.databinding.FamilyResourceSummaryBindingImpl;
import com.obtarel.pokota.databinding.FamilySettingBinding;
import com.obtarel.pokota.databinding.FamilyTitleEditorBindingImpl;
import com.obtarel.pokota.databinding.FeedItemBinding;
import com.obtarel.pokota.databinding.FilterSelectorBindingImpl;
import com.obtarel.pokota.databinding.FitHeightImageBinding;
import com.obtarel.pokota.databinding.FollowUserItemBindingImpl;
import com.obtarel.pokota.databinding.FollowingLiveBindingImpl;
import com.obtarel.pokota.databinding.FollowingLiveDetailBinding;
import com.obtarel.pokota.databinding.FollowingLiveMoreBindingImpl;
import com.obtarel.pokota.databinding.ForcedLogoutContentBinding;
import com.obtarel.pokota.databinding.FragmentFunBadgeUsersListBindingImpl;
import com.obtarel.pokota.databinding.FragmentItemFunRankingBindingImpl;
import com.obtarel.pokota.databinding.FrameBindingImpl;
import com.obtarel.pokota.databinding.FrameContentBinding;
import com.obtarel.pokota.databinding.FrameLayoutBindingImpl;
import com.obtarel.pokota.databinding.FunBadgeFaqBindingImpl;
import com.obtarel.pokota.databinding.FunBadgeUserBinding;
import com.obtarel.pokota.databinding.FunBadgeUsersBindingImpl;
import com.obtarel.pokota.databinding.ChainGiftItemBindingImpl;
import com.obtarel.pokota.databinding.GiftEventItemBinding;
import com.obtarel.pokota.databinding.GiftIconPriceBinding;
import com.obtarel.pokota.databinding.GiftItemBinding;
import com.obtarel.pokota.databinding.GiftLayoutBindingImpl;
import com.obtarel.pokota.databinding.GiftTabBindingImpl;
import com.obtarel.pokota.databinding.GiftTutorialBindingImpl;
import com.obtarel.pokota.databinding.GiftingUserFollowBinding;
import com.obtarel.pokota.databinding.GiftingUserItemBinding;
import com.obtarel.pokota.databinding.HolidayTicketBinding2;
import com.obtarel.pokota.databinding.HolidayTicketContentBinding;
import com.obtarel.pokota.databinding.HoloDescriptionBindingImpl;
import com.obtarel.pokota.databinding.HomeActivityBindingImpl;
import com.obtarel.pokota.databinding.IconToggleItemBinding;
import com.obtarel.pokota.databinding.ImageFrameItemBinding;
import com.obtarel.pokota.databinding.ItemLiveBinding;
import com.obtarel.pokota.databinding.ItemSearchBindingImpl;
import com.obtarel.pokota.databinding.LaunchPopupBannerBindingImpl;
import com.obtarel.pokota.databinding.LevelBindingImpl;
import com.obtarel.pokota.databinding.ListBinding3;
import com.obtarel.pokota.databinding.ListBindingImpl;
import com.obtarel.pokota.databinding.ListBindingImpl2;
import com.obtarel.pokota.databinding.ListRefreshBinding;
import com.obtarel.pokota.databinding.ListWithHeaderFooterBindingImpl;
import com.obtarel.pokota.databinding.LiveActivityBindingImpl;
import com.obtarel.pokota.databinding.LiveCommentBinding;
import com.obtarel.pokota.databinding.LiveCommentEditorBindingImpl;
import com.obtarel.pokota.databinding.LiveFestivalRankBindingImpl;
import com.obtarel.pokota.databinding.LiveFinishBindingImpl;
import com.obtarel.pokota.databinding.LiveItemBindingImpl;
import com.obtarel.pokota.databinding.LiveLoadingBindingImpl;
import com.obtarel.pokota.databinding.LivePurchaseBindingImpl;
import com.obtarel.pokota.databinding.LiveResultSummaryBinding;
import com.obtarel.pokota.databinding.LiveScoreBindingImpl;
import com.obtarel.pokota.databinding.LiveSmallGridItemBinding;
import com.obtarel.pokota.databinding.LiveStampBinding;
import com.obtarel.pokota.databinding.LiveTagListBindingImpl;
import com.obtarel.pokota.databinding.LiveTagToolbarBinding;
import com.obtarel.pokota.databinding.LiveTileBindingImpl;
import com.obtarel.pokota.databinding.LiverRankMeterBindingImpl;
import com.obtarel.pokota.databinding.LoginBonusCalendarBinding;
import com.obtarel.pokota.databinding.LoginBonusDialogBinding;
import com.obtarel.pokota.databinding.MainContainerBinding;
import com.obtarel.pokota.databinding.MainListBindingImpl;
import com.obtarel.pokota.databinding.MenuItemBindingImpl;
import com.obtarel.pokota.databinding.MenuPagerBindingImpl;
import com.obtarel.pokota.databinding.MenuSwitchBinding;
import com.obtarel.pokota.databinding.MenuSwitchTimeBinding;
import com.obtarel.pokota.databinding.MessageDialogBindingImpl;
import com.obtarel.pokota.databinding.MessageItemBindingImpl;
import com.obtarel.pokota.databinding.NoticeItemBinding;
import com.obtarel.pokota.databinding.OtherProfileBindingImpl;
import com.obtarel.pokota.databinding.PagerScreenBindingImpl;
import com.obtarel.pokota.databinding.PhotoViewerBindingImpl;
import com.obtarel.pokota.databinding.PocoKnightsDialogBinding;
import com.obtarel.pokota.databinding.PocoboxCheckinBindingImpl;
import com.obtarel.pokota.databinding.PocoboxCollectionItemBinding;
import com.obtarel.pokota.databinding.PocoboxCompleteBindingImpl;
import com.obtarel.pokota.databinding.PocoboxGetCoinBindingImpl;
import com.obtarel.pokota.databinding.PreferenceBinding;
import com.obtarel.pokota.databinding.ProfileDetailBinding;
import com.obtarel.pokota.databinding.ProfileEditBinding;
import com.obtarel.pokota.databinding.ProfileEditBinding3;
import com.obtarel.pokota.databinding.ProfileHeaderBinding;
import com.obtarel.pokota.databinding.ProfileRankBinding;
import com.obtarel.pokota.databinding.ProgressBarHolderBinding;
import com.obtarel.pokota.databinding.QuaternaryFamilyLabelBinding;
import com.obtarel.pokota.databinding.RadioItemBinding;
import com.obtarel.pokota.databinding.RankedInListBinding;
import com.obtarel.pokota.databinding.RankingCategoryBinding;
import com.obtarel.pokota.databinding.RankingCategoryItemBindingImpl;
import com.obtarel.pokota.databinding.RankingItemBinding2;
import com.obtarel.pokota.databinding.RankingItemBindingImpl;
import com.obtarel.pokota.databinding.RankingReferenceItemBindingImpl;
import com.obtarel.pokota.databinding.RankingSummaryBinding;
import com.obtarel.pokota.databinding.RankingSummaryBindingImpl;
import com.obtarel.pokota.databinding.RankingTopBindingImpl;
import com.obtarel.pokota.databinding.RarityGiftItemBindingImpl;
import com.obtarel.pokota.databinding.RecyclerBindingImpl;
import com.obtarel.pokota.databinding.RecyclerOnlyBindingImpl;
import com.obtarel.pokota.databinding.RefreshListBinding2;
import com.obtarel.pokota.databinding.RefreshListBinding4;
import com.obtarel.pokota.databinding.RefreshListBindingImpl;
import com.obtarel.pokota.databinding.RefreshListBindingImpl2;
import com.obtarel.pokota.databinding.RefreshListBindingImpl3;
import com.obtarel.pokota.databinding.RegisterBirthdayBinding;
import com.obtarel.pokota.databinding.RelativeImagePairBinding;
import com.obtarel.pokota.databinding.RelativeLayoutBinding;
import com.obtarel.pokota.databinding.RelativeLayoutBinding2;
import com.obtarel.pokota.databinding.RelativeLayoutBinding3;
import com.obtarel.pokota.databinding.ReportBindingImpl;
import com.obtarel.pokota.databinding.ReviewDialogBindingImpl;
import com.obtarel.pokota.databinding.RibbonBindingImpl;
import com.obtarel.pokota.databinding.SearchBindingImpl;
import com.obtarel.pokota.databinding.SearchPagerTabBindingImpl;
import com.obtarel.pokota.databinding.SecondaryFamilyLabelBinding;
import com.obtarel.pokota.databinding.SelectDateDialogFragmentBinding2;
import com.obtarel.pokota.databinding.SelectMemberBindingImpl;
import com.obtarel.pokota.databinding.SelectShareAccountBindingImpl;
import com.obtarel.pokota.databinding.ShareDescriptionDialogBindingImpl;
import com.obtarel.pokota.databinding.SignupBinding;
import com.obtarel.pokota.databinding.SimpleDialogBinding;
import com.obtarel.pokota.databinding.SimpleRootBinding;
import com.obtarel.pokota.databinding.StreamingBinding;
import com.obtarel.pokota.databinding.StreamingOtherMenuCommentBinding;
import com.obtarel.pokota.databinding.SwipeListBindingImpl;
import com.obtarel.pokota.databinding.SwipeRefreshListBindingImpl;
import com.obtarel.pokota.databinding.TagItemBinding2;
import com.obtarel.pokota.databinding.TagItemBindingImpl;
import com.obtarel.pokota.databinding.TermsBinding;
import com.obtarel.pokota.databinding.TertiaryFamilyLabelBinding;
import com.obtarel.pokota.databinding.TextBindingImpl;
import com.obtarel.pokota.databinding.TextItemBindingImpl;
import com.obtarel.pokota.databinding.TextLabelBinding;
import com.obtarel.pokota.databinding.TextureBindingImpl;
import com.obtarel.pokota.databinding.TextureViewBinding;
import com.obtarel.pokota.databinding.ThumbnailRankingItemBindingImpl;
import com.obtarel.pokota.databinding.TimeCountBinding;
import com.obtarel.pokota.databinding.TitleBinding;
import com.obtarel.pokota.databinding.TitleSubtitleBindingImpl;
import com.obtarel.pokota.databinding.ToolbarBinding;
import com.obtarel.pokota.databinding.ToolbarHolderBinding;
import com.obtarel.pokota.databinding.ToolbarListBinding2;
import com.obtarel.pokota.databinding.ToolbarMenuContainerBinding;
import com.obtarel.pokota.databinding.TopFunBinding;
import com.obtarel.pokota.databinding.TrendTagContentBinding;
import com.obtarel.pokota.databinding.TwitterAccountItemBinding;
import com.obtarel.pokota.databinding.TwitterSelectDialogBindingImpl;
import com.obtarel.pokota.databinding.TwitterSelectItemBinding;
import com.obtarel.pokota.databinding.UnreadCountBinding;
import com.obtarel.pokota.databinding.UpdatePocoKnightContentBinding;
import com.obtarel.pokota.databinding.UserBinding3;
import com.obtarel.pokota.databinding.UserBindingImpl;
import com.obtarel.pokota.databinding.UserCommentBinding;
import com.obtarel.pokota.databinding.UserFollowBinding2;
import com.obtarel.pokota.databinding.UserFollowItemBinding;
import com.obtarel.pokota.databinding.UserFrameBindingImpl;
import com.obtarel.pokota.databinding.UserInfoBinding;
import com.obtarel.pokota.databinding.UserItemContentBinding;
import com.obtarel.pokota.databinding.UserNameItemBinding;
import com.obtarel.pokota.databinding.UserNotificationBindingImpl;
import com.obtarel.pokota.databinding.UserProfileBinding;
import com.obtarel.pokota.databinding.UserProfileBindingImpl;
import com.obtarel.pokota.databinding.UserSelectBinding;
import com.obtarel.pokota.databinding.UserSelectLevelBinding;
import com.obtarel.pokota.databinding.UserThumbnailContainerBindingImpl;
import com.obtarel.pokota.databinding.UserVoiceBindingImpl;
import com.obtarel.pokota.databinding.ViewLiveProfileBinding;
import com.obtarel.pokota.databinding.WebViewBindingImpl;
import com.obtarel.pokota.databinding.WebViewContainerBindingImpl;
import com.obtarel.pokota.databinding.WeeklyRankerMessageBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no instance fields, so every instance reads the same static layoutIds table and answers
 * every lookup the same way. The data binding runtime reaches this class only through the three
 * overridden methods at the bottom. The five private group methods are helpers that getDataBinder
 * calls once it has turned a layout id into a number between 1 and 242.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The initial capacity of 242 equals the number of put calls in the static block below. Keys
     * are layout ids and values are the dense numbers 1 to 242 that the switch statements use. A
     * key that was never put reads back as 0 from SparseIntArray.get, and getDataBinder treats 0
     * as a layout this mapper does not handle. For that reason 0 must never be stored as a value.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(242);

    static {
        // Numbers run upward from 1 in the order the layouts are listed here. The number, not the
        // layout id, picks both the group method and the case inside it. To renumber an entry,
        // move its case into the method whose block of fifty contains the new value. Otherwise the
        // lookup lands in a switch that has no such case and returns null.
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_accept_terms, 1);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_archive_list, 2);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_ban, 3);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_block_list, 4);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_coin, 5);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_create_family, 6);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_diamond, 7);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_edit_family, 8);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_edit_profile, 9);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_family, 10);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_family_description_edit, 11);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_family_invitation_list, 12);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_family_invite_member, 13);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_family_join_request, 14);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_family_list, 15);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_family_member_list, 16);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_family_message, 17);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_family_ranking, 18);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_family_refresh_setting_edit, 19);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_family_request_list, 20);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_family_select_admin, 21);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_family_setting, 22);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_family_title_edit, 23);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_follow_list, 24);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_following_lives, 25);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_forced_logout, 26);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_fun_ranking, 27);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_holiday_ticket, 28);
        // Worked example used below: activity_home is stored as 29. Since (29 - 1) / 50 = 0,
        // getDataBinder sends it to bindFirstGroup, where case 29 expects the tag
        // "layout/activity_home_0".
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_home, 29);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_item_search, 30);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_launch_popup_banner, 31);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_live, 32);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_notice, 33);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_play_archive, 34);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_profile, 35);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_publish, 36);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_ranking, 37);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_ranking_category, 38);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_register_birthday, 39);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_report, 40);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_search, 41);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_setting, 42);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_setting_app_info, 43);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_setting_family, 44);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_signup, 45);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_signup_edit_profile, 46);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_streaming, 47);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_user_voice, 48);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_webview, 49);
        // 50 is the last number in the first block, because (50 - 1) / 50 = 0. dialog_enquete is
        // therefore handled by bindFirstGroup, while the dialog layouts that follow from 51 are
        // handled by bindSecondGroup.
        DataBinderMapperImpl.layoutIds.put(R.layout.dialog_enquete, 50);
        // Here (51 - 1) / 50 = 1, so this entry and every entry through 100 are cases of
        // bindSecondGroup.
        DataBinderMapperImpl.layoutIds.put(R.layout.dialog_fragment_confirm_birthday, 51);
        DataBinderMapperImpl.layoutIds.put(R.layout.dialog_fragment_confirm_poco_knight, 52);
        DataBinderMapperImpl.layoutIds.put(R.layout.dialog_fragment_first_follow_recommend, 53);
        DataBinderMapperImpl.layoutIds.put(R.layout.dialog_fragment_get_gift_tutorial_coin, 54);
        DataBinderMapperImpl.layoutIds.put(R.layout.dialog_fragment_get_login_bonus_coin, 55);
        DataBinderMapperImpl.layoutIds.put(R.layout.dialog_fragment_get_nuu_login_bonus_coin, 56);
        DataBinderMapperImpl.layoutIds.put(R.layout.dialog_fragment_image_preview, 57);
        DataBinderMapperImpl.layoutIds.put(R.layout.dialog_fragment_live_restriction, 58);
        DataBinderMapperImpl.layoutIds.put(R.layout.dialog_fragment_login_bonus_checkin, 59);
        DataBinderMapperImpl.layoutIds.put(R.layout.dialog_fragment_nuu_login_bonus_checkin, 60);
        DataBinderMapperImpl.layoutIds.put(R.layout.dialog_fragment_parental_consent, 61);
        DataBinderMapperImpl.layoutIds.put(R.layout.dialog_fragment_poco_knights, 62);
        DataBinderMapperImpl.layoutIds.put(R.layout.dialog_fragment_pocobox_checkin, 63);
        DataBinderMapperImpl.layoutIds.put(R.layout.dialog_fragment_pocobox_complete, 64);
        DataBinderMapperImpl.layoutIds.put(R.layout.dialog_fragment_pocobox_get_coin, 65);
        DataBinderMapperImpl.layoutIds.put(R.layout.dialog_fragment_pocobox_how_to, 66);
        DataBinderMapperImpl.layoutIds.put(R.layout.dialog_fragment_purchase_limit, 67);
        DataBinderMapperImpl.layoutIds.put(R.layout.dialog_fragment_review_alert, 68);
        DataBinderMapperImpl.layoutIds.put(R.layout.dialog_fragment_select_date, 69);
        DataBinderMapperImpl.layoutIds.put(R.layout.dialog_fragment_spinner_date_picker, 70);
        DataBinderMapperImpl.layoutIds.put(R.layout.dialog_fragment_streaming_other_menu, 71);
        DataBinderMapperImpl.layoutIds.put(R.layout.dialog_fragment_update_poco_knight, 72);
        DataBinderMapperImpl.layoutIds.put(R.layout.dialog_fragment_use_holiday_ticket, 73);
        DataBinderMapperImpl.layoutIds.put(R.layout.dialog_fragment_user_profile, 74);
        DataBinderMapperImpl.layoutIds.put(R.layout.dialog_members_select_notice, 75);
        DataBinderMapperImpl.layoutIds.put(R.layout.dialog_select_admin_notice, 76);
        DataBinderMapperImpl.layoutIds.put(R.layout.dialog_share_description, 77);
        DataBinderMapperImpl.layoutIds.put(R.layout.dialog_twitter_select, 78);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_family_ranking, 79);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_filter_selector, 80);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_fun_badge_users, 81);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_fun_badge_users_list, 82);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_fun_ranking, 83);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_gift, 84);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_gift_page, 85);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_home_webview, 86);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_item_fun_ranking, 87);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_launch_popup_banner, 88);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_live, 89);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_live_list, 90);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_live_screen, 91);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_live_tag, 92);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_notice, 93);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_poco_knight_gift_page, 94);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_profile, 95);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_ranking, 96);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_ranking_category, 97);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_ranking_summary, 98);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_report_complete, 99);
        // 100 still belongs to the second block because (100 - 1) / 50 = 1. The next entry, 101,
        // gives 100 / 50 = 2 and moves to bindThirdGroup.
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_search_pager_tab, 100);
        // First number of the third block. bindThirdGroup covers 101 through 150, which takes in
        // the rest of the fragment_ layouts and the first run of item_ layouts.
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_select_family_member, 101);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_select_share_account, 102);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_select_user_list, 103);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_timeline, 104);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_trend_tag, 105);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_user_rankedin, 106);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_archive, 107);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_badge_label, 108);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_banner, 109);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_block, 110);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_event_cummulative_attraction, 111);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_event_enter_user, 112);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_event_fun_badge_get, 113);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_event_gift, 114);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_event_level_up, 115);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_event_live_news, 116);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_event_live_tag, 117);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_event_new_face_tag, 118);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_event_send_heart, 119);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_event_system, 120);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_event_user_action, 121);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_family, 122);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_family_invitation, 123);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_family_join, 124);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_family_join_round, 125);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_family_member, 126);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_family_member_icon, 127);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_family_message, 128);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_family_message_date, 129);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_family_message_mine, 130);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_family_message_photo, 131);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_family_message_photo_mine, 132);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_family_message_reading, 133);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_family_message_system, 134);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_family_my_member, 135);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_family_notification, 136);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_family_ranking, 137);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_family_ranking_top, 138);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_family_recommend, 139);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_family_request, 140);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_family_request_notice, 141);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_filter_selector, 142);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_follow, 143);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_follow_select, 144);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_following_live, 145);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_fun_badge_faq, 146);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_fun_ranking, 147);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_fun_ranking_top, 148);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_gift, 149);
        // 150 closes the third block, because 149 / 50 = 2. Number 151 on the next line gives 150
        // / 50 = 3 and is the first case of bindFourthGroup.
        DataBinderMapperImpl.layoutIds.put(R.layout.item_gift_view, 150);
        // From here to 200 the block index is 3. A layout added here must get its case in
        // bindFourthGroup, or a mapped layout id would come back as null.
        DataBinderMapperImpl.layoutIds.put(R.layout.item_grid_iab_product, 151);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_home_following_live, 152);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_home_following_live_more, 153);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_iab_product, 154);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_live, 155);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_live_grid, 156);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_live_result_gifting_viewer, 157);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_live_result_listener_header, 158);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_live_result_stat, 159);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_live_result_viewer, 160);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_live_small_grid, 161);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_live_tag, 162);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_live_tag_adapter, 163);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_live_tag_component, 164);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_live_tile, 165);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_login_bonus_day, 166);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_login_bonus_day7, 167);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_notice, 168);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_poco_knight_gift, 169);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_poco_knight_grid, 170);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_poco_knight_viewer, 171);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_pocobox_collection, 172);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_progressbar, 173);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_ranked_in, 174);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_ranked_in_header, 175);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_ranking, 176);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_ranking_summary, 177);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_ranking_top, 178);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_search_tab, 179);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_select_account, 180);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_select_account_label, 181);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_select_admin, 182);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_select_user, 183);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_tag, 184);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_tag_adapter_header, 185);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_top_fan, 186);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_user_grid, 187);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_viewer, 188);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_about_family, 189);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_badge, 190);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_badge_animation, 191);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_banner_list, 192);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_bg_mode, 193);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_coin_footer, 194);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_coin_header, 195);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_comment_speed_indicator, 196);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_enter_user_effect, 197);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_enter_user_effect_big, 198);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_family_header, 199);
        // 200 is the last number of the fourth block, since (200 - 1) / 50 = 3. view_family_label
        // at 201 starts the fifth block.
        DataBinderMapperImpl.layoutIds.put(R.layout.view_family_invitation_notice, 200);
        // From 201 to 242 the value of (n - 1) / 50 is 4. bindFifthGroup therefore holds a short
        // final block of 42 cases rather than a full fifty.
        DataBinderMapperImpl.layoutIds.put(R.layout.view_family_label, 201);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_family_list_header, 202);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_family_list_invitation_header, 203);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_family_list_join_header, 204);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_family_list_recommend_header, 205);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_family_list_request_header, 206);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_family_my_list_header, 207);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_family_operation_header, 208);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_family_refresh_warning, 209);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_gift_chain_timer, 210);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_gift_event, 211);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_gift_rarity_event, 212);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_gift_tab, 213);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_gift_tab_placeholder, 214);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_gift_tutorial, 215);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_in_app_notification, 216);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_level, 217);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_level_up, 218);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_listener_stamp, 219);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_live_comment_editor, 220);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_live_festival_rank, 221);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_live_finish, 222);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_live_loading, 223);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_live_monthly_mission_button, 224);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_live_onetime_mission_button, 225);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_live_profile, 226);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_live_score, 227);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_live_tag_list, 228);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_liver_rank_meter, 229);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_menu_item, 230);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_other_profile_info, 231);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_preference_label, 232);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_preference_switch, 233);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_progressbar, 234);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_radio_mode, 235);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_refresh_setting_option, 236);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_tab_footer, 237);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_toolbar_main, 238);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_toolbar_main_v2, 239);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_toolbar_with_type_container, 240);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_user_thumbnail, 241);
        // 242 is the largest number stored, and 241 / 50 = 4. A new entry numbered 243 to 250
        // would still be routed to bindFifthGroup, which returns null through its default unless
        // it has a case for that number. Numbers from 251 upward would reach the default branch in
        // getDataBinder and return null.
        DataBinderMapperImpl.layoutIds.put(R.layout.view_user_thumbnail_thick, 242);
    }

    /**
     * Builds a binding for numbers 201 to 242. The switch value is the dense number from
     * layoutIds, not a layout id. Each case accepts only the string made of "layout/", the layout
     * name and "_0". A mapped number that arrives with any other tag throws
     * IllegalArgumentException naming the layout and echoing the tag. The parameter named
     * viewDataBinding is the DataBindingComponent, and it is passed unchanged as the first
     * constructor argument.
     */
    private final ViewDataBinding bindFifthGroup(final DataBindingComponent viewDataBinding, final View view, final int targetId, final Object tag) {
        // The literal sits on the left of each equals call, so a null tag could not raise
        // NullPointerException. getDataBinder has already rejected null anyway. Here a mismatch
        // means either a different string or a non-String object, and both fail equals and reach
        // the throw.
        switch (targetId) {
            // Example: a root view from view_family_label carries the tag
            // "layout/view_family_label_0", so number 201 returns a FamilyImageBinding. The
            // binding class names here do not follow the layout names, so find a layout's binding
            // by reading its case, not by guessing from names.
            case 201: {
                if ("layout/view_family_label_0".equals(tag)) {
                    return new FamilyImageBinding(viewDataBinding, view);
                }
                // The message joins the layout name with the tag's string form. A view_level root
                // tagged "layout/view_level_0" that somehow reached this case would produce "The
                // tag for view_family_label is invalid. Received: layout/view_level_0".
                throw new IllegalArgumentException("The tag for view_family_label is invalid. Received: " + tag);
            }
            case 202: {
                if ("layout/view_family_list_header_0".equals(tag)) {
                    return new FamilyDescriptionBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_family_list_header is invalid. Received: " + tag);
            }
            case 203: {
                if ("layout/view_family_list_invitation_header_0".equals(tag)) {
                    return new FamilyLabelBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_family_list_invitation_header is invalid. Received: " + tag);
            }
            case 204: {
                if ("layout/view_family_list_join_header_0".equals(tag)) {
                    return new SecondaryFamilyLabelBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_family_list_join_header is invalid. Received: " + tag);
            }
            case 205: {
                if ("layout/view_family_list_recommend_header_0".equals(tag)) {
                    return new TertiaryFamilyLabelBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_family_list_recommend_header is invalid. Received: " + tag);
            }
            // Numbers 203 to 206 build FamilyLabelBinding, SecondaryFamilyLabelBinding,
            // TertiaryFamilyLabelBinding and QuaternaryFamilyLabelBinding in that order. Each is
            // tied to its own header layout by the number and the tag literal, so keep a case and
            // its constructor together when reordering.
            case 206: {
                if ("layout/view_family_list_request_header_0".equals(tag)) {
                    return new QuaternaryFamilyLabelBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_family_list_request_header is invalid. Received: " + tag);
            }
            case 207: {
                if ("layout/view_family_my_list_header_0".equals(tag)) {
                    return new TitleBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_family_my_list_header is invalid. Received: " + tag);
            }
            case 208: {
                if ("layout/view_family_operation_header_0".equals(tag)) {
                    return new DescriptionBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_family_operation_header is invalid. Received: " + tag);
            }
            case 209: {
                if ("layout/view_family_refresh_warning_0".equals(tag)) {
                    return new FamilyRefreshWarningBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_family_refresh_warning is invalid. Received: " + tag);
            }
            case 210: {
                if ("layout/view_gift_chain_timer_0".equals(tag)) {
                    return new TimeCountBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_gift_chain_timer is invalid. Received: " + tag);
            }
            // Number 211 builds ChainGiftItemBindingImpl. bindThirdGroup builds the separately
            // imported ChainGiftItemBinding for item_gift at 149. The names differ only by the
            // Impl suffix, so check which one a case uses before editing it.
            case 211: {
                if ("layout/view_gift_event_0".equals(tag)) {
                    return new ChainGiftItemBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_gift_event is invalid. Received: " + tag);
            }
            case 212: {
                if ("layout/view_gift_rarity_event_0".equals(tag)) {
                    return new RarityGiftItemBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_gift_rarity_event is invalid. Received: " + tag);
            }
            case 213: {
                if ("layout/view_gift_tab_0".equals(tag)) {
                    return new GiftTabBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_gift_tab is invalid. Received: " + tag);
            }
            // view_gift_tab_placeholder maps to FrameBindingImpl, while
            // activity_launch_popup_banner at 31 maps to FrameLayoutBindingImpl. These are two
            // different imported types despite the similar names.
            case 214: {
                if ("layout/view_gift_tab_placeholder_0".equals(tag)) {
                    return new FrameBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_gift_tab_placeholder is invalid. Received: " + tag);
            }
            case 215: {
                if ("layout/view_gift_tutorial_0".equals(tag)) {
                    return new GiftTutorialBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_gift_tutorial is invalid. Received: " + tag);
            }
            case 216: {
                if ("layout/view_in_app_notification_0".equals(tag)) {
                    return new UserNotificationBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_in_app_notification is invalid. Received: " + tag);
            }
            case 217: {
                if ("layout/view_level_0".equals(tag)) {
                    return new LevelBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_level is invalid. Received: " + tag);
            }
            case 218: {
                if ("layout/view_level_up_0".equals(tag)) {
                    return new RibbonBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_level_up is invalid. Received: " + tag);
            }
            case 219: {
                if ("layout/view_listener_stamp_0".equals(tag)) {
                    return new LiveStampBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_listener_stamp is invalid. Received: " + tag);
            }
            case 220: {
                if ("layout/view_live_comment_editor_0".equals(tag)) {
                    return new LiveCommentEditorBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_live_comment_editor is invalid. Received: " + tag);
            }
            case 221: {
                if ("layout/view_live_festival_rank_0".equals(tag)) {
                    return new LiveFestivalRankBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_live_festival_rank is invalid. Received: " + tag);
            }
            case 222: {
                if ("layout/view_live_finish_0".equals(tag)) {
                    return new LiveFinishBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_live_finish is invalid. Received: " + tag);
            }
            case 223: {
                if ("layout/view_live_loading_0".equals(tag)) {
                    return new LiveLoadingBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_live_loading is invalid. Received: " + tag);
            }
            // Numbers 224 and 225 are neighbouring layouts built by two different classes,
            // ExtraContainerBindingImpl and ExtraContainerAltBindingImpl. The tag test checks only
            // the tag string, not which class gets constructed. If the two constructors were
            // swapped, both cases would still pass their checks and hand each layout the other's
            // binding.
            case 224: {
                if ("layout/view_live_monthly_mission_button_0".equals(tag)) {
                    return new ExtraContainerBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_live_monthly_mission_button is invalid. Received: " + tag);
            }
            case 225: {
                if ("layout/view_live_onetime_mission_button_0".equals(tag)) {
                    return new ExtraContainerAltBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_live_onetime_mission_button is invalid. Received: " + tag);
            }
            // view_live_profile is handled by ViewLiveProfileBinding. Its tag literal must match
            // the layout name stored at 226 exactly, including the "_0" suffix.
            case 226: {
                if ("layout/view_live_profile_0".equals(tag)) {
                    return new ViewLiveProfileBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_live_profile is invalid. Received: " + tag);
            }
            case 227: {
                if ("layout/view_live_score_0".equals(tag)) {
                    return new LiveScoreBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_live_score is invalid. Received: " + tag);
            }
            case 228: {
                if ("layout/view_live_tag_list_0".equals(tag)) {
                    return new LiveTagListBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_live_tag_list is invalid. Received: " + tag);
            }
            case 229: {
                if ("layout/view_liver_rank_meter_0".equals(tag)) {
                    return new LiverRankMeterBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_liver_rank_meter is invalid. Received: " + tag);
            }
            case 230: {
                if ("layout/view_menu_item_0".equals(tag)) {
                    return new MenuItemBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_menu_item is invalid. Received: " + tag);
            }
            case 231: {
                if ("layout/view_other_profile_info_0".equals(tag)) {
                    return new ProfileRankBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_other_profile_info is invalid. Received: " + tag);
            }
            case 232: {
                if ("layout/view_preference_label_0".equals(tag)) {
                    return new TextLabelBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_preference_label is invalid. Received: " + tag);
            }
            case 233: {
                if ("layout/view_preference_switch_0".equals(tag)) {
                    return new EnableSwitchBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_preference_switch is invalid. Received: " + tag);
            }
            // Numbers 234 and 237 build RelativeLayoutBinding2 and RelativeLayoutBinding3, and
            // item_live_result_listener_header at 158 builds RelativeLayoutBinding. The numeric
            // suffixes separate three distinct imported classes.
            case 234: {
                if ("layout/view_progressbar_0".equals(tag)) {
                    return new RelativeLayoutBinding2(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_progressbar is invalid. Received: " + tag);
            }
            case 235: {
                if ("layout/view_radio_mode_0".equals(tag)) {
                    return new FitHeightImageBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_radio_mode is invalid. Received: " + tag);
            }
            case 236: {
                if ("layout/view_refresh_setting_option_0".equals(tag)) {
                    return new RadioItemBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_refresh_setting_option is invalid. Received: " + tag);
            }
            case 237: {
                if ("layout/view_tab_footer_0".equals(tag)) {
                    return new RelativeLayoutBinding3(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_tab_footer is invalid. Received: " + tag);
            }
            // Numbers 238 and 239 belong to view_toolbar_main and view_toolbar_main_v2. The second
            // tag literal differs only by "_v2", and equals needs the whole string to match, so
            // neither case can accept the other's tag.
            case 238: {
                if ("layout/view_toolbar_main_0".equals(tag)) {
                    return new ToolbarBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_toolbar_main is invalid. Received: " + tag);
            }
            case 239: {
                if ("layout/view_toolbar_main_v2_0".equals(tag)) {
                    return new ToolbarHolderBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_toolbar_main_v2 is invalid. Received: " + tag);
            }
            case 240: {
                if ("layout/view_toolbar_with_type_container_0".equals(tag)) {
                    return new ProfileHeaderBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_toolbar_with_type_container is invalid. Received: " + tag);
            }
            case 241: {
                if ("layout/view_user_thumbnail_0".equals(tag)) {
                    return new ConstraintImagePairBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_user_thumbnail is invalid. Received: " + tag);
            }
            // Last case of the table. (242 - 1) / 50 = 4 routes it here, and a view tagged
            // "layout/view_user_thumbnail_thick_0" returns a RelativeImagePairBinding.
            case 242: {
                if ("layout/view_user_thumbnail_thick_0".equals(tag)) {
                    return new RelativeImagePairBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_user_thumbnail_thick is invalid. Received: " + tag);
            }
            // Numbers outside 201 to 242 end up here. getDataBinder routes by the same (n - 1) /
            // 50 rule and the table stops at 242, so with the current entries this branch is not
            // reached from getDataBinder.
            default:
                break;
        }
        // Null tells the caller that no binding was produced. Every case either returns or throws,
        // so only the default branch leads here.
        return null;
    }

    /**
     * Builds bindings for numbers 1 to 50, which are the activity_ layouts plus dialog_enquete. It
     * follows the same pattern as the other groups: match the number, compare the tag with
     * "layout/<name>_0", then construct with the component and view or throw
     * IllegalArgumentException.
     */
    private final ViewDataBinding bindFirstGroup(final DataBindingComponent viewDataBinding, final View view, final int targetId, final Object tag) {
        switch (targetId) {
            // Trace for number 1: layoutIds maps activity_accept_terms to 1, and (1 - 1) / 50 = 0
            // selects this method. A root view tagged "layout/activity_accept_terms_0" then gets a
            // new TermsBinding.
            case 1: {
                if ("layout/activity_accept_terms_0".equals(tag)) {
                    return new TermsBinding(viewDataBinding, view);
                }
                // A wrong tag throws here instead of returning null, so a mismatch shows up when
                // the binding is requested. Only numbers without a case produce null.
                throw new IllegalArgumentException("The tag for activity_accept_terms is invalid. Received: " + tag);
            }
            // activity_archive_list builds RefreshListBindingImpl2. Further variants appear
            // elsewhere: RefreshListBindingImpl at 15, RefreshListBinding2 at 25,
            // RefreshListBindingImpl3 at 79 and RefreshListBinding4 at 104. Each is a separate
            // import.
            case 2: {
                if ("layout/activity_archive_list_0".equals(tag)) {
                    return new RefreshListBindingImpl2(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_archive_list is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout/activity_ban_0".equals(tag)) {
                    return new TitleSubtitleBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_ban is invalid. Received: " + tag);
            }
            case 4: {
                if ("layout/activity_block_list_0".equals(tag)) {
                    return new ToolbarListBinding2(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_block_list is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/activity_coin_0".equals(tag)) {
                    return new MainListBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_coin is invalid. Received: " + tag);
            }
            case 6: {
                if ("layout/activity_create_family_0".equals(tag)) {
                    return new CreateFamilyBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_create_family is invalid. Received: " + tag);
            }
            case 7: {
                if ("layout/activity_diamond_0".equals(tag)) {
                    return new SimpleRootBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_diamond is invalid. Received: " + tag);
            }
            case 8: {
                if ("layout/activity_edit_family_0".equals(tag)) {
                    return new FamilyEditBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_family is invalid. Received: " + tag);
            }
            case 9: {
                if ("layout/activity_edit_profile_0".equals(tag)) {
                    return new ProfileEditBinding3(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
            }
            case 10: {
                if ("layout/activity_family_0".equals(tag)) {
                    return new FamilyMemberListBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_family is invalid. Received: " + tag);
            }
            case 11: {
                if ("layout/activity_family_description_edit_0".equals(tag)) {
                    return new FamilyDescriptionEditorBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_family_description_edit is invalid. Received: " + tag);
            }
            case 12: {
                if ("layout/activity_family_invitation_list_0".equals(tag)) {
                    return new FamilyOperationBinding2(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_family_invitation_list is invalid. Received: " + tag);
            }
            case 13: {
                if ("layout/activity_family_invite_member_0".equals(tag)) {
                    return new SelectMemberBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_family_invite_member is invalid. Received: " + tag);
            }
            case 14: {
                if ("layout/activity_family_join_request_0".equals(tag)) {
                    return new FamilyItemBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_family_join_request is invalid. Received: " + tag);
            }
            case 15: {
                if ("layout/activity_family_list_0".equals(tag)) {
                    return new RefreshListBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_family_list is invalid. Received: " + tag);
            }
            // Number 16 builds ListBindingImpl, 24 builds ListBindingImpl2 and 44 builds
            // ListBinding3. The suffixes are part of the class names as imported.
            case 16: {
                if ("layout/activity_family_member_list_0".equals(tag)) {
                    return new ListBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_family_member_list is invalid. Received: " + tag);
            }
            case 17: {
                if ("layout/activity_family_message_0".equals(tag)) {
                    return new FamilyDetailBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_family_message is invalid. Received: " + tag);
            }
            case 18: {
                if ("layout/activity_family_ranking_0".equals(tag)) {
                    return new MenuPagerBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_family_ranking is invalid. Received: " + tag);
            }
            case 19: {
                if ("layout/activity_family_refresh_setting_edit_0".equals(tag)) {
                    return new FamilyRefreshConditionSettingBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_family_refresh_setting_edit is invalid. Received: " + tag);
            }
            case 20: {
                if ("layout/activity_family_request_list_0".equals(tag)) {
                    return new FamilyOperationBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_family_request_list is invalid. Received: " + tag);
            }
            case 21: {
                if ("layout/activity_family_select_admin_0".equals(tag)) {
                    return new CommitButtonListBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_family_select_admin is invalid. Received: " + tag);
            }
            case 22: {
                if ("layout/activity_family_setting_0".equals(tag)) {
                    return new FamilySettingBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_family_setting is invalid. Received: " + tag);
            }
            case 23: {
                if ("layout/activity_family_title_edit_0".equals(tag)) {
                    return new FamilyTitleEditorBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_family_title_edit is invalid. Received: " + tag);
            }
            case 24: {
                if ("layout/activity_follow_list_0".equals(tag)) {
                    return new ListBindingImpl2(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_follow_list is invalid. Received: " + tag);
            }
            case 25: {
                if ("layout/activity_following_lives_0".equals(tag)) {
                    return new RefreshListBinding2(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_following_lives is invalid. Received: " + tag);
            }
            case 26: {
                if ("layout/activity_forced_logout_0".equals(tag)) {
                    return new ForcedLogoutContentBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_forced_logout is invalid. Received: " + tag);
            }
            case 27: {
                if ("layout/activity_fun_ranking_0".equals(tag)) {
                    return new ToolbarMenuContainerBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_fun_ranking is invalid. Received: " + tag);
            }
            case 28: {
                if ("layout/activity_holiday_ticket_0".equals(tag)) {
                    return new HolidayTicketContentBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_holiday_ticket is invalid. Received: " + tag);
            }
            // Worked example for activity_home: the layout id reads 29 from layoutIds, and (29 -
            // 1) / 50 = 0 selects this method. Case 29 checks the tag "layout/activity_home_0" and
            // returns HomeActivityBindingImpl. The same view tagged "layout/activity_ban_0" would
            // fail the test and throw with the message "The tag for activity_home is invalid.
            // Received: layout/activity_ban_0".
            case 29: {
                if ("layout/activity_home_0".equals(tag)) {
                    return new HomeActivityBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
            }
            case 30: {
                if ("layout/activity_item_search_0".equals(tag)) {
                    return new ItemSearchBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_item_search is invalid. Received: " + tag);
            }
            case 31: {
                if ("layout/activity_launch_popup_banner_0".equals(tag)) {
                    return new FrameLayoutBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_launch_popup_banner is invalid. Received: " + tag);
            }
            // activity_live at 32 builds LivePurchaseBindingImpl, while fragment_live at 89 in
            // bindSecondGroup builds LiveActivityBindingImpl. Go by the case, not the class name,
            // when tracing which binding a screen receives.
            case 32: {
                if ("layout/activity_live_0".equals(tag)) {
                    return new LivePurchaseBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
            }
            case 33: {
                if ("layout/activity_notice_0".equals(tag)) {
                    return new MainContainerBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
            }
            case 34: {
                if ("layout/activity_play_archive_0".equals(tag)) {
                    return new ArchiveVideoBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_play_archive is invalid. Received: " + tag);
            }
            case 35: {
                if ("layout/activity_profile_0".equals(tag)) {
                    return new FrameContentBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
            }
            case 36: {
                if ("layout/activity_publish_0".equals(tag)) {
                    return new TextureViewBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_publish is invalid. Received: " + tag);
            }
            case 37: {
                if ("layout/activity_ranking_0".equals(tag)) {
                    return new MenuSwitchTimeBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_ranking is invalid. Received: " + tag);
            }
            case 38: {
                if ("layout/activity_ranking_category_0".equals(tag)) {
                    return new MenuSwitchBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_ranking_category is invalid. Received: " + tag);
            }
            case 39: {
                if ("layout/activity_register_birthday_0".equals(tag)) {
                    return new RegisterBirthdayBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_register_birthday is invalid. Received: " + tag);
            }
            case 40: {
                if ("layout/activity_report_0".equals(tag)) {
                    return new ReportBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
            }
            case 41: {
                if ("layout/activity_search_0".equals(tag)) {
                    return new SearchBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            }
            case 42: {
                if ("layout/activity_setting_0".equals(tag)) {
                    return new PreferenceBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            }
            case 43: {
                if ("layout/activity_setting_app_info_0".equals(tag)) {
                    return new AboutBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting_app_info is invalid. Received: " + tag);
            }
            case 44: {
                if ("layout/activity_setting_family_0".equals(tag)) {
                    return new ListBinding3(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting_family is invalid. Received: " + tag);
            }
            case 45: {
                if ("layout/activity_signup_0".equals(tag)) {
                    return new SignupBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
            }
            case 46: {
                if ("layout/activity_signup_edit_profile_0".equals(tag)) {
                    return new ProfileEditBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_signup_edit_profile is invalid. Received: " + tag);
            }
            case 47: {
                if ("layout/activity_streaming_0".equals(tag)) {
                    return new StreamingBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_streaming is invalid. Received: " + tag);
            }
            case 48: {
                if ("layout/activity_user_voice_0".equals(tag)) {
                    return new UserVoiceBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_voice is invalid. Received: " + tag);
            }
            case 49: {
                if ("layout/activity_webview_0".equals(tag)) {
                    return new WebViewContainerBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
            }
            // 50 is the top of this method's range. dialog_enquete is the only dialog layout here,
            // and the rest start at 51 in bindSecondGroup.
            case 50: {
                if ("layout/dialog_enquete_0".equals(tag)) {
                    return new DialogEnqueteBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for dialog_enquete is invalid. Received: " + tag);
            }
            // Reached for numbers outside 1 to 50. getDataBinder sends only block 0 here, so with
            // the current table this branch is not taken from there.
            default:
                break;
        }
        // Same meaning as in the other groups: no binding for this number.
        return null;
    }

    /**
     * Covers numbers 151 to 200: item layouts from item_grid_iab_product onward, then view_
     * layouts up to view_family_invitation_notice. The group methods are declared in the order
     * fifth, first, fourth, second, third. Only the dispatch in getDataBinder decides which one
     * runs, so the order of declaration has no effect.
     */
    private final ViewDataBinding bindFourthGroup(final DataBindingComponent viewDataBinding, final View view, final int targetId, final Object tag) {
        switch (targetId) {
            // The smallest number routed here is 151, since (151 - 1) / 50 = 3. A case for 150
            // added to this switch would never run, because 150 goes to bindThirdGroup.
            case 151: {
                if ("layout/item_grid_iab_product_0".equals(tag)) {
                    return new CoinPriceBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_grid_iab_product is invalid. Received: " + tag);
            }
            case 152: {
                if ("layout/item_home_following_live_0".equals(tag)) {
                    return new FollowingLiveBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_home_following_live is invalid. Received: " + tag);
            }
            case 153: {
                if ("layout/item_home_following_live_more_0".equals(tag)) {
                    return new FollowingLiveMoreBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_home_following_live_more is invalid. Received: " + tag);
            }
            case 154: {
                if ("layout/item_iab_product_0".equals(tag)) {
                    return new GiftIconPriceBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_iab_product is invalid. Received: " + tag);
            }
            // item_live at 155 builds ItemLiveBinding, and item_live_grid at 156 builds
            // LiveCommentBinding. Each tag literal names its own layout, so a grid root cannot be
            // accepted by the plain item_live case.
            case 155: {
                if ("layout/item_live_0".equals(tag)) {
                    return new ItemLiveBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_live is invalid. Received: " + tag);
            }
            case 156: {
                if ("layout/item_live_grid_0".equals(tag)) {
                    return new LiveCommentBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_live_grid is invalid. Received: " + tag);
            }
            case 157: {
                if ("layout/item_live_result_gifting_viewer_0".equals(tag)) {
                    return new GiftingUserItemBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_live_result_gifting_viewer is invalid. Received: " + tag);
            }
            case 158: {
                if ("layout/item_live_result_listener_header_0".equals(tag)) {
                    return new RelativeLayoutBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_live_result_listener_header is invalid. Received: " + tag);
            }
            case 159: {
                if ("layout/item_live_result_stat_0".equals(tag)) {
                    return new LiveResultSummaryBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_live_result_stat is invalid. Received: " + tag);
            }
            case 160: {
                if ("layout/item_live_result_viewer_0".equals(tag)) {
                    return new GiftingUserFollowBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_live_result_viewer is invalid. Received: " + tag);
            }
            case 161: {
                if ("layout/item_live_small_grid_0".equals(tag)) {
                    return new LiveSmallGridItemBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_live_small_grid is invalid. Received: " + tag);
            }
            case 162: {
                if ("layout/item_live_tag_0".equals(tag)) {
                    return new TextItemBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_live_tag is invalid. Received: " + tag);
            }
            case 163: {
                if ("layout/item_live_tag_adapter_0".equals(tag)) {
                    return new LiveItemBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_live_tag_adapter is invalid. Received: " + tag);
            }
            case 164: {
                if ("layout/item_live_tag_component_0".equals(tag)) {
                    return new TagItemBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_live_tag_component is invalid. Received: " + tag);
            }
            case 165: {
                if ("layout/item_live_tile_0".equals(tag)) {
                    return new LiveTileBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_live_tile is invalid. Received: " + tag);
            }
            // Numbers 166 and 167 are separate layouts with separate bindings,
            // CoinBadgeBindingImpl and CoinItemBindingImpl. Their tag strings differ only by the
            // "7" before "_0", and because equals compares the whole string, each case accepts
            // only its own layout's tag.
            case 166: {
                if ("layout/item_login_bonus_day_0".equals(tag)) {
                    return new CoinBadgeBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_login_bonus_day is invalid. Received: " + tag);
            }
            case 167: {
                if ("layout/item_login_bonus_day7_0".equals(tag)) {
                    return new CoinItemBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_login_bonus_day7 is invalid. Received: " + tag);
            }
            case 168: {
                if ("layout/item_notice_0".equals(tag)) {
                    return new NoticeItemBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
            }
            case 169: {
                if ("layout/item_poco_knight_gift_0".equals(tag)) {
                    return new GiftItemBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_poco_knight_gift is invalid. Received: " + tag);
            }
            case 170: {
                if ("layout/item_poco_knight_grid_0".equals(tag)) {
                    return new UserNameItemBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_poco_knight_grid is invalid. Received: " + tag);
            }
            case 171: {
                if ("layout/item_poco_knight_viewer_0".equals(tag)) {
                    return new ImageFrameItemBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_poco_knight_viewer is invalid. Received: " + tag);
            }
            case 172: {
                if ("layout/item_pocobox_collection_0".equals(tag)) {
                    return new PocoboxCollectionItemBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_pocobox_collection is invalid. Received: " + tag);
            }
            case 173: {
                if ("layout/item_progressbar_0".equals(tag)) {
                    return new ProgressBarHolderBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_progressbar is invalid. Received: " + tag);
            }
            // item_ranked_in at 174 builds RankingCategoryBindingImpl, and item_ranked_in_header
            // at 175 builds UserFrameBindingImpl. Keep the header and item cases paired with these
            // classes when editing.
            case 174: {
                if ("layout/item_ranked_in_0".equals(tag)) {
                    return new RankingCategoryItemBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_ranked_in is invalid. Received: " + tag);
            }
            case 175: {
                if ("layout/item_ranked_in_header_0".equals(tag)) {
                    return new UserFrameBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_ranked_in_header is invalid. Received: " + tag);
            }
            case 176: {
                if ("layout/item_ranking_0".equals(tag)) {
                    return new RankingItemBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_ranking is invalid. Received: " + tag);
            }
            // item_ranking_summary builds RankingSummaryBindingImpl, while
            // fragment_ranking_summary at 98 builds RankingSummaryBinding. Both are imported and
            // they are different types.
            case 177: {
                if ("layout/item_ranking_summary_0".equals(tag)) {
                    return new RankingSummaryBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_ranking_summary is invalid. Received: " + tag);
            }
            case 178: {
                if ("layout/item_ranking_top_0".equals(tag)) {
                    return new RankingTopBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_ranking_top is invalid. Received: " + tag);
            }
            case 179: {
                if ("layout/item_search_tab_0".equals(tag)) {
                    return new UserFollowBinding2(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_search_tab is invalid. Received: " + tag);
            }
            case 180: {
                if ("layout/item_select_account_0".equals(tag)) {
                    return new TwitterAccountItemBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_select_account is invalid. Received: " + tag);
            }
            case 181: {
                if ("layout/item_select_account_label_0".equals(tag)) {
                    return new TwitterSelectItemBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_select_account_label is invalid. Received: " + tag);
            }
            case 182: {
                if ("layout/item_select_admin_0".equals(tag)) {
                    return new UserSelectBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_select_admin is invalid. Received: " + tag);
            }
            case 183: {
                if ("layout/item_select_user_0".equals(tag)) {
                    return new UserSelectLevelBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_select_user is invalid. Received: " + tag);
            }
            case 184: {
                if ("layout/item_tag_0".equals(tag)) {
                    return new TagItemBinding2(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
            }
            case 185: {
                if ("layout/item_tag_adapter_header_0".equals(tag)) {
                    return new CountItemBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_tag_adapter_header is invalid. Received: " + tag);
            }
            case 186: {
                if ("layout/item_top_fan_0".equals(tag)) {
                    return new FunBadgeUserBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_top_fan is invalid. Received: " + tag);
            }
            case 187: {
                if ("layout/item_user_grid_0".equals(tag)) {
                    return new UserBinding3(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_user_grid is invalid. Received: " + tag);
            }
            case 188: {
                if ("layout/item_viewer_0".equals(tag)) {
                    return new TopFunBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_viewer is invalid. Received: " + tag);
            }
            // The view_ layouts start at 189 inside this group. Routing depends only on the stored
            // number, not on the layout name's prefix, so not every view_ layout is in
            // bindFifthGroup.
            case 189: {
                if ("layout/view_about_family_0".equals(tag)) {
                    return new AboutFamilyBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_about_family is invalid. Received: " + tag);
            }
            case 190: {
                if ("layout/view_badge_0".equals(tag)) {
                    return new BadgeBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_badge is invalid. Received: " + tag);
            }
            case 191: {
                if ("layout/view_badge_animation_0".equals(tag)) {
                    return new BadgeAnimationBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_badge_animation is invalid. Received: " + tag);
            }
            case 192: {
                if ("layout/view_banner_list_0".equals(tag)) {
                    return new BannerBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_banner_list is invalid. Received: " + tag);
            }
            case 193: {
                if ("layout/view_bg_mode_0".equals(tag)) {
                    return new AboutSettlementHeaderBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_bg_mode is invalid. Received: " + tag);
            }
            case 194: {
                if ("layout/view_coin_footer_0".equals(tag)) {
                    return new AboutSettlementBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_coin_footer is invalid. Received: " + tag);
            }
            case 195: {
                if ("layout/view_coin_header_0".equals(tag)) {
                    return new CoinTextBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_coin_header is invalid. Received: " + tag);
            }
            case 196: {
                if ("layout/view_comment_speed_indicator_0".equals(tag)) {
                    return new CommentSpeedIndicatorBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_comment_speed_indicator is invalid. Received: " + tag);
            }
            case 197: {
                if ("layout/view_enter_user_effect_0".equals(tag)) {
                    return new UserCommentBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_enter_user_effect is invalid. Received: " + tag);
            }
            case 198: {
                if ("layout/view_enter_user_effect_big_0".equals(tag)) {
                    return new RankingItemBinding2(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_enter_user_effect_big is invalid. Received: " + tag);
            }
            case 199: {
                if ("layout/view_family_header_0".equals(tag)) {
                    return new FeedItemBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_family_header is invalid. Received: " + tag);
            }
            // 200 is the last number here, because (200 - 1) / 50 = 3. Number 201 crosses into
            // bindFifthGroup.
            case 200: {
                if ("layout/view_family_invitation_notice_0".equals(tag)) {
                    return new UnreadCountBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for view_family_invitation_notice is invalid. Received: " + tag);
            }
            // Numbers outside 151 to 200 fall through. The routing in getDataBinder keeps them
            // from arriving here.
            default:
                break;
        }
        return null;
    }

    /**
     * Covers numbers 51 to 100: the dialog_fragment_ and dialog_ layouts starting with
     * dialog_fragment_confirm_birthday, then fragment_ layouts through fragment_search_pager_tab.
     * The tag check and constructor call work as in the other groups.
     */
    private final ViewDataBinding bindSecondGroup(final DataBindingComponent viewDataBinding, final View view, final int targetId, final Object tag) {
        switch (targetId) {
            // Trace for 51: (51 - 1) / 50 = 1 selects this method. The tag
            // "layout/dialog_fragment_confirm_birthday_0" yields DialogConfirmBindingImpl.
            case 51: {
                if ("layout/dialog_fragment_confirm_birthday_0".equals(tag)) {
                    return new DialogConfirmBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_confirm_birthday is invalid. Received: " + tag);
            }
            case 52: {
                if ("layout/dialog_fragment_confirm_poco_knight_0".equals(tag)) {
                    return new ConfirmPocoKnightDialogBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_confirm_poco_knight is invalid. Received: " + tag);
            }
            case 53: {
                if ("layout/dialog_fragment_first_follow_recommend_0".equals(tag)) {
                    return new ListWithHeaderFooterBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_first_follow_recommend is invalid. Received: " + tag);
            }
            case 54: {
                if ("layout/dialog_fragment_get_gift_tutorial_coin_0".equals(tag)) {
                    return new HoloDescriptionBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_get_gift_tutorial_coin is invalid. Received: " + tag);
            }
            case 55: {
                if ("layout/dialog_fragment_get_login_bonus_coin_0".equals(tag)) {
                    return new CoinDialogBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_get_login_bonus_coin is invalid. Received: " + tag);
            }
            // Numbers 55 and 56 are the plain and "nuu" login bonus coin layouts. They build
            // CoinDialogBindingImpl and ClosableTitleBindingImpl respectively, and their tag
            // literals differ by the "nuu_" segment.
            case 56: {
                if ("layout/dialog_fragment_get_nuu_login_bonus_coin_0".equals(tag)) {
                    return new ClosableTitleBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_get_nuu_login_bonus_coin is invalid. Received: " + tag);
            }
            case 57: {
                if ("layout/dialog_fragment_image_preview_0".equals(tag)) {
                    return new PhotoViewerBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_image_preview is invalid. Received: " + tag);
            }
            case 58: {
                if ("layout/dialog_fragment_live_restriction_0".equals(tag)) {
                    return new SimpleDialogBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_live_restriction is invalid. Received: " + tag);
            }
            // Numbers 59 and 60 are the two checkin layouts. They build LoginBonusDialogBinding
            // and LoginBonusCalendarBinding, again told apart only by the "nuu_" part of the tag.
            case 59: {
                if ("layout/dialog_fragment_login_bonus_checkin_0".equals(tag)) {
                    return new LoginBonusDialogBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_login_bonus_checkin is invalid. Received: " + tag);
            }
            case 60: {
                if ("layout/dialog_fragment_nuu_login_bonus_checkin_0".equals(tag)) {
                    return new LoginBonusCalendarBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_nuu_login_bonus_checkin is invalid. Received: " + tag);
            }
            case 61: {
                if ("layout/dialog_fragment_parental_consent_0".equals(tag)) {
                    return new CheckDialogBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_parental_consent is invalid. Received: " + tag);
            }
            case 62: {
                if ("layout/dialog_fragment_poco_knights_0".equals(tag)) {
                    return new PocoKnightsDialogBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_poco_knights is invalid. Received: " + tag);
            }
            case 63: {
                if ("layout/dialog_fragment_pocobox_checkin_0".equals(tag)) {
                    return new PocoboxCheckinBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_pocobox_checkin is invalid. Received: " + tag);
            }
            case 64: {
                if ("layout/dialog_fragment_pocobox_complete_0".equals(tag)) {
                    return new PocoboxCompleteBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_pocobox_complete is invalid. Received: " + tag);
            }
            case 65: {
                if ("layout/dialog_fragment_pocobox_get_coin_0".equals(tag)) {
                    return new PocoboxGetCoinBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_pocobox_get_coin is invalid. Received: " + tag);
            }
            case 66: {
                if ("layout/dialog_fragment_pocobox_how_to_0".equals(tag)) {
                    return new DialogFragmentPocoboxHowtoBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_pocobox_how_to is invalid. Received: " + tag);
            }
            case 67: {
                if ("layout/dialog_fragment_purchase_limit_0".equals(tag)) {
                    return new MessageDialogBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_purchase_limit is invalid. Received: " + tag);
            }
            case 68: {
                if ("layout/dialog_fragment_review_alert_0".equals(tag)) {
                    return new ReviewDialogBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_review_alert is invalid. Received: " + tag);
            }
            case 69: {
                if ("layout/dialog_fragment_select_date_0".equals(tag)) {
                    return new SelectDateDialogFragmentBinding2(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_select_date is invalid. Received: " + tag);
            }
            case 70: {
                if ("layout/dialog_fragment_spinner_date_picker_0".equals(tag)) {
                    return new BirthdayPickerDialogBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_spinner_date_picker is invalid. Received: " + tag);
            }
            case 71: {
                if ("layout/dialog_fragment_streaming_other_menu_0".equals(tag)) {
                    return new StreamingOtherMenuCommentBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_streaming_other_menu is invalid. Received: " + tag);
            }
            case 72: {
                if ("layout/dialog_fragment_update_poco_knight_0".equals(tag)) {
                    return new UpdatePocoKnightContentBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_update_poco_knight is invalid. Received: " + tag);
            }
            case 73: {
                if ("layout/dialog_fragment_use_holiday_ticket_0".equals(tag)) {
                    return new HolidayTicketBinding2(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_use_holiday_ticket is invalid. Received: " + tag);
            }
            // dialog_fragment_user_profile at 74 builds UserProfileBinding, while
            // item_family_member at 126 builds UserProfileBindingImpl. Both names are imported and
            // are different types.
            case 74: {
                if ("layout/dialog_fragment_user_profile_0".equals(tag)) {
                    return new UserProfileBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_user_profile is invalid. Received: " + tag);
            }
            case 75: {
                if ("layout/dialog_members_select_notice_0".equals(tag)) {
                    return new FamilyFaqDialogBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for dialog_members_select_notice is invalid. Received: " + tag);
            }
            case 76: {
                if ("layout/dialog_select_admin_notice_0".equals(tag)) {
                    return new ConfirmDialogBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for dialog_select_admin_notice is invalid. Received: " + tag);
            }
            case 77: {
                if ("layout/dialog_share_description_0".equals(tag)) {
                    return new ShareDescriptionDialogBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for dialog_share_description is invalid. Received: " + tag);
            }
            case 78: {
                if ("layout/dialog_twitter_select_0".equals(tag)) {
                    return new TwitterSelectDialogBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for dialog_twitter_select is invalid. Received: " + tag);
            }
            // fragment_family_ranking builds RefreshListBindingImpl3. activity_family_ranking at
            // 18 builds MenuPagerBindingImpl, so the activity and fragment layouts with similar
            // names get unrelated bindings.
            case 79: {
                if ("layout/fragment_family_ranking_0".equals(tag)) {
                    return new RefreshListBindingImpl3(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for fragment_family_ranking is invalid. Received: " + tag);
            }
            case 80: {
                if ("layout/fragment_filter_selector_0".equals(tag)) {
                    return new FilterSelectorBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for fragment_filter_selector is invalid. Received: " + tag);
            }
            case 81: {
                if ("layout/fragment_fun_badge_users_0".equals(tag)) {
                    return new FunBadgeUsersBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fun_badge_users is invalid. Received: " + tag);
            }
            case 82: {
                if ("layout/fragment_fun_badge_users_list_0".equals(tag)) {
                    return new FragmentFunBadgeUsersListBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fun_badge_users_list is invalid. Received: " + tag);
            }
            case 83: {
                if ("layout/fragment_fun_ranking_0".equals(tag)) {
                    return new SwipeRefreshListBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fun_ranking is invalid. Received: " + tag);
            }
            case 84: {
                if ("layout/fragment_gift_0".equals(tag)) {
                    return new GiftLayoutBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for fragment_gift is invalid. Received: " + tag);
            }
            case 85: {
                if ("layout/fragment_gift_page_0".equals(tag)) {
                    return new RecyclerBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for fragment_gift_page is invalid. Received: " + tag);
            }
            case 86: {
                if ("layout/fragment_home_webview_0".equals(tag)) {
                    return new WebViewBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_webview is invalid. Received: " + tag);
            }
            case 87: {
                if ("layout/fragment_item_fun_ranking_0".equals(tag)) {
                    return new FragmentItemFunRankingBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for fragment_item_fun_ranking is invalid. Received: " + tag);
            }
            case 88: {
                if ("layout/fragment_launch_popup_banner_0".equals(tag)) {
                    return new LaunchPopupBannerBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for fragment_launch_popup_banner is invalid. Received: " + tag);
            }
            // Trace: fragment_live is stored as 89, and (89 - 1) / 50 = 1 routes it here. The tag
            // "layout/fragment_live_0" returns LiveActivityBindingImpl.
            case 89: {
                if ("layout/fragment_live_0".equals(tag)) {
                    return new LiveActivityBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
            }
            case 90: {
                if ("layout/fragment_live_list_0".equals(tag)) {
                    return new SwipeListBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for fragment_live_list is invalid. Received: " + tag);
            }
            case 91: {
                if ("layout/fragment_live_screen_0".equals(tag)) {
                    return new TextureBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for fragment_live_screen is invalid. Received: " + tag);
            }
            case 92: {
                if ("layout/fragment_live_tag_0".equals(tag)) {
                    return new LiveTagToolbarBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for fragment_live_tag is invalid. Received: " + tag);
            }
            case 93: {
                if ("layout/fragment_notice_0".equals(tag)) {
                    return new ListRefreshBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
            }
            case 94: {
                if ("layout/fragment_poco_knight_gift_page_0".equals(tag)) {
                    return new ProfileDetailBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for fragment_poco_knight_gift_page is invalid. Received: " + tag);
            }
            case 95: {
                if ("layout/fragment_profile_0".equals(tag)) {
                    return new OtherProfileBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
            }
            case 96: {
                if ("layout/fragment_ranking_0".equals(tag)) {
                    return new UserInfoBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ranking is invalid. Received: " + tag);
            }
            case 97: {
                if ("layout/fragment_ranking_category_0".equals(tag)) {
                    return new RankingCategoryBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ranking_category is invalid. Received: " + tag);
            }
            case 98: {
                if ("layout/fragment_ranking_summary_0".equals(tag)) {
                    return new RankingSummaryBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ranking_summary is invalid. Received: " + tag);
            }
            case 99: {
                if ("layout/fragment_report_complete_0".equals(tag)) {
                    return new BlockButtonBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for fragment_report_complete is invalid. Received: " + tag);
            }
            // 100 is the last number of this block, since 99 / 50 = 1.
            // fragment_select_family_member at 101 is handled by bindThirdGroup.
            case 100: {
                if ("layout/fragment_search_pager_tab_0".equals(tag)) {
                    return new SearchPagerTabBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_pager_tab is invalid. Received: " + tag);
            }
            // Only numbers outside 51 to 100 reach here, and getDataBinder does not send those to
            // this method.
            default:
                break;
        }
        return null;
    }

    /**
     * Covers numbers 101 to 150: the remaining fragment_ layouts, then item_ layouts from
     * item_archive through item_gift_view. The tag test and construction follow the same pattern
     * as the other group methods.
     */
    private final ViewDataBinding bindThirdGroup(final DataBindingComponent viewDataBinding, final View view, final int targetId, final Object tag) {
        switch (targetId) {
            // Trace for 101: (101 - 1) / 50 = 2 selects this method. The tag
            // "layout/fragment_select_family_member_0" returns PagerScreenBindingImpl.
            case 101: {
                if ("layout/fragment_select_family_member_0".equals(tag)) {
                    return new PagerScreenBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_family_member is invalid. Received: " + tag);
            }
            case 102: {
                if ("layout/fragment_select_share_account_0".equals(tag)) {
                    return new SelectShareAccountBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_share_account is invalid. Received: " + tag);
            }
            case 103: {
                if ("layout/fragment_select_user_list_0".equals(tag)) {
                    return new RecyclerOnlyBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_user_list is invalid. Received: " + tag);
            }
            case 104: {
                if ("layout/fragment_timeline_0".equals(tag)) {
                    return new RefreshListBinding4(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for fragment_timeline is invalid. Received: " + tag);
            }
            case 105: {
                if ("layout/fragment_trend_tag_0".equals(tag)) {
                    return new TrendTagContentBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for fragment_trend_tag is invalid. Received: " + tag);
            }
            case 106: {
                if ("layout/fragment_user_rankedin_0".equals(tag)) {
                    return new RankedInListBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_rankedin is invalid. Received: " + tag);
            }
            case 107: {
                if ("layout/item_archive_0".equals(tag)) {
                    return new ArchiveItemContentBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_archive is invalid. Received: " + tag);
            }
            case 108: {
                if ("layout/item_badge_label_0".equals(tag)) {
                    return new BadgeLabelContentBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_badge_label is invalid. Received: " + tag);
            }
            case 109: {
                if ("layout/item_banner_0".equals(tag)) {
                    return new BannerItemContentBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
            }
            case 110: {
                if ("layout/item_block_0".equals(tag)) {
                    return new UserItemContentBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_block is invalid. Received: " + tag);
            }
            // The layout name is spelled "cummulative" in both the static table and this tag
            // literal. The two must stay identical, because the tag comparison is an exact string
            // match.
            case 111: {
                if ("layout/item_event_cummulative_attraction_0".equals(tag)) {
                    return new EventListItemLeadingBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_event_cummulative_attraction is invalid. Received: " + tag);
            }
            // Numbers 111 to 121 are item_event_ layouts, each built by its own Event-named
            // binding class. For example, item_event_enter_user at 112 builds
            // EventListItemTextBadgeBindingImpl.
            case 112: {
                if ("layout/item_event_enter_user_0".equals(tag)) {
                    return new EventListItemTextBadgeBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_event_enter_user is invalid. Received: " + tag);
            }
            case 113: {
                if ("layout/item_event_fun_badge_get_0".equals(tag)) {
                    return new EventListItemIconBadgeLinearBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_event_fun_badge_get is invalid. Received: " + tag);
            }
            case 114: {
                if ("layout/item_event_gift_0".equals(tag)) {
                    return new EventListItemIconBadgeRelativeBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_event_gift is invalid. Received: " + tag);
            }
            case 115: {
                if ("layout/item_event_level_up_0".equals(tag)) {
                    return new BadgeItemBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_event_level_up is invalid. Received: " + tag);
            }
            case 116: {
                if ("layout/item_event_live_news_0".equals(tag)) {
                    return new EventBodyBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_event_live_news is invalid. Received: " + tag);
            }
            case 117: {
                if ("layout/item_event_live_tag_0".equals(tag)) {
                    return new EventStampBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_event_live_tag is invalid. Received: " + tag);
            }
            case 118: {
                if ("layout/item_event_new_face_tag_0".equals(tag)) {
                    return new EventItemBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_event_new_face_tag is invalid. Received: " + tag);
            }
            case 119: {
                if ("layout/item_event_send_heart_0".equals(tag)) {
                    return new EventExtBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_event_send_heart is invalid. Received: " + tag);
            }
            // item_event_system at 120 builds EventSystemSpanBindingImpl, and
            // item_event_user_action at 121 builds EventListItemBindingImpl. The numbers follow
            // the alphabetical order of the layout names in the static block.
            case 120: {
                if ("layout/item_event_system_0".equals(tag)) {
                    return new EventSystemSpanBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_event_system is invalid. Received: " + tag);
            }
            case 121: {
                if ("layout/item_event_user_action_0".equals(tag)) {
                    return new EventListItemBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_event_user_action is invalid. Received: " + tag);
            }
            case 122: {
                if ("layout/item_family_0".equals(tag)) {
                    return new FamilyResourceBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_family is invalid. Received: " + tag);
            }
            case 123: {
                if ("layout/item_family_invitation_0".equals(tag)) {
                    return new FamilyInvitationBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_family_invitation is invalid. Received: " + tag);
            }
            case 124: {
                if ("layout/item_family_join_0".equals(tag)) {
                    return new UserThumbnailContainerBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_family_join is invalid. Received: " + tag);
            }
            case 125: {
                if ("layout/item_family_join_round_0".equals(tag)) {
                    return new FamilyResourceSummaryBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_family_join_round is invalid. Received: " + tag);
            }
            case 126: {
                if ("layout/item_family_member_0".equals(tag)) {
                    return new UserProfileBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_family_member is invalid. Received: " + tag);
            }
            case 127: {
                if ("layout/item_family_member_icon_0".equals(tag)) {
                    return new FamilyMemberIconBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_family_member_icon is invalid. Received: " + tag);
            }
            // The family message layouts run from 128 to 134, covering the plain, date, mine,
            // photo, photo_mine, reading and system variants. Each has its own tag literal and
            // binding, so a root of one variant cannot satisfy another variant's case.
            case 128: {
                if ("layout/item_family_message_0".equals(tag)) {
                    return new WeeklyRankerMessageBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_family_message is invalid. Received: " + tag);
            }
            case 129: {
                if ("layout/item_family_message_date_0".equals(tag)) {
                    return new TextBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_family_message_date is invalid. Received: " + tag);
            }
            case 130: {
                if ("layout/item_family_message_mine_0".equals(tag)) {
                    return new MessageItemBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_family_message_mine is invalid. Received: " + tag);
            }
            case 131: {
                if ("layout/item_family_message_photo_0".equals(tag)) {
                    return new FamilyMessagePhotoBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_family_message_photo is invalid. Received: " + tag);
            }
            case 132: {
                if ("layout/item_family_message_photo_mine_0".equals(tag)) {
                    return new FamilyMessageImageBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_family_message_photo_mine is invalid. Received: " + tag);
            }
            case 133: {
                if ("layout/item_family_message_reading_0".equals(tag)) {
                    return new FamilyMessageReadingBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_family_message_reading is invalid. Received: " + tag);
            }
            case 134: {
                if ("layout/item_family_message_system_0".equals(tag)) {
                    return new FamilyMessageItemBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_family_message_system is invalid. Received: " + tag);
            }
            // item_family_my_member at 135 builds UserBindingImpl, while item_family_member at 126
            // builds UserProfileBindingImpl. Their tag literals differ by "my_".
            case 135: {
                if ("layout/item_family_my_member_0".equals(tag)) {
                    return new UserBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_family_my_member is invalid. Received: " + tag);
            }
            case 136: {
                if ("layout/item_family_notification_0".equals(tag)) {
                    return new FamilyHeaderBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_family_notification is invalid. Received: " + tag);
            }
            case 137: {
                if ("layout/item_family_ranking_0".equals(tag)) {
                    return new FamilyRankingItemBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_family_ranking is invalid. Received: " + tag);
            }
            case 138: {
                if ("layout/item_family_ranking_top_0".equals(tag)) {
                    return new FamilyRankingDetailBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_family_ranking_top is invalid. Received: " + tag);
            }
            case 139: {
                if ("layout/item_family_recommend_0".equals(tag)) {
                    return new FamilyDetailBinding2(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_family_recommend is invalid. Received: " + tag);
            }
            case 140: {
                if ("layout/item_family_request_0".equals(tag)) {
                    return new FamilyRequestItemBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_family_request is invalid. Received: " + tag);
            }
            case 141: {
                if ("layout/item_family_request_notice_0".equals(tag)) {
                    return new FamilyItemBinding2(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_family_request_notice is invalid. Received: " + tag);
            }
            case 142: {
                if ("layout/item_filter_selector_0".equals(tag)) {
                    return new IconToggleItemBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_filter_selector is invalid. Received: " + tag);
            }
            case 143: {
                if ("layout/item_follow_0".equals(tag)) {
                    return new UserFollowItemBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_follow is invalid. Received: " + tag);
            }
            case 144: {
                if ("layout/item_follow_select_0".equals(tag)) {
                    return new FollowUserItemBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_follow_select is invalid. Received: " + tag);
            }
            case 145: {
                if ("layout/item_following_live_0".equals(tag)) {
                    return new FollowingLiveDetailBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_following_live is invalid. Received: " + tag);
            }
            case 146: {
                if ("layout/item_fun_badge_faq_0".equals(tag)) {
                    return new FunBadgeFaqBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_fun_badge_faq is invalid. Received: " + tag);
            }
            case 147: {
                if ("layout/item_fun_ranking_0".equals(tag)) {
                    return new RankingReferenceItemBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_fun_ranking is invalid. Received: " + tag);
            }
            case 148: {
                if ("layout/item_fun_ranking_top_0".equals(tag)) {
                    return new ThumbnailRankingItemBindingImpl(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_fun_ranking_top is invalid. Received: " + tag);
            }
            // item_gift builds ChainGiftItemBinding, whereas view_gift_event at 211 builds
            // ChainGiftItemBindingImpl.
            case 149: {
                if ("layout/item_gift_0".equals(tag)) {
                    return new ChainGiftItemBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_gift is invalid. Received: " + tag);
            }
            // Last case of the third block: 149 / 50 = 2. item_grid_iab_product at 151 starts
            // bindFourthGroup.
            case 150: {
                if ("layout/item_gift_view_0".equals(tag)) {
                    return new GiftEventItemBinding(viewDataBinding, view);
                }
                throw new IllegalArgumentException("The tag for item_gift_view is invalid. Received: " + tag);
            }
            // Numbers outside 101 to 150 fall through to null. The routing in getDataBinder keeps
            // other numbers from arriving here.
            default:
                break;
        }
        return null;
    }

    /**
     * Entry point for a single root view. It turns the layout id into its dense number, insists on
     * a tag for known layouts, and hands off to a group method by block of fifty. It returns null
     * for layouts that are not in layoutIds, throws RuntimeException for a known layout whose root
     * has no tag, and passes on any IllegalArgumentException that a group method throws for a
     * wrong tag.
     */
    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent viewDataBinding, final View view, final int layoutResID) {
        // For a layout id that was never put in the static block, SparseIntArray.get returns 0. So
        // n is 0 for unknown layouts and between 1 and 242 for known ones.
        final int n = DataBinderMapperImpl.layoutIds.get(layoutResID);
        // Only known layouts go further. When n is 0 the else branch returns null without reading
        // the tag, so the tag of an unknown layout's view is never examined.
        if (n > 0) {
            // The tag comes from the root view passed in. The group methods compare it against
            // "layout/<name>_0" for the layout that n stands for.
            final Object tag = view.getTag();
            // A known layout whose root has no tag is treated as an error rather than a miss.
            // RuntimeException stops the call here, before any group method would report it as a
            // wrong tag.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Bindings are split into groups of 50 ids per method
            switch ((n - 1) / 50) {
                // Reached only for block indexes above 4, which means numbers 251 and up. The
                // static block stores nothing above 242, so with the current table this branch
                // does not run.
                default: {
                    return null;
                }
                // Block 0 holds numbers 1 to 50. For example, n = 29 gives 28 / 50 = 0.
                case 0: {
                    return this.bindFirstGroup(viewDataBinding, view, n, tag);
                }
                // Block 1 holds numbers 51 to 100. For example, n = 74 gives 73 / 50 = 1 and
                // reaches case 74 in bindSecondGroup.
                case 1: {
                    return this.bindSecondGroup(viewDataBinding, view, n, tag);
                }
                // Block 2 holds numbers 101 to 150. For example, n = 126 gives 125 / 50 = 2.
                case 2: {
                    return this.bindThirdGroup(viewDataBinding, view, n, tag);
                }
                // Block 3 holds numbers 151 to 200. For example, n = 176 gives 175 / 50 = 3 and
                // reaches case 176, which builds RankingItemBindingImpl.
                case 3: {
                    return this.bindFourthGroup(viewDataBinding, view, n, tag);
                }
                // Block 4 holds numbers 201 to 242. For example, n = 242 gives 241 / 50 = 4.
                case 4: {
                    return this.bindFifthGroup(viewDataBinding, view, n, tag);
                }
            }
        }
        else {
            // An unknown layout gives null, which tells the caller this mapper cannot bind it.
            return null;
        }
    }

    /**
     * Overload for a layout whose root is given as several views. A null or empty array returns
     * null. For a known layout it requires the first view to have a tag and throws
     * RuntimeException if it does not. Whenever it does not throw it returns null, so no layout
     * gets a binding through this overload.
     */
    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent viewDataBinding, final View[] array, final int layoutResID) {
        // Both null and length 0 skip the tag check and go straight to the else branch.
        if (array != null && array.length != 0) {
            // Only array[0] is inspected, and the tags of later views are not read. For an unknown
            // layout id, get returns 0, and the && stops before getTag is called.
            if (DataBinderMapperImpl.layoutIds.get(layoutResID) > 0 && array[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Reached when the first view has a tag or the layout is unknown. Both cases return
            // null.
            return null;
        }
        else {
            // Null or empty input gives null without looking up the layout id.
            return null;
        }
    }

    /**
     * Returns the other mappers the data binding runtime may consult besides this one: a single
     * instance from the com.android.databinding.library.baseAdapters package. Each call builds a
     * new list and a new mapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A capacity of 1 matches the single element added on the next line.
        final ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(1);
        // Written fully qualified because its simple name is the same as this class's name,
        // DataBinderMapperImpl. An import would clash with the class being declared in this file.
        list.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }
}
