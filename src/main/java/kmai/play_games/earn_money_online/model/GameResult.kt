/*
 * Carries a game outcome parsed from JSON: status, message, balance and today's game count.
 */
package kmai.play_games.earn_money_online.model

import com.google.gson.annotations.SerializedName

/**
 * Reward and both scores stay text, so parse them before doing arithmetic.
 */
data class GameResult(
    @SerializedName("status") val status: Int = 0,
    @SerializedName("message") val message: String? = null,
    @SerializedName("balance") val balance: Int = 0,
    @SerializedName("reward") val reward: String? = null,
    @SerializedName("myScore") val myScore: String? = null,
    @SerializedName("opponentScore") val opponentScore: String? = null,
    @SerializedName("gamesPlayedToday") val gamesPlayedToday: Int = 0
)
