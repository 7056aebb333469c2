package unnamed;

/** Joins two values into one text. */
public final class MessageJoiner {
    private MessageJoiner() {
    }

    public static String join(Object first, Object second) {
        // String.valueOf turns a null into "null", e.g. join(5, "x") gives "5x" and join(null,
        // null) gives "nullnull".
        return String.valueOf(first) + second;
    }
}
