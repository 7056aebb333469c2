/*
 * Gson model of one scratch card, with its id, creation time and expiry kept as raw strings.
 */
package kmai.play_games.earn_money_online.model;

import com.google.gson.annotations.SerializedName;

public class ScratchCard {
    @SerializedName("id")
    private String id;
    @SerializedName("created_at")
    private String created_at;
    @SerializedName("expiry")
    private String expiry;

    public String getId() {
        return id;
    }

    /**
     * The underscore in the name mirrors the created_at JSON key.
     */
    public String getCreated_at() {
        return created_at;
    }

    public String getExpiry() {
        return expiry;
    }
}
