/*
 * Submits a bank deposit order with an uploaded image and publishes its progress as a
 * DepositBankState. createBankOrder first runs the environment checks, then sets CreatingOrder and
 * calls the repository with the app token. On a status-1 reply, it copies the returned
 * pending-deposit values into the stored session before it reports OrderCreated. Every other
 * outcome ends in an Error that carries a server message, an exception message or a fallback text.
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
import okhttp3.MultipartBody
import okhttp3.RequestBody

class DepositBankViewModel(
    private val repository: DepositRepository
) : ViewModel() {

    /**
     * Starts at Idle, and no code here sets it back, so a finished order leaves its last state in
     * place. StateFlow skips a value equal to the current one, so two identical Error messages in
     * a row notify collectors only once.
     */
    private val _uiState = MutableStateFlow<DepositBankState>(DepositBankState.Idle)
    val uiState: StateFlow<DepositBankState> = _uiState.asStateFlow()

    /**
     * Publishes NetworkError or BadError and returns false, so the caller must stop. Internet is
     * checked first, so an offline device never reaches the environment check.
     */
    private fun ensureSafeEnvironment(): Boolean {
        if (!Misc.isInternetAvailable()) {
            _uiState.value = DepositBankState.NetworkError
            return false
        }
        if (Misc.isSuspiciousEnvironment()) {
            _uiState.value = DepositBankState.BadError("VPN or Bot is not allowed!")
            return false
        }
        return true
    }

    /**
     * Reads the session's connect object on each call, so the copy below starts from the latest
     * saved values.
     */
    private fun getCurrentUser() = MyApp.sessionManager.connect

    fun createBankOrder(
        depositId: RequestBody,
        method: RequestBody,
        image: MultipartBody.Part
    ) {
        viewModelScope.launch {
            // The checks run before CreatingOrder is set, so a blocked request never shows a
            // loading state.
            if (!ensureSafeEnvironment()) return@launch
            _uiState.value = DepositBankState.CreatingOrder

            try {
                // API Hit karein aur response ka wait karein
                val result = repository.createBankOrder(
                    MyApp.myToken,
                    depositId,
                    method,
                    image
                )

                // Check karein ke kya repository layer ne success handle kiya
                if (result.isSuccess) {
                    // A successful Result can still hold a null body, which is reported below as a
                    // generic server error.
                    val response = result.getOrNull()

                    if (response != null) {
                        // Server response ka status check karein
                        if (response.status == 1) {
                            // Only the two pending-deposit fields change; copy keeps every other
                            // field of the current session object.
                            val updatedConnect = getCurrentUser().copy(
                                pendingDeposit = response.pendingDeposit,
                                pendingDepositTokens = response.pendingDepositTokens
                            )
                            // The session is saved before OrderCreated is published, so a screen
                            // that reacts to that state already reads the new pending values.
                            MyApp.sessionManager.saveConnect(updatedConnect)

                            _uiState.value = DepositBankState.OrderCreated
                        } else {
                            // Server ne status 1 nahi bheja
                            val errorMsg = response.message ?: "Unknown server response"
                            // For example, status 0 with no message gives Error("Unknown server
                            // response").
                            _uiState.value = DepositBankState.Error(errorMsg)
                        }
                    } else {
                        _uiState.value = DepositBankState.Error("Server Error")
                    }
                } else {
                    // Repository ne failure return kiya
                    val errorMsg = result.exceptionOrNull()?.message ?: "Failed to submit order"
                    // A failed Result whose exception has no message falls back to "Failed to
                    // submit order".
                    _uiState.value = DepositBankState.Error(errorMsg)
                }

            } catch (e: Exception) {
                // Catches anything thrown by the repository call or the session save, so such a
                // failure does not leave the state at CreatingOrder.
                _uiState.value = DepositBankState.Error(e.message ?: "An error occurred")
            }
        }
    }
}
