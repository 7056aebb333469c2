/*
 * Gson model of a grand prize response, with a numeric status plus the date and prize kept as raw
 * strings.
 */
package kmai.play_games.earn_money_online.model;

import com.google.gson.annotations.SerializedName;

public class GrandPrize {
    @SerializedName("status")
    private int status;
    @SerializedName("date")
    private String date;
    @SerializedName("prize")
    private String prize;

    public int getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }

    public String getPrize() {
        return prize;
    }
}
