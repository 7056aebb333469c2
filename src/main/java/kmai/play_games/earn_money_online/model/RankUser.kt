package kmai.play_games.earn_money_online.model

import com.google.gson.annotations.SerializedName

/**
 * One leaderboard row (Connect "topUsersActive"). avatar is a path relative to Connect.storageUrl.
 */
data class RankUser(
    @SerializedName("name") val name: String = "",
    @SerializedName("score") val score: String = "",
    @SerializedName("avatar") val avatar: String = ""
)
