/*
 * Drives the paid-game screen through one StateFlow of GamePlayViewState. gameFinalResult and
 * submitScore launch coroutines that check connectivity first and then the environment. They then
 * call the repository and map the server status code to a state. gameResultPolling and
 * submitScoreAgain instead hand the Result straight back to a suspending caller, with no checks
 * and no state change. Every request reads the token from MyApp.myToken at call time.
 */
package kmai.play_games.earn_money_online.game.paid

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kmai.play_games.earn_money_online.helper.Misc
import kmai.play_games.earn_money_online.helper.MyApp
import kmai.play_games.earn_money_online.model.GameResult
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class GamePlayViewModel(
    private val repository: GamePlayRepository
) : ViewModel() {

    /**
     * Starts as Idle; only this class writes it, and observers see the read-only uiState.
     */
    private val _uiState =
        MutableStateFlow<GamePlayViewState>(GamePlayViewState.Idle)
    val uiState: StateFlow<GamePlayViewState> = _uiState.asStateFlow()

    /**
     * Cancelling the scope's context cancels its job. After this, the launch blocks in
     * gameFinalResult and submitScore are cancelled before running, so those methods stop updating
     * state.
     */
    fun cancelEverything() {
        _uiState.value = GamePlayViewState.Idle
        viewModelScope.coroutineContext.cancel()
    }

    fun gameFinalResult(matchingId: String) {
        viewModelScope.launch {
            // The network check runs before the environment check. With both failing, only
            // NetworkErrorFinalResult is shown.
            if (!Misc.isInternetAvailable()) {
                _uiState.value = GamePlayViewState.NetworkErrorFinalResult()
                return@launch
            }

            if (Misc.isSuspiciousEnvironment()) {
                _uiState.value = GamePlayViewState.BadErrorFinalResult()
                return@launch
            }


            try {
                repository.gameFinalResult(
                    myToken = MyApp.myToken,
                    matchingId = matchingId
                )
                    .onSuccess { result ->
                        when (result.status) {
                            // Here status 1 means a winner, unlike submitScore, where 1 is
                            // GetWinner and 2 is WinnerDeclared. Any other status, such as 0 with
                            // a null message, becomes Error("Unknown server response").
                            1 -> _uiState.value =
                                GamePlayViewState.WinnerDeclared(result)

                            else -> _uiState.value =
                                GamePlayViewState.Error(result.message ?: "Unknown server response")
                        }
                    }
                    .onFailure {
                        _uiState.value =
                            GamePlayViewState.Error(it.message ?: "Unknown error")
                    }
            } catch (e: Exception) {
                _uiState.value =
                    GamePlayViewState.Error(e.message ?: "An error occurred")
            }
        }
    }



    /**
     * Leaves uiState untouched, so a caller can call it repeatedly in a loop and inspect each
     * Result itself.
     */
    suspend fun gameResultPolling(matchingId: String): Result<GameResult> {
        return try {
            repository.gameResult(MyApp.myToken, matchingId)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    fun submitScore(matchingId: String, score: Int) {
        viewModelScope.launch {
            if (!Misc.isInternetAvailable()) {
                _uiState.value =
                    GamePlayViewState.NetworkErrorScore()
                return@launch
            }

            if (Misc.isSuspiciousEnvironment()) {
                _uiState.value =
                    GamePlayViewState.BadErrorScore()
                return@launch
            }

            // ⏳ Loading
            _uiState.value =
                GamePlayViewState.ScoreSubmittingLoader

            // ScoreSubmittingLoader is set only after both checks pass, so a network or
            // environment error never shows the loader first.
            try {
                repository.submitScore(
                    token = MyApp.myToken,
                    matchingId = matchingId,
                    score = score
                )
                    .onSuccess { result ->
                        if (result == null) {
                            _uiState.value =
                                GamePlayViewState.Error("Score submission failed")
                            return@onSuccess   // 🔥 stop here
                        }

                        // For example, -1 gives ScoreSubmitAgain, and 1 gives GetWinner without
                        // the result. 2 gives WinnerDeclared(result), and 3 with message "x" gives
                        // Error("x").
                        when (result.status) {

                            // 🔁 Server asked for submit again
                            -1 -> {
                                _uiState.value =
                                    GamePlayViewState.ScoreSubmitAgain
                            }

                            1 -> {
                                _uiState.value =
                                    GamePlayViewState.GetWinner
                            }


                            // ✅ Winner declared
                            2 -> {
                                _uiState.value =
                                    GamePlayViewState.WinnerDeclared(result)
                            }

                            else -> {
                                _uiState.value =
                                    GamePlayViewState.Error(
                                        result.message ?: "Unknown server response"
                                    )
                            }
                        }
                    }
                    .onFailure {
                        // The repository's own failure already carries "Failed to submit score",
                        // so this fallback applies only to exceptions with a null message.
                        _uiState.value =
                            GamePlayViewState.Error(
                                it.message ?: "Failed to submit score"
                            )
                    }
            } catch (e: Exception) {
                _uiState.value =
                    GamePlayViewState.Error(e.message ?: "An error occurred")
            }
        }
    }


    /**
     * Sends the same request as submitScore but skips the connectivity and environment checks and
     * the state updates. The caller must interpret result.status itself.
     */
    suspend fun submitScoreAgain(matchingId: String, score: Int): Result<GameResult> {
        return try {
            repository.submitScore(MyApp.myToken, matchingId, score)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
