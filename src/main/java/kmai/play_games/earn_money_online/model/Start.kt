/*
 * Gson maps a start response by key: status and version default to zero, message and connect to
 * null, and link and linkedGmail, read from linked_gmail, to empty strings.
 */
package kmai.play_games.earn_money_online.model

import com.google.gson.annotations.SerializedName

data class Start(
    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("connect")
    val connect: Connect? = null,

    @SerializedName("version")
    val version: Int = 0,

    @SerializedName("link")
    val link: String = "",

    @SerializedName("linked_gmail")
    val linkedGmail: String = "",
)
