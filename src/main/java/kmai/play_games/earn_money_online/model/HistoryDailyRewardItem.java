/*
 * Gson model of one daily reward history entry, holding its token amount and date as raw strings.
 */
package kmai.play_games.earn_money_online.model;

import com.google.gson.annotations.SerializedName;

public class HistoryDailyRewardItem {
    @SerializedName("tokens")
    private String tokens;
    @SerializedName("date")
    private String date;

    public String getTokens() {
        return tokens;
    }

    public String getDate() {
        return date;
    }
}
