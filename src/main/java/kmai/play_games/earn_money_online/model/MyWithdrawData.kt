/*
 * Wraps a withdrawal-history reply; history is a read-only List of MyWithdraw entries and is null
 * when the key is absent.
 */
package kmai.play_games.earn_money_online.model

import com.google.gson.annotations.SerializedName

data class MyWithdrawData(
    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("history")
    val history: List<MyWithdraw>? = null
)
