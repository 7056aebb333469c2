/*
 * Drives the splash screen by publishing one SplashViewState at a time through uiState. Each of
 * the three public methods launches a coroutine in viewModelScope. It checks connectivity and then
 * the environment before making any request, then calls a repository. A non-null result becomes a
 * data state, and anything else becomes BadError with a fixed message. The calls are not ordered
 * or cancelled against each other, so whichever coroutine finishes last sets the state.
 */
package kmai.play_games.earn_money_online.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kmai.play_games.earn_money_online.helper.Misc
import kmai.play_games.earn_money_online.helper.MyApp

class SplashViewModel(
    private val repositoryLocation: SplashRepository,
    private val repositorySplash: SplashRepository
) : ViewModel() {

    /**
     * Starts as Idle, and only this class writes it; observers get the read-only view through
     * uiState.
     */
    private val _uiState = MutableStateFlow<SplashViewState>(SplashViewState.Idle)
    val uiState = _uiState.asStateFlow()

    fun geoLocation() {
        viewModelScope.launch {

            // The checks run in order: with no internet the state becomes NetworkError and the
            // environment check is skipped, and the server is called only if both checks pass.
            if (!Misc.isInternetAvailable()) {
                _uiState.value = SplashViewState.NetworkError;
                return@launch
            }

            if (Misc.isSuspiciousEnvironment()) {
                _uiState.value = SplashViewState.BadError("VPN or Bot is not allowed!");
                return@launch
            }

            try {
                // getOrNull turns any repository failure into null, so the null branch below
                // covers both bad responses and exceptions the repository caught. The catch
                // handles only what is thrown outside that.
                var response = repositoryLocation.geoLocation().getOrNull()

                _uiState.value = if (response != null) {
                    SplashViewState.LocationDataReceived(response.countryCode)
                } else {
                    SplashViewState.BadError("Unable to connect with server. Try again after some time!")
                }
            } catch (e: Exception) {
                _uiState.value = SplashViewState.BadError("Unable to connect with server. Try again after some time!")
            }
        }
    }

    /**
     * t, cc and did pass through unchanged as the token, country code and device id of
     * SplashRepository.login.
     */
    fun login(t: String, cc: String, did: String) {
        viewModelScope.launch {
            if (!Misc.isInternetAvailable()) {
                _uiState.value = SplashViewState.NetworkError;
                return@launch
            }

            if (Misc.isSuspiciousEnvironment()) {
                _uiState.value = SplashViewState.BadError("VPN or Bot is not allowed!");
                return@launch
            }

            try {
                var response = repositorySplash.login(t, cc, did).getOrNull()

                _uiState.value = if (response != null) {
                    SplashViewState.LoginDataReceived(response)
                } else {
                    SplashViewState.BadError("Unable to connect with server. Try again after some time!")
                }
            } catch (e: Exception) {
                _uiState.value = SplashViewState.BadError("Unable to connect with server. Try again after some time!")
            }
        }
    }


    fun start(cc: String) {
        viewModelScope.launch {

            if (!Misc.isInternetAvailable()) {
                _uiState.value = SplashViewState.NetworkError;
                return@launch
            }

            if (Misc.isSuspiciousEnvironment()) {
                _uiState.value = SplashViewState.BadError("VPN or Bot is not allowed!");
                return@launch
            }

            try {
                // The token comes from MyApp.myToken at the moment this coroutine runs rather than
                // from a parameter, so start sends whatever value is stored there then.
                val myToken = MyApp.myToken

                var response = repositorySplash.start(myToken, cc).getOrNull();

                _uiState.value = if (response != null) {
                    SplashViewState.StartConnectionReceived(response)
                } else {
                    SplashViewState.BadError("Unable to connect with server. Try again after some time!")
                }
            } catch (e: Exception) {
                _uiState.value = SplashViewState.BadError("Unable to connect with server. Try again after some time!")
            }

        }
    }

}
