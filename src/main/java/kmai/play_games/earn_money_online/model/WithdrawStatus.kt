package kmai.play_games.earn_money_online.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of withdrawStatus: whether the user may withdraw now. NEW code reads status and message;
 * the other fields are what the old withdraw screen showed (pending request, balance, amounts).
 */
data class WithdrawStatus(
    @SerializedName("status") val status: Int = 0,
    @SerializedName("message") val message: String? = null,
    @SerializedName("balance") val balance: String = "0",
    @SerializedName("pending") val pending: Int = 0,
    @SerializedName("pendingTokens") val pendingTokens: String = "0",
    @SerializedName("withdrawEnabled") val withdrawEnabled: Int = 0,
    @SerializedName("lowTokens") val lowTokens: String = "0",
    @SerializedName("amountTokens") val amountTokens: String = "0",
    @SerializedName("amountUsd") val amountUsd: String = "0",
    @SerializedName("amountPkr") val amountPkr: String = "0",
    @SerializedName("limit") val limit: Int = 0
)
