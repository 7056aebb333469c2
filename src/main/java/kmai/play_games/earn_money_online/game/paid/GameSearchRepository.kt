/*
 * Wraps four RetrofitService suspend calls so that none of them throws. Each call returns
 * Result.success with the body only when the HTTP response was successful and had a body. A
 * non-success status or an empty body becomes a failure with a plain "Failed" exception, so the
 * HTTP code and error body are dropped. Any exception thrown during the call, such as a network or
 * parsing error, is returned as a failure instead.
 */
package kmai.play_games.earn_money_online.game.paid

import kmai.play_games.earn_money_online.model.Connect
import kmai.play_games.earn_money_online.model.JoinMatchResponse
import kmai.play_games.earn_money_online.retrofit.RetrofitService

class GameSearchRepository(private val apiService: RetrofitService) {
    suspend fun claimVideoReward(token: String): Result<Connect> = try {
        apiService.claimVideoReward(token).run {
            if (isSuccessful && body() != null)
                Result.success(body()!!) else Result.failure<Connect>(Exception("Failed"))
        }
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * Leaves the matchmaking queue; callers ignore the answer.
     */
    suspend fun cancelMatch(token: String): Result<Connect> = try {
        apiService.cancelMatch(token).run {
            if (isSuccessful && body() != null)
                Result.success(body()!!) else Result.failure<Connect>(Exception("Failed"))
        }
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * The declared type is nullable, but the success branch only ever holds a body already checked
     * to be non-null.
     */
    suspend fun joinMatch(token: String, costId: String, game: String): Result<JoinMatchResponse?> = try {
        apiService.joinMatch(token, costId, game).run {
            if (isSuccessful && body() != null)
                Result.success(body()!!) else Result.failure<JoinMatchResponse>(Exception("Failed"))
        }
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * status 1 = live opponent found, 2 = pre-decided game (won, reward); anything else = still
     * searching.
     */
    suspend fun pollMatch(token: String, costId: String, game: String): Result<JoinMatchResponse> = try {
        apiService.pollMatch(token, costId, game).run {
            if (isSuccessful && body() != null)
                Result.success(body()!!) else Result.failure<JoinMatchResponse>(Exception("Failed"))
        }
    } catch (e: Exception) {
        Result.failure(e)
    }
}
