/*
 * Static pass-throughs that set the picture from an Icon, the content description and whether the
 * picture shows when collapsed on a Notification.BigPictureStyle. Each call changes the given
 * style in place, and the platform methods they call exist from API level 31.
 */
package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;

public abstract class NotificationStyleHelper {

    public static void setBigPicture(Notification.BigPictureStyle bigPictureStyle, Icon bigLargeIcon) {
        bigPictureStyle.bigPicture(bigLargeIcon);
    }

    public static void setContentDescription(Notification.BigPictureStyle bigPictureStyle, CharSequence contentDescription) {
        bigPictureStyle.setContentDescription(contentDescription);
    }

    public static void setShowWhenCollapsed(Notification.BigPictureStyle bigPictureStyle, boolean showWhenCollapsed) {
        bigPictureStyle.showBigPictureWhenCollapsed(showWhenCollapsed);
    }
}
