/*
 * Turns single values into string or literal elements stored in a TreeEncoder under one fixed
 * name. Mode 1, from the two-argument constructor, writes byte, short, int and long as unsigned
 * decimal strings. Mode 0, from the constructor that takes a descriptor, stores strings as
 * literals tagged with that descriptor. Calls that a mode does not handle go to the EncoderBase
 * versions.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringFieldWriter extends EncoderBase {
    /**
     * 1 for the two-argument constructor and 0 for the one taking a descriptor; it picks the
     * branch in every override.
     */
    public final int mode;
    public final TreeEncoder sink;
    /**
     * The sink's module in mode 1 and the element descriptor in mode 0.
     */
    public final Object schema;
    public final String name;

    public StringFieldWriter(TreeEncoder sink, String name) {
        this.mode = 1;
        super();
        this.sink = sink;
        this.name = name;
        this.schema = sink.format.module;
    }

    public StringFieldWriter(TreeEncoder sink, String name, Descriptor descriptor) {
        this.mode = 0;
        super();
        this.sink = sink;
        this.name = name;
        this.schema = descriptor;
    }

    /**
     * Both branches give the sink's module: mode 1 reads it back from schema, while mode 0 reads
     * it from the sink because schema holds a descriptor.
     */
    @Override
    public final SerialModule getModule() {
        switch (this.mode) {
            default: {
                return (SerialModule)this.schema;
            }

            case 0: {
                return this.sink.format.module;
            }
        }
    }

    @Override
    public void encodeByte(byte by) {
        switch (this.mode) {
            default: {
                super.encodeByte(by);
                break;
            }

            case 1: {
                // Masking gives the unsigned value: a byte of -1 becomes 255 and is written as
                // "255".
                this.writeString(String.valueOf(by & 255));
                break;
            }
        }
    }

    @Override
    public void encodeShort(short s) {
        switch (this.mode) {
            default: {
                super.encodeShort(s);
                break;
            }

            case 1: {
                // A short of -1 masks to 65535.
                this.writeString(String.valueOf(s & 65535));
                break;
            }
        }
    }

    @Override
    public void encodeInt(int n) {
        switch (this.mode) {
            default: {
                super.encodeInt(n);
                break;
            }

            case 1: {
                // Widening to long before masking keeps the unsigned value: -1 becomes 4294967295.
                this.writeString(Long.toString(((long)n) & 4294967295L, 10));
                break;
            }
        }
    }

    @Override
    public void encodeLong(long l) {
        switch (this.mode) {
            default: {
                super.encodeLong(l);
                break;
            }

            case 1: {
                String string;
                if (l == 0L) {
                    string = "0";
                } else if (l > 0L) {
                    string = Long.toString(l, 10);
                } else {
                    // Negative values are written as unsigned: split off the last digit, then emit the rest.
                    char[] digits = new char[64];
                    // Shifting right by one without sign and then dividing by 5 equals unsigned
                    // division by 10. For -1, which is 18446744073709551615 unsigned, this gives
                    // 1844674407370955161.
                    long quotient = (l >>> 1) / 5L;
                    long radix = 10;
                    // The subtraction wraps around and leaves the last digit, 0 to 9; for -1 it is
                    // 5.
                    char lastDigit = Character.forDigit((int)(l - quotient * radix), 10);
                    int i = 63;
                    digits[63] = lastDigit;
                    // Fills digits from the end of the buffer toward the front. A 64-bit unsigned
                    // value has at most 20 digits, so index i never drops below 0.
                    for (; quotient > 0L; quotient /= radix) {
                        i--;
                        digits[i] = Character.forDigit((int)(quotient % radix), 10);
                    }
                    // Takes only the filled tail of the buffer, so -1 yields
                    // "18446744073709551615".
                    string = new String(digits, i, 64 - i);
                }
                this.writeString(string);
                break;
            }
        }

    }

    @Override
    public void encodeString(String string) {
        switch (this.mode) {
            default: {
                super.encodeString(string);
                break;
            }

            case 0: {
                Intrinsics.checkNotNullParameter(string, "value");
                // Literals are stored unquoted (false) and carry the descriptor given at
                // construction.
                LiteralValue value = new LiteralValue(string, false, (Descriptor)this.schema);
                this.sink.putElement(value, this.name);
            }
        }

    }

    /**
     * Used by the mode 1 numeric encoders; it stores the text as an unquoted literal with no
     * descriptor under this writer's name.
     */
    public void writeString(String string) {
        Intrinsics.checkNotNullParameter(string, "s");
        LiteralValue value = new LiteralValue(string, false, null);
        this.sink.putElement(value, this.name);
    }
}
