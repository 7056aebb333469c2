package kmai.play_games.earn_money_online.withdraw

import kmai.play_games.earn_money_online.model.WithdrawStatus

/**
 * ErrorWithdraw is a plain class: a StateFlow drops a value equal to the current one, and the same
 * refusal twice in a row must still reach the open withdraw dialog.
 */
sealed class WithdrawViewState {
    /**
     * The objects are compared by identity, so repeating one of them is dropped by a StateFlow.
     */
    data object Idle : WithdrawViewState()
    object NetworkError : WithdrawViewState()
    object WithdrawSubmitted : WithdrawViewState()
    /**
     * BadError, Error and WithdrawStatusReceived are data classes, so the same value twice in a
     * row is dropped, unlike ErrorWithdraw.
     */
    data class BadError(val message: String) : WithdrawViewState()
    data class Error(val message: String) : WithdrawViewState()
    class ErrorWithdraw(val message: String) : WithdrawViewState()
    data class WithdrawStatusReceived(val status: WithdrawStatus) : WithdrawViewState()
}
