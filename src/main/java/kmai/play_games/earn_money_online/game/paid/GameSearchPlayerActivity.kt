/*
 * Lets the user pick a stake for a paid mini-game, joins matchmaking through
 * GameSearchPlayerViewModel, then polls the server until it reports an opponent and opens the
 * matching game screen with both players' names and avatars. onCreate reads the game key from the
 * intent, builds the view model and dialogs, draws the UI and starts collecting the view model's
 * uiState, and each state is sent to one handler here. The polling coroutine and the countdown
 * timer start together and are stopped together by cleanupSearch. Balance values returned by
 * polling are saved back into the session's Connect before the game opens.
 */
package kmai.play_games.earn_money_online.game.paid

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGAImageView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.random.Random
import kmai.play_games.earn_money_online.R
import kmai.play_games.earn_money_online.ads.MyAds
import kmai.play_games.earn_money_online.ads.RewardAdManager
import kmai.play_games.earn_money_online.base.BaseActivity
import kmai.play_games.earn_money_online.databinding.ActivitySearchPlayerBinding
import kmai.play_games.earn_money_online.deposit.ActivityDeposits
import kmai.play_games.earn_money_online.dialog.CommonDialogs
import kmai.play_games.earn_money_online.dialog.GameSearchDialogs
import kmai.play_games.earn_money_online.game.paid.coinFlip.GameCoinFlipPlayActivity
import kmai.play_games.earn_money_online.game.paid.colorReflux.GameColorRefluxPlayActivity
import kmai.play_games.earn_money_online.game.paid.machCard.GameMatchCardPlayActivity1
import kmai.play_games.earn_money_online.game.paid.machCard.GameMatchCardPlayActivity2
import kmai.play_games.earn_money_online.game.paid.machCard.GameMatchCardPlayActivity3
import kmai.play_games.earn_money_online.game.paid.machCard.GameMatchCardPlayActivity4
import kmai.play_games.earn_money_online.game.paid.machCard.GameMatchCardPlayActivity5
import kmai.play_games.earn_money_online.game.paid.reaction.GameReactionPlayActivity
import kmai.play_games.earn_money_online.game.paid.rightSwipe.GameRightSwipePlayActivity
import kmai.play_games.earn_money_online.game.paid.tapCount.GameTapCountPlayActivity
import kmai.play_games.earn_money_online.game.paid.tileTap.GameTileTapPlayActivity
import kmai.play_games.earn_money_online.helper.MyApp
import kmai.play_games.earn_money_online.helper.SVGSupport
import kmai.play_games.earn_money_online.model.Connect
import kmai.play_games.earn_money_online.model.GameCost
import kmai.play_games.earn_money_online.model.Opponent
import kmai.play_games.earn_money_online.retrofit.RetrofitBuilder

class GameSearchPlayerActivity : BaseActivity() {

    companion object {
        /**
         * Length of the visible countdown in seconds; 60 makes a CountDownTimer of 60 000 ms that
         * ticks every 1000 ms.
         */
        private const val GAME_DURATION: Int = 60
    }

    private lateinit var binding: ActivitySearchPlayerBinding

    private lateinit var gameCostAdapter: GameCostAdapter
    private lateinit var gameSearchDialogs: GameSearchDialogs
    lateinit var commonDialogs: CommonDialogs
    private var countDownTimer: CountDownTimer? = null

    /**
     * Read again from MyApp.sessionManager on every access, not stored in the activity.
     */
    private val currentUser: Connect
        get() = MyApp.sessionManager.connect

    /**
     * False while dialogAmount is shown, as set by toggleSearchDialog; the toolbar back button and
     * the system back callback then show "Please Wait ..." instead of finishing.
     */
    private var isAllowedBack = true
    /**
     * Defaults used when the launching intent has no "game" or "gameName" extra; game picks the
     * info dialog key and the play activity.
     */
    private var game = "taps"
    private var gameName = "Tap, Tap"
    private lateinit var viewModel: GameSearchPlayerViewModel
    /**
     * Id of the chosen stake, set in onCostSelected before joinMatch and sent again with every
     * matchMakerPolling call.
     */
    private var costId: String = "1"
    /**
     * Kept so a repeated FindingOpponent state, cleanupSearch or onDestroy can cancel the running
     * poll loop.
     */
    private var pollingJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ActivitySearchPlayerBinding>(
            this,
            R.layout.activity_search_player
        )

        game = intent.getStringExtra("game") ?: "taps"
        gameName = intent.getStringExtra("gameName") ?: "Tap, Tap"

        // Order matters: setupUI calls gameSearchDialogs and setupObservers uses viewModel, and
        // both are created in setupManagers.
        setupManagers()
        setupUI()
        setupObservers()
    }

    private fun setupManagers() {
        val rewardAdManager = RewardAdManager(currentUser.adRRandomVideo)
        val repository = GameSearchRepository(RetrofitBuilder.create())
        gameSearchDialogs = GameSearchDialogs(this)
        commonDialogs = CommonDialogs(this)
        viewModel = GameSearchPlayerViewModel(rewardAdManager, repository)
    }

    private fun setupObservers() {
        // The collector runs in lifecycleScope, so it ends when the activity is destroyed; a
        // second FindingOpponent emission restarts polling.
        lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                when (state) {
                    GameSearchPlayerViewState.Idle -> handleIdleState()
                    GameSearchPlayerViewState.Searching -> handleSearchingState()
                    GameSearchPlayerViewState.FindingOpponent -> startPollingOpponent()
                    GameSearchPlayerViewState.AlreadyQueued -> handleAlreadyQueuedState()
                    GameSearchPlayerViewState.LowBalance -> showLowBalanceDialog()
                    GameSearchPlayerViewState.ShowingAd -> commonDialogs.showAdLoadDialog()
                    GameSearchPlayerViewState.AdDismissed -> commonDialogs.dismissAdLoadDialog()
                    is GameSearchPlayerViewState.RewardClaimed -> showRewardConfetti(state.message)
                    is GameSearchPlayerViewState.Error -> showError(state.message)
                    is GameSearchPlayerViewState.AdError -> showAdError(state.message)
                    GameSearchPlayerViewState.Loading -> commonDialogs.showLoadingDialog()
                    is GameSearchPlayerViewState.BadError -> showBadError(state.message)
                    is GameSearchPlayerViewState.NetworkError -> showNetworkError()
                }
            }
        }
    }

    /**
     * Hides both the versus screen and dialogAmount, leaving the plain stake view.
     */
    fun handleIdleState() {
        binding.nextScreen.visibility = View.GONE
        binding.dialogAmount.visibility = View.GONE
    }

    fun handleSearchingState() {
        binding.nextScreen.visibility = View.VISIBLE
        binding.dialogAmount.visibility = View.GONE

        val zoomInOut =
            AnimationUtils.loadAnimation(this, R.anim.zoom_in_out)
        binding.versus.startAnimation(zoomInOut)
    }

    /**
     * Runs up to 15 rounds, each waiting 3000 ms before a poll, so the search gives up after about
     * 15 × 3 s = 45 s; the first request goes out 3 s after the start.
     */
    fun startPollingOpponent() {
        startSearchTimer()
        pollingJob?.cancel() // cancel any previous polling before starting
        pollingJob = lifecycleScope.launch {
            repeat(15) {
                delay(3000L)

                // A failed Result gives null here, and a null response or any status other than 1
                // or 2 just waits for the next round.
                val result = viewModel.matchMakerPolling(costId, game)
                val response = result.getOrNull()
                // Status 1 leads to the real-time games opened by playGame; only the balance is
                // written back.
                if (response?.status == 1) {
                    pollingJob?.cancel()

                    // Update balance in sessionManager
                    val updatedUser = currentUser.copy(balance = response.balance)
                    MyApp.sessionManager.saveConnect(updatedUser)

                    val opponent = Opponent(
                        userId = response.opponent_id ?: "",
                        name = response.opponent_name ?: "",
                        image = response.opponent_image ?: "",
                        matchingId = response.match_id ?: ""
                    )

                    // The job cancels itself first and then returns, so neither later rounds nor
                    // the timeout branch below run.
                    handleOpponentFound(opponent)
                    return@launch
                } else if (response?.status == 2) {
                    pollingJob?.cancel()

                    val updatedUser = currentUser.copy(
                        balance = response.balance,
                        gamesPlayedToday = response.gamesPlayedToday
                    )
                    MyApp.sessionManager.saveConnect(updatedUser)

                    val opponent = Opponent(
                        userId = response.opponent_id ?: "",
                        name = response.opponent_name ?: "",
                        image = response.opponent_image ?: "",
                        matchingId = response.match_id ?: ""
                    )

                    handleOpponentFound2(opponent, response.won, response.reward ?: "")
                    return@launch
                }
            }

            // ⏱ Timeout reached — no match found within polling window
            cleanupSearch()
            onSearchTimeout()
        }
    }

    /**
     * Both dialog callbacks close the screen, so the user cannot stay after this error.
     */
    fun showBadError(msg: String) {
        commonDialogs.showWarningDialog(msg, {
            finish()
        }, {
            finish()
        })
    }

    /**
     * Shows a toast, the back ad, then leaves the screen.
     */
    fun handleAlreadyQueuedState() {
        MyApp.showPopToast("Try Again!", 0)

        MyAds.showBackAd(this)
        finish()
    }

    /**
     * Cancels the pending search before offering a deposit or reward video, so no queue entry is
     * left behind while the dialog is open; the screen leaves "Searching..." and back works again.
     */
    fun showLowBalanceDialog() {
        viewModel.cancelSearch()
        handleIdleState()
        toggleSearchDialog(false)
        // Offer a deposit or a reward video
        commonDialogs.showLowBalanceDialog(
            currentUser.todayVideoAdCount > 0,
            {
                val intent = Intent(this, ActivityDeposits::class.java)
                startActivity(intent)
            },
            {
                viewModel.showRewardAd()
                commonDialogs.dismissLowBalanceDialog()
            }
        )
    }

    fun showNetworkError() {
        commonDialogs.showInternetDialog({
            finish()
        }, {
            finish()
        })
    }

    fun showAdError(msg: String) {
        MyApp.showPopToast(msg, 0)
        finish()
    }

    fun showRewardConfetti(message: String) {
        commonDialogs.showConfettiDialog(message) {
            finish()
        }
    }

    fun showError(msg: String) {
        MyApp.showPopToast(msg, 0)

        MyAds.showBackAd(this)
        finish()
    }

    /**
     * Hides the timer and shows a toast and the back ad; finish is posted 100 ms later on the main
     * looper instead of running at once.
     */
    private fun onSearchTimeout() {
        binding.timer.visibility = View.GONE

        MyApp.showPopToast("Match Not Found", 0)

        MyAds.showBackAd(this)
        Handler(Looper.getMainLooper()).postDelayed({
            finish()
        }, 100L)

    }

    private fun setupUI() {
        binding.gameName.text = gameName

        // Show info dialog once per game
        if (game in listOf("coin", "card", "tiles", "color", "swipe", "taps", "reaction")) {
            // For example game "coin" gives the key "infoCoinDialog".
            val key = "info${game.replaceFirstChar { it.uppercaseChar() }}Dialog"
            // The marker is saved as soon as the dialog is shown, so each listed game shows its
            // info dialog at most once, even if it is closed without reading.
            if (MyApp.sessionManager.getStringValue(key) != "showed") {
                gameSearchDialogs.showInfoDialog(game)
                MyApp.sessionManager.saveStringValue(key, "showed")
            }
        }

        // Set player names
        binding.playerName1.text = currentUser.name
        binding.myName.text = currentUser.name
        binding.playerName2.text = "Searching..."

        // Set player images
        val avatarUrl = "${currentUser.storageUrl}${currentUser.avatar}"

        Glide.with(this)
            .load(avatarUrl)
            .circleCrop()
            .placeholder(R.drawable.avatar)
            .into(binding.myImage)

        Glide.with(this)
            .load(avatarUrl)
            .circleCrop()
            .placeholder(R.drawable.avatar)
            .into(binding.playerImage1)

        // The session's cost list is copied into a new ArrayList before it is given to the
        // adapter.
        gameCostAdapter = GameCostAdapter(ArrayList(currentUser.gameCosts))
        gameCostAdapter.setOnCardClickListener(object : GameCostAdapter.OnCardClickListener {
            override fun onCardClick(gameCost: GameCost?) {
                // The listener allows a null cost, but this handler needs a real one; !! throws
                // NullPointerException on null.
                onCostSelected(gameCost!!)
            }
        })

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = gameCostAdapter

        // Search player button click
        binding.tvSearchPlayer.setOnClickListener(View.OnClickListener { v: View? ->
            toggleSearchDialog(true)
        })

        binding.dialogClose.setOnClickListener(View.OnClickListener { v: View? ->
            toggleSearchDialog(
                false
            )
        })

        // Back button
        binding.back.setOnClickListener(View.OnClickListener { v: View? ->
            if (isAllowedBack) {
                MyAds.showBackAd(this)
                finish()
            } else MyApp.showPopToast("Please Wait ...", 0)
        })


        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isAllowedBack) {

                    MyAds.showBackAd(this@GameSearchPlayerActivity)
                    finish()
                } else {
                    MyApp.showPopToast("Please Wait ...", 0)
                }
            }
        })


    }

    private fun onCostSelected(gameCost: GameCost) {
        val currentBalance = currentUser.balance

        // Example: balance 50 with a 20-token cost calls joinMatch; balance 10 with the same cost
        // opens the low-balance dialog instead, and the search is not started.
        if (currentBalance >= gameCost.tokens) {
            // A cost with a null id is sent as "0".
            costId = gameCost.id ?: "0"
            viewModel.joinMatch(costId, game)
        } else {

            // Offer a deposit or a reward video
            commonDialogs.showLowBalanceDialog(
                currentUser.todayVideoAdCount > 0,
                {
                    val intent = Intent(this, ActivityDeposits::class.java)
                    startActivity(intent)
                },
                {
                    viewModel.showRewardAd()
                    commonDialogs.dismissLowBalanceDialog()
                }
            )
        }
    }

    /**
     * cleanupSearch runs first so no further poll or tick happens during the 2 s pause before
     * playGame.
     */
    private fun handleOpponentFound(opponent: Opponent) {
        cleanupSearch()

        binding.playerName2.text = opponent.name

        Glide.with(this)
            .load(currentUser.storageUrl + opponent.image)
            .circleCrop()
            .placeholder(R.drawable.avatar)
            .into(binding.playerImage2)

        // Start game after delay
        Handler(Looper.getMainLooper()).postDelayed({
            playGame(opponent)
        }, 2000L)
    }

    /**
     * Same flow as handleOpponentFound, but also carries the won flag and reward text on to
     * playGame2.
     */
    private fun handleOpponentFound2(opponent: Opponent, winLose: Int, winnerReward: String) {
        cleanupSearch()

        binding.playerName2.text = opponent.name

        Glide.with(this)
            .load(currentUser.storageUrl + opponent.image)
            .circleCrop()
            .placeholder(R.drawable.avatar)
            .into(binding.playerImage2)

        // Start game after delay
        Handler(Looper.getMainLooper()).postDelayed({
            playGame2(opponent, winLose, winnerReward)
        }, 2000L)
    }

    /**
     * timeAnimation plays timer.svga while timerText shows the seconds left.
     */
    private fun startSearchTimer() {
        val timeSvga: SVGAImageView = binding.timeAnimation
        SVGSupport.playSVG("timer.svga", timeSvga)
        countDownTimer = object : CountDownTimer(
            GAME_DURATION * 1000L,
            1000L
        ) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 42 300 ms left gives 42, shown as "42"; the % 60 keeps the value in 0
                // to 59.
                val seconds = (millisUntilFinished / 1000) % 60
                binding.timerText.text = String.format(Locale.getDefault(), "%02d", seconds)
            }

            // Nothing happens here; the end of the search is decided by the poll loop's 15 rounds,
            // not by this timer.
            override fun onFinish() {
                // The polling loop handles the timeout
            }
        }.start()

        binding.timer.visibility = View.VISIBLE
    }


    /**
     * Handles the status 1 games; a key not in this map, "coin" and "card" included, gives "Try
     * Again!" and closes the screen.
     */
    private fun playGame(opponent: Opponent) {
        val gameActivityMap = mapOf(
            "reaction" to GameReactionPlayActivity::class.java,
            "taps" to GameTapCountPlayActivity::class.java,
            "color" to GameColorRefluxPlayActivity::class.java,
            "swipe" to GameRightSwipePlayActivity::class.java,
            "tiles" to GameTileTapPlayActivity::class.java
        )

        val gameClass = gameActivityMap[game]

        if (gameClass != null) {
            Intent(this, gameClass).apply {
                // The match id from polling goes to the game screen; playGame2 sends no match id.
                putExtra("matchingId", opponent.matchingId)
                putExtra("Player1Image", "${currentUser.storageUrl}${currentUser.avatar}")
                putExtra("Player2Image", "${currentUser.storageUrl}${opponent.image}")
                putExtra("Player1Name", currentUser.name)
                putExtra("Player2Name", opponent.name)

                // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing instance of the
                // target in the task, and finish below removes this search screen as well.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(this)
            }
            finish()
        } else {
            MyApp.showPopToast("Try Again!", 0)
            finish()
        }
    }

    /**
     * Handles the status 2 games; "card" picks one of five match card screens at random, since
     * Random.nextInt(5) returns 0 to 4.
     */
    private fun playGame2(opponent: Opponent, winLose: Int, winnerReward: String) {
        val gameClass: Class<*>? = when (game) {
            "coin" -> GameCoinFlipPlayActivity::class.java
            "card" -> {
                val classes = arrayOf(
                    GameMatchCardPlayActivity1::class.java,
                    GameMatchCardPlayActivity2::class.java,
                    GameMatchCardPlayActivity3::class.java,
                    GameMatchCardPlayActivity4::class.java,
                    GameMatchCardPlayActivity5::class.java
                )
                classes[Random.nextInt(classes.size)]
            }

            else -> null
        }

        if (gameClass != null) {
            Intent(this, gameClass).apply {
                // winLose and winnerReward are the won and reward values from the status 2 poll,
                // with reward null sent as an empty string.
                putExtra("winLose", winLose)
                putExtra("winnerReward", winnerReward)
                putExtra("Player1Image", "${currentUser.storageUrl}${currentUser.avatar}")
                putExtra("Player2Image", "${currentUser.storageUrl}${opponent.image}")
                putExtra("Player1Name", currentUser.name)
                putExtra("Player2Name", opponent.name)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(this)
            }
            finish()
        } else {
            MyApp.showPopToast("Try Again!", 0)
            finish()
        }
    }

    /**
     * One switch for three things: dialogAmount visibility, the search button and the back rule;
     * the button is enabled only while the dialog is hidden.
     */
    private fun toggleSearchDialog(show: Boolean) {
        binding.dialogAmount.visibility = if (show) View.VISIBLE else View.GONE
        binding.tvSearchPlayer.isEnabled = !show
        isAllowedBack = !show
    }

    /**
     * Stops the timer and the poll job and asks the view model to cancel both the search and the
     * matchmaking, so closing the screen by any path ends the search.
     */
    override fun onDestroy() {
        super.onDestroy()

        binding.timer.visibility = View.GONE
        countDownTimer?.cancel()
        viewModel.cancelSearch()
        commonDialogs.cleanup()
        pollingJob?.cancel()

        viewModel.cancelMatchmaking()
    }

    /**
     * Stops only the local timer and poll job; unlike onDestroy it makes no view model cancel
     * call.
     */
    private fun cleanupSearch() {
        countDownTimer?.cancel()
        pollingJob?.cancel()
    }

}
