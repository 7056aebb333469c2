/*
 * Immutable record of a label, two integer bounds and a flags value.
 */
package unnamed;

public final class KeyFormatSpec {
    public final String label;
    public final int minVersion;
    public final int maxVersion;
    public final int flags;

    public KeyFormatSpec(String str, int i, int i2) {
        this.label = str;
        this.minVersion = i;
        this.maxVersion = i2;
        // The three-argument form fills flags with -1; the four-argument form takes flags as its
        // third number and the label last.
        this.flags = -1;
    }

    public KeyFormatSpec(int i, int i2, int i3, String str) {
        this.label = str;
        this.minVersion = i;
        this.maxVersion = i2;
        this.flags = i3;
    }
}
