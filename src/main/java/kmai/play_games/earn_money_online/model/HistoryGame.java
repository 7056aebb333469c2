/*
 * Gson model of the game history response. It holds a status, an overall total won, and play and
 * winning counts for the toss coin, match card and scratch card games. Every count arrives as a
 * string, so callers must parse it before doing arithmetic.
 */
package kmai.play_games.earn_money_online.model;

import com.google.gson.annotations.SerializedName;

public class HistoryGame {
    @SerializedName("status")
    private int status;
    @SerializedName("gameHistoryTotalWon")
    private String gameHistoryTotalWon;
    @SerializedName("tossCoinWinnings")
    private String tossCoinWinnings;
    @SerializedName("tossCoinPlays")
    private String tossCoinPlays;
    @SerializedName("matchCardPlays")
    private String matchCardPlays;
    @SerializedName("scratchCardWinnings")
    private String scratchCardWinnings;
    @SerializedName("matchCardWinnings")
    private String matchCardWinnings;
    @SerializedName("scratchCardPlays")
    private String scratchCardPlays;

    public int getStatus() {
        return status;
    }

    public String getGameHistoryTotalWon() {
        return gameHistoryTotalWon;
    }

    public String getTossCoinWinnings() {
        return tossCoinWinnings;
    }

    /**
     * The getters are ordered differently from the fields, but each one returns the field of the
     * same name.
     */
    public String getMatchCardWinnings() {
        return matchCardWinnings;
    }

    public String getScratchCardWinnings() {
        return scratchCardWinnings;
    }

    public String getTossCoinPlays() {
        return tossCoinPlays;
    }

    public String getMatchCardPlays() {
        return matchCardPlays;
    }

    public String getScratchCardPlays() {
        return scratchCardPlays;
    }
}
