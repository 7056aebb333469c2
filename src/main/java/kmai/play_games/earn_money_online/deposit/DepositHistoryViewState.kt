/*
 * Lists the states the deposit history screen can be in: Error holds a server or request message,
 * while BadError reports a blocked environment.
 */
package kmai.play_games.earn_money_online.deposit

import kmai.play_games.earn_money_online.model.MyDeposit

sealed class DepositHistoryViewState {
    data object Idle : DepositHistoryViewState()
    data class HistoryAvailable(val history: ArrayList<MyDeposit>) : DepositHistoryViewState()
    data class Error(val message: String) : DepositHistoryViewState()
    data class BadError(val message: String) : DepositHistoryViewState()
    object NetworkError : DepositHistoryViewState()
}
