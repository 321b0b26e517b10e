// Stand-in for the streaming library's com.obtarel.showroom.flvplayback.Closeable (not served).
package com.obtarel.showroom.flvplayback;

public interface Closeable {
    void close();
}
