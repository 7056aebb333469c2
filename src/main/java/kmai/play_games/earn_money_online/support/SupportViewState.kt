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
    /**
     * Plain classes, not data classes: uiState drops a state equal to the current one, and every
     * send result must reach the screen to end its one-send lock.
     */
    class SupportMessageSent(val message: String) : SupportViewState()
    class SupportMessageSentFailed(val message: String) : SupportViewState()
}
