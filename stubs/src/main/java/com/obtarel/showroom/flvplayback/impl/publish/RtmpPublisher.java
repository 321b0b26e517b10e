// Stand-in for the streaming library's RTMP publisher (com.obtarel.showroom.flvplayback, not served): takes the sources' samples, sends nothing over the network.
package com.obtarel.showroom.flvplayback.impl.publish;

import com.obtarel.showroom.flvplayback.Sample;
import com.obtarel.showroom.flvplayback.SampleSource;

import java.util.ArrayList;
import java.util.List;

public class RtmpPublisher implements SampleSource.Sink {
    private final String url;
    private final List<SampleSource.Connection> connections = new ArrayList<>();
    private volatile boolean publishing;
    private volatile long sentSamples;

    public RtmpPublisher(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /** Opens each source at the given share of the bandwidth and publishes what it yields. */
    public synchronized void start(List<? extends SampleSource> sources, double bandwidth) {
        if (publishing) return;
        publishing = true;
        for (SampleSource source : sources) {
            try {
                SampleSource.Connection connection = source.open(this, bandwidth);
                if (connection != null) connections.add(connection);
            } catch (Exception e) {
                onError(null, e);
            }
        }
    }

    public synchronized void stop() {
        publishing = false;
        for (SampleSource.Connection connection : connections) connection.close();
        connections.clear();
    }

    public boolean isPublishing() {
        return publishing;
    }

    public long getSentSamples() {
        return sentSamples;
    }

    @Override
    public void onSampleAvailable(SampleSource.Connection connection) {
        Sample sample;
        while (publishing && (sample = connection.getLastSample()) != null) {
            sentSamples++;
            if (!connection.dequeueSample()) break;
        }
    }

    @Override
    public synchronized void onError(SampleSource.Connection connection, Throwable error) {
        if (connection != null) connection.close();
        connections.remove(connection);
    }
}
