package kmai.play_games.earn_money_online.model

import com.google.gson.annotations.SerializedName

/** One stake: tokens, start date, length in days; status 0 active, 1 completed, else cancelled. */
data class StakeHistoryItem(
    @SerializedName("tokens") val tokens: String = "",
    @SerializedName("started") val started: String = "",
    @SerializedName("days") val days: String = "",
    @SerializedName("status") val status: Int = 0
)
