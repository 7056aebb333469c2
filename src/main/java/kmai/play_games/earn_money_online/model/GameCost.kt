/*
 * Pairs a game id with its token price and reward, read from JSON.
 */
package kmai.play_games.earn_money_online.model

import com.google.gson.annotations.SerializedName

data class GameCost(
    @SerializedName("id") val id: String? = null,
    @SerializedName("tokens") val tokens: Int = 0,
    @SerializedName("reward") val reward: Int = 0
)
