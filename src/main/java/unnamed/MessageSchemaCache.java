/*
 * Builds and caches one Schema per message class. schemaFor looks the class up in a
 * ConcurrentHashMap; on a miss it checks the class is a supported message type, asks the factory
 * for its RawMessageInfo, and picks a message-set schema or a regular MessageSchema from the
 * info's flags and from whether the class is a lite message, using lite or full helper schemas to
 * match. The result is stored with putIfAbsent, so concurrent callers end up sharing one instance
 * per class.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class MessageSchemaCache {
    /**
     * Shared instance whose cache lives as long as the class is loaded.
     */
    public static final MessageSchemaCache DEFAULT = new MessageSchemaCache();
    public final ConcurrentHashMap messageTypeCache = new ConcurrentHashMap();
    public final SchemaFactory messageInfoFactory = new SchemaFactory(2);

    public final Schema schemaFor(Class cls) {
        Preconditions.checkNotNull(cls, "messageType");
        Schema schema = (Schema) this.messageTypeCache.get(cls);
        if (schema == null) {
            SchemaFactory schemaFactory = this.messageInfoFactory;
            Class cls2 = SchemaUtil.generatedMessageClass;
            // Lite classes always pass; other classes are rejected only when generatedMessageClass
            // is non-null and not a supertype, so while it is null any class is accepted.
            if (!GeneratedLiteMessage.class.isAssignableFrom(cls) && (cls2 = SchemaUtil.generatedMessageClass) != null && !cls2.isAssignableFrom(cls)) {
                throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
            }
            RawMessageInfo messageInfo = ((MessageInfoFactory) schemaFactory.factory).messageInfoFor(cls);
            int i = messageInfo.flags;
            int i2 = i & 2;
            AbstractMessage defaultInstance = messageInfo.defaultInstance;
            // Flag bit 2 marks a message set, which gets a MessageSetSchema built only from the
            // unknown-field and extension schemas plus the default instance.
            if (i2 == 2) {
                if (GeneratedLiteMessage.class.isAssignableFrom(cls)) {
                    schema = new MessageSetSchema(SchemaUtil.liteUnknownFieldSchema, ExtensionSchemas.liteSchema, defaultInstance);
                } else {
                    UnknownFieldSchema unknownFieldSchema = SchemaUtil.unknownFieldSchema;
                    ExtensionSchema extensionSchema = ExtensionSchemas.fullSchema;
                    // A full message set needs the full extension schema, so a null one throws
                    // instead of building a schema without extensions.
                    if (extensionSchema != null) {
                        schema = new MessageSetSchema(unknownFieldSchema, extensionSchema, defaultInstance);
                    } else {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                }
            } else if (GeneratedLiteMessage.class.isAssignableFrom(cls)) {
                NewInstanceSchema newInstanceSchema = NewInstanceSchemas.liteSchema;
                ListFieldSchema listFieldSchema = ListFieldSchemas.liteSchema;
                UnknownFieldSchema unknownFieldSchema2 = SchemaUtil.liteUnknownFieldSchema;
                // Extensions are supported unless ordinalOf the syntax is 1, in which case a null
                // extension schema is passed on.
                ExtensionSchema extensionSchema2 = EnumUtil.ordinalOf(messageInfo.getSyntax()) != 1 ? ExtensionSchemas.liteSchema : null;
                MapFieldSchema mapFieldSchema = MapFieldSchemas.liteSchema;
                int[] unusedOffsets = MessageSchema.emptyIntArray;
                schema = MessageSchema.newSchema(messageInfo, newInstanceSchema, listFieldSchema, unknownFieldSchema2, extensionSchema2, mapFieldSchema);
            } else {
                ExtensionSchema extensionSchema3 = null;
                NewInstanceSchema newInstanceSchema2 = NewInstanceSchemas.fullSchema;
                ListFieldSchema listFieldSchema2 = ListFieldSchemas.fullSchema;
                UnknownFieldSchema unknownFieldSchema3 = SchemaUtil.unknownFieldSchema;
                if (EnumUtil.ordinalOf(messageInfo.getSyntax()) != 1) {
                    extensionSchema3 = ExtensionSchemas.fullSchema;
                    if (extensionSchema3 == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                }
                MapFieldSchema mapFieldSchema2 = MapFieldSchemas.fullSchema;
                int[] unusedOffsets = MessageSchema.emptyIntArray;
                schema = MessageSchema.newSchema(messageInfo, newInstanceSchema2, listFieldSchema2, unknownFieldSchema3, extensionSchema3, mapFieldSchema2);
            }
            ConcurrentHashMap concurrentHashMap = this.messageTypeCache;
            // If another thread stored a schema for this class first, that one is returned and the
            // one built here is dropped.
            Schema existing = (Schema) concurrentHashMap.putIfAbsent(cls, schema);
            if (existing != null) {
                return existing;
            }
        }
        return schema;
    }
}
