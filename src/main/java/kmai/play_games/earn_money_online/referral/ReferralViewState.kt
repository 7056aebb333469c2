package kmai.play_games.earn_money_online.referral

import kmai.play_games.earn_money_online.model.Referral

/**
 * Held in a StateFlow, which skips a value equal to the current one. Two identical data-class
 * states in a row emit only once.
 */
sealed class ReferralViewState {

    data object Idle : ReferralViewState()
    object Loading : ReferralViewState()
    object ShowingAd : ReferralViewState()
    object AdDismissed : ReferralViewState()

    data class AdError(val message: String) : ReferralViewState()

    /**
     * A plain class, not a data class: a re-tapped tab asks again, and an answer equal to the one
     * held must still reach the screen to end its spinner.
     */
    class ReferralHistoryAvailable(
        val pendingTokens: String,
        val receivedTokens: String,
        val history: ArrayList<Referral>,
    ) : ReferralViewState()

    data class ReferralBonusReceived(
        val tokens: String,
        val position: Int,
    ) : ReferralViewState()


    data class Error(val message: String) : ReferralViewState()
    /**
     * Raised when the environment check fails, separate from server-side Error.
     */
    data class BadError(val message: String) : ReferralViewState()
    object NetworkError : ReferralViewState()

}
