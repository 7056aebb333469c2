/*
 * Models a Gson-parsed response with a status code, a message, token totals as text, and a history
 * list built from Adjustment entries.
 */
package kmai.play_games.earn_money_online.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class AdjustmentsData(
    @SerializedName("status") val status: Int = 0,
    @SerializedName("message") val message: String? = null,
    @SerializedName("subtractedTokens") val subtractedTokens: String? = null,
    @SerializedName("addedTokens") val addedTokens: String? = null,
    @SerializedName("history") val history: ArrayList<Adjustment>? = null
)
