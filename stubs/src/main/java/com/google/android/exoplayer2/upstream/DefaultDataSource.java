// Stand-in for ExoPlayer 2.x's com.google.android.exoplayer2.upstream.DefaultDataSource (not served): http(s) and content/file/resource uris.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DefaultDataSource implements DataSource {
    private final Context context;
    private final String userAgent;
    private final TransferListener<? super DataSource> listener;
    private HttpURLConnection connection;
    private InputStream stream;
    private Uri uri;

    public DefaultDataSource(Context context, TransferListener<? super DataSource> listener, String userAgent) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.userAgent = userAgent;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        // Only the uri of the DataSpec is used, so reading always starts at byte 0; ExoPlayer also
        // applies its position and length.
        uri = dataSpec.uri;
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setRequestProperty("User-Agent", userAgent);
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) throw new IOException("Response code: " + code);
            stream = connection.getInputStream();
        } else {
            // Every scheme other than http and https goes to the ContentResolver, so asset uris,
            // which ExoPlayer's DefaultDataSource reads, fail here.
            stream = context.getContentResolver().openInputStream(uri);
            if (stream == null) throw new IOException("Unable to open " + uri);
        }
        if (listener != null) listener.onTransferStart(this, dataSpec);
        return connection != null ? connection.getContentLengthLong() : -1;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        int read = stream.read(buffer, offset, readLength);
        if (read > 0 && listener != null) listener.onBytesTransferred(this, read);
        return read;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        try {
            if (stream != null) stream.close();
        } finally {
            if (connection != null) connection.disconnect();
            if (stream != null && listener != null) listener.onTransferEnd(this);
            stream = null;
            connection = null;
        }
    }
}
