/*
 * States a bank-deposit screen moves through while one order is checked, submitted and answered;
 * error cases carry a display message.
 */
package kmai.play_games.earn_money_online.deposit

sealed class DepositBankState {
    data object Idle : DepositBankState()
    data object CreatingOrder : DepositBankState()
    data object OrderCreated : DepositBankState()
    object NetworkError : DepositBankState()
    data class BadError(val message: String) : DepositBankState()
    data class Error(val message: String) : DepositBankState()
}
