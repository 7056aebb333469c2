/*
 * Runs the profile screen's three server actions: redeeming a referral code, uploading an avatar,
 * and claiming tokens after a rewarded ad. Each outcome is reported through one state flow. The
 * referral and avatar actions first pass a connectivity and environment check. The ad path sets
 * ShowingAd and hands four callbacks to the ad manager, and the reward callback then calls the
 * repository. Successful referral and reward calls merge server fields into the session's stored
 * user with copy and save it, so later reads of the session see the new balance.
 */
package kmai.play_games.earn_money_online.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kmai.play_games.earn_money_online.ads.RewardAdManager
import kmai.play_games.earn_money_online.helper.Misc
import kmai.play_games.earn_money_online.helper.MyApp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class ProfileViewModel(
    private val rewardAdManager: RewardAdManager,
    private val repository: ProfileRepository
) : ViewModel() {

    /**
     * Starts as Idle and is overwritten by every action, so when two actions overlap the last
     * write decides what the UI sees.
     */
    private val _uiState = MutableStateFlow<ProfileViewState>(ProfileViewState.Idle)
    val uiState: StateFlow<ProfileViewState> = _uiState.asStateFlow()

    /**
     * Connectivity is checked before the environment, so an offline device reports NetworkError
     * even if the environment check would also fail. On false the error state is already set, and
     * callers only need to return.
     */
    private fun ensureSafeEnvironment(): Boolean {
        if (!Misc.isInternetAvailable()) {
            _uiState.value = ProfileViewState.NetworkError
            return false
        }
        if (Misc.isSuspiciousEnvironment()) {
            _uiState.value = ProfileViewState.BadError("VPN or Bot is not allowed!")
            return false
        }
        return true
    }

    /**
     * The stored user is read afresh at each call, so each copy builds on whatever the session
     * holds at that moment.
     */
    private fun getCurrentUser() = MyApp.sessionManager.getConnect()

    /**
     * Passed as the ad manager's first callback; it does nothing, so that event leaves the state
     * unchanged.
     */
    private val ignoreAdEvent: () -> Unit = {}

    private val onAdError: (String) -> Unit = { msg ->
        _uiState.value = ProfileViewState.AdError(msg)
    }

    private val onAdDismissed: () -> Unit = {
        _uiState.value = ProfileViewState.AdDismissed
    }

    /**
     * This is the only caller of updateReferralVideoTokens, so tokens are requested only after a
     * reward event, not on dismissal or error.
     */
    private val onRewardEarned: () -> Unit = {
        updateReferralVideoTokens()
    }

    private fun updateReferralVideoTokens() {
        viewModelScope.launch {
            // Loading replaces ShowingAd or AdDismissed while the request runs. A failed Result
            // and a thrown exception both end in the generic Error state.
            _uiState.value = ProfileViewState.Loading
            try {
                val result = repository.updateReferralVideoTokens(MyApp.myToken)
                if (result.isSuccess) {
                    val connect = result.getOrNull()!!
                    // Only balance and the two referral video counters are replaced; every other
                    // stored field keeps its prior value.
                    val updatedUser =
                        getCurrentUser().copy(
                            balance = connect.balance,
                            referralVideoAdCount = connect.referralVideoAdCount,
                            referralVideoAdsTotal = connect.referralVideoAdsTotal
                        )
                    MyApp.sessionManager.saveConnect(updatedUser)
                    _uiState.value =
                        ProfileViewState.RewardClaimed(connect.message ?: "0 Tokens")
                } else {
                    _uiState.value =
                        ProfileViewState.Error(
                            result.exceptionOrNull()?.message ?: "Failed to claim reward"
                        )
                }
            } catch (e: Exception) {
                _uiState.value = ProfileViewState.Error(e.message ?: "An error occurred")
            }
        }
    }

    fun addReferralCode(code: String) {
        viewModelScope.launch {
            // The check runs inside the coroutine; when it fails, the state it set is left as the
            // result.
            if (!ensureSafeEnvironment()) {
                return@launch
            }

            try {
                val result = repository.addReferralCode(MyApp.myToken, code)
                // Failures here use ErrorReferralCode rather than Error, so referral problems are
                // reported apart from the avatar and reward errors.
                if (result.isFailure) {
                    _uiState.value =
                        ProfileViewState.ErrorReferralCode(
                            result.exceptionOrNull()?.message ?: "Failed to submit order"
                        )
                    return@launch
                }
                val connect = result.getOrNull()
                if (connect == null) {
                    _uiState.value =
                        ProfileViewState.ErrorReferralCode(
                            result.exceptionOrNull()?.message ?: "Server Error"
                        )
                    return@launch
                }

                // Only status 1 counts as acceptance; any other status shows the server's message,
                // or a fallback when it is null.
                if (connect.status == 1) {
                    // Update local session data
                    val currentUser = getCurrentUser()
                    // enableRef is forced to false and a null message is stored as Unknown;
                    // invitedBy is also passed on to ReferralCodeSuccess.
                    val updatedUser =
                        currentUser.copy(
                            balance = connect.balance,
                            message = connect.message ?: "Unknown",
                            enableRef = false,
                            invitedBy = connect.invitedBy,
                            referralVideoAdCount = connect.referralVideoAdCount,
                            referralVideoAdsTotal = connect.referralVideoAdsTotal
                        )
                    MyApp.sessionManager.saveConnect(updatedUser)

                    _uiState.value = ProfileViewState.ReferralCodeSuccess(connect.invitedBy)
                } else {
                    _uiState.value =
                        ProfileViewState.ErrorReferralCode(
                            connect.message ?: "Unknown server response"
                        )
                }
            } catch (e: Exception) {
                _uiState.value =
                    ProfileViewState.ErrorReferralCode(e.message ?: "An error occurred")
            }
        }
    }

    fun avatarUpdate(image: MultipartBody.Part) {
        viewModelScope.launch {
            if (!ensureSafeEnvironment()) {
                return@launch
            }

            // AvatarUpdating is set only after the check passes, so a blocked upload shows the
            // check's error instead of a progress state.
            _uiState.value = ProfileViewState.AvatarUpdating
            try {
                val result = repository.avatarUpdate(MyApp.myToken, image)
                if (result.isFailure) {
                    _uiState.value =
                        ProfileViewState.Error(
                            result.exceptionOrNull()?.message ?: "Failed to submit order"
                        )
                    return@launch
                }
                val connect = result.getOrNull()
                if (connect == null) {
                    _uiState.value =
                        ProfileViewState.Error(result.exceptionOrNull()?.message ?: "Server Error")
                    return@launch
                }

                // A successful upload does not touch the session's stored user; only the message,
                // or an empty string, reaches the UI.
                if (connect.status == 1) {
                    _uiState.value = ProfileViewState.AvatarUpdated(connect.message ?: "")
                } else {
                    _uiState.value =
                        ProfileViewState.Error(connect.message ?: "Unknown server response")
                }
            } catch (e: Exception) {
                _uiState.value = ProfileViewState.Error(e.message ?: "An error occurred")
            }
        }
    }

    fun showRewardAd() {
        // Set before loading starts; the callbacks later replace it with AdError, AdDismissed, or
        // Loading followed by the reward result.
        _uiState.value = ProfileViewState.ShowingAd
        rewardAdManager.loadAndShowAd(
            ignoreAdEvent,
            onAdError,
            onAdDismissed,
            onRewardEarned
        )
    }
}
