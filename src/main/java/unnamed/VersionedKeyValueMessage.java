/*
 * Protobuf-lite message holding an int version (field 1) and a byte-string key value (field 3). A
 * shared default instance is created and registered when the class loads, and newBuilder and
 * parseFrom both start from it. The runtime calls dynamicMethod with an operation code to get
 * field info, new instances, builders, the default instance or the lazily created parser.
 */
package unnamed;

public final class VersionedKeyValueMessage extends ProtoMessage {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private static volatile MessageParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final VersionedKeyValueMessage DEFAULT_INSTANCE;
    private int version_;
    /**
     * Starts as ByteStringValue.EMPTY, so a fresh message never returns null from getKeyValue.
     */
    private ByteStringValue keyValue_ = ByteStringValue.EMPTY;

    static {
        VersionedKeyValueMessage versionedKeyValueMessage = new VersionedKeyValueMessage();
        DEFAULT_INSTANCE = versionedKeyValueMessage;
        ProtoMessage.registerDefaultInstance(VersionedKeyValueMessage.class, versionedKeyValueMessage);
    }

    public static void clearVersion(VersionedKeyValueMessage versionedKeyValueMessage) {
        versionedKeyValueMessage.version_ = 0;
    }

    public static VersionedKeyValueMessageBuilder newBuilder() {
        return (VersionedKeyValueMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedKeyValueMessage parseFrom(ByteStringValue byteString, ExtensionRegistryData extensionRegistry) throws ProtoParseException {
        return (VersionedKeyValueMessage) ProtoMessage.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static void setKeyValue(VersionedKeyValueMessage versionedKeyValueMessage, ByteStringLiteral keyValue) {
        // getClass() serves only to throw NullPointerException when the message is null; keyValue
        // itself is not checked.
        versionedKeyValueMessage.getClass();
        versionedKeyValueMessage.keyValue_ = keyValue;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // toOrdinal maps the runtime's code to 0 to 6; any other result throws
        // UnsupportedOperationException.
        switch (MessageJoiner.toOrdinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The runtime looks fields up by these names, so they must match the declarations
                // above, in the same order: version_, then keyValue_.
                return new RawMessageInfoData(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case 3:
                return new VersionedKeyValueMessage();
            case 4:
                return new VersionedKeyValueMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking. PARSER is volatile, so other threads see a fully built
                // parser once it is published, and reading it again inside the lock keeps two
                // threads from each creating one.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedKeyValueMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final ByteStringValue getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }
}
