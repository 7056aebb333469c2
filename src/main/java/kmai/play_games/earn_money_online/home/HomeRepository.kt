/*
 * Wraps three RetrofitService calls into Result<Connect> with one rule: success only for a 2xx
 * status with a parsed body, failure with the message "Failed" for any other answer, and failure
 * carrying the caught exception when the call throws, e.g. on a network or parsing error.
 */
package kmai.play_games.earn_money_online.home

import kmai.play_games.earn_money_online.model.Connect
import kmai.play_games.earn_money_online.retrofit.RetrofitService

class HomeRepository(private val apiService: RetrofitService) {
    suspend fun updateVideoTokens(token: String): Result<Connect> = try {
        apiService.updateVideoTokens(token).run {
            if (isSuccessful && body() != null)
                Result.success(body()!!) else Result.failure<Connect>(Exception("Failed"))
        }
    } catch (e: Exception) {
        Result.failure(e)
    }

    suspend fun dailyFreeTokens(token: String): Result<Connect> = try {
        apiService.dailyFreeTokens(token).run {
            if (isSuccessful && body() != null)
                Result.success(body()!!) else Result.failure<Connect>(Exception("Failed"))
        }
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * On status 1 the answer's message is the token the server registered.
     */
    suspend fun setNotification(token: String, notificationToken: String): Result<Connect> = try {
        // A 2xx answer is a success here whatever status the Connect reports; reading status and
        // message is left to the caller.
        apiService.setNotification(token, notificationToken).run {
            if (isSuccessful && body() != null)
                Result.success(body()!!) else Result.failure<Connect>(Exception("Failed"))
        }
    } catch (e: Exception) {
        Result.failure(e)
    }
}
