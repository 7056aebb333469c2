/*
 * Drives the home screen by publishing HomeViewState values through a StateFlow that only this
 * class writes. showRewardAd sets ShowingAd and hands four callbacks to RewardAdManager; the
 * reward callback then starts a server claim. Each server action (video reward, daily tokens,
 * notification registration) runs in viewModelScope, first passes ensureSafeEnvironment, which can
 * stop it and set an error state, and then calls the repository with MyApp.myToken. On success the
 * stored Connect user is read from the session manager, copied with the server's values and saved
 * back.
 */
package kmai.play_games.earn_money_online.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kmai.play_games.earn_money_online.ads.RewardAdManager
import kmai.play_games.earn_money_online.helper.Misc
import kmai.play_games.earn_money_online.helper.MyApp
import kmai.play_games.earn_money_online.model.Connect
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class HomeViewModel(
    private val rewardAdManager: RewardAdManager,
    private val repository: HomeRepository
) : ViewModel() {

    /**
     * Starts as Idle; the public uiState exposes it read-only.
     */
    private val _uiState = MutableStateFlow<HomeViewState>(HomeViewState.Idle)
    val uiState: StateFlow<HomeViewState> = _uiState.asStateFlow()

    /**
     * Show reward video ad flow.
     */
    fun showRewardAd() {
        // Set before loading begins, so the UI shows the ad as in progress until one of the
        // callbacks replaces this state.
        _uiState.value = HomeViewState.ShowingAd
        rewardAdManager.loadAndShowAd(
            ::onAdShown,
            ::onAdFailed,
            ::onAdDismissed,
            ::onRewardEarned
        )
    }

    private fun onAdShown() {
        // Nothing to do when the ad is shown
    }

    private fun onAdFailed(error: String) {
        _uiState.value = HomeViewState.AdError(error)
    }

    private fun onAdDismissed() {
        _uiState.value = HomeViewState.AdDismissed
    }

    /**
     * The reward is credited only by the server call in claimVideoReward; earning it in the ad
     * alone changes no stored balance.
     */
    private fun onRewardEarned() {
        claimVideoReward()
    }

    /**
     * Claim video ad reward if environment is safe.
     */
    private fun claimVideoReward() {
        viewModelScope.launch {
            // On failure ensureSafeEnvironment has already set NetworkError or BadError, so
            // returning here leaves that state in place.
            if (!ensureSafeEnvironment()) return@launch

            _uiState.value = HomeViewState.Loading

            // The balance and today's ad count from the response replace the stored values rather
            // than being added to them.
            repository.updateVideoTokens(MyApp.myToken)
                .onSuccess { response ->
                    updateUserBalanceFromResponse(response.balance, response.todayVideoAdCount)
                    _uiState.value = HomeViewState.RewardClaimed(
                        message = response.message ?: "0 Tokens",
                        newBalance = response.balance
                    )
                }
                .onFailure { error ->
                    _uiState.value = HomeViewState.Error(error.message ?: "Reward claim failed")
                }
        }
    }

    /**
     * Fetch daily free tokens if eligible.
     */
    fun dailyFreeTokens() {
        // Set before the environment check, so a failed check replaces DailyRewardReceive with an
        // error state.
        _uiState.value = HomeViewState.DailyRewardReceive
        viewModelScope.launch {
            if (!ensureSafeEnvironment()) return@launch

            repository.dailyFreeTokens(MyApp.myToken)
                .onSuccess { response ->
                    if (response.status == 1) {
                        // dailyBonus is set to false and nextReward is taken from the server,
                        // marking today's bonus as used.
                        updateUserFromDailyReward(response.balance, response.nextReward)
                        _uiState.value = HomeViewState.DailyRewardReceived(
                            response.message ?: "0 Tokens"
                        )
                    } else {
                        _uiState.value = HomeViewState.Error(response.message ?: "Unknown server response")
                    }
                }
                .onFailure { error ->
                    _uiState.value = HomeViewState.Error(error.message ?: "Reward fetch failed")
                }
        }
    }

    /**
     * Register the notification token with the server.
     */
    fun setNotification(notificationToken: String) {
        viewModelScope.launch {
            if (!ensureSafeEnvironment()) return@launch

            repository.setNotification(MyApp.myToken, notificationToken)
                .onSuccess { result ->
                    if (result.status == 1) {
                        // The value saved under "notificationToken" is result.message from the
                        // response, not the notificationToken argument.
                        MyApp.sessionManager.saveStringValue("notificationToken", result.message)
                        MyApp.sessionManager.saveStringValue("notificationTokenRegistered", "Yes")
                    } else {
                        // A non-success status saves nothing and resets the screen to Idle instead
                        // of reporting an error.
                        _uiState.value = HomeViewState.Idle
                    }
                }
                .onFailure { error ->
                    _uiState.value = HomeViewState.Error(error.message ?: "Notification error")
                }
        }
    }

    /**
     * Connectivity is checked first, so an offline device gets NetworkError even if its
     * environment would also be flagged.
     */
    private fun ensureSafeEnvironment(): Boolean = when {
        !Misc.isInternetAvailable() -> {
            _uiState.value = HomeViewState.NetworkError
            false
        }
        Misc.isSuspiciousEnvironment() -> {
            _uiState.value = HomeViewState.BadError("VPN or Bot is not allowed!")
            false
        }
        else -> true
    }

    /**
     * copy keeps every other field of the stored user unchanged; only these two come from the
     * server.
     */
    private fun updateUserBalanceFromResponse(newBalance: Int, todayVideoAdCount: Int) {
        val currentUser = getCurrentUser()
        val updatedUser = currentUser.copy(balance = newBalance, todayVideoAdCount = todayVideoAdCount)
        MyApp.sessionManager.saveConnect(updatedUser)
    }

    private fun updateUserFromDailyReward(balance: Int, nextReward: Long) {
        val currentUser = getCurrentUser()
        val updatedUser = currentUser.copy(
            balance = balance,
            dailyBonus = false,
            nextReward = nextReward
        )
        MyApp.sessionManager.saveConnect(updatedUser)
    }

    /**
     * Reads the session manager on each call, so every update starts from the most recently saved
     * user.
     */
    private fun getCurrentUser(): Connect = MyApp.sessionManager.getConnect()
}
