// Stand-in for the device's Android keystore (JCA provider "AndroidKeyStore"), not the real
// keystore: AES keys live in a process-wide in-memory map as plain SecretKeySpec, so the standard
// "AES/GCM/NoPadding" ciphers accept them. Only KeyStore "AndroidKeyStore" and KeyGenerator "AES"
// are provided; keys are generated from a KeyGenParameterSpec (alias and key size, read by
// reflection so the spec class may come from any class loader).
package keystore;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class AndroidKeyStoreStandIn {
    public static final String PROVIDER_NAME = "AndroidKeyStore";

    /**
     * Keys vanish when the process ends, unlike the device keystore, which keeps them across
     * restarts.
     */
    private static final Map<String, StoredKey> KEYS = new LinkedHashMap<>();

    private AndroidKeyStoreStandIn() {
    }

    /**
     * Registers the provider once. Keeps a real provider of that name; replaces a stand-in loaded
     * by another class loader (another Robolectric sandbox).
     */
    public static synchronized void install() {
        Provider existing = Security.getProvider(PROVIDER_NAME);
        if (existing instanceof StandInProvider) {
            return;
        }
        if (existing != null) {
            if (!existing.getClass().getName().equals(StandInProvider.class.getName())) {
                return;
            }
            Security.removeProvider(PROVIDER_NAME);
        }
        Security.addProvider(new StandInProvider());
    }

    /** Forgets every key (for tests). */
    public static void clear() {
        synchronized (KEYS) {
            KEYS.clear();
        }
    }

    private static final class StoredKey {
        final SecretKey key;
        final Date created = new Date();

        StoredKey(SecretKey key) {
            this.key = key;
        }
    }

    private static StoredKey get(String alias) {
        synchronized (KEYS) {
            return alias == null ? null : KEYS.get(alias);
        }
    }

    private static void put(String alias, SecretKey key) {
        synchronized (KEYS) {
            KEYS.put(alias, new StoredKey(key));
        }
    }

    static final class StandInProvider extends Provider {
        private static final long serialVersionUID = 1L;

        StandInProvider() {
            super(PROVIDER_NAME, "1.0", "In-memory stand-in for the Android keystore");
            putService(new Service(this, "KeyStore", PROVIDER_NAME,
                    KeyStoreSpiImpl.class.getName(), null, null) {
                @Override
                public Object newInstance(Object constructorParameter) {
                    return new KeyStoreSpiImpl();
                }
            });
            putService(new Service(this, "KeyGenerator", "AES",
                    AesKeyGeneratorSpi.class.getName(), null, null) {
                @Override
                public Object newInstance(Object constructorParameter) {
                    return new AesKeyGeneratorSpi();
                }
            });
        }
    }

    static final class AesKeyGeneratorSpi extends KeyGeneratorSpi {
        private String alias;
        private int keySizeBits = 256;
        private SecureRandom random;

        @Override
        protected void engineInit(SecureRandom random) {
            throw new IllegalStateException("Cannot initialize without a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidAlgorithmParameterException {
            if (params == null) {
                throw new InvalidAlgorithmParameterException("KeyGenParameterSpec required");
            }
            // Only the alias and size are read. Purposes, block modes, paddings,
            // randomized-encryption and authentication settings in the spec are ignored, whereas
            // the Android keystore enforces them, for example by rejecting a caller-chosen GCM IV
            // on encryption by default.
            Object aliasValue = call(params, "getKeystoreAlias");
            Object sizeValue = call(params, "getKeySize");
            if (!(aliasValue instanceof String)) {
                throw new InvalidAlgorithmParameterException("KeyGenParameterSpec without alias");
            }
            int size = sizeValue instanceof Integer ? (Integer) sizeValue : -1;
            if (size <= 0) {
                // A spec without a size gets 256 bits here; the Android keystore's AES generator
                // defaults to 128.
                size = 256;
            }
            if (size != 128 && size != 192 && size != 256) {
                throw new InvalidAlgorithmParameterException("Unsupported AES key size: " + size);
            }
            this.alias = (String) aliasValue;
            this.keySizeBits = size;
            this.random = random;
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            throw new InvalidParameterException("Cannot initialize without a KeyGenParameterSpec");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            if (alias == null) {
                throw new IllegalStateException("Not initialized");
            }
            byte[] bytes = new byte[keySizeBits / 8];
            (random != null ? random : new SecureRandom()).nextBytes(bytes);
            // getEncoded() on this key yields the raw key bytes, while Android keystore keys are
            // not extractable and return null.
            SecretKey key = new SecretKeySpec(bytes, "AES");
            put(alias, key);
            return key;
        }

        private static Object call(Object target, String method)
                throws InvalidAlgorithmParameterException {
            try {
                Method m = target.getClass().getMethod(method);
                return m.invoke(target);
            } catch (ReflectiveOperationException e) {
                throw new InvalidAlgorithmParameterException(
                        "Not a KeyGenParameterSpec: " + target.getClass().getName(), e);
            }
        }
    }

    static final class KeyStoreSpiImpl extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            StoredKey stored = get(alias);
            return stored == null ? null : stored.key;
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            StoredKey stored = get(alias);
            return stored == null ? null : new Date(stored.created.getTime());
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain)
                throws KeyStoreException {
            if (!(key instanceof SecretKey)) {
                throw new KeyStoreException("Only secret keys are supported");
            }
            // No KeyProtection is required here; the Android keystore refuses to import a secret
            // key without protection parameters.
            put(alias, (SecretKey) key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain)
                throws KeyStoreException {
            throw new KeyStoreException("Encoded key entries are not supported");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert)
                throws KeyStoreException {
            throw new KeyStoreException("Certificate entries are not supported");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            synchronized (KEYS) {
                KEYS.remove(alias);
            }
        }

        @Override
        public Enumeration<String> engineAliases() {
            synchronized (KEYS) {
                return Collections.enumeration(new ArrayList<>(KEYS.keySet()));
            }
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return get(alias) != null;
        }

        @Override
        public int engineSize() {
            synchronized (KEYS) {
                return KEYS.size();
            }
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return get(alias) != null;
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("The Android keystore cannot be stored");
        }

        /**
         * A non-null stream is silently ignored here; the Android keystore throws
         * IllegalArgumentException for one.
         */
        @Override
        public void engineLoad(InputStream stream, char[] password) {
            // nothing to load: keys live in memory
        }

        @Override
        public void engineLoad(KeyStore.LoadStoreParameter param) {
            // nothing to load: keys live in memory
        }

        @Override
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protParam) {
            StoredKey stored = get(alias);
            return stored == null ? null : new KeyStore.SecretKeyEntry(stored.key);
        }

        @Override
        public void engineSetEntry(String alias, KeyStore.Entry entry,
                KeyStore.ProtectionParameter protParam) throws KeyStoreException {
            // protParam is ignored, so a secret key is imported without KeyProtection; the Android
            // keystore rejects such an import with a KeyStoreException.
            if (!(entry instanceof KeyStore.SecretKeyEntry)) {
                throw new KeyStoreException("Only secret key entries are supported");
            }
            put(alias, ((KeyStore.SecretKeyEntry) entry).getSecretKey());
        }

        @Override
        public boolean engineEntryInstanceOf(String alias,
                Class<? extends KeyStore.Entry> entryClass) {
            return entryClass == KeyStore.SecretKeyEntry.class && get(alias) != null;
        }
    }
}
