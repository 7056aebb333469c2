/*
 * Wraps the two withdrawal calls of RetrofitService so each returns a Kotlin Result instead of
 * throwing or exposing the raw Response. A call succeeds only when the HTTP status is successful
 * and the body is non-null. Anything else becomes a failure, and any exception thrown by the call
 * is caught and returned as the failure cause.
 */
package kmai.play_games.earn_money_online.withdraw

import kmai.play_games.earn_money_online.model.Connect
import kmai.play_games.earn_money_online.model.WithdrawStatus
import kmai.play_games.earn_money_online.retrofit.RetrofitService
import retrofit2.Response

class WithdrawRepository(private val apiService: RetrofitService) {

    /**
     * All arguments are forwarded in the same order to RetrofitService.submitWithdraw, and token
     * is the session token the caller supplies.
     */
    suspend fun submitWithdraw(
        token: String,
        method: String,
        myBinanceId: String,
        jc: String,
        jcTitle: String,
        ep: String,
        epTitle: String,
        bank: String,
        bankAccount: String,
        bankTitle: String,
        tokens: String,
    ): Result<Connect> {
        return try {
            val response = apiService.submitWithdraw(token, method,myBinanceId,jc, jcTitle, ep, epTitle,bank, bankAccount, bankTitle,tokens)
            if (response.isSuccessful && response.body() != null) {
                Result.success(response.body()!!)
            } else {
                Result.failure(Exception("Failed to submit deposit"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun withdrawStatus(token: String): Result<WithdrawStatus> {
        return try {
            val response = apiService.withdrawStatus(token)
            if (response.isSuccessful && response.body() != null) {
                Result.success(response.body()!!)
            } else {
                Result.failure(Exception("Failed to submit deposit"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
