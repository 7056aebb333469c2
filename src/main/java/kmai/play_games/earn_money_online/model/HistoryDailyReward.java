/*
 * Gson model of the daily reward history response, holding a status, a string token total and the
 * list of per-day entries.
 */
package kmai.play_games.earn_money_online.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HistoryDailyReward {
    @SerializedName("status")
    private int status;
    @SerializedName("totalTokens")
    private String totalTokens;
    @SerializedName("history")
    private ArrayList<HistoryDailyRewardItem> history;

    public int getStatus() {
        return status;
    }

    public String getTotalTokens() {
        return totalTokens;
    }

    /**
     * Returns the parsed list itself, which is null when the JSON has no history field.
     */
    public ArrayList<HistoryDailyRewardItem> getHistory() {
        return history;
    }
}
