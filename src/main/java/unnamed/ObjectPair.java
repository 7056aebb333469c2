/*
 * Serializable pair of two nullable objects with value semantics: two pairs are equal when both
 * components are equal under a null-aware comparison, and hashCode and toString follow from the
 * same two components.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ObjectPair implements Serializable {
    public final Object first;
    public final Object second;

    public ObjectPair(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObjectPair)) {
            return false;
        }
        ObjectPair objectPair = (ObjectPair) obj;
        if (Intrinsics.areEqual(this.first, objectPair.first)) {
            return Intrinsics.areEqual(this.second, objectPair.second);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        // Null components hash to 0; for example, a first hash of 2 and a second hash of 5 give
        // 2*31+5 = 67.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        return hashCode + (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints as (first, second), with a null component shown as the text null.
        return "(" + this.first + ", " + this.second + ')';
    }
}
