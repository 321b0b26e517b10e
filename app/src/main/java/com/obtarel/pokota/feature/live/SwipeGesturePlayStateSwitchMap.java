/*
 * Builds two tables on first class load: SwipeGesture.Toward ordinals to 1 for RIGHT and 2 for
 * LEFT, and LivePlayerService.LivePlayState ordinals with only PLAYING numbered.
 */
package com.obtarel.pokota.feature.live;

import kotlin.Metadata;

/**
 * SwitchMap(es) for SwipeGesture.Toward and LivePlayerService.LivePlayState
 */
@Metadata(
        mv = {1, 1, 13},
        bv = {1, 0, 3},
        k = 3
)
public final class SwipeGesturePlayStateSwitchMap {
    public static final int[] $SwitchMap$com$dena$pokota$feature$live$SwipeGesture$Toward = new int[SwipeGesture.Toward.values().length];
    // A blank final, created in the static block after the Toward entries are written.
    public static final int[] $SwitchMap$com$dena$pokota$feature$live$LivePlayerService$LivePlayState;

    static {
        $SwitchMap$com$dena$pokota$feature$live$SwipeGesture$Toward[SwipeGesture.Toward.RIGHT.ordinal()] = 1;
        $SwitchMap$com$dena$pokota$feature$live$SwipeGesture$Toward[SwipeGesture.Toward.LEFT.ordinal()] = 2;
        // Only PLAYING is set, so LOADING, STOPPED and CLOSE read 0 from this table.
        $SwitchMap$com$dena$pokota$feature$live$LivePlayerService$LivePlayState = new int[LivePlayerService.LivePlayState.values().length];
        $SwitchMap$com$dena$pokota$feature$live$LivePlayerService$LivePlayState[LivePlayerService.LivePlayState.PLAYING.ordinal()] = 1;
    }
}
