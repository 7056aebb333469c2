/*
 * Static helper that passes a view and an int to ViewSupport.apply in reversed argument order.
 */
package unnamed;

import android.view.View;

public abstract class ViewUtils
{
    public static void applyTo(View view, int i) {
        ViewSupport.apply(i, view);
    }
}
