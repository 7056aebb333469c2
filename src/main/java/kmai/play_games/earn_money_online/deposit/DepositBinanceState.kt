/*
 * States of a Binance deposit flow. Unlike the bank flow, success carries the checkout URL that
 * the screen needs next.
 */
package kmai.play_games.earn_money_online.deposit

sealed class DepositBinanceState {
    data object Idle : DepositBinanceState()
    data object CreatingOrder : DepositBinanceState()
    object NetworkError : DepositBinanceState()

    data class OrderCreated(val checkoutUrl: String) : DepositBinanceState()
    data class BadError(val message: String) : DepositBinanceState()
    data class Error(val message: String) : DepositBinanceState()
}
