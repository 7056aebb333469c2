/*
 * Loads one page of withdrawal history per call and publishes the outcome as a
 * WithdrawHistoryViewState on uiState, which the activity collects. Each withdrawHistory call runs
 * ensureSafeEnvironment first, then asks the repository using the stored token, and sets one new
 * state on every path.
 */
package kmai.play_games.earn_money_online.withdraw

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kmai.play_games.earn_money_online.helper.Misc
import kmai.play_games.earn_money_online.helper.MyApp

class WithdrawHistoryViewModel(private val repository: WithdrawHistoryRepository) : ViewModel() {
    private val _uiState =
        MutableStateFlow<WithdrawHistoryViewState>(WithdrawHistoryViewState.Idle)
    val uiState: StateFlow<WithdrawHistoryViewState> = _uiState.asStateFlow()

    /**
     * Internet is checked first, so an offline device gets NetworkError even if the suspicious
     * check would also fail; false means no request is made.
     */
    private fun ensureSafeEnvironment(): Boolean {
        if (!Misc.isInternetAvailable()) {
            _uiState.value = WithdrawHistoryViewState.NetworkError
            return false
        }
        if (Misc.isSuspiciousEnvironment()) {
            _uiState.value =
                WithdrawHistoryViewState.BadError("VPN or Bot is not allowed!")
            return false
        }
        return true
    }

    fun withdrawHistory(page: Int) {
        viewModelScope.launch {
            if (!ensureSafeEnvironment()) return@launch
            repository.withdrawHistory(
                MyApp.myToken,
                page,
            ).onSuccess {
                // Only status 1 counts as success; a missing history becomes an empty list, which
                // the activity treats as no more rows.
                if (it.status == 1) {
                    it.history.let { withdraws ->
                        _uiState.value =
                            WithdrawHistoryViewState.HistoryAvailable(withdraws ?: ArrayList())
                    }
                } else {
                    // Any other status shows the server's message, or a fixed text when there is
                    // none.
                    _uiState.value =
                        WithdrawHistoryViewState.Error(it.message ?: "Unknown server response")
                }
            }.onFailure { e ->
                _uiState.value =
                    WithdrawHistoryViewState.Error(e.message ?: "Something went wrong")
            }

        }
    }
}
