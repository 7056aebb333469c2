/*
 * Loads one page of token-adjustment history and publishes the outcome as one AdjustmentViewState
 * through uiState. Each call checks the connection and environment first, then asks the repository
 * with the shared app token.
 */
package kmai.play_games.earn_money_online.adjustment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kmai.play_games.earn_money_online.helper.Misc
import kmai.play_games.earn_money_online.helper.MyApp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AdjustmentViewModel(private val repository: AdjustmentRepository) : ViewModel() {


    private val _uiState = MutableStateFlow<AdjustmentViewState>(AdjustmentViewState.Idle)
    val uiState: StateFlow<AdjustmentViewState> = _uiState.asStateFlow()


    /**
     * Sets the error state itself before returning false, so callers only need to stop. A missing
     * connection is checked first and wins.
     */
    private fun ensureSafeEnvironment(): Boolean {
        if (!Misc.isInternetAvailable()) {
            _uiState.value = AdjustmentViewState.NetworkError
            return false
        }
        if (Misc.isSuspiciousEnvironment()) {
            _uiState.value = AdjustmentViewState.BadError("VPN or Bot is not allowed!")
            return false
        }
        return true
    }

    fun historyAdjustments(page :Int , action :Int) {
        viewModelScope.launch {
            if (!ensureSafeEnvironment()) return@launch
            try {
                val token = MyApp.myToken
                val result = repository.historyAdjustments(token, page, action)

                // A failed Result skips this block and ends as NetworkError below, not as Error
                // with its message.
                if (result.isSuccess) {
                    val response = result.getOrNull()
                    if (response != null) {
                        val status = response.status
                        if (status == 1){
                            // Missing totals become "0" and a missing list becomes an empty one,
                            // so HistoryAvailable never holds nulls.
                            val subtracted = response.subtractedTokens ?: "0"
                            val added = response.addedTokens ?: "0"
                            val history = response.history ?: arrayListOf()
                            _uiState.value = AdjustmentViewState.HistoryAvailable(subtracted, added, history)

                        }else{
                            _uiState.value = AdjustmentViewState.NetworkError
                        }
                    }else{
                        // The Result succeeded here, so exceptionOrNull() gives null and the
                        // message is "Server Error".
                        _uiState.value = AdjustmentViewState.Error(result.exceptionOrNull()?.message ?: "Server Error")
                    }
                    return@launch
                }
                _uiState.value = AdjustmentViewState.NetworkError
            } catch (e: Exception) {
                _uiState.value = AdjustmentViewState.Error(e.message ?: "An error occurred")
            }
        }
    }








}
