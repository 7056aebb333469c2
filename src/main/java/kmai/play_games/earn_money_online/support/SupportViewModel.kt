/*
 * Drives a support-chat screen. Each public call launches a coroutine, checks the device, asks the
 * repository using the token from MyApp, and turns the Result into one SupportViewState on
 * uiState. Loading and sending share that flow, so the screen sees whichever result was set last.
 * Failed Results, null payloads, statuses other than 1 and caught exceptions all end in an error
 * state.
 */
package kmai.play_games.earn_money_online.support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kmai.play_games.earn_money_online.helper.Misc
import kmai.play_games.earn_money_online.helper.MyApp
import kmai.play_games.earn_money_online.model.Connect
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SupportViewModel(
    private val repository: SupportRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow<SupportViewState>(SupportViewState.Idle)
    val uiState: StateFlow<SupportViewState> = _uiState.asStateFlow()

    /**
     * Connectivity is checked first, so an offline device gets NetworkError even if it would also
     * count as suspicious; after setting the state it returns false and the caller stops.
     */
    private fun ensureSafeEnvironment(): Boolean {
        return when {
            !Misc.isInternetAvailable() -> {
                _uiState.value = SupportViewState.NetworkError
                false
            }

            Misc.isSuspiciousEnvironment() -> {
                _uiState.value = SupportViewState.BadError("VPN or Bot is not allowed!")
                false
            }

            else -> true
        }
    }

    fun getSupportMessages() {
        viewModelScope.launch {
            if (!ensureSafeEnvironment()) return@launch

            try {
                val token = MyApp.myToken
                val result = repository.getSupportMessages(token)

                // The onFailure lambda is inline, so return@launch ends the whole coroutine;
                // without it, a failure would fall through to getOrNull, which returns null.
                result.onFailure {
                    _uiState.value = SupportViewState.Error(it.message ?: "Failed to get reward")
                    return@launch
                }

                // Only a success reaches this line, so null means the repository succeeded with a
                // null value; exceptionOrNull is then null and the text falls back to "Server
                // Error".
                val data = result.getOrNull()
                if (data == null) {
                    _uiState.value =
                        SupportViewState.Error(result.exceptionOrNull()?.message ?: "Server Error")
                    return@launch
                }

                // With status 1, a null message list becomes an empty list, so the screen shows no
                // messages rather than an error.
                if (data.status == 1) {
                    _uiState.value = SupportViewState.SupportMessagesReceived(
                        messages = data.messages ?: arrayListOf()
                    )
                } else {
                    _uiState.value = SupportViewState.Error(data.message ?: "Unknown server response")
                }

            } catch (e: Exception) {
                _uiState.value = SupportViewState.Error(e.message ?: "An error occurred")
            }

        }
    }

    fun sendSupportMessages(msg: String) {
        viewModelScope.launch {
            if (!ensureSafeEnvironment()) return@launch

            try {
                val token = MyApp.myToken
                val result = repository.sendSupportMessages(token, msg)

                result.onFailure {
                    _uiState.value = SupportViewState.SupportMessageSentFailed(it.message ?: "Failed to get reward")
                    return@launch
                }

                val data: Connect? = result.getOrNull()
                if (data == null) {
                    _uiState.value = SupportViewState.SupportMessageSentFailed(result.exceptionOrNull()?.message ?: "Server Error")
                    return@launch
                }

                if (data.status == 1) {
                    // A null server message becomes an empty string, so the success state is still
                    // sent.
                    _uiState.value = SupportViewState.SupportMessageSent(data.message?:"")
                } else {
                    _uiState.value = SupportViewState.SupportMessageSentFailed(data.message ?: "Unknown server response")
                }

            } catch (e: Exception) {
                _uiState.value = SupportViewState.SupportMessageSentFailed(e.message ?: "An error occurred")
            }
        }
    }

}
