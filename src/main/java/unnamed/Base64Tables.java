/*
 * Holds the standard Base64 alphabet as bytes, built once at class load, where index i gives the
 * i-th symbol, e.g. 26 gives 'a'.
 */
package unnamed;

public abstract class Base64Tables {
    public static final byte[] STANDARD_ALPHABET;

    static {
        ByteStringSupport support = ByteStringSupport.INSTANCE;
        STANDARD_ALPHABET = ByteStrings.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").bytes;
        ByteStrings.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
