package kmai.play_games.earn_money_online.support

import kmai.play_games.earn_money_online.model.SupportMessage

/**
 * Observers should handle every subtype. BadError marks a blocked environment, apart from ordinary
 * Error.
 */
sealed class SupportViewState {
    data object Idle : SupportViewState()

    data class Error(val message: String) : SupportViewState()
    data class BadError(val message: String) : SupportViewState()
    /**
     * NetworkError carries no message, so the observer supplies its own text.
     */
    object NetworkError : SupportViewState()
    data class SupportMessagesReceived(val messages: ArrayList<SupportMessage>) : SupportViewState()
    data class SupportMessageSent(val message: String) : SupportViewState()
    data class SupportMessageSentFailed(val message: String) : SupportViewState()
}
