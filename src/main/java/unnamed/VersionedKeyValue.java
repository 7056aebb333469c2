/*
 * Message holding an int version (field 1) and a byte-string keyValue (field 3) on the LiteMessage
 * runtime. A shared default instance is registered when the class loads, and parsing, building and
 * schema lookups route through dynamicMethod, which the base class calls with an operation index.
 * The static mutators write fields directly on the message they are given.
 */
package unnamed;

public final class VersionedKeyValue extends LiteMessage {
   public static final int KEY_VALUE_FIELD_NUMBER = 3;
   /**
    * Declared above the static block so it already exists when registered, since static
    * initializers run in text order.
    */
   private static final VersionedKeyValue DEFAULT_INSTANCE = new VersionedKeyValue();
   /**
    * Volatile so the lazily built parser is seen fully constructed by other threads.
    */
   private static volatile MessageParser PARSER = null;
   public static final int VERSION_FIELD_NUMBER = 1;
   private ByteData keyValue_;
   private int version_;

   static {
      LiteMessage.registerDefaultInstance(VersionedKeyValue.class, DEFAULT_INSTANCE);
   }

   public VersionedKeyValue() {
      // Defaults are empty bytes and version 0.
      this.keyValue_ = ByteData.EMPTY;
   }

   public static VersionedKeyValue parseFrom(ByteData data, ParseRegistry extensionRegistry) throws InvalidMessageException {
      return (VersionedKeyValue)LiteMessage.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static void clearVersion(VersionedKeyValue message) {
      message.version_ = 0;
   }

   public final ByteData getKeyValue() {
      return this.keyValue_;
   }

   public final int getVersion() {
      return this.version_;
   }

   public static void setKeyValue(VersionedKeyValue message, ArrayByteData keyValue) {
      // Throws NullPointerException for a null message before assigning.
      message.getClass();
      message.keyValue_ = keyValue;
   }

   public static VersionedKeyValueBuilder newBuilder() {
      return (VersionedKeyValueBuilder)(DEFAULT_INSTANCE.createBuilder());
   }

   // Dispatches the generated message operations by their index.
   @Override
   public final Object dynamicMethod(int method) {
      switch(MessageJoiner.methodIndex(method)) {
         case 0:
            // Index 0 answers 1, and index 1 answers null.
            return Byte.valueOf((byte)1);
         case 1:
            return null;
         case 2:
            Object[] fieldNames = new Object[]{"version_", "keyValue_"};
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fieldNames);
         case 3:
            return new VersionedKeyValue();
         case 4:
            return new VersionedKeyValueBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            MessageParser parser = PARSER;
            // Double-checked locking: the volatile field is read once, then rechecked under the
            // class lock, so racing threads create at most one parser.
            if (parser == null) {
               synchronized(VersionedKeyValue.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultMessageParser();
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            // Any index outside 0 to 6 is rejected.
            throw new UnsupportedOperationException();
      }
   }
}
