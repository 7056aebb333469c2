/*
 * Exposes a constant defaultIndex of 0; loading the class also creates four ThreadLocal objects.
 */
package unnamed;

public abstract class ThreadLocalHolder {
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
        ThreadLocal[] threadLocalArr = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            threadLocalArr[i] = new ThreadLocal();
        }
    }
}
