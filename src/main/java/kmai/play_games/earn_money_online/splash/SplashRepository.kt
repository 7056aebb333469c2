/*
 * Wraps three network calls so that callers get a Result rather than a Retrofit response. Each
 * method calls the service and returns success holding the body. It returns failure when the
 * response is unsuccessful, when the body is missing, or when the call throws an Exception.
 */
package kmai.play_games.earn_money_online.splash

import kmai.play_games.earn_money_online.model.Location
import kmai.play_games.earn_money_online.model.Start
import kmai.play_games.earn_money_online.retrofit.RetrofitService

class SplashRepository(private val apiService: RetrofitService) {
    suspend fun geoLocation(): Result<Location?> = try {
        apiService.geoLocation().run {
            // A response with a success status but an empty body still becomes a failure, so a
            // success here never holds null even though the declared type allows it.
            if (isSuccessful && body() != null)
                Result.success(body()!!) else Result.failure<Location>(Exception("Failed"))
        }
    } catch (e: Exception) {
        Result.failure(e)
    }

    suspend fun login(token: String, countryCode: String, deviceId: String): Result<Start?> = try {
        apiService.login(token, countryCode, deviceId).run {
            if (isSuccessful && body() != null)
                Result.success(body()!!) else Result.failure<Start>(Exception("Failed"))
        }
    } catch (e: Exception) {
        Result.failure(e)
    }

    suspend fun start(token: String, countryCode: String): Result<Start?> = try {
        apiService.start(token, countryCode).run {
            if (isSuccessful && body() != null)
                Result.success(body()!!) else Result.failure<Start>(Exception("Failed"))
        }
    } catch (e: Exception) {
        Result.failure(e)
    }


}
