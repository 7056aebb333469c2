/*
 * Runnable that defers one of two static operations on a div state cache for a single key. Kind 0
 * runs DivStateCacheImpl.b, and any other kind value runs d.
 */
package unnamed;

import com.yandex.div.state.DivStateCacheImpl;

public final class DivStateCacheTask implements Runnable {

    public final int kind;
    public final DivStateCacheImpl cache;
    public final String key;

    public DivStateCacheTask(DivStateCacheImpl cache, String key, int kind) {
        this.kind = kind;
        this.cache = cache;
        this.key = key;
    }


    @Override
    public final void run() {
        // cache and key are passed through unchanged; the task holds no other state.
        switch (kind) {
            case 0:
                DivStateCacheImpl.b(cache, key);
                break;
            default: {
                DivStateCacheImpl.d(cache, key);
                break;
            }
        }
    }
}
