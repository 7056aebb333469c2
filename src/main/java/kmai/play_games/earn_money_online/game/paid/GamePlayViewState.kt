package kmai.play_games.earn_money_online.game.paid

import kmai.play_games.earn_money_online.model.GameResult

/**
 * States for the paid game screen. The screen moves from Idle to GetWinner and then to
 * WinnerDeclared. Score submission and final-result lookup each have separate states for network
 * errors and for server rejections.
 */
sealed class GamePlayViewState {
    object Idle : GamePlayViewState() // No user action yet
    object GetWinner : GamePlayViewState() // Calling final-result, waiting for winnerDeclared
    data class WinnerDeclared(val data: GameResult) : GamePlayViewState() // Winner is confirmed
    object ScoreSubmittingLoader : GamePlayViewState() // Submitting score to DB, show loader
    object ScoreSubmitAgain : GamePlayViewState()
    // Classes, not objects: uiState drops a state equal to the current one, and a retry that fails
    // the same way must show its dialog again.
    class NetworkErrorScore : GamePlayViewState() // Internet error submitting score
    class BadErrorScore : GamePlayViewState() // Game API rejected the score
    class NetworkErrorFinalResult : GamePlayViewState() // Internet error fetching final result
    class BadErrorFinalResult : GamePlayViewState() // Game API returned an error for final result
    data class Error(val message: String) : GamePlayViewState() // Generic error
}
