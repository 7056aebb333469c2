/*
 * Sets the large icon of a big-picture notification style from an Icon.
 */
package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;

public abstract class NotificationHelper {
  public static void setLargeIcon(final Notification.BigPictureStyle style, final Icon icon) {
    style.bigLargeIcon(icon);
  }
}
