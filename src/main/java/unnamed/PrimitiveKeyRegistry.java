/*
 * Registers AEAD key types, with their key managers and serialization handlers, when the class is
 * first initialized. The static initializer first builds a one-entry map from primitive class to
 * factory for each of eight factory numbers, then calls registerPrimitives. registerPrimitives
 * adds the AEAD wrapper, then a key manager per key type plus, for some types, four serialization
 * handlers on the shared SerializationRegistry. In restricted mode it stops after the first two
 * key types, and the GCM-SIV type is added only when the cipher can be created.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public abstract class PrimitiveKeyRegistry {
    static {
        // Each of the eight blocks pairs one factory number with AeadPrimitive; the numbers 1, 6,
        // 7, 4, 11, 12, 9 and 13 are the ones registerPrimitives passes for its key types.
        PrimitiveFactory[] factories = {new PrimitiveFactory(1, AeadPrimitive.class)};
        HashMap hashMap = new HashMap();
        PrimitiveFactory factory = factories[0];
        Class cls = factory.primitiveClass;
        // A primitive class may map to only one factory; a second factory for the same class would
        // throw IllegalArgumentException naming that class.
        if (hashMap.containsKey(cls)) {
            throw new IllegalArgumentException(CommonUtils.appendClassName(cls, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
        }
        hashMap.put(cls, factory);
        Class<?> cls2 = factories[0].primitiveClass;
        Collections.unmodifiableMap(hashMap);
        PrimitiveFactory[] factories1 = {new PrimitiveFactory(6, AeadPrimitive.class)};
        HashMap hashMap1 = new HashMap();
        PrimitiveFactory factory1 = factories1[0];
        Class cls3 = factory1.primitiveClass;
        if (hashMap1.containsKey(cls3)) {
            throw new IllegalArgumentException(CommonUtils.appendClassName(cls3, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
        }
        hashMap1.put(cls3, factory1);
        Class<?> cls4 = factories1[0].primitiveClass;
        Collections.unmodifiableMap(hashMap1);
        PrimitiveFactory[] factories2 = {new PrimitiveFactory(7, AeadPrimitive.class)};
        HashMap hashMap2 = new HashMap();
        PrimitiveFactory factory2 = factories2[0];
        Class cls5 = factory2.primitiveClass;
        if (hashMap2.containsKey(cls5)) {
            throw new IllegalArgumentException(CommonUtils.appendClassName(cls5, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
        }
        hashMap2.put(cls5, factory2);
        Class<?> cls6 = factories2[0].primitiveClass;
        Collections.unmodifiableMap(hashMap2);
        PrimitiveFactory[] factories3 = {new PrimitiveFactory(4, AeadPrimitive.class)};
        HashMap hashMap3 = new HashMap();
        PrimitiveFactory factory3 = factories3[0];
        Class cls7 = factory3.primitiveClass;
        if (hashMap3.containsKey(cls7)) {
            throw new IllegalArgumentException(CommonUtils.appendClassName(cls7, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
        }
        hashMap3.put(cls7, factory3);
        Class<?> cls8 = factories3[0].primitiveClass;
        Collections.unmodifiableMap(hashMap3);
        PrimitiveFactory[] factories4 = {new PrimitiveFactory(11, AeadPrimitive.class)};
        HashMap hashMap4 = new HashMap();
        PrimitiveFactory factory4 = factories4[0];
        Class cls9 = factory4.primitiveClass;
        if (hashMap4.containsKey(cls9)) {
            throw new IllegalArgumentException(CommonUtils.appendClassName(cls9, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
        }
        hashMap4.put(cls9, factory4);
        Class<?> cls10 = factories4[0].primitiveClass;
        Collections.unmodifiableMap(hashMap4);
        PrimitiveFactory[] factories5 = {new PrimitiveFactory(12, AeadPrimitive.class)};
        HashMap hashMap5 = new HashMap();
        PrimitiveFactory factory5 = factories5[0];
        Class cls11 = factory5.primitiveClass;
        if (hashMap5.containsKey(cls11)) {
            throw new IllegalArgumentException(CommonUtils.appendClassName(cls11, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
        }
        hashMap5.put(cls11, factory5);
        Class<?> cls12 = factories5[0].primitiveClass;
        Collections.unmodifiableMap(hashMap5);
        PrimitiveFactory[] factories6 = {new PrimitiveFactory(9, AeadPrimitive.class)};
        HashMap hashMap6 = new HashMap();
        PrimitiveFactory factory6 = factories6[0];
        Class cls13 = factory6.primitiveClass;
        if (hashMap6.containsKey(cls13)) {
            throw new IllegalArgumentException(CommonUtils.appendClassName(cls13, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
        }
        hashMap6.put(cls13, factory6);
        Class<?> cls14 = factories6[0].primitiveClass;
        Collections.unmodifiableMap(hashMap6);
        PrimitiveFactory[] factories7 = {new PrimitiveFactory(13, AeadPrimitive.class)};
        HashMap hashMap7 = new HashMap();
        PrimitiveFactory factory7 = factories7[0];
        Class cls15 = factory7.primitiveClass;
        if (hashMap7.containsKey(cls15)) {
            throw new IllegalArgumentException(CommonUtils.appendClassName(cls15, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
        }
        hashMap7.put(cls15, factory7);
        Class<?> cls16 = factories7[0].primitiveClass;
        Collections.unmodifiableMap(hashMap7);
        int i = RegistryConfigMessage.CONFIG_NAME_FIELD_NUMBER;
        // This runs only once, during class initialization. A GeneralSecurityException is rethrown
        // as ExceptionInInitializerError, so initialization fails and later uses of the class
        // raise NoClassDefFoundError.
        try {
            registerPrimitives();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Registers the AEAD wrapper and ensures base registration before any key manager is added.
     * Each key type then gets a KeyTypeManagerEntry built from its proto class, a one-element
     * factory array and a number, always registered with true.
     */
    public static void registerPrimitives() throws GeneralSecurityException {
        KeyRegistry.registerWrapper(AeadPrimitiveWrapper.INSTANCE);
        PrimitiveRegistration.ensureRegistered();
        Object obj = KeyTypeManagerEntry.DEFAULT_STATE;
        PrimitiveFactory[] factories = {new PrimitiveFactory(1, AeadPrimitive.class)};
        // CtrHmacKeyProto and VersionedKeyValue are registered in every mode; of the two, only
        // VersionedKeyValue also gets serialization handlers.
        KeyRegistry.registerKeyManager(new KeyTypeManagerEntry(CtrHmacKeyProto.class, factories, 2), true);
        PrimitiveFactory[] factories2 = {new PrimitiveFactory(6, AeadPrimitive.class)};
        KeyRegistry.registerKeyManager(new KeyTypeManagerEntry(VersionedKeyValue.class, factories2, 6), true);
        ParametersSerializer keyTemplate = VersionedKeyValueSerialization.PARAMETERS_SERIALIZER;
        // registry2 further down reads this same static field, so every handler below goes into
        // one SerializationRegistry instance.
        SerializationRegistry registry = SerializationRegistry.INSTANCE;
        // Each serialization group registers four handlers in the same order: parameters
        // serializer, parameters parser, key serializer, key parser.
        registry.registerParametersSerializer(VersionedKeyValueSerialization.PARAMETERS_SERIALIZER);
        registry.registerParametersParser(VersionedKeyValueSerialization.PARAMETERS_PARSER);
        registry.registerKeySerializer(VersionedKeyValueSerialization.KEY_SERIALIZER);
        registry.registerKeyParser(VersionedKeyValueSerialization.KEY_PARSER);
        // In restricted mode registration ends here, so only the wrapper and the first two key
        // types are available; EAX, GCM-SIV, ChaCha, KMS and VersionedKeyValueMessage are skipped.
        if (RestrictedMode.isEnabled()) {
            return;
        }
        PrimitiveFactory[] factories3 = {new PrimitiveFactory(4, AeadPrimitive.class)};
        KeyRegistry.registerKeyManager(new KeyTypeManagerEntry(EaxKeyProto.class, factories3, 4), true);
        registry.registerParametersSerializer(EaxKeySerialization.PARAMETERS_SERIALIZER);
        registry.registerParametersParser(EaxKeySerialization.PARAMETERS_PARSER);
        registry.registerKeySerializer(EaxKeySerialization.KEY_SERIALIZER);
        registry.registerKeyParser(EaxKeySerialization.KEY_PARSER);
        // The GCM-SIV key type is only registered when the cipher is available.
        gcmSiv: {
            try {
                // The returned Cipher is not kept; the call only probes the providers. Either
                // checked exception takes the labeled break, which skips the whole GCM-SIV block
                // and resumes at ChaCha.
                Cipher.getInstance("AES/GCM-SIV/NoPadding");
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                break gcmSiv;
            }
            PrimitiveFactory[] factories4 = {new PrimitiveFactory(7, AeadPrimitive.class)};
            KeyRegistry.registerKeyManager(new KeyTypeManagerEntry(GcmSivKeyProto.class, factories4, 7), true);
            registry.registerParametersSerializer(GcmSivKeySerialization.PARAMETERS_SERIALIZER);
            registry.registerParametersParser(GcmSivKeySerialization.PARAMETERS_PARSER);
            registry.registerKeySerializer(GcmSivKeySerialization.KEY_SERIALIZER);
            registry.registerKeyParser(GcmSivKeySerialization.KEY_PARSER);
        }
        PrimitiveFactory[] factories5 = {new PrimitiveFactory(9, AeadPrimitive.class)};
        KeyRegistry.registerKeyManager(new KeyTypeManagerEntry(ChaChaKeyProto.class, factories5, 9), true);
        ParametersSerializer keyTemplate2 = ChaChaKeySerialization.PARAMETERS_SERIALIZER;
        SerializationRegistry registry2 = SerializationRegistry.INSTANCE;
        registry2.registerParametersSerializer(ChaChaKeySerialization.PARAMETERS_SERIALIZER);
        registry2.registerParametersParser(ChaChaKeySerialization.PARAMETERS_PARSER);
        registry2.registerKeySerializer(ChaChaKeySerialization.KEY_SERIALIZER);
        registry2.registerKeyParser(ChaChaKeySerialization.KEY_PARSER);
        PrimitiveFactory[] factories6 = {new PrimitiveFactory(11, AeadPrimitive.class)};
        // KmsKeyProto and KmsEnvelopeKeyProto get key managers only; no serialization handlers are
        // registered for them here.
        KeyRegistry.registerKeyManager(new KeyTypeManagerEntry(KmsKeyProto.class, factories6, 10), true);
        PrimitiveFactory[] factories7 = {new PrimitiveFactory(12, AeadPrimitive.class)};
        KeyRegistry.registerKeyManager(new KeyTypeManagerEntry(KmsEnvelopeKeyProto.class, factories7, 11), true);
        PrimitiveFactory[] factories8 = {new PrimitiveFactory(13, AeadPrimitive.class)};
        // VersionedKeyValueMessage is the last type; its four handlers complete the registration.
        KeyRegistry.registerKeyManager(new KeyTypeManagerEntry(VersionedKeyValueMessage.class, factories8, 12), true);
        registry2.registerParametersSerializer(VersionedKeyValueMessageSerialization.PARAMETERS_SERIALIZER);
        registry2.registerParametersParser(VersionedKeyValueMessageSerialization.PARAMETERS_PARSER);
        registry2.registerKeySerializer(VersionedKeyValueMessageSerialization.KEY_SERIALIZER);
        registry2.registerKeyParser(VersionedKeyValueMessageSerialization.KEY_PARSER);
    }
}
