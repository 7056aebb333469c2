/*
 * Drives the referral screen by checking the network and environment, calling the repository for
 * history or a bonus, and publishing each outcome as a ReferralViewState on one StateFlow. A bonus
 * is requested directly through referralBonus, or through showRewardAd, whose callbacks set the ad
 * states and call referralBonus when the reward fires. Both requests run in viewModelScope, so
 * they are cancelled when the ViewModel is cleared. A granted bonus also writes the new balance
 * into the saved session.
 */
package kmai.play_games.earn_money_online.referral

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kmai.play_games.earn_money_online.ads.RewardAdManager
import kmai.play_games.earn_money_online.helper.Misc
import kmai.play_games.earn_money_online.helper.MyApp
import kmai.play_games.earn_money_online.model.Connect

class ReferralViewModel(
    private val rewardAdManager: RewardAdManager,
    private val repository: ReferralRepository

) : ViewModel() {

    private val _uiState = MutableStateFlow<ReferralViewState>(ReferralViewState.Idle)
    /**
     * Screens read this read-only view, and only this class writes the state.
     */
    val uiState: StateFlow<ReferralViewState> = _uiState.asStateFlow()

    /**
     * Read from the session on every access, so it reflects the latest saved Connect.
     */
    private val currentUser: Connect
        get() = MyApp.sessionManager.connect

    /**
     * The network check runs first, so an offline device gets NetworkError even if the environment
     * is also suspicious.
     */
    private fun ensureSafeEnvironment(): Boolean {
        if (!Misc.isInternetAvailable()) {
            _uiState.value = ReferralViewState.NetworkError
            return false
        }
        if (Misc.isSuspiciousEnvironment()) {
            _uiState.value = ReferralViewState.BadError("VPN or Bot is not allowed!")
            return false
        }
        return true
    }


    fun referralBonus(id: Int, tokens: String, position: Int) {
        viewModelScope.launch {
            if (!ensureSafeEnvironment()) return@launch
            // Loading is set only after both checks pass. A failed check leaves its own error
            // state in place.
            _uiState.value = ReferralViewState.Loading

            try {
                val result = repository.referralBonus(MyApp.myToken, id)

                if (result.isFailure) {
                    _uiState.value =
                        ReferralViewState.Error(result.exceptionOrNull()?.message ?: "Failed to get reward")
                    return@launch
                }

                // This branch covers a success that carries a null value; it reports "Server
                // Error".
                val connect = result.getOrNull() ?: run {
                    _uiState.value =
                        ReferralViewState.Error(result.exceptionOrNull()?.message ?: "Server Error")
                    return@launch
                }

                if (connect.status == 1) {
                    // Copying keeps every other session field and replaces only the balance sent
                    // by the server.
                    val updated = currentUser.copy(balance = connect.balance)
                    MyApp.sessionManager.saveConnect(updated)
                    // The tokens and position from the caller are passed back unchanged, so the
                    // screen can update the matching row.
                    _uiState.value = ReferralViewState.ReferralBonusReceived(tokens, position)
                } else {
                    _uiState.value =
                        ReferralViewState.Error(connect.message ?: "Unknown server response")
                }

            } catch (e: Exception) {
                e.message
            }
        }
    }

    /**
     * No Loading state is set here. Missing pending or received totals show as "0", and a missing
     * history shows as an empty list.
     */
    fun referralHistory(page : Int, action: Int) {
        viewModelScope.launch {
            if (!ensureSafeEnvironment()) return@launch

            try {
                val result = repository.referralHistory(MyApp.myToken, page, action)

                if (result.isFailure) {
                    _uiState.value =
                        ReferralViewState.Error(result.exceptionOrNull()?.message ?: "Failed to get reward")
                    return@launch
                }

                val connect = result.getOrNull() ?: run {
                    _uiState.value =
                        ReferralViewState.Error(result.exceptionOrNull()?.message ?: "Server Error")
                    return@launch
                }

                if (connect.status == 1) {
                    _uiState.value = ReferralViewState.ReferralHistoryAvailable(
                        pendingTokens = connect.pending ?: "0",
                        receivedTokens = connect.received ?: "0",
                        history = connect.history ?: arrayListOf()
                    )
                } else {
                    // Non-success status resets the state to idle
                    _uiState.value = ReferralViewState.Idle
                }

            } catch (e: Exception) {
                e.message
            }
        }
    }

    /**
     * ShowingAd is set before the ad loads. The bonus request is made once the reward is earned.
     */
    fun showRewardAd(id: Int, tokens: String, position: Int) {
        _uiState.value = ReferralViewState.ShowingAd

        // The first callback does nothing. The second shows the ad error, and the third marks the
        // ad dismissed.
        rewardAdManager.loadAndShowAd(
            {
            },
            { error ->
                _uiState.value = ReferralViewState.AdError(error)
            },
            {
                _uiState.value = ReferralViewState.AdDismissed
            },
            {
                referralBonus(id, tokens, position)
                Unit
            },
        )
    }

}
