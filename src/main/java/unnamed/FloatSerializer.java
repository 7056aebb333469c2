/*
 * Stateless serializer that moves float values between an encoder and a decoder and describes them
 * with a primitive "kotlin.Float" descriptor of FLOAT kind.
 */
package unnamed;

public final class FloatSerializer implements ValueSerializer {
   public static final FloatSerializer INSTANCE;
   public static final PrimitiveTypeDescriptor FLOAT_DESCRIPTOR = new PrimitiveTypeDescriptor("kotlin.Float", PrimitiveTypeKind.FLOAT);

   static {
      FloatSerializer val = new FloatSerializer();
      INSTANCE = val;
   }

   @Override
   public Object deserialize(ValueDecoder decoder) {
      return Float.valueOf(decoder.decodeFloat());
   }

   @Override
   public TypeDescriptor getDescriptor() {
      return FLOAT_DESCRIPTOR;
   }

   @Override
   public void serialize(ValueEncoder encoder, Object value) {
      // Any Number is accepted and narrowed with floatValue(), so a Double is written as a float;
      // a non-Number throws ClassCastException.
      encoder.encodeFloat(((Number)value).floatValue());
   }
}
