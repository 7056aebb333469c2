package kmai.play_games.earn_money_online.model

import com.google.gson.annotations.SerializedName

/**
 * A partner game of the older screens (GameAdapter, ActivityGameDetail's "game" extra as JSON).
 * linked is 1 when the user has linked the game; packageId and className start it, installUrl
 * installs it.
 */
data class Game(
    @SerializedName("name") val name: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("icon") val icon: String = "",
    @SerializedName("logo") val logo: String = "",
    @SerializedName("players") val players: String = "",
    @SerializedName("tokens") val tokens: String = "",
    @SerializedName("linked") val linked: Int = 0,
    @SerializedName("package_id") val package_id: String = "",
    @SerializedName("class_name") val class_name: String = "",
    @SerializedName("install_url") val install_url: String = ""
)
