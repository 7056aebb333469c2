/*
 * Runs the home screen: it shows the token balance, a daily reward button that swaps between a
 * gift animation and a countdown, and a free-tokens button that requests a rewarded ad. It also
 * opens the other screens. onCreate first builds the view model and dialogs, then wires the views,
 * then collects the view model's uiState flow. Each state is turned into dialogs, toasts or button
 * changes. User data is read from the session on every access. clean() closes all dialogs on
 * resume, stop, destroy and on the idle and error states.
 */
package kmai.play_games.earn_money_online.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import java.text.NumberFormat
import java.util.Locale
import java.util.Random
import kotlinx.coroutines.launch
import kmai.play_games.earn_money_online.R
import kmai.play_games.earn_money_online.ads.MyAds
import kmai.play_games.earn_money_online.ads.RewardAdManager
import kmai.play_games.earn_money_online.base.BaseActivity
import kmai.play_games.earn_money_online.databinding.ActivityHomeBinding
import kmai.play_games.earn_money_online.deposit.ActivityDeposits
import kmai.play_games.earn_money_online.dialog.CommonDialogs
import kmai.play_games.earn_money_online.dialog.GamesCommonDialogs
import kmai.play_games.earn_money_online.game.paid.ActivityGames
import kmai.play_games.earn_money_online.helper.MyApp
import kmai.play_games.earn_money_online.helper.SVGSupport
import kmai.play_games.earn_money_online.model.Connect
import kmai.play_games.earn_money_online.profile.ActivityProfile
import kmai.play_games.earn_money_online.retrofit.RetrofitBuilder
import kmai.play_games.earn_money_online.support.ActivitySupport
import kmai.play_games.earn_money_online.withdraw.ActivityWithdraw

class HomeActivity : BaseActivity()
{

    // Companion
    // --------------------------------------------

    companion object
    {

        // Requested with code 131, and only on API 33 or higher, where posting notifications needs
        // a runtime grant.
        val notificationPermissions33 = arrayOf(
            Manifest.permission.POST_NOTIFICATIONS,
        )

    }

    // Properties
    // --------------------------------------------

    private lateinit var viewModel: HomeViewModel
    private lateinit var gamesCommonDialogs: GamesCommonDialogs
    /**
     * Assigned in setupManagers, so any access before that call in onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var commonDialogs: CommonDialogs

    /**
     * Holds the running countdown so that startTimer can cancel it before starting a new one and
     * onDestroy can stop it; it stays null until the first timer starts.
     */
    private var countDown: CountDownTimer? = null

    /**
     * Has no backing field, so each read returns whatever the session holds at that moment,
     * including values changed after this screen opened.
     */
    private val currentUser: Connect
        get() = MyApp.sessionManager.connect

    lateinit var binding : ActivityHomeBinding

    // Back Button
    // --------------------------------------------

    private fun handleBackPress() {
        // The callback is enabled and tied to this activity's lifecycle; the system back gesture
        // and the on-screen back button both just finish the screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed()
            {
                finish()
            }
        })

        binding.back.setOnClickListener {
            finish()
        }
    }

    // Handle Notification Permission
    // --------------------------------------------

    private fun handleNotificationPermissions()
    {

        var stringValue =  MyApp.sessionManager.getStringValue("notificationToken")
        // "abc" marks a missing token, so the check below skips registration when nothing was
        // stored.
        if(stringValue == null) stringValue = "abc"

        // The flag is written as "No" only when it is absent, so a stored "Yes" survives later
        // launches.
        if(MyApp.sessionManager.getStringValue("notificationTokenRegistered") == null)
        {
            MyApp.sessionManager.saveStringValue("notificationTokenRegistered","No")
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    notificationPermissions33,
                    131
                )
            }
        }

        // For example, with a stored token "xyz" and the flag "No", setNotification("xyz") is
        // called; with the flag "Yes" or no token, nothing is sent.
        if(stringValue != "abc" &&  MyApp.sessionManager.getStringValue("notificationTokenRegistered") != "Yes")
        {
            viewModel.setNotification(stringValue)
        }

    }

    // Method
    //-----------------------------

    private fun openActivity(destinationClass: Class<*>)
    {
        // No flags are set, so this screen stays on the back stack and onResume refreshes the
        // balance on return.
        val intent = Intent(this, destinationClass)
        startActivity(intent)
    }

    //\/------------------------------------------------------------------\/
    private fun setupManagers()
    {

        // adRRandomVideo is read once, here, so later session changes to it do not reach this ad
        // manager.
        viewModel = HomeViewModel(
            rewardAdManager = RewardAdManager(currentUser.adRRandomVideo),
            repository = HomeRepository(RetrofitBuilder.create()),
        )

        commonDialogs  = CommonDialogs(this)
        gamesCommonDialogs = GamesCommonDialogs(this)

    }


    //\/------------------------------------------------------------------\/
    private fun setupObservers()
    {
        // Collection runs in lifecycleScope until the activity is destroyed, so states keep
        // arriving while the screen is stopped.
        lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                when (state) {

                    is HomeViewState.Idle -> clean()

                    is HomeViewState.Loading -> commonDialogs.showLoadingDialog()

                    is HomeViewState.BadError -> showBadError(state.message)

                    is HomeViewState.NetworkError -> showNetworkError()

                    is HomeViewState.Error -> showError(state.message)

                    is HomeViewState.DailyRewardReceive -> {

                        // The button is disabled while the request is in flight so that repeated
                        // taps cannot send a second claim.
                        binding.dailyReward.isEnabled = false
                        commonDialogs.showLoadingDialog()
                    }

                    is HomeViewState.DailyRewardReceived -> {

                        commonDialogs.dismissLoadingDialog()
                        // The countdown is restarted from the session's nextReward, and the
                        // balance is read again from the session after the claim.
                        showDailyButtonTimer()
                        commonDialogs.showConfettiDialog(state.tokens) {
                            MyAds.showConfettiAd(this@HomeActivity)
                        }
                        updateBalanceUI()
                    }

                    is HomeViewState.ShowingAd -> commonDialogs.showAdLoadDialog()

                    is HomeViewState.AdDismissed -> commonDialogs.dismissAdLoadDialog()

                    is HomeViewState.AdError -> showAdError(state.message)

                    is HomeViewState.RewardClaimed -> {
                        // The balance comes from the state, not the session; Locale.US grouping
                        // turns 12345 into "12,345".
                        val formattedBalance = NumberFormat.getNumberInstance(Locale.US).format(state.newBalance)
                        binding.myTokens.text = formattedBalance
                        commonDialogs.dismissLoadingDialog()
                        commonDialogs.showConfettiDialog(state.message) { }

                        // The button is re-enabled only while ads remain for today; the delay is
                        // 10000 plus nextInt(10000), so it falls between 10000 and 19999 ms.
                        if(currentUser.todayVideoAdCount > 0)
                        {
                            // Re-enable free tokens after 10 to 20 seconds
                            Handler(Looper.getMainLooper()).postDelayed(
                                { showFreeTokensButton() },
                                (10000 + Random().nextInt(10000)).toLong()
                            )
                        }
                    }
                }
            }
        }
    }

    //\/------------------------------------------------------------------\/
    private fun setupUI()
    {

        updateBalanceUI()
        // If dailyBonus is true, the tappable gift is shown; otherwise the countdown starts.
        if(currentUser.dailyBonus) showDailyButton() else showDailyButtonTimer()

        // On Click Listeners
        // ------------------------------

        binding.withdraw.setOnClickListener { openActivity(ActivityWithdraw::class.java)}
        binding.deposit.setOnClickListener { openActivity(ActivityDeposits::class.java)}

        binding.prizePool.setOnClickListener { openActivity(ActivityPrizePool::class.java) }
        binding.invite.setOnClickListener { openActivity(ActivityInvite::class.java)}
        binding.ranks.setOnClickListener { openActivity(ActivityRanks::class.java)}
        binding.profile.setOnClickListener { openActivity(ActivityProfile::class.java)}
        binding.games.setOnClickListener {
            val openGames = { navigateToGames() }

            // Until the flag reads "showed", a tap opens the info dialog, and that dialog's
            // callback opens the games screen instead of this listener.
            if (MyApp.sessionManager.getStringValue("infoPaidGamesDialog") != "showed") {
                gamesCommonDialogs.showInfoPaidGamesDialog { openGames() }
                return@setOnClickListener
            }

            openGames.invoke()
        }

        binding.support.setOnClickListener {
            // Only an explicit false blocks the tap with a toast; any other value opens support.
            if(currentUser.paidUser == false)
            {
                MyApp.showPopToast(message = "Live Support For Token Buyers", type = Toast.LENGTH_SHORT)
                return@setOnClickListener
            }
            openActivity(ActivitySupport::class.java)
        }

        // Free Tokens
        binding.freeTokens.background = AppCompatResources.getDrawable(this@HomeActivity,R.drawable.shape_bg)
        // Starts in the inactive look with a toast-only listener; showFreeTokensButton later
        // replaces both.
        binding.freeTokens.setOnClickListener {
            MyApp.showPopToast(message = "Free Tokens Processing ...", type = Toast.LENGTH_SHORT)
        }


        // Enable free tokens after a delay
        if(currentUser.todayVideoAdCount > 0)
        {
            // Five seconds after creation, the button is activated if the user still has video ads
            // left today.
            Handler(Looper.getMainLooper()).postDelayed({
                showFreeTokensButton()
            }, 5000L)

        }
        handleBackPress()
    }

    private fun navigateToGames() {
        openActivity(ActivityGames::class.java)
    }

    private fun showNextRewardToast(view: View) {
        MyApp.showPopToast("Get More After 24 Hours", Toast.LENGTH_SHORT)
    }

    private fun onDailyRewardClick(view: View) {
        // A claim is sent only after at least one game has been played today, as counted in the
        // session.
        if (currentUser.gamesPlayedToday > 0) {
            viewModel.dailyFreeTokens()
        } else {
            MyApp.showPopToast("First Play Any Game Today", Toast.LENGTH_SHORT)
        }
    }

    private fun onFreeTokensButtonClick(view: View) {
        // The inactive look and toast listener are restored before the ad is requested, so further
        // taps only toast and cannot start a second ad.
        binding.freeTokens.background = AppCompatResources.getDrawable(this@HomeActivity, R.drawable.shape_bg)
        binding.freeTokens.setOnClickListener {
            MyApp.showPopToast(message = "Free Tokens Processing ...", type = Toast.LENGTH_SHORT)
        }
        viewModel.showRewardAd()
    }

    fun showAdError(string: String)
    {
        clean()
        MyApp.showPopToast(message = string, type = Toast.LENGTH_SHORT)
    }

    fun showBadError(string: String)
    {
        // Both dialog callbacks finish the activity.
        commonDialogs.showWarningDialog(string, { closeOnBadError() }, { closeOnBadErrorDialog() })
    }

    // Daily Reward Button Manager
    // --------------------------------------

    fun showDailyButton()
    {
        // Enabled state: the animated gift is visible, the static image is hidden, and taps go to
        // onDailyRewardClick.
        binding.dailyReward.isEnabled = true
        SVGSupport.playSVG("gift.svga", binding.dailyGift)
        binding.dailyGift.visibility  = VISIBLE
        binding.imageDailyReward.visibility  = INVISIBLE

        binding.textDailyReward.text = "Gift"
        binding.textDailyReward.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.colorPrimaryDark))
        binding.textDailyReward.background = AppCompatResources.getDrawable(this@HomeActivity, R.drawable.shape_gold)
        binding.dailyReward.setOnClickListener { onDailyRewardClick(it) }
    }

    // Daily Count Timer
    fun showDailyButtonTimer()
    {
        // Disabled state: the static image replaces the animation, and the label text is then
        // driven by the timer's ticks.
        binding.dailyReward.isEnabled = false
        binding.dailyGift.visibility = INVISIBLE
        binding.imageDailyReward.visibility = VISIBLE

        binding.textDailyReward.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.white))
        binding.textDailyReward.background = AppCompatResources.getDrawable(this@HomeActivity, R.drawable.shape_primary)

        // nextReward is passed straight through as the remaining milliseconds.
        val time = MyApp.sessionManager.connect.nextReward
        startTimer(time)
    }

    // Errors
    // --------------------------------------

    fun showError(message: String)
    {
        clean()
        MyApp.showPopToast(message, Toast.LENGTH_SHORT)
    }

    fun showNetworkError()
    {
        // Both dialog choices close the screen.
        commonDialogs.showInternetDialog({ closeOnNetworkError() }, { dismissNetworkErrorScreen() })
    }

    private fun closeOnNetworkError() {
        finish()
    }

    private fun dismissNetworkErrorScreen() {
        finish()
    }

    private fun closeOnBadError() {
        finish()
    }

    private fun closeOnBadErrorDialog() {
        finish()
    }

    //.................................
    private fun startTimer(durationMillis: Long)
    {
        // A negative duration leaves the button in its disabled timer look with no timer; zero
        // starts a timer that finishes at once and shows the gift.
        if(durationMillis<0)
            return

        // The old timer is cancelled so that two timers never write to the same label.
        countDown?.cancel()

        countDown = object : CountDownTimer(durationMillis, 1000L)
        {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 3725000 ms gives 3725 s, which is displayed as 01:02:05; hours wrap
                // at 24, so 25 hours would be displayed as 01.
                val totalSeconds = millisUntilFinished / 1000
                val hours = (totalSeconds / 3600) % 24
                val minutes = (totalSeconds / 60) % 60
                val seconds = totalSeconds % 60

                binding.textDailyReward.text = String.format(
                    Locale.getDefault(),
                    "%02d:%02d:%02d",
                    hours, minutes, seconds
                )
            }

            override fun onFinish() {
                // When the countdown ends, the claimable gift button comes back without reloading
                // the screen.
                showDailyButton()
            }

        }.start()
    }

    fun updateBalanceUI()
    {
        // Read from the session, unlike RewardClaimed, which uses the balance carried by the
        // state.
        val tokenBalance = currentUser.balance
        val formattedBalance = NumberFormat.getNumberInstance(Locale.US).format(tokenBalance)
        binding.myTokens.text = formattedBalance
    }

    // Clean Dialogs
    // --------------------------------------

    fun clean()
    {
        // Closes the dialogs of both helpers.
        commonDialogs.cleanup()
        gamesCommonDialogs.cleanup()
    }

    // Life Cycle
    //\/------------------------------------------------------------------\/

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // The binding must exist before setupManagers and setupUI, and the managers must exist
        // before setupUI and setupObservers read viewModel and commonDialogs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        setupManagers()
        setupUI()
        setupObservers()

        // Runs last because setNotification needs the view model built above.
        handleNotificationPermissions()
    }

    override fun onDestroy()
    {
        // Stops the ticks so that they no longer update views after destruction.
        countDown?.cancel()
        clean()
        super.onDestroy()
    }

    override fun onResume()
    {
        super.onResume()
        // Refreshes the balance, which other screens may have changed in the session, and closes
        // any dialog left open.
        updateBalanceUI()
        clean()
    }

    override fun onStop()
    {
        super.onStop()
        clean()
    }

    fun showFreeTokensButton()
    {
        // The count is checked again because it may have dropped to zero since the delay was
        // posted; at zero, a tap only shows the next-reward toast.
        if(currentUser.todayVideoAdCount > 0)
        {
            binding.freeTokens.background = AppCompatResources.getDrawable(this@HomeActivity, R.drawable.shape_the_gold_24dp)
            binding.freeTokens.setOnClickListener { onFreeTokensButtonClick(it) }
        }
        else
        {
            binding.freeTokens.background = AppCompatResources.getDrawable(this@HomeActivity, R.drawable.shape_bg)
            binding.freeTokens.setOnClickListener { showNextRewardToast(it) }
        }
    }

}
