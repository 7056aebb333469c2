/*
 * Supplies the platform Random by reading randomHolder on each getImpl call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class ThreadLocalRandomProvider extends PlatformRandom {
    public final IndexedThreadLocal randomHolder = new IndexedThreadLocal(5);

    @Override
    public final Random getImpl() {
        Object obj = this.randomHolder.get();
        // Kotlin's check throws NullPointerException if the holder yields null, so getImpl never
        // returns null.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Random) obj;
    }
}
