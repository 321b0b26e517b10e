/*
 * Maps each LivePlayerService.ServiceAction constant's ordinal to a case number when the class
 * loads: ACTION_START 1, ACTION_ZAPPING 2, ACTION_STOP 3, ACTION_CLOSE 4, ACTION_SEND_HEART 5.
 */
package com.obtarel.pokota.feature.live;

import kotlin.Metadata;

/**
 * SwitchMap(es) for LivePlayerService.ServiceAction
 */
@Metadata(
        mv = {1, 1, 13},
        bv = {1, 0, 3},
        k = 3
)
public final class LiveServiceActionSwitchMap {
    // One int slot per ServiceAction constant, sized from values().length; a constant not among
    // the five set below keeps the default 0.
    public static final int[] $SwitchMap$com$dena$pokota$feature$live$LivePlayerService$ServiceAction = new int[LivePlayerService.ServiceAction.values().length];

    static {
        $SwitchMap$com$dena$pokota$feature$live$LivePlayerService$ServiceAction[LivePlayerService.ServiceAction.ACTION_START.ordinal()] = 1;
        $SwitchMap$com$dena$pokota$feature$live$LivePlayerService$ServiceAction[LivePlayerService.ServiceAction.ACTION_ZAPPING.ordinal()] = 2;
        $SwitchMap$com$dena$pokota$feature$live$LivePlayerService$ServiceAction[LivePlayerService.ServiceAction.ACTION_STOP.ordinal()] = 3;
        $SwitchMap$com$dena$pokota$feature$live$LivePlayerService$ServiceAction[LivePlayerService.ServiceAction.ACTION_CLOSE.ordinal()] = 4;
        $SwitchMap$com$dena$pokota$feature$live$LivePlayerService$ServiceAction[LivePlayerService.ServiceAction.ACTION_SEND_HEART.ordinal()] = 5;
    }
}
