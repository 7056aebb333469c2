/*
 * Describes one entry in a JSON withdrawal history.
 */
package kmai.play_games.earn_money_online.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike MyDeposit, status here is an Int that defaults to 0 when absent, while amount, fee and
 * tokens stay nullable strings.
 */
data class MyWithdraw(
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("details")
    val details: String? = null,
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("fee")
    val fee: String? = null,
    @SerializedName("method")
    val method: String? = null,
    @SerializedName("tokens")
    val tokens: String? = null
)
