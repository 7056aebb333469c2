/*
 * Wraps three RetrofitService calls, one a multipart avatar upload, into Result<Connect>: success
 * only for a 2xx status with a parsed body, failure with the message "Failed" for any other
 * answer, and failure carrying the caught exception when the call throws.
 */
package kmai.play_games.earn_money_online.profile

import kmai.play_games.earn_money_online.model.Connect
import kmai.play_games.earn_money_online.retrofit.RetrofitService
import okhttp3.MultipartBody

class ProfileRepository(private val apiService: RetrofitService) {
    suspend fun updateReferralVideoTokens(token: String): Result<Connect> = try {
        apiService.updateReferralVideoTokens(token).run {
            if (isSuccessful && body() != null)
                Result.success(body()!!) else Result.failure<Connect>(Exception("Failed"))
        }
    } catch (e: Exception) {
        Result.failure(e)
    }

    suspend fun addReferralCode(token: String, code: String): Result<Connect> = try {
        // Success only means a 2xx answer with a body; any refusal the server reports inside that
        // Connect is left to the caller to read.
        apiService.addReferralCode(token, code).run {
            if (isSuccessful && body() != null)
                Result.success(body()!!) else Result.failure<Connect>(Exception("Failed"))
        }
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * On status 1 the answer's message is the new avatar path (relative to Connect.storageUrl).
     */
    suspend fun avatarUpdate(token: String, image: MultipartBody.Part): Result<Connect> = try {
        // The image part is sent as the caller built it; this method adds nothing to it.
        apiService.avatarUpdate(token, image).run {
            if (isSuccessful && body() != null)
                Result.success(body()!!) else Result.failure<Connect>(Exception("Failed"))
        }
    } catch (e: Exception) {
        Result.failure(e)
    }
}
