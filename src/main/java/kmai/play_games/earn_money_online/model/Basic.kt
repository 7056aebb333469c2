package kmai.play_games.earn_money_online.model

import com.google.gson.annotations.SerializedName

/** Plain answer of the older screens' calls (getWithdrawSpot): only the status is read. */
data class Basic(
    @SerializedName("status") val status: Int = 0
)
