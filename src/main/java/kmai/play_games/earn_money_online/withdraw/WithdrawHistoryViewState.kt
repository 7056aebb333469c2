/*
 * Lists the states a withdrawal-history screen can be in: idle, a message-carrying error or bad
 * error, a network error, or a loaded list of withdrawals.
 */
package kmai.play_games.earn_money_online.withdraw

import kmai.play_games.earn_money_online.model.MyWithdraw

sealed class WithdrawHistoryViewState{
    data object Idle:WithdrawHistoryViewState()
    data class Error(val message: String):WithdrawHistoryViewState()
    object NetworkError:WithdrawHistoryViewState()
    data class BadError(val message: String):WithdrawHistoryViewState()
    data class HistoryAvailable(val history:List<MyWithdraw>): WithdrawHistoryViewState()
}
