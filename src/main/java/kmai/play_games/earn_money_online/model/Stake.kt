package kmai.play_games.earn_money_online.model

import com.google.gson.annotations.SerializedName

/** A staking plan of the older screens (StakingAdapter): profit in percent over a number of days. */
data class Stake(
    @SerializedName("profit") val profit: String = "",
    @SerializedName("days") val days: String = ""
)
