/*
 * Describes an array of a primitive kind for serialization, naming it after the element's serial
 * name plus the suffix "Array".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ArrayTypeName extends ListLikeDescriptor {
    public final String arrayName;

    public ArrayTypeName(PrimitiveKindDescriptor primitive) {
        super(primitive);
        Intrinsics.checkNotNullParameter(primitive, "primitive");
        // The name is built once here, so an element named Int gives IntArray, and getSerialName
        // simply returns it.
        this.arrayName = primitive.getSerialName() + "Array";
    }

    @Override
    public final String getSerialName() {
        return this.arrayName;
    }
}
