/*
 * Base insets behaviour that wraps a WindowInsetsState and answers every query with neutral
 * defaults: empty insets, no cutout, not consumed, not round, every type visible. The consume
 * methods return the wrapped state unchanged, and inset returns the shared CONSUMED state. equals
 * and hashCode use the same five getters, so a subclass that overrides a getter changes both
 * together.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.Objects;

public class WindowInsetsHolder {
    public static final WindowInsetsState CONSUMED;
    public final WindowInsetsState insets;

    static {
        int i = Build.VERSION.SDK_INT;
        // API 30 and above uses InsetsBuilderApi30, API 29 uses InsetsBuilderApi29, and older
        // levels use InsetsBuilderBase. Each consume call goes through the current state's holder,
        // and its result is the state for the next call.
        CONSUMED = (i >= 30 ? new InsetsBuilderApi30() : i >= 29 ? new InsetsBuilderApi29() : new InsetsBuilderBase())
                .build()
                .holder.consumeDisplayCutout()
                .holder.consumeStableInsets()
                .holder.consumeSystemWindowInsets();
    }

    public WindowInsetsHolder(WindowInsetsState windowInsetsState) {
        this.insets = windowInsetsState;
    }

    public WindowInsetsState consumeDisplayCutout() {
        return this.insets;
    }

    public WindowInsetsState consumeStableInsets() {
        return this.insets;
    }

    public WindowInsetsState consumeSystemWindowInsets() {
        return this.insets;
    }

    public DisplayCutoutInfo getDisplayCutout() {
        return null;
    }

    public InsetValues getMandatorySystemGestureInsets() {
        return InsetValues.EMPTY;
    }

    /**
     * The system-gesture, tappable and waterfall getters all defer to getSystemWindowInsets, so a
     * subclass that overrides only that getter changes all four.
     */
    public InsetValues getSystemGestureInsets() {
        return getSystemWindowInsets();
    }

    public InsetValues getBoundingRects(int i) {
        return InsetValues.EMPTY;
    }

    public InsetValues getSystemWindowInsets() {
        return InsetValues.EMPTY;
    }

    public InsetValues getTappableElementInsets() {
        return getSystemWindowInsets();
    }

    public InsetValues getWaterfallInsets() {
        return getSystemWindowInsets();
    }

    @Override
    public int hashCode() {
        // Hashes the five values that equals compares, so equal holders always have equal hashes.
        return Objects.hash(Boolean.valueOf(isConsumed()), Boolean.valueOf(isRound()), getSystemWindowInsets(), getMandatorySystemGestureInsets(), getDisplayCutout());
    }

    /**
     * In the base class any four amounts, zero or negative included, give CONSUMED.
     */
    public WindowInsetsState inset(int i, int i2, int i3, int i4) {
        return CONSUMED;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isVisible(int i) {
        return true;
    }

    /**
     * This hook and the three setters below do nothing in the base class.
     */
    public void onViewAttached(View view) {
    }

    public void setRootWindowInsets(WindowInsetsState rootWindowInsets) {
    }

    public void setStableInsets(InsetValues insetValues) {
    }

    public void setTypeInsets(InsetValues[] insetValuesArray) {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Holders of different subclasses can be equal. Two base-class instances are always equal
        // whatever state they wrap, because all five values are fixed: false, false, EMPTY, EMPTY,
        // null.
        if (!(obj instanceof WindowInsetsHolder)) {
            return false;
        }
        WindowInsetsHolder windowInsetsHolder = (WindowInsetsHolder) obj;
        return isConsumed() == windowInsetsHolder.isConsumed() && isRound() == windowInsetsHolder.isRound() && Objects.equals(getSystemWindowInsets(), windowInsetsHolder.getSystemWindowInsets()) && Objects.equals(getMandatorySystemGestureInsets(), windowInsetsHolder.getMandatorySystemGestureInsets()) && Objects.equals(getDisplayCutout(), windowInsetsHolder.getDisplayCutout());
    }
}
