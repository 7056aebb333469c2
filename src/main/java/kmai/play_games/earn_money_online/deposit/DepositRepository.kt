/*
 * Submits deposit orders, either bank deposits sent as multipart parts or Binance orders
 * identified by an order id, and wraps each reply in a Result.
 */
package kmai.play_games.earn_money_online.deposit

import kmai.play_games.earn_money_online.model.Connect
import kmai.play_games.earn_money_online.retrofit.RetrofitService
import okhttp3.MultipartBody
import okhttp3.RequestBody

class DepositRepository(private val apiService: RetrofitService) {

    /**
     * The amount, charge and bank details arrive already built as request bodies, and this method
     * only forwards them.
     */
    suspend fun createBankOrder(
        token: String,
        amount: RequestBody,
        charge: RequestBody,
        bankDetails: MultipartBody.Part,
    ): Result<Connect> {
        return try {
            val response = apiService.createBankOrder(token, amount, charge, bankDetails)
            if (response.isSuccessful && response.body() != null) {
                Result.success(response.body()!!)
            } else {
                Result.failure(Exception("Failed to submit deposit"))
            }
        } catch (e: Exception) {
            // Network or parsing exceptions become failures here, so callers need no try block of
            // their own.
            Result.failure(e)
        }
    }

    suspend fun createBinanceOrder(
        token: String,
        orderId: String
    ): Result<Connect> {
        return try {
            val response = apiService.createBinanceOrder(token, orderId)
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
