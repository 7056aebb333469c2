/*
 * Stores app settings in one private preferences file: int and string values by key, and a Connect
 * object as JSON. One editor is made in the constructor and reused, and each save calls apply,
 * which writes in the background. Missing ints read as 0 and missing strings as null.
 */
package kmai.play_games.earn_money_online;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import kmai.play_games.earn_money_online.model.Connect;

public class SharedPref {

    private final SharedPreferences pref;
    private final SharedPreferences.Editor editor;

    public SharedPref(Context c) {
        pref = c.getSharedPreferences("DemoFundPrefs", Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    public void saveIntValue(String key, int val) {
        editor.putInt(key, val);
        editor.apply();
    }

    public int getIntValue(String key) {
        return pref.getInt(key, 0);
    }

    public void saveStringValue(String key, String val) {
        editor.putString(key, val);
        editor.apply();
    }

    public String getStringValue(String key) {
        return pref.getString(key, null);
    }

    public void saveConnect(Connect connect) {
        editor.putString("KmaiConnect", new Gson().toJson(connect));
        editor.apply();
    }

    /**
     * Returns null when nothing is stored under the key, since an absent key reads as the empty
     * string; otherwise Gson rebuilds the Connect from its JSON.
     */
    public Connect getConnect() {
        String json = pref.getString("KmaiConnect", "");
        if (!json.isEmpty()) {
            return new Gson().fromJson(json, new TypeToken<Connect>() {
            }.getType());
        }
        return null;
    }


}
