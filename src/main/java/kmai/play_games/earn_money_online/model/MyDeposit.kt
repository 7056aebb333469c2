/*
 * Describes one entry in a JSON deposit history, with every value kept as a nullable string.
 */
package kmai.play_games.earn_money_online.model

import com.google.gson.annotations.SerializedName

/**
 * Amount, bonus and tokens arrive as strings, so they must be parsed before any arithmetic.
 */
data class MyDeposit(
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("bonus")
    val bonus: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("method")
    val method: String? = null,
    @SerializedName("tokens")
    val tokens: String? = null
)
