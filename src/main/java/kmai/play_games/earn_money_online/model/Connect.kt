package kmai.play_games.earn_money_online.model

import com.google.gson.annotations.SerializedName

/**
 * Model class that maps the data sent by the backend.
 *
 * - This is a "data class". Its main job is to hold data. The compiler automatically
 * generates useful functions for us, like `equals()` (to compare two Connects) and `toString()`.
 * - Each variable (like `status` or `userId`) corresponds to a field in the backend data.
 * - `@SerializedName` is used to map the field name from the backend to our Kotlin variable.
 * For example, the backend sends "user" but in our app, we call it `userId`.
 * - Every property has a default value, so a Connect can also be created without arguments.
 */
data class Connect(
    // Backend Field: "status"
    @SerializedName("status")
    val status: Int = 0,

    // Backend Field: "message"
    @SerializedName("message")
    val message: String? = null,

    // Backend Field: "user" -> The user's ID.
    @SerializedName("user")
    val userId: String = "",

    // Backend Field: "balance"
    @SerializedName("balance")
    var balance: Int = 0,

    // Backend Field: "gamesPlayedToday"
    @SerializedName("gamesPlayedToday")
    var gamesPlayedToday: Int = 0,

    // Backend Field: "paid_user"
    @SerializedName("paid_user")
    var paidUser: Boolean = false,

    // Backend Field: "pendingDeposit"
    @SerializedName("pendingDeposit")
    var pendingDeposit: Boolean = false,

    // Backend Field: "pendingDepositTokens"
    @SerializedName("pendingDepositTokens")
    var pendingDepositTokens: String = "",

    // Backend Field: "pendingWithdraw"
    @SerializedName("pendingWithdraw")
    var pendingWithdraw: Boolean = false,

    // Backend Field: "pendingWithdrawTokens"
    @SerializedName("pendingWithdrawTokens")
    var pendingWithdrawTokens: String = "",

    // Backend Field: "avatar"
    @SerializedName("avatar")
    var avatar: String = "",

    // Backend Field: "dailyBonus"
    @SerializedName("dailyBonus")
    var dailyBonus: Boolean = false,

    // Backend Field: "nextReward"
    @SerializedName("nextReward")
    var nextReward: Long = 0,

    // Backend Field: "storage_url"
    @SerializedName("storage_url")
    val storageUrl: String = "",

    // Backend Field: "max_sdk"
    @SerializedName("max_sdk")
    val maxSdkVersion: String = "",

    // Backend Field: "ad_r_referral_video"
    @SerializedName("ad_r_referral_video")
    val adRReferralVideo: String = "",

    // Backend Field: "ad_r_random_video"
    @SerializedName("ad_r_random_video")
    val adRRandomVideo: String = "",

    // Backend Field: "ad_i_back"
    @SerializedName("ad_i_back")
    val adIBack: String = "",

    // Backend Field: "ad_i_dialog"
    @SerializedName("ad_i_dialog")
    val adIDialog: String = "",

    // Backend Field: "name"
    @SerializedName("name")
    val name: String = "",

    // Backend Field: "email"
    @SerializedName("email")
    val email: String = "",

    // Backend fields for Referral Program: "invitedBy" and "inviteEnabled".
    @SerializedName("invitedBy")
    var invitedBy: String = "",
    @SerializedName("inviteEnabled")
    var enableRef: Boolean = false,

    // Backend Field: "countryName"
    @SerializedName("countryName")
    val country: String = "",

    // Backend Field: "activeUsers"
    @SerializedName("activeUsers")
    val activeUsers: String = "",

    // Backend fields for Wallet IDs: "binance", "jazzCash", "easyPaisa", "bank".
    @SerializedName("binance")
    val binanceId: String = "",
    @SerializedName("jazzCash")
    val jazzCashId: String = "",
    @SerializedName("easyPaisa")
    val easyPaisaId: String = "",
    @SerializedName("bank")
    val bankId: String = "",

    // Backend Field: "topUsersActive"
    @SerializedName("topUsersActive")
    val topUsers: List<RankUser> = emptyList(),

    // Backend field for Prize Pool: "date" and "prize".
    @SerializedName("date")
    val prizePoolDate: String = "",
    @SerializedName("prize")
    val prizePoolAmount: String = "",

    // Backend fields for Video Ad tracking: "todayVideoAds", "referralVideoAds", "referralVideoAdsTotal".
    @SerializedName("todayVideoAds")
    var todayVideoAdCount: Int = 0,
    @SerializedName("referralVideoAds")
    var referralVideoAdCount: Int = 0,
    @SerializedName("referralVideoAdsTotal")
    var referralVideoAdsTotal: Int = 0,

    // Backend Field: "game_costs"
    @SerializedName("game_costs")
    val gameCosts: List<GameCost> = emptyList(),

    // Backend Field: "deposits"
    @SerializedName("deposits")
    val deposit: List<Deposit> = emptyList(),

    // Backend fields for Bank Transfer: "bank_name", "bank_account_number".
    @SerializedName("bank_name")
    val bankName: String = "",
    @SerializedName("bank_account_number")
    val bankAccountNumber: String = "",

    // Backend field for Jazzcash Till ID: "jazzcash_till_id".
    @SerializedName("jazzcash_till_id")
    val jazzCashTillId: String = "",

    // Backend field for USD to PKR exchange rate: "usd_pkr_rate".
    @SerializedName("usd_pkr_rate")
    val exchangeRate: String = "",

    // Backend field for Jazzcash availability: "jazzcash_available".
    @SerializedName("jazzcash_available")
    val jazzcashAvailable: Int = 0,

    // Backend Field: "checkoutUrl" (only in the createBinanceOrder answer).
    @SerializedName("checkoutUrl")
    val checkoutUrl: String = "",

    // Backend fields for the daily withdraw spot: "dailyWithdrawSpotAvailable" (1 a withdraw is
    // pending, 2 a spot was granted), "dailyWithdrawSpots", "dailyWithdrawSpotTimer" (ms).
    @SerializedName("dailyWithdrawSpotAvailable")
    var dailyWithdrawSpotAvailable: Int = 0,
    @SerializedName("dailyWithdrawSpots")
    var dailyWithdrawSpots: Int = 0,
    @SerializedName("dailyWithdrawSpotTimer")
    var dailyWithdrawSpotTimer: Long = 0,

    // Backend fields for the buyer, gamer and referral leaderboards: "topUsersBuyers",
    // "topUsersGamers", "topUsersReferrals".
    @SerializedName("topUsersBuyers")
    val topUsersBuyers: ArrayList<RankUser> = arrayListOf(),
    @SerializedName("topUsersGamers")
    val topUsersGamers: ArrayList<RankUser> = arrayListOf(),
    @SerializedName("topUsersReferrals")
    val topUsersReferrals: ArrayList<RankUser> = arrayListOf()
)
