/*
 * Holds one history entry mapped from JSON by Gson, each property bound to its SerializedName key.
 */
package kmai.play_games.earn_money_online.model

import com.google.gson.annotations.SerializedName

data class Adjustment(
    @SerializedName("action") val action: Int = 0,
    @SerializedName("details") val details: String? = null,
    @SerializedName("tokens") val tokens: String? = null,
    @SerializedName("date") val date: String? = null
)
