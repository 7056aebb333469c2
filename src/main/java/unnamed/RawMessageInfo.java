/*
 * Holds a message's default instance, info string and object table, and decodes an int flags value
 * from the start of the string; getSyntax maps flag bits to 1, 2 or 3.
 */
package unnamed;

public final class RawMessageInfo {
    public final AbstractMessage defaultInstance;
    public final int flags;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(GeneratedLiteMessage message, String str, Object[] objArr) {
        this.defaultInstance = message;
        this.info = str;
        this.objects = objArr;
        int iCharAt = str.charAt(0);
        // A first char below 0xD800 is the whole flags value.
        if (iCharAt < 55296) {
            this.flags = iCharAt;
            return;
        }
        // Flags are packed 13 bits per char while chars are in the surrogate range
        int i = iCharAt & 8191;
        int i2 = 13;
        int i3 = 1;
        while (true) {
            int i4 = i3 + 1;
            char cCharAt = str.charAt(i3);
            if (cCharAt < 55296) {
                // The first char below 0xD800 ends the run and gives the top bits, e.g. 0xD801
                // then 0x0002 give 0x1801 | (2 << 13) = 22529.
                this.flags = (cCharAt << i2) | i;
                return;
            } else {
                i |= (cCharAt & 8191) << i2;
                i2 += 13;
                i3 = i4;
            }
        }
    }

    public final int getSyntax() {
        int i = this.flags;
        // Bit 1 wins over bit 4, e.g. flags 5 give 1 and flags 4 give 3; with neither set the
        // result is 2.
        return (i & 1) != 0 ? 1 : (i & 4) == 4 ? 3 : 2;
    }
}
