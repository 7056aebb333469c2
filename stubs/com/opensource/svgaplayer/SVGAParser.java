// Stand-in for SVGAPlayer-Android's SVGAParser, not the real SDK: reads the stream into an
// SVGAVideoEntity and reports on the main looper (directly when already on it); no decoding,
// no cache.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Context context;

    public SVGAParser(Context context) {
        this.context = context;
    }

    /**
     * This stub reads on the calling thread and completes for any readable bytes, even an empty or
     * non-SVGA stream; the real parser works in the background and reports onError for data it
     * cannot decode.
     */
    public void decodeFromInputStream(InputStream inputStream, String cacheKey,
            ParseCompletion callback, boolean closeInputStream) {
        SVGAVideoEntity entity = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            entity = new SVGAVideoEntity(out.toByteArray());
        } catch (IOException e) {
            entity = null;
        } finally {
            if (closeInputStream) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                    // nothing to do
                }
            }
        }
        if (callback == null) {
            return;
        }
        final SVGAVideoEntity result = entity;
        Runnable report = () -> {
            if (result != null) {
                callback.onComplete(result);
            } else {
                callback.onError();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            report.run();
        } else {
            new Handler(Looper.getMainLooper()).post(report);
        }
    }
}
