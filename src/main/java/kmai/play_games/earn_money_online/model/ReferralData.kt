/*
 * Gson maps a referral summary by key: status defaults to zero, pending and received are nullable
 * strings, and history is a nullable list of Referral.
 */
package kmai.play_games.earn_money_online.model

import com.google.gson.annotations.SerializedName

data class ReferralData(
    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("pending")
    val pending:  String? = null,

    @SerializedName("received")
    val received: String? = null,

    @SerializedName("history")
    val history: ArrayList<Referral>? = null,
)
