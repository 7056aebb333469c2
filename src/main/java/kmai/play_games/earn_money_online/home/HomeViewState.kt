/*
 * Lists the closed set of states the home screen can show. Objects carry no data, while data
 * classes carry a message or a new balance.
 */
package kmai.play_games.earn_money_online.home

sealed class HomeViewState {
    object Idle : HomeViewState() {
        /**
         * Gives a readable name when the state is logged.
         */
        override fun toString(): String {
            return "Idle"
        }
    }
    object Loading : HomeViewState()

    // Ads States
    object ShowingAd : HomeViewState()
    object AdDismissed : HomeViewState()
    data class AdError(val message: String) : HomeViewState()

    // Reward States
    data class RewardClaimed(val message: String, val newBalance: Int) : HomeViewState()
    object DailyRewardReceive : HomeViewState(){
        override fun toString(): String {
            return "DailyRewardReceive"
        }
}
    /**
     * tokens holds the server's message text, not a number.
     */
    data class DailyRewardReceived(val tokens: String) : HomeViewState()

    // Error States
    data class Error(val message: String) : HomeViewState()
    data class BadError(val message: String) : HomeViewState()
    object NetworkError : HomeViewState()
}
