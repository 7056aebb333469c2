/*
 * Builds the AES-CMAC parameter and key serialization registry entries once, in a static
 * initializer, and maps proto output-prefix kinds to AES-CMAC variants, rejecting kinds it does
 * not know.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Constants for AES-CMAC.
 */
public abstract class AesCmacConstants {
  public static final ParametersSerializerEntry PARAMETERS_SERIALIZER;
  public static final ParametersParserEntry PARAMETERS_PARSER;
  public static final KeySerializerEntry KEY_SERIALIZER;
  public static final KeyParserEntry KEY_PARSER;

  static {
    // One byte form of the type URL is shared by the parameters parser and the key parser, so both
    // match the same key type.
    ImmutableBytes typeUrlBytes = BytesUtil.toAsciiBytes("type.googleapis.com/google.crypto.tink.AesCmacKey");
    PARAMETERS_SERIALIZER = new ParametersSerializerEntry(AesCmacParams.class);
    PARAMETERS_PARSER = new ParametersParserEntry(typeUrlBytes);
    KEY_SERIALIZER = new KeySerializerEntry(AesCmacKeyData.class);
    SerializationLambda parseFunction = new SerializationLambda(3);
    KEY_PARSER = new KeyParserEntry(typeUrlBytes, parseFunction);
  }

  public static AesCmacVariant convertOutputPrefix(OutputPrefixKind proto) throws GeneralSecurityException {
    // Dispatch uses the enum's ordinal, not its proto number: ordinal 1 gives TINK, 2 LEGACY, 3
    // NO_PREFIX and 4 CRUNCHY. Any other ordinal, including 0, throws with the proto number in the
    // message.
    int ordinal = proto.ordinal();
    if (ordinal != 1) {
      if (ordinal != 2) {
        if (ordinal != 3) {
          if (ordinal != 4) {
            throw new GeneralSecurityException(
                "Unable to parse OutputPrefixType: " + proto.getNumber());
          }
          return AesCmacVariant.CRUNCHY;
        }
        return AesCmacVariant.NO_PREFIX;
      }
      return AesCmacVariant.LEGACY;
    }
    return AesCmacVariant.TINK;
  }
}
