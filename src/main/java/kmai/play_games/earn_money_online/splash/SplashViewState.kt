package kmai.play_games.earn_money_online.splash

import kmai.play_games.earn_money_online.model.Start

sealed class SplashViewState {
    data object Idle : SplashViewState()
    object NetworkError : SplashViewState()
    data class LocationDataReceived(val cc: String) : SplashViewState()
    data class LoginDataReceived(val data: Start) : SplashViewState()
    data class StartConnectionReceived(val data: Start) : SplashViewState()
    data class BadError(val message: String) : SplashViewState()
}
