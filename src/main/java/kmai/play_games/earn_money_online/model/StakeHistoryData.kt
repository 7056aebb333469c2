package kmai.play_games.earn_money_online.model

import com.google.gson.annotations.SerializedName

/** One page of the staking history (stakeHistory), with the total staked tokens. */
data class StakeHistoryData(
    @SerializedName("status") val status: Int = 0,
    @SerializedName("totalTokens") val totalTokens: String = "",
    @SerializedName("history") val history: ArrayList<StakeHistoryItem> = arrayListOf()
)
