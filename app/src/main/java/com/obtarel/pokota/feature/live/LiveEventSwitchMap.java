/*
 * Builds seven ordinal-to-case-number tables in one static block when the class first loads. They
 * cover six enum types, and PocoKnight.Type has two tables with opposite numbering. Every table
 * after the first is a blank final, created from its enum's values().length just before its
 * entries are written. A constant left unset in any table reads 0.
 */
package com.obtarel.pokota.feature.live;

import com.obtarel.pokota.entity.PocoKnight;
import com.obtarel.pokota.entity.Pocobox;
import com.obtarel.pokota.repository.PocoboxCounter;
import com.obtarel.pokota.stream.firebase.entity.EventListItem;
import com.obtarel.pokota.stream.firebase.entity.event.LiveEventNoticeData;

import kotlin.Metadata;

/**
 * SwitchMap(es) for EventListItem.EventType, PocoboxCounter.PocoboxStatus, Pocobox.Kind,
 * PocoKnight.Type, LiveEventNoticeData.NoticeType and LivePlayerService.LivePlayState
 */
@Metadata(
        mv = {1, 1, 13},
        bv = {1, 0, 3},
        k = 3
)
public final class LiveEventSwitchMap {
    // Covers ten EventType constants; SYSTEM and FUN_BADGE_GET, which EventListItemTypeSwitchMap
    // does number, are never set here and read 0. The numbering is also its own: GIFT reads 1 here
    // but 3 in EventListItemTypeSwitchMap.
    public static final int[] $SwitchMap$com$dena$pokota$stream$firebase$entity$EventListItem$EventType = new int[EventListItem.EventType.values().length];
    // These six fields are assigned only in the static block, each once, in the order they are
    // declared.
    public static final int[] $SwitchMap$com$dena$pokota$repository$PocoboxCounter$PocoboxStatus;
    public static final int[] $SwitchMap$com$dena$pokota$entity$Pocobox$Kind;
    public static final int[] $SwitchMap$com$dena$pokota$entity$PocoKnight$Type;
    public static final int[] $SwitchMap$com$dena$pokota$stream$firebase$entity$event$LiveEventNoticeData$NoticeType;
    public static final int[] $SwitchMap$com$dena$pokota$entity$PocoKnight$Type$;
    public static final int[] $SwitchMap$com$dena$pokota$feature$live$LivePlayerService$LivePlayState;

    static {
        $SwitchMap$com$dena$pokota$stream$firebase$entity$EventListItem$EventType[EventListItem.EventType.GIFT.ordinal()] = 1;
        $SwitchMap$com$dena$pokota$stream$firebase$entity$EventListItem$EventType[EventListItem.EventType.USER_ACTION.ordinal()] = 2;
        $SwitchMap$com$dena$pokota$stream$firebase$entity$EventListItem$EventType[EventListItem.EventType.SEND_HEART.ordinal()] = 3;
        $SwitchMap$com$dena$pokota$stream$firebase$entity$EventListItem$EventType[EventListItem.EventType.LEVEL_UP.ordinal()] = 4;
        $SwitchMap$com$dena$pokota$stream$firebase$entity$EventListItem$EventType[EventListItem.EventType.ENTER_USER.ordinal()] = 5;
        $SwitchMap$com$dena$pokota$stream$firebase$entity$EventListItem$EventType[EventListItem.EventType.INAUGURATE_POCO_KNIGHT.ordinal()] = 6;
        $SwitchMap$com$dena$pokota$stream$firebase$entity$EventListItem$EventType[EventListItem.EventType.LIVE_TAG.ordinal()] = 7;
        $SwitchMap$com$dena$pokota$stream$firebase$entity$EventListItem$EventType[EventListItem.EventType.NEW_FACE_TAG.ordinal()] = 8;
        $SwitchMap$com$dena$pokota$stream$firebase$entity$EventListItem$EventType[EventListItem.EventType.CUMMULATIVE_ATTRACTION.ordinal()] = 9;
        $SwitchMap$com$dena$pokota$stream$firebase$entity$EventListItem$EventType[EventListItem.EventType.LIVE_NEWS.ordinal()] = 10;
        // Pause reads 1, CountDown 2, Collectable 3 and Expired 4; any other PocoboxStatus
        // constant keeps 0.
        $SwitchMap$com$dena$pokota$repository$PocoboxCounter$PocoboxStatus = new int[PocoboxCounter.PocoboxStatus.values().length];
        $SwitchMap$com$dena$pokota$repository$PocoboxCounter$PocoboxStatus[PocoboxCounter.PocoboxStatus.Pause.ordinal()] = 1;
        $SwitchMap$com$dena$pokota$repository$PocoboxCounter$PocoboxStatus[PocoboxCounter.PocoboxStatus.CountDown.ordinal()] = 2;
        $SwitchMap$com$dena$pokota$repository$PocoboxCounter$PocoboxStatus[PocoboxCounter.PocoboxStatus.Collectable.ordinal()] = 3;
        $SwitchMap$com$dena$pokota$repository$PocoboxCounter$PocoboxStatus[PocoboxCounter.PocoboxStatus.Expired.ordinal()] = 4;
        // Only SUPER (1) and HYPER (2) are set, so any other Pocobox.Kind constant falls through
        // as 0.
        $SwitchMap$com$dena$pokota$entity$Pocobox$Kind = new int[Pocobox.Kind.values().length];
        $SwitchMap$com$dena$pokota$entity$Pocobox$Kind[Pocobox.Kind.SUPER.ordinal()] = 1;
        $SwitchMap$com$dena$pokota$entity$Pocobox$Kind[Pocobox.Kind.HYPER.ordinal()] = 2;
        // Numbers PocoKnight.Type in ascending order: MINI 1, NORMAL 2, MEGA 3.
        $SwitchMap$com$dena$pokota$entity$PocoKnight$Type = new int[PocoKnight.Type.values().length];
        $SwitchMap$com$dena$pokota$entity$PocoKnight$Type[PocoKnight.Type.MINI.ordinal()] = 1;
        $SwitchMap$com$dena$pokota$entity$PocoKnight$Type[PocoKnight.Type.NORMAL.ordinal()] = 2;
        $SwitchMap$com$dena$pokota$entity$PocoKnight$Type[PocoKnight.Type.MEGA.ordinal()] = 3;
        // SUCCESS reads 1, FAILURE 2 and INFO 3.
        $SwitchMap$com$dena$pokota$stream$firebase$entity$event$LiveEventNoticeData$NoticeType = new int[LiveEventNoticeData.NoticeType.values().length];
        $SwitchMap$com$dena$pokota$stream$firebase$entity$event$LiveEventNoticeData$NoticeType[LiveEventNoticeData.NoticeType.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$dena$pokota$stream$firebase$entity$event$LiveEventNoticeData$NoticeType[LiveEventNoticeData.NoticeType.FAILURE.ordinal()] = 2;
        $SwitchMap$com$dena$pokota$stream$firebase$entity$event$LiveEventNoticeData$NoticeType[LiveEventNoticeData.NoticeType.INFO.ordinal()] = 3;
        // A second PocoKnight.Type table with the order reversed: MEGA reads 1 here but 3 in the
        // first table, and MINI reads 3 here but 1 there. NORMAL is 2 in both.
        $SwitchMap$com$dena$pokota$entity$PocoKnight$Type$ = new int[PocoKnight.Type.values().length];
        $SwitchMap$com$dena$pokota$entity$PocoKnight$Type$[PocoKnight.Type.MEGA.ordinal()] = 1;
        $SwitchMap$com$dena$pokota$entity$PocoKnight$Type$[PocoKnight.Type.NORMAL.ordinal()] = 2;
        $SwitchMap$com$dena$pokota$entity$PocoKnight$Type$[PocoKnight.Type.MINI.ordinal()] = 3;
        // All four LivePlayState constants shown are set here, LOADING through CLOSE as 1 to 4.
        // SwipeGesturePlayStateSwitchMap sets only PLAYING and reads 1 for it.
        $SwitchMap$com$dena$pokota$feature$live$LivePlayerService$LivePlayState = new int[LivePlayerService.LivePlayState.values().length];
        $SwitchMap$com$dena$pokota$feature$live$LivePlayerService$LivePlayState[LivePlayerService.LivePlayState.LOADING.ordinal()] = 1;
        $SwitchMap$com$dena$pokota$feature$live$LivePlayerService$LivePlayState[LivePlayerService.LivePlayState.PLAYING.ordinal()] = 2;
        $SwitchMap$com$dena$pokota$feature$live$LivePlayerService$LivePlayState[LivePlayerService.LivePlayState.STOPPED.ordinal()] = 3;
        $SwitchMap$com$dena$pokota$feature$live$LivePlayerService$LivePlayState[LivePlayerService.LivePlayState.CLOSE.ordinal()] = 4;
    }
}
