/*
 * Gson maps a support reply by key: a status defaulting to zero, an optional message and an
 * optional list of SupportMessage entries.
 */
package kmai.play_games.earn_money_online.model

import com.google.gson.annotations.SerializedName

data class SupportData(
    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("messages")
    val messages: ArrayList<SupportMessage>? = null,
)
