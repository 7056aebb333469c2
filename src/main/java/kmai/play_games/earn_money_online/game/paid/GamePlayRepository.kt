/*
 * Wraps three RetrofitService calls so each one returns a Result<GameResult> instead of a raw
 * response. A call succeeds only when the HTTP response is successful and has a non-null body.
 * Otherwise it fails with a fixed message, and any Exception thrown by the call also becomes a
 * failure. The methods share no state besides apiService and can be called in any order.
 */
package kmai.play_games.earn_money_online.game.paid

import kmai.play_games.earn_money_online.model.GameResult
import kmai.play_games.earn_money_online.retrofit.RetrofitService

class GamePlayRepository(private val apiService: RetrofitService) {

    suspend fun gameFinalResult(myToken: String, matchingId: String): Result<GameResult> {
        return try {
            val response = apiService.gameFinalResult(myToken, matchingId)
            // The body is read once into a local, so the null check and the value returned are the
            // same object.
            val body = response.body()
            if (response.isSuccessful && body != null) Result.success(body)
            else Result.failure(Exception("Failed to get result"))
        } catch (e: Exception) { Result.failure(e) }
    }

    suspend fun gameResult(token: String, matchingId: String): Result<GameResult> {
        return try {
            val response = apiService.gameResult(token, matchingId)
            if (response.isSuccessful && response.body() != null) Result.success(response.body()!!)
            else Result.failure(Exception("Failed to get result"))
        } catch (e: Exception) { Result.failure(e) }
    }


    suspend fun submitScore(token: String, matchingId: String, score: Int): Result<GameResult> {
        return try {
            // The score is forwarded unchanged; no range check is made here.
            val response = apiService.gameSubmitScore(token, matchingId, score)
            if (response.isSuccessful && response.body() != null) {
                Result.success(response.body()!!)
            } else {
                Result.failure(Exception("Failed to submit score"))
            }
        } catch (e: Exception) { Result.failure(e) }
    }
}
