/*
 * Lists the states a player-search screen can be in. Object states carry no data, while the
 * data-class states carry a message text.
 */
package kmai.play_games.earn_money_online.game.paid

sealed class GameSearchPlayerViewState {
    object Idle : GameSearchPlayerViewState()
    object Searching : GameSearchPlayerViewState()
    object FindingOpponent : GameSearchPlayerViewState()
    object AlreadyQueued : GameSearchPlayerViewState()
    object LowBalance : GameSearchPlayerViewState()
    object ShowingAd : GameSearchPlayerViewState()
    object AdDismissed : GameSearchPlayerViewState()
    object Loading : GameSearchPlayerViewState()
    object NetworkError : GameSearchPlayerViewState()
    /**
     * Besides its message, RewardClaimed carries the balance after the reward as an Int, so the
     * screen can show it directly.
     */
    data class RewardClaimed(val message: String, val newBalance: Int) : GameSearchPlayerViewState()
    data class Error(val message: String) : GameSearchPlayerViewState()
    data class AdError(val message: String) : GameSearchPlayerViewState()
    data class BadError(val message: String) : GameSearchPlayerViewState()
}
