package unnamed;

public final class ArrayTypeName extends ListLikeDescriptor {
    public final String arrayName;

    public ArrayTypeName(PrimitiveKindDescriptor primitive) {
        NullChecks.requireParamNotNull(primitive, "primitive");
        super(primitive);
        this.arrayName = primitive.getSerialName() + "Array";
    }

    @Override
    public final String getSerialName() {
        return this.arrayName;
    }
}
