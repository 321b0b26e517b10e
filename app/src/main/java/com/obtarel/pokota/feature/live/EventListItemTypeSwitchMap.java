/*
 * Builds two tables from EventListItem.EventType ordinals to case numbers on first class load.
 * Both cover the same twelve constants, but they number them differently. A number read from one
 * table only means something against that same table.
 */
package com.obtarel.pokota.feature.live;

import com.obtarel.pokota.stream.firebase.entity.EventListItem;

import kotlin.Metadata;

/**
 * SwitchMap(es) for EventListItem.EventType
 */
@Metadata(
        mv = {1, 1, 13},
        bv = {1, 0, 3},
        k = 3
)
public final class EventListItemTypeSwitchMap {
    // SYSTEM reads 1 and USER_ACTION 2, and so on down to CUMMULATIVE_ATTRACTION at 12, in the
    // order written below; an EventType constant not listed would read 0.
    public static final int[] $SwitchMap$com$dena$pokota$stream$firebase$entity$EventListItem$EventType = new int[EventListItem.EventType.values().length];
    // A blank final; the static block creates it only after the first table is filled.
    public static final int[] $SwitchMap$com$dena$pokota$stream$firebase$entity$EventListItem$EventType$;

    static {
        $SwitchMap$com$dena$pokota$stream$firebase$entity$EventListItem$EventType[EventListItem.EventType.SYSTEM.ordinal()] = 1;
        $SwitchMap$com$dena$pokota$stream$firebase$entity$EventListItem$EventType[EventListItem.EventType.USER_ACTION.ordinal()] = 2;
        $SwitchMap$com$dena$pokota$stream$firebase$entity$EventListItem$EventType[EventListItem.EventType.GIFT.ordinal()] = 3;
        $SwitchMap$com$dena$pokota$stream$firebase$entity$EventListItem$EventType[EventListItem.EventType.SEND_HEART.ordinal()] = 4;
        $SwitchMap$com$dena$pokota$stream$firebase$entity$EventListItem$EventType[EventListItem.EventType.FUN_BADGE_GET.ordinal()] = 5;
        $SwitchMap$com$dena$pokota$stream$firebase$entity$EventListItem$EventType[EventListItem.EventType.LEVEL_UP.ordinal()] = 6;
        $SwitchMap$com$dena$pokota$stream$firebase$entity$EventListItem$EventType[EventListItem.EventType.ENTER_USER.ordinal()] = 7;
        $SwitchMap$com$dena$pokota$stream$firebase$entity$EventListItem$EventType[EventListItem.EventType.LIVE_NEWS.ordinal()] = 8;
        $SwitchMap$com$dena$pokota$stream$firebase$entity$EventListItem$EventType[EventListItem.EventType.INAUGURATE_POCO_KNIGHT.ordinal()] = 9;
        $SwitchMap$com$dena$pokota$stream$firebase$entity$EventListItem$EventType[EventListItem.EventType.LIVE_TAG.ordinal()] = 10;
        $SwitchMap$com$dena$pokota$stream$firebase$entity$EventListItem$EventType[EventListItem.EventType.NEW_FACE_TAG.ordinal()] = 11;
        $SwitchMap$com$dena$pokota$stream$firebase$entity$EventListItem$EventType[EventListItem.EventType.CUMMULATIVE_ATTRACTION.ordinal()] = 12;
        // Sized from the same values().length as the first table, so both tables accept the same
        // ordinals.
        $SwitchMap$com$dena$pokota$stream$firebase$entity$EventListItem$EventType$ = new int[EventListItem.EventType.values().length];
        $SwitchMap$com$dena$pokota$stream$firebase$entity$EventListItem$EventType$[EventListItem.EventType.SYSTEM.ordinal()] = 1;
        // INAUGURATE_POCO_KNIGHT reads 9 in the first table but 2 here. Each constant from
        // USER_ACTION through LIVE_NEWS therefore moves up one, for example USER_ACTION from 2 to
        // 3 and LIVE_NEWS from 8 to 9.
        $SwitchMap$com$dena$pokota$stream$firebase$entity$EventListItem$EventType$[EventListItem.EventType.INAUGURATE_POCO_KNIGHT.ordinal()] = 2;
        $SwitchMap$com$dena$pokota$stream$firebase$entity$EventListItem$EventType$[EventListItem.EventType.USER_ACTION.ordinal()] = 3;
        $SwitchMap$com$dena$pokota$stream$firebase$entity$EventListItem$EventType$[EventListItem.EventType.GIFT.ordinal()] = 4;
        $SwitchMap$com$dena$pokota$stream$firebase$entity$EventListItem$EventType$[EventListItem.EventType.SEND_HEART.ordinal()] = 5;
        $SwitchMap$com$dena$pokota$stream$firebase$entity$EventListItem$EventType$[EventListItem.EventType.FUN_BADGE_GET.ordinal()] = 6;
        $SwitchMap$com$dena$pokota$stream$firebase$entity$EventListItem$EventType$[EventListItem.EventType.LEVEL_UP.ordinal()] = 7;
        $SwitchMap$com$dena$pokota$stream$firebase$entity$EventListItem$EventType$[EventListItem.EventType.ENTER_USER.ordinal()] = 8;
        $SwitchMap$com$dena$pokota$stream$firebase$entity$EventListItem$EventType$[EventListItem.EventType.LIVE_NEWS.ordinal()] = 9;
        // From LIVE_TAG on, both tables agree: LIVE_TAG 10, NEW_FACE_TAG 11 and
        // CUMMULATIVE_ATTRACTION 12.
        $SwitchMap$com$dena$pokota$stream$firebase$entity$EventListItem$EventType$[EventListItem.EventType.LIVE_TAG.ordinal()] = 10;
        $SwitchMap$com$dena$pokota$stream$firebase$entity$EventListItem$EventType$[EventListItem.EventType.NEW_FACE_TAG.ordinal()] = 11;
        $SwitchMap$com$dena$pokota$stream$firebase$entity$EventListItem$EventType$[EventListItem.EventType.CUMMULATIVE_ATTRACTION.ordinal()] = 12;
    }
}
