/*
 * Builds an InsetsCompat starting from a platform WindowInsets object, either a new one obtained
 * by reflection or one taken from an existing InsetsCompat. System window insets are applied to
 * the platform object at once. Stable insets and per-type insets are stored and applied to the
 * result's impl in build. Reflection results are cached in static fields, with flags so a failed
 * lookup is not retried.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public final class WindowInsetsCompatImpl extends InsetsBuilderBase {
    public static Field consumedField;
    /**
     * Set after the first lookup even when it fails, so a missing field leaves consumedField null
     * and is not searched for again.
     */
    public static boolean consumedFieldLookedUp;
    public static Constructor insetsConstructor;
    public static boolean constructorLookedUp;
    public InsetValues stableInsets;
    public WindowInsets platformInsets;

    public WindowInsetsCompatImpl() {
        this.platformInsets = newPlatformInsets();
    }

    public WindowInsetsCompatImpl(InsetsCompat insetsCompat) {
        super(insetsCompat);
        // Starts from the given insets' platform form rather than a new one.
        this.platformInsets = insetsCompat.toPlatformInsets();
    }

    private static WindowInsets newPlatformInsets() {
        if (!consumedFieldLookedUp) {
            try {
                consumedField = WindowInsets.class.getDeclaredField("CONSUMED");
            } catch (ReflectiveOperationException unused) {
            }
            consumedFieldLookedUp = true;
        }
        Field field = consumedField;
        if (field != null) {
            try {
                // Static field read with a null receiver; the result is wrapped in a new instance
                // through the WindowInsets copy constructor, so the builder works on its own
                // object.
                WindowInsets windowInsets = (WindowInsets) field.get(null);
                if (windowInsets != null) {
                    return new WindowInsets(windowInsets);
                }
            } catch (ReflectiveOperationException unused2) {
            }
        }
        // Fallback when the CONSUMED field is missing, unreadable or null: a public constructor
        // taking a Rect, called with an empty Rect.
        if (!constructorLookedUp) {
            try {
                insetsConstructor = WindowInsets.class.getConstructor(Rect.class);
            } catch (ReflectiveOperationException unused3) {
            }
            constructorLookedUp = true;
        }
        Constructor constructor = insetsConstructor;
        if (constructor != null) {
            try {
                return (WindowInsets) constructor.newInstance(new Rect());
            } catch (ReflectiveOperationException unused4) {
            }
        }
        // When both strategies fail, the result is null; setSystemWindowInsets then does nothing,
        // and build passes null to InsetsCompat.toCompat.
        return null;
    }

    @Override
    public InsetsCompat build() {
        // applyInsetTypes runs before insetsByType is read and handed to the impl.
        applyInsetTypes();
        InsetsCompat insets = InsetsCompat.toCompat(null, this.platformInsets);
        InsetValues[] insetsByType = this.insetsByType;
        InsetsImpl impl = insets.impl;
        impl.setOverriddenInsets(insetsByType);
        impl.setStableInsets(this.stableInsets);
        return insets;
    }

    @Override
    public void setStableInsets(InsetValues insetValues) {
        // Only stored here and applied in build, so a later call does not change a result that was
        // already built.
        this.stableInsets = insetValues;
    }

    @Override
    public void setSystemWindowInsets(InsetValues insetValues) {
        WindowInsets windowInsets = this.platformInsets;
        if (windowInsets != null) {
            // replaceSystemWindowInsets returns a new object, which replaces the field; when the
            // platform insets are null, the values are dropped.
            this.platformInsets = windowInsets.replaceSystemWindowInsets(insetValues.left, insetValues.top, insetValues.right, insetValues.bottom);
        }
    }
}
