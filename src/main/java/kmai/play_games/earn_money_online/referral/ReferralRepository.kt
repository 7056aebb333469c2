/*
 * Wraps two API calls so each returns a Result instead of throwing: success carries the response
 * body, while a non-success response, an empty body or any exception becomes a failure.
 */
package kmai.play_games.earn_money_online.referral

import kmai.play_games.earn_money_online.model.Connect
import kmai.play_games.earn_money_online.model.ReferralData
import kmai.play_games.earn_money_online.retrofit.RetrofitService

class ReferralRepository(private val apiService: RetrofitService) {

    /**
     * Arguments pass through unchanged to the service call.
     */
    suspend fun referralHistory(message: String?, from: Int, filter: Int): Result<ReferralData> = try {
        val response = apiService.referralHistory(message, from, filter)
        if (response.isSuccessful && response.body() != null) {
            Result.success(response.body()!!)
        } else {
            // Failures carry only a generic message, so the HTTP status is not passed on.
            Result.failure(Exception("Failed"))
        }
    } catch (e: Exception) {
        Result.failure(e)
    }
    /**
     * Follows the same contract as referralHistory, with the Connect body handed back for the
     * caller to interpret.
     */
    suspend fun referralBonus(message: String?, tId: Int): Result<Connect> = try {
        val response = apiService.referralBonus(message, tId)
        if (response.isSuccessful && response.body() != null) {
            Result.success(response.body()!!)
        } else {
            Result.failure(Exception("Failed"))
        }
    } catch (e: Exception) {
        Result.failure(e)
    }



}
