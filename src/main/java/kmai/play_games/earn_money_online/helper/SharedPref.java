/*
 * Keeps strings and one Connect object, stored as JSON under a fixed key, in an encrypted
 * preference store. The constructor opens the store with an AES-256-GCM master key; if that fails,
 * it deletes the preference file and creates it again, losing the old entries. Every write uses
 * apply, which returns before the data reaches disk. getConnect never returns null: a missing,
 * empty or unparsable entry yields a new Connect.
 */
package kmai.play_games.earn_money_online.helper;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import kmai.play_games.earn_money_online.model.Connect;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPref {
	private SharedPreferences pref;

	public SharedPref(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		try {
			try {
				MasterKey build = new MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
				Intrinsics.checkNotNullExpressionValue(build, "build(...)");
				SharedPreferences create = EncryptedSharedPreferences.create(context, "KmaiVolatileSecurePrefs", build, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
				Intrinsics.checkNotNullExpressionValue(create, "create(...)");
				this.pref = create;
			} catch (Exception unused) {
				// Deleting the file discards entries that could not be opened, so the second
				// create starts from an empty store; an exception from this retry is not caught
				// again.
				context.deleteSharedPreferences("KmaiVolatileSecurePrefs");
				MasterKey build2 = new MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
				Intrinsics.checkNotNullExpressionValue(build2, "build(...)");
				SharedPreferences create2 = EncryptedSharedPreferences.create(context, "KmaiVolatileSecurePrefs", build2, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
				Intrinsics.checkNotNullExpressionValue(create2, "create(...)");
				this.pref = create2;
			}
		} catch (Throwable runtimeException) {
			// Rethrows the original throwable unwrapped, checked or not, so callers of the
			// constructor see the underlying exception type.
			throw sneakyThrow(runtimeException);
		}
	}

	/**
	 * The cast to T is unchecked and erased, so this throws any throwable without a throws clause;
	 * the return type only lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T{
		throw (T) t;
	}

	public final void saveStringValue(String key, String value) {
		Intrinsics.checkNotNullParameter(key, "key");
		SharedPreferences.Editor edit = this.pref.edit();
		edit.putString(key, value);
		edit.apply();
	}

	public final String getStringValue(String key) {
		Intrinsics.checkNotNullParameter(key, "key");
		// Gives null when the key is absent.
		return this.pref.getString(key, null);
	}

	public final void saveConnect(Connect connect) {
		String json = new Gson().toJson(connect);
		SharedPreferences.Editor edit = this.pref.edit();
		edit.putString("KMAI_APP_CONNECT", json);
		edit.apply();
	}

	public final Connect getConnect() {
		try {
			String string = this.pref.getString("KMAI_APP_CONNECT", null);
			if (string == null || string.length() == 0) {
				return new Connect();
			}
			// Any parse error falls through to the catch below and yields a fresh Connect instead
			// of failing.
			Object connect = new Gson().fromJson(string, new TypeToken<Connect>() {
			}.getType());
			Intrinsics.checkNotNull(connect);
			return (Connect) connect;
		} catch (Exception unused) {
			return new Connect();
		}
	}

	/**
	 * Removes every entry, the saved Connect included.
	 */
	public final void clearAll() {
		SharedPreferences.Editor edit = this.pref.edit();
		edit.clear();
		edit.apply();
	}

	public final void removeKey(String key) {
		Intrinsics.checkNotNullParameter(key, "key");
		SharedPreferences.Editor edit = this.pref.edit();
		edit.remove(key);
		edit.apply();
	}
}
