// Stand-in for ExoPlayer 2.x's com.google.android.exoplayer2.trackselection.DefaultTrackSelector (not served).
package com.google.android.exoplayer2.trackselection;

/**
 * Selects no tracks; ExoPlayer's selector does.
 */
public class DefaultTrackSelector extends TrackSelector {
    private final TrackSelection.Factory adaptiveTrackSelectionFactory;

    public DefaultTrackSelector(TrackSelection.Factory adaptiveTrackSelectionFactory) {
        this.adaptiveTrackSelectionFactory = adaptiveTrackSelectionFactory;
    }
}
