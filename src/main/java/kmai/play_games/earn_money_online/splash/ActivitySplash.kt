/*
 * Runs the launch sequence: it checks connectivity and the environment, settles a stored device id
 * and a two-letter country code, then asks SplashViewModel for start data. Results come back as
 * SplashViewState values collected in lifecycleScope and routed to the handle methods, which call
 * back into the view model for the next step. By the returned status it either initializes
 * AppLovin and opens HomeActivity, shows Google sign-in, or shows an update, maintenance, blocked
 * or warning dialog. The fields cc and did are mirrored in MyApp.sessionManager under "cc" and
 * "did", and every retry button leads back to startApp.
 */
package kmai.play_games.earn_money_online.splash

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Animatable
import android.media.MediaDrm
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Base64
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import kotlinx.coroutines.launch
import java.util.UUID
import kmai.play_games.earn_money_online.R
import kmai.play_games.earn_money_online.ads.MyAds
import kmai.play_games.earn_money_online.base.BaseActivity
import kmai.play_games.earn_money_online.databinding.ActivitySplashBinding
import kmai.play_games.earn_money_online.dialog.CommonDialogs
import kmai.play_games.earn_money_online.dialog.SplashDialogs
import kmai.play_games.earn_money_online.helper.Misc
import kmai.play_games.earn_money_online.helper.MyApp
import kmai.play_games.earn_money_online.home.HomeActivity
import kmai.play_games.earn_money_online.model.Start
import kmai.play_games.earn_money_online.retrofit.RetrofitBuilder

class ActivitySplash : BaseActivity() {
    /**
     * Country code sent to the server. It is loaded from the session, then replaced by the SIM
     * country when that read succeeds, and filled by the geo lookup when it is not exactly two
     * characters. A null value is sent as an empty string.
     */
    private var cc: String? = null
    /**
     * Device id, read from the session. When empty, beginProcess derives and stores one, and
     * getLoginData reads it again before login.
     */
    private var did: String? = null
    private lateinit var binding: ActivitySplashBinding
    
    // Dependencies
    private lateinit var commonDialogs: CommonDialogs
    private lateinit var splashDialogs: SplashDialogs
    private lateinit var viewModel: SplashViewModel
    
    // Google Sign In
    private var googleSignInLauncher: ActivityResultLauncher<Intent>? = null


    /**
     * The steps run in this order because startApp uses the dialog helpers and view model created
     * in setupManagers. registerForActivityResult inside setupUI must also run before the activity
     * reaches STARTED.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        setupManagers()
        setupUI()
        setupObservers()
        startApp()
    }
    
    private fun setupManagers() {
        // Two repositories over different Retrofit clients. The first is the view model's geo
        // repository and the second its main repository.
        val geoRepository = SplashRepository(RetrofitBuilder.geo())
        val repository = SplashRepository(RetrofitBuilder.create())
        
        commonDialogs = CommonDialogs(this)
        splashDialogs = SplashDialogs(this)
        viewModel = SplashViewModel(geoRepository, repository)
    }
    
    private fun setupUI() {
        // Cancelled or failed sign-in results (anything but RESULT_OK) close the loading dialog and show the login button again.
        googleSignInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                handleSignInResult(task)
            } else {
                commonDialogs.cleanup()
                showGoogleLogin()
            }
        }
    }
    
    private fun setupObservers() {
        // The collector lives as long as the activity's lifecycle scope, so each state the view
        // model emits is handled once here.
        lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                when (state) {
                    is SplashViewState.Idle -> {
                        handleIdleState()
                    }
                    is SplashViewState.LocationDataReceived -> {
                        handleLocationDataReceivedState(state.cc)
                    }
                    is SplashViewState.StartConnectionReceived -> {
                        handleStartConnectionReceivedState(state.data)
                    }
                    is SplashViewState.LoginDataReceived -> {
                        handleLoginDataReceivedState(state.data)
                    }
                    is SplashViewState.NetworkError -> {
                        showNetworkError()
                    }
                    is SplashViewState.BadError -> {
                        showBadError(state.message)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        commonDialogs.cleanup()
        splashDialogs.cleanup()
    }

    /**
     * Single entry point for first launch and for every retry. Clearing both dialog helpers first
     * keeps a retry from stacking a new dialog on an old one. The two checks each stop the run and
     * offer finish or another startApp.
     */
    private fun startApp() {
        commonDialogs.cleanup()
        splashDialogs.cleanup()

        binding.progress.visibility = View.VISIBLE
        binding.googleLayout.visibility = View.GONE

        if (!Misc.isInternetAvailable()) {
            commonDialogs.showInternetDialog({ finish() }, { startApp() })
            return
        }
        if (Misc.isSuspiciousEnvironment()) {
            commonDialogs.showWarningDialog("VPN or Bot is not allowed!", { finish() }, { startApp() })
            return
        }
        (binding.progress.indeterminateDrawable as? Animatable)?.start()
        beginProcess()
        // Set on each run. A later call replaces the earlier listener, so repeated retries do not
        // stack clicks.
        binding.loginGoogle.setOnClickListener { gooLogin() }
    }

    /**
     * The device id is tried from Widevine first, then from the Android id when that returns null,
     * and last from a Firebase installation id that is stored asynchronously in
     * onAdvertisingIdResult. The splash flow does not wait for that callback.
     */
    private fun beginProcess() {
        cc = MyApp.sessionManager.getStringValue("cc")
        did = MyApp.sessionManager.getStringValue("did")
        if (did.isNullOrEmpty()) {
            getWidevineID()?.let {
                MyApp.sessionManager.saveStringValue("did", it)
            } ?: getAndroidID()?.let {
                MyApp.sessionManager.saveStringValue("did", it)
            } ?: FirebaseInstallations.getInstance().id.addOnCompleteListener { task -> onAdvertisingIdResult(task) }
        }
        // A SIM country replaces the session value in the field only. Any exception leaves the
        // stored value. For example, "in" has length 2 and goes straight to getSplashData, while
        // an empty SIM country goes to getLocation even if a value was cached.
        try {
            val tm = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
            cc = tm.simCountryIso
        } catch (_: Exception) {
        }
        if (!cc.isNullOrEmpty() && cc!!.length == 2) {
            getSplashData()
        } else {
            getLocation()
        }
    }

    /**
     * A successful task with a null result saves nothing. On failure the advertising id is tried,
     * and any exception there stores "UNAUTHORIZED" so a non-empty id exists for later reads.
     */
    private fun onAdvertisingIdResult(task: Task<String?>) {
        if (task.isSuccessful) {
            task.result?.let {
                MyApp.sessionManager.saveStringValue("did", it)
            }
        } else {
            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext)
                MyApp.sessionManager.saveStringValue("did", adInfo.id)
            } catch (_: Exception) {
                MyApp.sessionManager.saveStringValue("did", "UNAUTHORIZED")
            }
        }
    }

    @SuppressLint("HardwareIds")
    private fun getAndroidID(): String? = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)


    private fun getWidevineID(): String? {
        return try {
            // MediaDrm is AutoCloseable only from API 28, so older versions release it by hand
            // while newer ones use use. Any exception, including an unsupported DRM scheme,
            // returns null, which sends beginProcess to the next source.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                val mediaDrm = MediaDrm(WIDEVINE_UUID)
                val deviceUniqueId = mediaDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
                val id = Base64.encodeToString(deviceUniqueId, Base64.NO_WRAP)
                mediaDrm.release()
                id
            } else {
                MediaDrm(WIDEVINE_UUID).use { drm ->
                    val deviceUniqueId = drm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
                    Base64.encodeToString(deviceUniqueId, Base64.NO_WRAP)
                }
            }
        } catch (_: Exception) {
            null
        }
    }


    /**
     * Asks for an ID token for the server client id from resources, plus the email. The result
     * arrives in the launcher registered in setupUI, and the loading dialog shown here is cleared
     * on the failure paths there and in handleSignInResult.
     */
    private fun gooLogin() {
        commonDialogs.showLoadingDialog()
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.g_server_client_id)).requestEmail().build()
        val signInIntent = GoogleSignIn.getClient(this, gso).signInIntent
        googleSignInLauncher?.launch(signInIntent)
    }

    /**
     * getResult throws ApiException when sign-in failed. That path closes the loading dialog,
     * shows a toast and brings the login button back.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount?>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            account?.idToken?.let {
                getLoginData(it)
            }
        } catch (
            _: ApiException
        ) {
            commonDialogs.cleanup()
            MyApp.showPopToast("Google Login Error", 0)
            showGoogleLogin()
        }
    }


    /**
     * Both callers store the connect data before calling this, and this method reads the user id
     * and the value passed as the first builder argument from it. Navigation waits for the SDK
     * initialization callback, which starts loading the two ads before leaving.
     */
    private fun setupAds() {
        val sdkInitializationConfiguration = AppLovinSdkInitializationConfiguration.builder(MyApp.sessionManager.connect.maxSdkVersion, this).setMediationProvider("max").build()
        val appLovinSDKInstance = AppLovinSdk.getInstance( this)
        appLovinSDKInstance.settings.setUserIdentifier(MyApp.sessionManager.connect.userId)
        appLovinSDKInstance.initialize( sdkInitializationConfiguration ) { _: AppLovinSdkConfiguration? ->
            MyAds.loadConfettiAd()
            MyAds.loadBackAd()
            nextActivity()
        }
    }

    private fun showGoogleLogin() {
        binding.progress.visibility = View.GONE
        binding.googleLayout.visibility = View.VISIBLE

    }

    /**
     * Finishing the splash keeps Back from returning to it.
     */
    private fun nextActivity() {
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    fun getLocation() {
        viewModel.geoLocation()
    }

    /**
     * The id is re-read because the Firebase or advertising-id path may have stored it after
     * beginProcess ran. A missing cc or did is sent as an empty string.
     */
    fun getLoginData(token: String) {
        did = MyApp.sessionManager.getStringValue("did")
        viewModel.login(token, cc ?: "", did ?: "")
    }

    fun getSplashData() {
        viewModel.start(cc ?: "")
    }

    fun handleIdleState() {}

    /**
     * Stores the looked-up code so the next launch can use it. A valid SIM country still overrides
     * it.
     */
    fun handleLocationDataReceivedState(countryCode: String) {
        MyApp.sessionManager.saveStringValue("cc", countryCode)
        cc = countryCode
        getSplashData()
    }

    /**
     * Status 1 stores the connect data and goes on to ads, and 0 leads to Google login, both only
     * after the version check in postRedirect. Status -1 and -3 show dialogs whose only action
     * closes the activity. Status -2 shows the server message or a SIM prompt with retry, and any
     * other value gets a generic retryable error.
     */
    fun handleStartConnectionReceivedState(data: Start) {
        when (data.status) {
            1 -> {
                MyApp.sessionManager.saveConnect(data.connect)
                postRedirect(true, data.version, data.link)

            }
            0 -> {
                postRedirect(false, data.version, data.link)
            }
            -1 -> {
                splashDialogs.showMaintenanceDialog { finish() }
            }
            -2 -> {
                showBadError(data.message ?: "Put your SIM card!")
            }
            -3 -> {
                splashDialogs.showBlockedDialog { finish() }
            }
            else -> {
                showBadError("Unable to connect with server. Try again after some time!")
            }
        }
    }

    /**
     * Status 1 saves the returned message as the app token and stores the connect data before
     * setupAds, which needs it. Status -2 passes linkedGmail to the multi-account dialog, and 0
     * shows the server message with retry.
     */
    fun handleLoginDataReceivedState(data: Start) {
        when (data.status) {
            1 -> {
                (application as MyApp).saveMyToken(data.message ?: "123")
                MyApp.sessionManager.saveConnect(data.connect)
                setupAds()
            }
            0 -> {
                showBadError(data.message ?: "Unable to connect with server. Try again after some time!")
            }
            -1 -> {
                splashDialogs.showMaintenanceDialog { finish() }
            }
            -2 -> {
                splashDialogs.showWarningMultiAccountDialog(data.linkedGmail) { finish() }
            }
            -3 -> {
                splashDialogs.showBlockedDialog { finish() }
            }
            else -> {
                showBadError("Unable to connect with server. Try again after some time!")
            }
        }
    }

    /**
     * The retry action restarts the whole sequence through startApp, including the environment
     * checks.
     */
    fun showNetworkError() {
        commonDialogs.showInternetDialog({ finish() }, { startApp() })
    }

    fun showBadError(msg: String) {
        commonDialogs.showWarningDialog(msg, { finish() }, { startApp() })
    }

    /**
     * The version check comes before everything else. For example, installed code 12 with
     * minVersion 15 shows the update dialog, while 15 or higher goes to ads or to login depending
     * on proceedToAds. A failure to read package info shows a retryable error.
     */
    private fun postRedirect(proceedToAds: Boolean, minVersion: Int, link: String) {
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode
            } else {
                packageInfo.versionCode.toLong()
            }
            if (versionCode < minVersion) {
                splashDialogs.showUpdateDialog({ finish() }, { openRedirectUrl(link) })
            } else if (proceedToAds) {
                setupAds()
            } else {
                showGoogleLogin()
            }
        } catch (_: java.lang.Exception) {
            showBadError("Mobile version error. Try again after some time!")
        }
    }

    /**
     * finishAffinity closes every activity in this task after the link opens, so the app does not
     * stay behind the browser or store.
     */
    private fun openRedirectUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        finishAffinity()
    }

    companion object {
        val WIDEVINE_UUID: UUID = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed")
    }


}
