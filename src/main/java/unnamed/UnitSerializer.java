/*
 * Serializer for the single unit value: it writes an empty structure and reads one back, returning
 * the shared UnitValue instance. The descriptor is built lazily on first use by an IndexedFunction
 * with id 7.
 */
package unnamed;

public final class UnitSerializer implements ValueSerializer {

    public final Object lazyDescriptor;

    public UnitSerializer() {
        lazyDescriptor = LazyFactory.create(LazyMode.PUBLICATION, new IndexedFunction(this, 7));
    }

	@Override
	public Object deserialize(ValueDecoder decoder) {
		final Descriptor descriptor = this.getDescriptor();
		final StructureDecoder compositeDecoder = decoder.beginStructure(descriptor);
		final int index = compositeDecoder.decodeElementIndex(this.getDescriptor());
        // The structure has no elements, so the decoder must report -1 straight away. Any other
        // index, for example 0, raises SerializationError before endStructure is called.
        if (index != -1) {
            throw new SerializationError(Texts.concat(index, "Unexpected index "));
        }
		compositeDecoder.endStructure(descriptor);
		return UnitValue.INSTANCE;
	}

	@Override
	public Descriptor getDescriptor() {
		 return (Descriptor) ((LazyValue) this.lazyDescriptor).getValue();

	}

	@Override
	public void serialize(ValueEncoder encoder, Object obj) {
		// The value is checked for null even though none of its content is written.
		NullSafety.checkParameter(obj, "value");
        encoder.beginStructure(this.getDescriptor()).endStructure(this.getDescriptor());

	}

}
