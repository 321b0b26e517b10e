// Stand-in for the streaming library's com.obtarel.showroom.flvplayback.SampleSource (not served).
package com.obtarel.showroom.flvplayback;

import java.nio.ByteBuffer;

public interface SampleSource {
    Connection open(Sink sink, double bandwidth);

    interface Sink {
        void onSampleAvailable(Connection connection);

        void onError(Connection connection, Throwable error);
    }

    interface Connection extends Closeable {
        Sample getLastSample();

        ByteBuffer getLastSampleData();

        boolean dequeueSample();
    }
}
