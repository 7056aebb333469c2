/*
 * Calls the history endpoint and turns every outcome into a Result. A successful response with a
 * body becomes success, a failing code or missing body becomes a failure with a fixed message, and
 * any exception thrown by the call is caught and returned as a failure.
 */
package kmai.play_games.earn_money_online.withdraw

import kmai.play_games.earn_money_online.model.MyWithdrawData
import kmai.play_games.earn_money_online.retrofit.RetrofitService

class WithdrawHistoryRepository(private val apiService: RetrofitService) {
    suspend fun withdrawHistory(
        token: String,
        page: Int
    ): Result<MyWithdrawData> {
        return try {
            val response = apiService.withdrawHistory(token, page)
            if (response.isSuccessful && response.body() != null) {
                Result.success(response.body()!!)
            } else {
                Result.failure(Exception("Failed to get history"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
