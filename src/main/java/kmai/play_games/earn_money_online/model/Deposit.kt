/*
 * Describes one deposit option parsed from JSON by Gson; every parameter has a default, so absent
 * keys keep those defaults.
 */
package kmai.play_games.earn_money_online.model

import com.google.gson.annotations.SerializedName

data class Deposit(
    @SerializedName("id") val id: String? = null,
    @SerializedName("tokens") val tokens: Int? = 0,
    @SerializedName("amount") val amount: Int? = 0,
    @SerializedName("bonus") val bonus: Int? = 0,
    @SerializedName("bonus_percentage") val bonusPercentage: String? = null
)
