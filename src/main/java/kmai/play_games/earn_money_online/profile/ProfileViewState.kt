package kmai.play_games.earn_money_online.profile

/**
 * Closed set of screen states, so a `when` over a ProfileViewState with no else branch must list
 * every subtype and fails to compile when one is added.
 */
sealed class ProfileViewState {
    data object Idle : ProfileViewState()
    /**
     * Plain object, not data object, so toString prints a hashed name.
     */
    object Loading : ProfileViewState()
    object NetworkError : ProfileViewState()
    data class BadError(val message: String) : ProfileViewState()
    data class AvatarUpdated(val avatar: String) : ProfileViewState()
    data class ReferralCodeSuccess(val invitedBy: String) : ProfileViewState()
    /**
     * Plain class, not data class: uiState drops a state equal to the current one, and a second
     * refused code must still bring the input back.
     */
    class ErrorReferralCode(val message: String) : ProfileViewState()
    data class Error(val message: String) : ProfileViewState()


    object ShowingAd : ProfileViewState()
    data class RewardClaimed(val message: String) : ProfileViewState()
    data class AdError(val message: String) : ProfileViewState()
    object AdDismissed : ProfileViewState()

    // State for avatar update
    data object AvatarUpdating : ProfileViewState()
}
