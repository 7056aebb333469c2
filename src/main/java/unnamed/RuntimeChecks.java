package unnamed;

/** Equality check of ObjectPair. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe: two nulls are equal, and a null never equals a non-null.
        return java.util.Objects.equals(first, second);
    }
}
