/*
 * Gson maps one support entry by key: isStaff, read from is_staff, defaults to false, and message
 * and date are nullable strings.
 */
package kmai.play_games.earn_money_online.model

import com.google.gson.annotations.SerializedName

data class SupportMessage(
    @SerializedName("is_staff")
    val isStaff: Boolean = false,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("date")
    val date: String? = null,
)
