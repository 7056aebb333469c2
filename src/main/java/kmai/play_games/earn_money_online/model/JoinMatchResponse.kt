/*
 * Holds the reply to a join-match request, which Gson maps from JSON using the SerializedName
 * keys: the result status and message, the balance, the matched opponent, and the game outcome.
 */
package kmai.play_games.earn_money_online.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can use the no-argument constructor and a missing key
 * keeps its default; a missing won reads as 1, not 0.
 */
data class JoinMatchResponse(

    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("balance")
    val balance: Int = 0,

    @SerializedName("match_id")
    val match_id: String? = null,

    @SerializedName("opponent_id")
    val opponent_id: String? = null,

    @SerializedName("opponent_name")
    val opponent_name: String? = null,

    @SerializedName("opponent_image")
    val opponent_image: String? = null,

    @SerializedName("won")
    val won: Int = 1,

    @SerializedName("reward")
    val reward: String? = null,

    @SerializedName("gamesPlayedToday")
    val gamesPlayedToday: Int = 0
)
