/*
 * Turns deposit history requests into screen states published through a StateFlow. Each request
 * launches a coroutine, checks the environment first, then asks the repository and maps its Result
 * and the server's status field to a single state.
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

class DepositHistoryViewModel(private val repository: DepositHistoryRepository) : ViewModel() {

    private val _uiState = MutableStateFlow<DepositHistoryViewState>(DepositHistoryViewState.Idle)
    val uiState: StateFlow<DepositHistoryViewState> = _uiState.asStateFlow()

    /**
     * Sets the blocking state itself before returning false, so the caller only has to stop.
     * Connectivity is checked first, so an offline device gets NetworkError rather than BadError.
     */
    private fun ensureSafeEnvironment(): Boolean {
        if (!Misc.isInternetAvailable()) {
            _uiState.value = DepositHistoryViewState.NetworkError
            return false
        }
        if (Misc.isSuspiciousEnvironment()) {
            _uiState.value = DepositHistoryViewState.BadError("VPN or Bot is not allowed!")
            return false
        }
        return true
    }


    fun depositHistory(page: Int) {
        viewModelScope.launch {
            if (!ensureSafeEnvironment()) return@launch
            try {
                val result = repository.depositHistory(MyApp.myToken, page)
                if (result.isSuccess) {
                    val data = result.getOrNull()
                    if (data == null) {
                        _uiState.value = DepositHistoryViewState.Error(result.exceptionOrNull()?.message ?: "Server Error")
                        return@launch
                    }
                    // Only status 1 counts as success. For example, status 0 with a message gives
                    // Error with that message, and a null history becomes an empty list.
                    if (data.status == 1) {
                        _uiState.value = DepositHistoryViewState.HistoryAvailable(data.history ?: ArrayList())
                    } else {
                        _uiState.value = DepositHistoryViewState.Error(data.message ?: "Unknown server response")
                    }
                } else {
                    // A repository failure carries the caught exception's message or its own fixed
                    // text, so this fallback applies only when that message is null.
                    _uiState.value = DepositHistoryViewState.Error(result.exceptionOrNull()?.message ?: "Failed to submit order")
                }
            } catch (e: Exception) {
                _uiState.value = DepositHistoryViewState.Error(e.message ?: "An error occurred")
            }
        }
    }


}
