/*
 * Turns each support call into a Result and never throws an Exception. A response that succeeds
 * and has a body becomes success with that body. Any other response becomes a failure with an
 * Exception saying "Failed". Any Exception thrown by the call becomes a failure carrying it.
 */
package kmai.play_games.earn_money_online.support

import kmai.play_games.earn_money_online.model.Connect
import kmai.play_games.earn_money_online.model.SupportData
import kmai.play_games.earn_money_online.retrofit.RetrofitService

import java.util.ArrayList

class SupportRepository(private val apiService: RetrofitService) {
    suspend fun getSupportMessages(token: String): Result<SupportData> {
        return try {
            val response = apiService.getSupportMessages(token)
            // A successful status with a null body also counts as failure.
            if (response.isSuccessful && response.body() != null) {
                Result.success(response.body()!!)
            } else {
                Result.failure(Exception("Failed"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun sendSupportMessages(token: String, msg: String): Result<Connect> {
        return try {
            // The message is passed to the service unchanged, with no length check here.
            val response = apiService.sendSupportMessages(token,msg)
            if (response.isSuccessful && response.body() != null) {
                Result.success(response.body()!!)
            } else {
                Result.failure(Exception("Failed"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
