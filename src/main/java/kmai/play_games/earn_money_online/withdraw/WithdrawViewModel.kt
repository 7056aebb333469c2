/*
 * Runs the withdrawal actions for the UI and reports their outcome through one StateFlow of
 * WithdrawViewState, starting at Idle. Each public action launches in viewModelScope and stops
 * early with a network or bad-environment state when the pre-check fails. Otherwise it calls
 * WithdrawRepository with the app-wide token MyApp.myToken. When the server accepts a submission,
 * the new balance and pending amounts are also written into the stored session user, so other code
 * reading the session sees them.
 */
package kmai.play_games.earn_money_online.withdraw

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kmai.play_games.earn_money_online.helper.Misc
import kmai.play_games.earn_money_online.helper.MyApp
import kmai.play_games.earn_money_online.model.Connect
import kmai.play_games.earn_money_online.model.WithdrawStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class WithdrawViewModel(
    private val repository: WithdrawRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow<WithdrawViewState>(WithdrawViewState.Idle)
    val uiState: StateFlow<WithdrawViewState> = _uiState.asStateFlow()

    /**
     * Connectivity is checked first, so an offline device reports NetworkError even if the
     * environment would also be flagged. Returns true only when both checks pass.
     */
    private fun ensureSafeEnvironment(): Boolean {
        if (!Misc.isInternetAvailable()) {
            _uiState.value = WithdrawViewState.NetworkError
            return false
        }

        if (Misc.isSuspiciousEnvironment()) {
            _uiState.value = WithdrawViewState.BadError("VPN or Bot is not allowed!")
            return false
        }

        return true
    }

    private fun getCurrentUser(): Connect {
        return MyApp.sessionManager.getConnect()
    }

    /**
     * Failures here are published as ErrorWithdraw, whereas withdrawStatus publishes Error.
     */
    fun submitWithdraw(method:String,myBinanceId: String,jc:String,jcTitle:String,ep:String,epTitle:String,bank:String,bankAccount:String,bankTitle:String,tokens:String) {
        viewModelScope.launch {
            if (!ensureSafeEnvironment()) return@launch
            try {
                val result = repository.submitWithdraw(MyApp.myToken,method,myBinanceId,jc, jcTitle, ep, epTitle,bank, bankAccount, bankTitle,tokens)
                if (result.isFailure) {
                    val errorMsg = result.exceptionOrNull()?.message ?: "Failed to submit order"
                    _uiState.value = WithdrawViewState.ErrorWithdraw(errorMsg)
                    return@launch
                }

                val response = result.getOrNull()
                if (response == null) {
                    val errorMsg = result.exceptionOrNull()?.message ?: "Server Error"
                    _uiState.value = WithdrawViewState.ErrorWithdraw(errorMsg)
                    return@launch
                }
                // Status 1 is the only value treated as success. Any other status publishes the
                // server message, or a default text when that message is null.
                if (response.status == 1) {
                    val currentUser: Connect = getCurrentUser()
                    // Copies the stored user and replaces only balance, pendingWithdraw and
                    // pendingWithdrawTokens with the server's values, keeping every other field.
                    val updatedUser = currentUser.copy(
                        balance = response.balance,
                        pendingWithdraw = response.pendingWithdraw,
                        pendingWithdrawTokens = response.pendingWithdrawTokens
                    )
                    // The session is saved before WithdrawSubmitted is published, so a collector
                    // reacting to that state reads the updated user.
                    MyApp.sessionManager.saveConnect(updatedUser)
                    _uiState.value = WithdrawViewState.WithdrawSubmitted
                } else {
                    val errorMsg = response.message?:"Unknown server response"
                    _uiState.value = WithdrawViewState.ErrorWithdraw(errorMsg)
                }

            }catch (e: Exception) {
                _uiState.value =  WithdrawViewState.ErrorWithdraw(e.message ?: "An error occurred")
            }
        }

    }

    /**
     * Fetches the withdrawal status with the same token and pre-checks. On status 1 the whole
     * response is carried in WithdrawStatusReceived for the UI.
     */
    fun withdrawStatus() {
        viewModelScope.launch {
            if (!ensureSafeEnvironment()) return@launch
            try {
                val result = repository.withdrawStatus(MyApp.myToken)
                if (result.isFailure) {
                    val errorMsg = result.exceptionOrNull()?.message ?: "Failed to submit order"
                    _uiState.value =  WithdrawViewState.Error(errorMsg)
                    return@launch
                }

                val response = result.getOrNull()
                if (response == null) {
                    val errorMsg = result.exceptionOrNull()?.message ?: "Server Error"
                    _uiState.value =  WithdrawViewState.Error(errorMsg)
                    return@launch
                }
                if (response.status == 1) {
                    _uiState.value = WithdrawViewState.WithdrawStatusReceived(response)
                } else {
                    val errorMsg = response.message?:"Unknown server response"
                    _uiState.value = WithdrawViewState.Error(errorMsg)
                }

            }catch (e: Exception) {
                _uiState.value =  WithdrawViewState.Error(e.message ?: "An error occurred")
            }
        }

    }



}
