/*
 * Supplies one AES key kept in the Android Keystore under a fixed alias, generating it on the
 * first call and returning the stored key on later calls. The key is made for GCM mode without
 * padding and needs no user authentication to use.
 */
package kmai.play_games.earn_money_online.helper;

import android.security.keystore.KeyGenParameterSpec;

import java.security.KeyStore;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import kotlin.jvm.internal.Intrinsics;

public final class TokenEncryptionHelper {
	public static final TokenEncryptionHelper INSTANCE = new TokenEncryptionHelper();
	private static final String KEY_ALIAS = "KMAI_SECRET_KEY_56FG65";

	private TokenEncryptionHelper() {
	}

	public final SecretKey getOrCreateSecretKey() throws Exception {
		KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
		// The keystore must be loaded before it can be queried; the Android Keystore takes a null
		// parameter here.
		instance.load((KeyStore.LoadStoreParameter) null);
		if (!instance.containsAlias("KMAI_SECRET_KEY_56FG65")) {
			KeyGenParameterSpec build = new KeyGenParameterSpec.Builder("KMAI_SECRET_KEY_56FG65", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setUserAuthenticationRequired(false).build();
			Intrinsics.checkNotNullExpressionValue(build, "build(...)");
			KeyGenerator instance2 = KeyGenerator.getInstance("AES", "AndroidKeyStore");
			instance2.init(build);
			instance2.generateKey();
		}
		// Keystore keys have no password, hence the null.
		return (SecretKey) instance.getKey("KMAI_SECRET_KEY_56FG65", (char[]) null);
	}
}
