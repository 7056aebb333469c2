/*
 * Static pass-through helpers for the PopupWindow overlap-anchor and window-layout-type accessors,
 * grouped in an abstract class that holds only static methods.
 */
package unnamed;

import android.widget.PopupWindow;

public abstract class PopupWindowApiCalls {
    public static boolean getOverlapAnchor(PopupWindow popupWindow) {
        return popupWindow.getOverlapAnchor();
    }

    public static int getWindowLayoutType(PopupWindow popupWindow) {
        return popupWindow.getWindowLayoutType();
    }

    public static void setOverlapAnchor(PopupWindow popupWindow, boolean z) {
        popupWindow.setOverlapAnchor(z);
    }

    public static void setWindowLayoutType(PopupWindow popupWindow, int i) {
        popupWindow.setWindowLayoutType(i);
    }
}
