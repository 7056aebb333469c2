/*
 * Creates a Binance deposit order from a deposit id and publishes its progress as a
 * DepositBinanceState. createBinanceOrder runs the environment checks, sets CreatingOrder and
 * calls the repository with the app token. On status 1, it copies the pending-deposit values into
 * the stored session. It reports success only when the reply also holds a non-empty checkout URL,
 * which it passes on in OrderCreated; every other outcome becomes an Error.
 */
package kmai.play_games.earn_money_online.deposit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kmai.play_games.earn_money_online.helper.Misc
import kmai.play_games.earn_money_online.helper.MyApp

class DepositBinanceViewModel(
    private val repository: DepositRepository
) : ViewModel() {

    /**
     * Holds only the latest state. As a StateFlow it drops a value equal to the current one, so a
     * repeated identical Error is not emitted again.
     */
    private val _uiState = MutableStateFlow<DepositBinanceState>(DepositBinanceState.Idle)
    val uiState: StateFlow<DepositBinanceState> = _uiState.asStateFlow()

    /**
     * Publishes NetworkError or BadError and returns false when a check fails, and the caller then
     * returns without touching the network.
     */
    private fun ensureSafeEnvironment(): Boolean {
        if (!Misc.isInternetAvailable()) {
            _uiState.value = DepositBinanceState.NetworkError
            return false
        }
        if (Misc.isSuspiciousEnvironment()) {
            _uiState.value = DepositBinanceState.BadError("VPN or Bot is not allowed!")
            return false
        }
        return true
    }

    private fun getCurrentUser() = MyApp.sessionManager.connect

    /**
     * Runs in viewModelScope, so the request is cancelled if the ViewModel is cleared; each call
     * launches its own coroutine.
     */
    fun createBinanceOrder(depositId: String) {
        viewModelScope.launch {
            if (!ensureSafeEnvironment()) return@launch
            _uiState.value = DepositBinanceState.CreatingOrder

            try {
                // API Hit karein aur response ka wait karein
                val result = repository.createBinanceOrder(
                    MyApp.myToken,
                    depositId
                )

                // Check karein ke kya repository layer ne success handle kiya
                if (result.isSuccess) {
                    // A successful Result with a null body is treated as a server error.
                    val response = result.getOrNull()

                    if (response != null) {
                        // Server response ka status check karein
                        if (response.status == 1) {
                            // Only pendingDeposit and pendingDepositTokens are replaced; the rest
                            // of the session object is kept.
                            val updatedConnect = getCurrentUser().copy(
                                pendingDeposit = response.pendingDeposit,
                                pendingDepositTokens = response.pendingDepositTokens
                            )
                            // The session is saved on status 1 even when the checkout URL then
                            // turns out to be missing, so the pending values update in either
                            // case.
                            MyApp.sessionManager.saveConnect(updatedConnect)

                            // isNullOrEmpty rejects both a null URL and an empty one.
                            if (!response.checkoutUrl.isNullOrEmpty()) {
                                _uiState.value =
                                    DepositBinanceState.OrderCreated(response.checkoutUrl)
                            } else {
                                // For example, status 1 with checkoutUrl "" and no message gives
                                // Error("Checkout URL not created").
                                _uiState.value =
                                    DepositBinanceState.Error(response.message ?: "Checkout URL not created")
                            }
                        } else {
                            // Server ne status 1 nahi bheja
                            val errorMsg = response.message ?: "Unknown server response"
                            // A status other than 1 shows the server's message, or "Unknown server
                            // response" when there is none.
                            _uiState.value = DepositBinanceState.Error(errorMsg)
                        }
                    } else {
                        _uiState.value = DepositBinanceState.Error("Server Error")
                    }
                } else {
                    // Repository ne failure return kiya
                    val errorMsg = result.exceptionOrNull()?.message ?: "Failed to submit order"
                    // Falls back to "Failed to submit order" when the failure's exception has no
                    // message.
                    _uiState.value = DepositBinanceState.Error(errorMsg)
                }

            } catch (e: Exception) {
                // Any exception from the call or the session save ends in Error, so the state does
                // not stay at CreatingOrder.
                _uiState.value = DepositBinanceState.Error(e.message ?: "An error occurred")
            }
        }
    }
}
