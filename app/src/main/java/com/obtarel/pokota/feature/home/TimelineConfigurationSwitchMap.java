/*
 * Builds three ordinal-indexed tables for TimelineConfiguration on first class load. One maps
 * LayoutKind constants to 1 through 3. Two separate arrays map OffsetKind constants, PAGE_OFFSET
 * to 1 and MAX_ID_OFFSET to 2.
 */
package com.obtarel.pokota.feature.home;

import com.obtarel.pokota.realm.entity.TimelineConfiguration;

import kotlin.Metadata;

/**
 * SwitchMap(es) for TimelineConfiguration.LayoutKind and TimelineConfiguration.OffsetKind
 */
@Metadata(
        mv = {1, 1, 13},
        bv = {1, 0, 3},
        k = 3
)
public final class TimelineConfigurationSwitchMap {
    // LIVE_TAG reads 1, TABLE 2 and SMALL 3; any other LayoutKind constant keeps 0.
    public static final int[] $SwitchMap$com$dena$pokota$realm$entity$TimelineConfiguration$LayoutKind = new int[TimelineConfiguration.LayoutKind.values().length];
    // Both OffsetKind fields are blank finals, so each is assigned once in the static block, just
    // before its entries are written.
    public static final int[] $SwitchMap$com$dena$pokota$realm$entity$TimelineConfiguration$OffsetKind;
    public static final int[] $SwitchMap$com$dena$pokota$realm$entity$TimelineConfiguration$OffsetKind$;

    static {
        $SwitchMap$com$dena$pokota$realm$entity$TimelineConfiguration$LayoutKind[TimelineConfiguration.LayoutKind.LIVE_TAG.ordinal()] = 1;
        $SwitchMap$com$dena$pokota$realm$entity$TimelineConfiguration$LayoutKind[TimelineConfiguration.LayoutKind.TABLE.ordinal()] = 2;
        $SwitchMap$com$dena$pokota$realm$entity$TimelineConfiguration$LayoutKind[TimelineConfiguration.LayoutKind.SMALL.ordinal()] = 3;
        // Created only after the LayoutKind entries are filled, and sized from OffsetKind's own
        // constant count, which can differ from LayoutKind's.
        $SwitchMap$com$dena$pokota$realm$entity$TimelineConfiguration$OffsetKind = new int[TimelineConfiguration.OffsetKind.values().length];
        $SwitchMap$com$dena$pokota$realm$entity$TimelineConfiguration$OffsetKind[TimelineConfiguration.OffsetKind.PAGE_OFFSET.ordinal()] = 1;
        $SwitchMap$com$dena$pokota$realm$entity$TimelineConfiguration$OffsetKind[TimelineConfiguration.OffsetKind.MAX_ID_OFFSET.ordinal()] = 2;
        // A separate array holding the same two entries, so a lookup with MAX_ID_OFFSET's ordinal
        // gives 2 in either table.
        $SwitchMap$com$dena$pokota$realm$entity$TimelineConfiguration$OffsetKind$ = new int[TimelineConfiguration.OffsetKind.values().length];
        $SwitchMap$com$dena$pokota$realm$entity$TimelineConfiguration$OffsetKind$[TimelineConfiguration.OffsetKind.PAGE_OFFSET.ordinal()] = 1;
        $SwitchMap$com$dena$pokota$realm$entity$TimelineConfiguration$OffsetKind$[TimelineConfiguration.OffsetKind.MAX_ID_OFFSET.ordinal()] = 2;
    }
}
