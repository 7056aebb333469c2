/*
 * Drives the find-opponent screen and the rewarded-video flow, reporting every outcome as a
 * GameSearchPlayerViewState on uiState. joinMatch, claimVideoReward and showRewardAd first pass
 * ensureSafeEnvironment, which writes its own error state, and then call the repository or the ad
 * manager. Results are turned into states, and a successful reward claim or a low-balance reply
 * also writes the returned balance into the saved Connect session. matchMakerPolling instead hands
 * its Result straight to the caller, and a reward is claimed only from the ad manager's reward
 * callback.
 */
package kmai.play_games.earn_money_online.game.paid

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kmai.play_games.earn_money_online.ads.RewardAdManager
import kmai.play_games.earn_money_online.helper.Misc
import kmai.play_games.earn_money_online.helper.MyApp
import kmai.play_games.earn_money_online.model.Connect
import kmai.play_games.earn_money_online.model.JoinMatchResponse
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class GameSearchPlayerViewModel(
    private val rewardAdManager:  RewardAdManager,
    private val repository: GameSearchRepository
) : ViewModel() {

    /**
     * Starts as Idle and is written only by this class; the UI sees it read-only through uiState.
     */
    private val _uiState = MutableStateFlow<GameSearchPlayerViewState>(GameSearchPlayerViewState.Idle)
    val uiState = _uiState.asStateFlow()

    private fun claimVideoReward() {
        viewModelScope.launch {
            // On failure ensureSafeEnvironment has already set NetworkError or BadError, so the
            // launch just stops.
            if (!ensureSafeEnvironment()) return@launch

            _uiState.value = GameSearchPlayerViewState.Loading

            try {
                // fold covers a failed Result, and the surrounding catch covers anything the call
                // throws instead.
                repository.claimVideoReward(MyApp.myToken).fold(
                    onSuccess = { updatedUser ->
                        // Store the new balance and video ad count in the saved session
                        val newConnect = currentUser.copy(balance = updatedUser.balance, todayVideoAdCount = updatedUser.todayVideoAdCount)
                        MyApp.sessionManager.saveConnect(newConnect)
                        _uiState.value = GameSearchPlayerViewState.RewardClaimed(updatedUser.message ?: "0", updatedUser.balance)
                    },
                    onFailure = { error ->
                        _uiState.value = GameSearchPlayerViewState.Error(error.message ?: "Failed to claim reward")
                    }
                )
            } catch (e: Exception) {
                _uiState.value = GameSearchPlayerViewState.Error(e.message ?: "An error occurred")
            }
        }
    }

    /**
     * A getter, not a stored value, so each copy below starts from the session as last saved.
     */
    private val currentUser: Connect get() = MyApp.sessionManager.getConnect()

    /**
     * Helper to check both Internet and VPN status before engaging a service.
     * @return true if safe to proceed, false otherwise.
     */
    private fun ensureSafeEnvironment(): Boolean {
        // Internet is checked first, so an offline device shows NetworkError even when the
        // environment check would also fail.
        if (!Misc.isInternetAvailable()) {
            _uiState.value = GameSearchPlayerViewState.NetworkError
            return false
        }

        if (Misc.isSuspiciousEnvironment()) {
            _uiState.value = GameSearchPlayerViewState.BadError("VPN or Bot is not allowed!")
            return false
        }

        return true
    }

    /**
     * Asks the repository to cancel matchmaking for the current user.
     */
    fun cancelMatchmaking() {
        viewModelScope.launch {
            val token = MyApp.myToken
            // The result is ignored and the UI state is left unchanged.
            repository.cancelMatch(token)
        }
    }

    /**
     * Unlike cancelMatchmaking, nothing reaches the repository; it only stops local jobs,
     * including a pending joinMatch, reward claim or cancelMatchmaking launch.
     */
    fun cancelSearch() {
        // This stops the coroutines running in this ViewModel's scope; the scope stays usable
        viewModelScope.coroutineContext.cancelChildren()
    }

    fun joinMatch(costId: String, game: String) {
        viewModelScope.launch {
            if (!ensureSafeEnvironment()) return@launch

            _uiState.value = GameSearchPlayerViewState.Searching
            try {
                repository.joinMatch(MyApp.myToken, costId, game).fold(
                    onSuccess = { updatedUser ->
                        if (updatedUser == null) {
                            _uiState.value = GameSearchPlayerViewState.Error("Game creation failed")
                        } else {
                            // Status 1 means queued, -2 means not enough balance and -1 means
                            // already queued; any other value, for example 0, becomes Error with
                            // the server's message or a fallback text.
                            when (updatedUser.status) {
                                1 -> _uiState.value = GameSearchPlayerViewState.FindingOpponent
                                -2 -> {
                                    // Only the balance is replaced, so the other saved Connect
                                    // fields stay as they were.
                                    val newUser = currentUser.copy(balance = updatedUser.balance)
                                    MyApp.sessionManager.saveConnect(newUser)
                                    _uiState.value = GameSearchPlayerViewState.LowBalance
                                }
                                -1 -> _uiState.value = GameSearchPlayerViewState.AlreadyQueued
                                else -> _uiState.value = GameSearchPlayerViewState.Error(updatedUser.message ?: "Unknown server response")
                            }
                        }
                    },
                    onFailure = { error ->
                        _uiState.value = GameSearchPlayerViewState.Error(error.message ?: "Failed to submit score")
                    }
                )
            } catch (e: Exception) {
                _uiState.value = GameSearchPlayerViewState.Error(e.message ?: "An error occurred")
            }
        }
    }

    /**
     * Runs in the caller's coroutine and leaves uiState unchanged, so the caller owns the polling
     * loop, its interval and how failures are shown.
     */
    suspend fun matchMakerPolling(costId: String, game: String): Result<JoinMatchResponse> {
        return try {
            // We return the actual Result from the repository
            repository.pollMatch(MyApp.myToken, costId, game)
        } catch (e: Exception) {
            // Return a failure result instead of throwing
            Result.failure(e)
        }
    }

    override fun onCleared() {
        super.onCleared()
        cancelSearch() // Cancel the coroutines of this ViewModel's scope
    }
    /**
     * Runs synchronously, so ShowingAd is set before the ad manager starts loading.
     */
    fun showRewardAd() {
        if (!ensureSafeEnvironment()) return // Security check
        _uiState.value = GameSearchPlayerViewState.ShowingAd
        // The four lambdas are positional, and the first does nothing. The reward lambda launches
        // a claim that sets Loading, which can come before or after AdDismissed depending on the
        // order the ad manager fires them.
        rewardAdManager.loadAndShowAd(
            {},
            { error ->
                _uiState.value = GameSearchPlayerViewState.AdError(error)
            },
            {
                _uiState.value = GameSearchPlayerViewState.AdDismissed
            },
            {
                claimVideoReward()
            }
        )
    }
}
