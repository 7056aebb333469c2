/*
 * Gson maps one prize-pool row by key, and each of its three values is a nullable string
 * defaulting to null.
 */
package kmai.play_games.earn_money_online.model

import com.google.gson.annotations.SerializedName

data class PrizePoolItem(
    @SerializedName("rank")
    val rank: String? = null,

    @SerializedName("rankPercentage")
    val rankPercentage: String? = null,

    @SerializedName("rankTokens")
    val rankTokens: String? = null,
)
