/*
 * Maps each TimelineListRecyclerAdapter.ViewType constant's ordinal to a case number from 1 to 5
 * when the class first loads, in the order BANNER, LIVE_GRID, LIVE_SMALL_GRID, LIVE_TILE,
 * LIVE_TAGS.
 */
package com.obtarel.pokota.feature.home;

import kotlin.Metadata;

/**
 * SwitchMap(es) for TimelineListRecyclerAdapter.ViewType
 */
@Metadata(
        mv = {1, 1, 13},
        bv = {1, 0, 3},
        k = 3
)
public final class TimelineViewTypeSwitchMap {
    // Sized from values().length, so indexing by any ViewType ordinal stays in range; a constant
    // not set below reads 0.
    public static final int[] $SwitchMap$com$dena$pokota$feature$home$TimelineListRecyclerAdapter$ViewType = new int[TimelineListRecyclerAdapter.ViewType.values().length];

    static {
        // The number comes from this table, not from the ordinal, so reordering the ViewType
        // constants keeps BANNER at 1.
        $SwitchMap$com$dena$pokota$feature$home$TimelineListRecyclerAdapter$ViewType[TimelineListRecyclerAdapter.ViewType.BANNER.ordinal()] = 1;
        $SwitchMap$com$dena$pokota$feature$home$TimelineListRecyclerAdapter$ViewType[TimelineListRecyclerAdapter.ViewType.LIVE_GRID.ordinal()] = 2;
        $SwitchMap$com$dena$pokota$feature$home$TimelineListRecyclerAdapter$ViewType[TimelineListRecyclerAdapter.ViewType.LIVE_SMALL_GRID.ordinal()] = 3;
        $SwitchMap$com$dena$pokota$feature$home$TimelineListRecyclerAdapter$ViewType[TimelineListRecyclerAdapter.ViewType.LIVE_TILE.ordinal()] = 4;
        $SwitchMap$com$dena$pokota$feature$home$TimelineListRecyclerAdapter$ViewType[TimelineListRecyclerAdapter.ViewType.LIVE_TAGS.ordinal()] = 5;
    }
}
