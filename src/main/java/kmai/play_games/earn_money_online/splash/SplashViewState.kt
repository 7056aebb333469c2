package kmai.play_games.earn_money_online.splash

import kmai.play_games.earn_money_online.model.Start

sealed class SplashViewState {
    data object Idle : SplashViewState()
    /**
     * A single instance, so a second network error compares equal to the first, unlike the plain
     * classes below.
     */
    object NetworkError : SplashViewState()
    data class LocationDataReceived(val cc: String) : SplashViewState()
    data class LoginDataReceived(val data: Start) : SplashViewState()
    /**
     * Plain classes, not data classes: uiState drops a state equal to the current one, and a retry
     * that gets the same answer again must still show it.
     */
    class StartConnectionReceived(val data: Start) : SplashViewState()
    class BadError(val message: String) : SplashViewState()
}
