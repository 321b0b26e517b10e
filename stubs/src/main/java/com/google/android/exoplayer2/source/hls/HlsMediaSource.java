// Stand-in for ExoPlayer 2.x's com.google.android.exoplayer2.source.hls.HlsMediaSource (not served): reads the playlist for its duration and size.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HlsMediaSource implements MediaSource {
    private static final Pattern RESOLUTION = Pattern.compile("RESOLUTION=(\\d+)x(\\d+)");

    private final Uri manifestUri;
    private final DataSource.Factory dataSourceFactory;
    private final Handler eventHandler;
    /**
     * The event handler and listener are stored but never called here, whereas HlsMediaSource
     * reports its load events through them.
     */
    private final MediaSourceEventListener eventListener;
    private volatile boolean released;

    public HlsMediaSource(Uri manifestUri, DataSource.Factory dataSourceFactory, Handler eventHandler, MediaSourceEventListener eventListener) {
        this.manifestUri = manifestUri;
        this.dataSourceFactory = dataSourceFactory;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }

    @Override
    public void prepareSource(Handler playerHandler, Listener listener) {
        released = false;
        new Thread(() -> {
            try {
                Uri uri = manifestUri;
                String playlist = load(uri);
                int width = 0, height = 0;
                if (playlist.contains("#EXT-X-STREAM-INF")) {
                    Uri variant = null;
                    String[] lines = playlist.split("\\r?\\n");
                    // Only the first stream entry that is followed by a URI line is used, and its
                    // RESOLUTION gives the size; ExoPlayer instead chooses among the variants by
                    // bandwidth while playing.
                    for (int i = 0; i < lines.length && variant == null; i++) {
                        if (!lines[i].startsWith("#EXT-X-STREAM-INF")) continue;
                        Matcher m = RESOLUTION.matcher(lines[i]);
                        if (m.find()) {
                            width = Integer.parseInt(m.group(1));
                            height = Integer.parseInt(m.group(2));
                        }
                        for (int j = i + 1; j < lines.length; j++) {
                            String line = lines[j].trim();
                            if (!line.isEmpty() && !line.startsWith("#")) {
                                variant = resolve(uri, line);
                                break;
                            }
                        }
                    }
                    if (variant == null) throw new IOException("No variant in " + uri);
                    playlist = load(variant);
                }
                long durationUs = 0;
                for (String line : playlist.split("\\r?\\n")) {
                    if (line.startsWith("#EXTINF:")) {
                        String value = line.substring(8);
                        int comma = value.indexOf(',');
                        durationUs += (long) (Double.parseDouble(comma >= 0 ? value.substring(0, comma) : value) * 1_000_000);
                    }
                }
                // Without #EXT-X-ENDLIST the duration is unset and the playlist is never reloaded,
                // unlike ExoPlayer, which refreshes live playlists.
                long durationMs = playlist.contains("#EXT-X-ENDLIST") ? durationUs / 1000 : C.TIME_UNSET;
                int w = width, h = height;
                playerHandler.post(() -> {
                    if (!released) listener.onSourceInfoRefreshed(this, durationMs, w, h);
                });
            } catch (IOException | RuntimeException e) {
                playerHandler.post(() -> {
                    if (!released) listener.onSourceError(this, e);
                });
            }
        }, "HlsPlaylistLoader").start();
    }

    @Override
    public void releaseSource() {
        released = true;
    }

    private static Uri resolve(Uri base, String reference) {
        Uri ref = Uri.parse(reference);
        if (ref.isAbsolute()) return ref;
        return Uri.parse(java.net.URI.create(base.toString()).resolve(reference).toString());
    }

    private String load(Uri uri) throws IOException {
        DataSource dataSource = dataSourceFactory.createDataSource();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            dataSource.open(new DataSpec(uri));
            byte[] buffer = new byte[4096];
            int read;
            while ((read = dataSource.read(buffer, 0, buffer.length)) != -1) out.write(buffer, 0, read);
        } finally {
            dataSource.close();
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
