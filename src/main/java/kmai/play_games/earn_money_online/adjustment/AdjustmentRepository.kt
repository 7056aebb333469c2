/*
 * Wraps the history API call in a Result. A successful response with a body becomes a success. A
 * failing status, a missing body or a thrown exception becomes a failure.
 */
package kmai.play_games.earn_money_online.adjustment

import kmai.play_games.earn_money_online.model.AdjustmentsData
import kmai.play_games.earn_money_online.retrofit.RetrofitService

class AdjustmentRepository(
    private val apiService: RetrofitService
) {

    suspend fun historyAdjustments(token: String, count: Int, action: Int): Result<AdjustmentsData> {
        return try {

            val response = apiService.historyAdjustments(token, count, action)
            // A successful status with an empty body still counts as a failure.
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
