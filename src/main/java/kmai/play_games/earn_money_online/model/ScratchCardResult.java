/*
 * Gson model of the reply to scratching a card, holding a status, a list of string values, the
 * amount won and a message.
 */
package kmai.play_games.earn_money_online.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ScratchCardResult {
    @SerializedName("status")
    private int status;
    @SerializedName("data")
    private ArrayList<String> data;
    @SerializedName("won")
    private String won;
    @SerializedName("message")
    private String message;

    public int getStatus() {
        return status;
    }

    /**
     * Returns null when the response has no data field.
     */
    public ArrayList<String> getData() {
        return data;
    }

    public String getWon() {
        return won;
    }

    public String getMessage() {
        return message;
    }
}
