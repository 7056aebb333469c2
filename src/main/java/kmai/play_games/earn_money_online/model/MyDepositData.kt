/*
 * Wraps a deposit-history reply: a numeric status, an optional message, and a list of MyDeposit
 * entries that is null when the key is absent.
 */
package kmai.play_games.earn_money_online.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class MyDepositData(
    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("history")
    val history: ArrayList<MyDeposit>? = null
)
