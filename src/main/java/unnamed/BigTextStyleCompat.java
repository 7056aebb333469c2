/*
 * Applies the big-text style to the platform Notification.Builder held by the wrapper, which must
 * be that type. Constructing the style with the builder attaches it to that builder, and
 * getClassName reports the matching compat class name.
 */
package unnamed;

import android.app.Notification;

public final class BigTextStyleCompat extends NotificationStyle {
    public CharSequence bigText;

    @Override
    public final void apply(NotificationBuilderWrapper wrapper) {
        Notification.Builder builder = (Notification.Builder)wrapper.builder;
        new Notification.BigTextStyle(builder).setBigContentTitle(null).bigText(this.bigText);
    }

    @Override
    public final String getClassName() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }
}
