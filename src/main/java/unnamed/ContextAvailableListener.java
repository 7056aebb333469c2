/*
 * Callback type whose single method receives a Context when one is available to the implementer.
 */
package unnamed;

import android.content.Context;

public interface ContextAvailableListener {

    void onContextAvailable(Context context);
}
