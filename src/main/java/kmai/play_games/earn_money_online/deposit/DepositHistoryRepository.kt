/*
 * Fetches one page of deposit history through the Retrofit service and wraps it in a Result, so
 * callers get failure values instead of thrown exceptions.
 */
package kmai.play_games.earn_money_online.deposit

import kmai.play_games.earn_money_online.model.MyDepositData
import kmai.play_games.earn_money_online.retrofit.RetrofitService

class DepositHistoryRepository(private val apiService: RetrofitService) {

    suspend fun depositHistory(token: String, page: Int): Result<MyDepositData> {
        return try {
            val response = apiService.depositHistory(token, page)
            // A successful HTTP status with a null body still counts as failure.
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
