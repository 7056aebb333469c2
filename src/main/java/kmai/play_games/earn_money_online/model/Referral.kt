package kmai.play_games.earn_money_online.model

import com.google.gson.annotations.SerializedName

/**
 * One invited user in the referral history (ReferralData "history"). status 0 = bonus can be
 * claimed, n > 0 = the invited user still has to play n games. id is sent back to referralBonus.
 */
data class Referral(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("image") val image: String = "",
    @SerializedName("date") val date: String = "",
    @SerializedName("tokens") val tokens: String = "0",
    @SerializedName("status") var status: Int = 0,
    @SerializedName("statusDetails") var statusDetails: String? = null
)
