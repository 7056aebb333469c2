/*
 * Wraps a platform DisplayCutout in a value object whose equality, hash and text all delegate to
 * the wrapped cutout.
 */
package unnamed;

import android.view.DisplayCutout;

import java.util.Objects;

public final class DisplayCutoutWrapper {

    public final DisplayCutout mDisplayCutout;

    public DisplayCutoutWrapper(final DisplayCutout displayCutout) {
        mDisplayCutout = displayCutout;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        // Requires an exact class match, so an instance of a subclass never compares equal to this
        // wrapper.
        if (obj == null || getClass() != obj.getClass()) return false;

        final DisplayCutoutWrapper that = (DisplayCutoutWrapper) obj;
        // Objects.equals makes two wrappers that both hold null compare equal.
        return Objects.equals(mDisplayCutout, that.mDisplayCutout);
    }

    @Override
    public int hashCode() {
        // The hash comes straight from the cutout, so wrappers that are equal by equals hash
        // alike.
        return mDisplayCutout.hashCode();
    }

    @Override
    public String toString() {
        return "DisplayCutoutCompat{" + mDisplayCutout + "}";
    }
}
