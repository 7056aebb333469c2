// Stand-in for SVGAPlayer-Android's SVGAVideoEntity, not the real SDK: holds the raw file bytes
// only; nothing is decoded.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final byte[] data;

    public SVGAVideoEntity(byte[] data) {
        this.data = data != null ? data : new byte[0];
    }

    public int getByteCount() {
        return data.length;
    }
}
