/*
 * Declares the calls that Retrofit turns into HTTP requests, with answers parsed by Gson into the
 * model types. The suspend methods return Response, which does not throw on a non-2xx status.
 * Callers such as HomeRepository and ProfileRepository therefore check isSuccessful and a non-null
 * body themselves, and catch what the call throws on network or parsing failures. The last five
 * methods are not suspend and return a Call, which sends nothing until the caller executes or
 * enqueues it.
 */
package kmai.play_games.earn_money_online.retrofit

import kmai.play_games.earn_money_online.model.AdjustmentsData
import kmai.play_games.earn_money_online.model.Basic
import kmai.play_games.earn_money_online.model.Connect
import kmai.play_games.earn_money_online.model.GameResult
import kmai.play_games.earn_money_online.model.GrandPrize
import kmai.play_games.earn_money_online.model.HistoryDailyReward
import kmai.play_games.earn_money_online.model.HistoryGame
import kmai.play_games.earn_money_online.model.JoinMatchResponse
import kmai.play_games.earn_money_online.model.Location
import kmai.play_games.earn_money_online.model.MyDepositData
import kmai.play_games.earn_money_online.model.MyWithdrawData
import kmai.play_games.earn_money_online.model.ReferralData
import kmai.play_games.earn_money_online.model.StakeHistoryData
import kmai.play_games.earn_money_online.model.Start
import kmai.play_games.earn_money_online.model.SupportData
import kmai.play_games.earn_money_online.model.WithdrawStatus
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The backend API. Every call except geoLocation goes to the app backend (RetrofitBuilder.create())
 * as a form-encoded POST whose path is the method name; the first field, "token", is the session
 * token (for login: the Google ID token). The two uploads are multipart. geoLocation is a GET on
 * the IP-geolocation service (RetrofitBuilder.geo()).
 */
interface RetrofitService {

    /**
     * A relative path resolved against the geolocation base URL; with the default base it becomes
     * the backend URL plus geo/json.
     */
    @GET("json")
    suspend fun geoLocation(): Response<Location>

    @FormUrlEncoded
    @POST("start")
    suspend fun start(
        @Field("token") token: String,
        @Field("countryCode") countryCode: String
    ): Response<Start>

    /**
     * Answers with the same Start type as start, so one model serves both; only login adds
     * deviceId.
     */
    @FormUrlEncoded
    @POST("login")
    suspend fun login(
        @Field("token") token: String,
        @Field("countryCode") countryCode: String,
        @Field("deviceId") deviceId: String
    ): Response<Start>

    @FormUrlEncoded
    @POST("setNotification")
    suspend fun setNotification(
        @Field("token") token: String,
        @Field("notificationToken") notificationToken: String
    ): Response<Connect>

    @FormUrlEncoded
    @POST("dailyFreeTokens")
    suspend fun dailyFreeTokens(@Field("token") token: String): Response<Connect>

    @FormUrlEncoded
    @POST("updateVideoTokens")
    suspend fun updateVideoTokens(@Field("token") token: String): Response<Connect>

    @FormUrlEncoded
    @POST("claimVideoReward")
    suspend fun claimVideoReward(@Field("token") token: String): Response<Connect>

    /**
     * costId and game are string fields, so a numeric id goes out as its text.
     */
    @FormUrlEncoded
    @POST("joinMatch")
    suspend fun joinMatch(
        @Field("token") token: String,
        @Field("costId") costId: String,
        @Field("game") game: String
    ): Response<JoinMatchResponse>

    /**
     * Sends the same three fields as joinMatch and parses the same JoinMatchResponse, so one
     * handler can read both answers.
     */
    @FormUrlEncoded
    @POST("pollMatch")
    suspend fun pollMatch(
        @Field("token") token: String,
        @Field("costId") costId: String,
        @Field("game") game: String
    ): Response<JoinMatchResponse>

    /**
     * Takes only the token, with no costId or game, unlike joinMatch and pollMatch.
     */
    @FormUrlEncoded
    @POST("cancelMatch")
    suspend fun cancelMatch(@Field("token") token: String): Response<Connect>

    /**
     * score is an Int field, sent as its decimal text, e.g. 1250 as score=1250.
     */
    @FormUrlEncoded
    @POST("gameSubmitScore")
    suspend fun gameSubmitScore(
        @Field("token") token: String,
        @Field("matchingId") matchingId: String,
        @Field("score") score: Int
    ): Response<GameResult>

    @FormUrlEncoded
    @POST("gameResult")
    suspend fun gameResult(
        @Field("token") token: String,
        @Field("matchingId") matchingId: String
    ): Response<GameResult>

    /**
     * Same fields and answer type as gameResult; on this side the two differ only by path.
     */
    @FormUrlEncoded
    @POST("gameFinalResult")
    suspend fun gameFinalResult(
        @Field("token") token: String,
        @Field("matchingId") matchingId: String
    ): Response<GameResult>

    /** orderId is the deposit package id; the answer carries checkoutUrl. */
    @FormUrlEncoded
    @POST("createBinanceOrder")
    suspend fun createBinanceOrder(
        @Field("token") token: String,
        @Field("orderId") orderId: String
    ): Response<Connect>

    /**
     * Parts "token" (a String part goes through the Gson converter, so it arrives JSON-quoted),
     * "depositId", "method", and the screenshot part as the caller built it.
     */
    @Multipart
    @POST("createBankOrder")
    suspend fun createBankOrder(
        @Part("token") token: String,
        @Part("depositId") depositId: RequestBody,
        @Part("method") method: RequestBody,
        @Part screenshot: MultipartBody.Part
    ): Response<Connect>

    /**
     * page is an Int sent as its decimal text, as in the other paged history calls.
     */
    @FormUrlEncoded
    @POST("depositHistory")
    suspend fun depositHistory(
        @Field("token") token: String,
        @Field("page") page: Int
    ): Response<MyDepositData>

    @FormUrlEncoded
    @POST("withdrawStatus")
    suspend fun withdrawStatus(@Field("token") token: String): Response<WithdrawStatus>

    @FormUrlEncoded
    @POST("submitWithdraw")
    suspend fun submitWithdraw(
        @Field("token") token: String,
        @Field("method") method: String,
        @Field("binanceId") myBinanceId: String,
        @Field("jazzCash") jc: String,
        @Field("jazzCashTitle") jcTitle: String,
        @Field("easyPaisa") ep: String,
        @Field("easyPaisaTitle") epTitle: String,
        @Field("bank") bank: String,
        @Field("bankAccount") bankAccount: String,
        @Field("bankTitle") bankTitle: String,
        @Field("tokens") tokens: String
    ): Response<Connect>

    @FormUrlEncoded
    @POST("withdrawHistory")
    suspend fun withdrawHistory(
        @Field("token") token: String,
        @Field("page") page: Int
    ): Response<MyWithdrawData>

    /** action: 2 all, 1 added, 0 subtracted. */
    @FormUrlEncoded
    @POST("historyAdjustments")
    suspend fun historyAdjustments(
        @Field("token") token: String,
        @Field("page") page: Int,
        @Field("action") action: Int
    ): Response<AdjustmentsData>

    /** filter: 0 pending, 1 received. A null token leaves the field out. */
    @FormUrlEncoded
    @POST("referralHistory")
    suspend fun referralHistory(
        @Field("token") token: String?,
        @Field("page") page: Int,
        @Field("filter") filter: Int
    ): Response<ReferralData>

    /**
     * tId goes out under the key referralId; a null token leaves the token field out, as in
     * referralHistory.
     */
    @FormUrlEncoded
    @POST("referralBonus")
    suspend fun referralBonus(
        @Field("token") token: String?,
        @Field("referralId") tId: Int
    ): Response<Connect>

    @FormUrlEncoded
    @POST("getSupportMessages")
    suspend fun getSupportMessages(@Field("token") token: String): Response<SupportData>

    /**
     * The text goes out under the key message, form-encoded by Retrofit.
     */
    @FormUrlEncoded
    @POST("sendSupportMessages")
    suspend fun sendSupportMessages(
        @Field("token") token: String,
        @Field("message") msg: String
    ): Response<Connect>

    @FormUrlEncoded
    @POST("addReferralCode")
    suspend fun addReferralCode(
        @Field("token") token: String,
        @Field("code") code: String
    ): Response<Connect>

    @FormUrlEncoded
    @POST("updateReferralVideoTokens")
    suspend fun updateReferralVideoTokens(@Field("token") token: String): Response<Connect>

    /** Parts "token" (JSON-quoted, as in createBankOrder) and the image part; message = new avatar path. */
    @Multipart
    @POST("avatarUpdate")
    suspend fun avatarUpdate(
        @Part("token") token: String,
        @Part image: MultipartBody.Part
    ): Response<Connect>

    /**
     * Not suspend: the Call sends nothing until executed or enqueued, and one Call runs only once,
     * so a retry needs clone().
     */
    @FormUrlEncoded
    @POST("getWithdrawSpot")
    fun getWithdrawSpot(@Field("token") token: String): Call<Basic>

    @FormUrlEncoded
    @POST("dailyRewardHistory")
    fun dailyRewardHistory(
        @Field("token") token: String,
        @Field("page") page: Int
    ): Call<HistoryDailyReward>

    /**
     * Unlike the other history calls it sends no page, only the token.
     */
    @FormUrlEncoded
    @POST("gameHistory")
    fun gameHistory(@Field("token") token: String): Call<HistoryGame>

    /**
     * Paged like dailyRewardHistory; the answer also carries totalTokens beside the page's items.
     */
    @FormUrlEncoded
    @POST("stakeHistory")
    fun stakeHistory(
        @Field("token") token: String,
        @Field("page") page: Int
    ): Call<StakeHistoryData>

    @FormUrlEncoded
    @POST("grandPrize")
    fun grandPrize(@Field("token") token: String): Call<GrandPrize>
}
