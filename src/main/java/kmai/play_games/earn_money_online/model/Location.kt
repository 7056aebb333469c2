/*
 * Maps a JSON object holding a country code; if the key is missing, the value is an empty string.
 */
package kmai.play_games.earn_money_online.model

import com.google.gson.annotations.SerializedName

data class Location(

    @SerializedName("countryCode")
    val countryCode: String = ""
)
