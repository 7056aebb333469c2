/*
 * Runs a 30-second two-player reaction game, then settles the match through the view model. Each
 * round shows a neutral "Get Ready" screen, waits a random 1–3 s, then shows a green "Tap Now"
 * cue. The time until the tap, or a 4500 ms penalty on a miss, is added to totalReactionTime. When
 * the game timer ends, the total is submitted and the uiState collector drives the next step:
 * resubmission, result polling, retry dialogs or the result dialog. The three CountDownTimers and
 * pollingJob are shared mutable state, cancelled and restarted across pause, resume and teardown.
 */
package kmai.play_games.earn_money_online.game.paid.reaction

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import kmai.play_games.earn_money_online.R
import kmai.play_games.earn_money_online.ads.MyAds
import kmai.play_games.earn_money_online.base.BaseActivity
import kmai.play_games.earn_money_online.databinding.ActivityGameReactionBinding
import kmai.play_games.earn_money_online.dialog.CommonDialogs
import kmai.play_games.earn_money_online.dialog.GamePlayDialogs
import kmai.play_games.earn_money_online.game.paid.GamePlayRepository
import kmai.play_games.earn_money_online.game.paid.GamePlayViewModel
import kmai.play_games.earn_money_online.game.paid.GamePlayViewState
import kmai.play_games.earn_money_online.helper.MyApp
import kmai.play_games.earn_money_online.helper.SVGSupport
import kmai.play_games.earn_money_online.model.Connect
import kmai.play_games.earn_money_online.model.GameResult
import kmai.play_games.earn_money_online.model.ResultUI
import kmai.play_games.earn_money_online.retrofit.RetrofitBuilder

@SuppressLint("ClickableViewAccessibility")
class GameReactionPlayActivity : BaseActivity() {
    private lateinit var binding: ActivityGameReactionBinding
    private lateinit var viewModel: GamePlayViewModel
    private lateinit var gamePlayDialogs: GamePlayDialogs
    private lateinit var commonDialogs: CommonDialogs

    /**
     * Epoch milliseconds at which the current "Tap Now" cue appeared. Zero means no cue is live,
     * and the tap handler ignores taps in that state.
     */
    var cueStartTime: Long = 0
    /**
     * Running sum in milliseconds of every measured reaction plus every miss penalty. It is
     * submitted with toInt() on every submit path.
     */
    var totalReactionTime = 0L
    /**
     * Stays false until handleGameResult has shown a result, so the back callback blocks leaving
     * mid-match.
     */
    private var isAllowedBack = false
    private var pollingJob: Job? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Starts at 30 000 ms and is overwritten on each tick, so startGameTimer can resume from the
     * last ticked value after a pause.
     */
    private var remainingGameTime = GAME_DURATION * 1000L
    /**
     * Set in onPause only when game time remains; it tells onResume whether to restart the timers.
     */
    private var pausedDuringPlay = false
    private var readyTimer: CountDownTimer? = null
    var reactionTimeoutTimer: CountDownTimer? = null

    /**
     * Length of the tap window after a cue, and also the penalty added when that window expires.
     */
    val maxWaitTime = 4500L

    companion object{
        private const val GAME_DURATION = 30
    }

    /**
     * Re-read from the session manager on every access, so the copy saved in handleGameResult
     * starts from the latest stored state.
     */
    private val currentUser: Connect get() = MyApp.sessionManager.getConnect()
    private val matchingId: String by lazy {intent.getStringExtra("matchingId") ?: ""}
    private val player1Image: String? by lazy {intent.getStringExtra("Player1Image")}
    private val player2Image: String? by lazy {intent.getStringExtra("Player2Image")}
    private val player1Name: String? by lazy {intent.getStringExtra("Player1Name")}
    private val player2Name: String? by lazy {intent.getStringExtra("Player2Name")}

    /**
     * setupManagers must run before setupObservers, because the observer collects
     * viewModel.uiState. Game start comes last, once the binding and listeners exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_reaction)

        setupManagers()
        setupUI()
        setupObservers()

        startGameTimer()
        showNextCue()
    }

    private fun setupManagers(){
        // Constructed directly, so each activity instance gets its own view model and repository.
        viewModel = GamePlayViewModel(GamePlayRepository(RetrofitBuilder.create()))
        commonDialogs = CommonDialogs(this)
        gamePlayDialogs = GamePlayDialogs(this)
    }

    private fun setupUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = "Play Reaction Game"
            setDisplayHomeAsUpEnabled(true)
        }
        Glide.with(this).load(player1Image).circleCrop().placeholder(R.drawable.avatar).into(binding.ImagePlayer1)
        Glide.with(this).load(player2Image).circleCrop().placeholder(R.drawable.avatar).into(binding.ImagePlayer2)
        binding.NamePlayer1.text = player1Name
        binding.NamePlayer2.text = player2Name

        // Registered with this activity as lifecycle owner. It is always enabled, and
        // isAllowedBack decides whether back finishes or only shows a toast.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isAllowedBack) {
                    MyAds.showBackAd(this@GameReactionPlayActivity)
                    finish()
                }
                else
                    MyApp.showPopToast("Continue Playing Game", 0)
            }
        })

        SVGSupport.playSVG("timer.svga",binding.timeAnimation)

        // A tap counts only while the screen is enabled and a cue is live, so taps during "Get
        // Ready" are dropped. Cancelling the timeout first stops the miss penalty from also
        // firing.
        binding.gameScreen.setOnClickListener {
            if (!binding.gameScreen.isEnabled) return@setOnClickListener
            if (cueStartTime <= 0) return@setOnClickListener
            reactionTimeoutTimer?.cancel()
            readyTimer?.cancel()
            // Example: a cue shown at 10 000 and a tap at 10 350 add 350 ms to the total.
            // showNextCue then begins the next round.
            val reactionTime = System.currentTimeMillis() - cueStartTime
            totalReactionTime += reactionTime
            binding.scoreText.text = String.format(Locale.getDefault(), "Reaction Time : %d",totalReactionTime)
            showNextCue()
        }
    }
    /**
     * Collects for the whole lifecycleScope, not only while started. A state emitted in the
     * background is therefore handled at once, including dialogs.
     */
    private fun setupObservers() {
        lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                when (state) {
                    is GamePlayViewState.ScoreSubmittingLoader -> commonDialogs.showLoadingDialog()
                    is GamePlayViewState.Error -> showError(state.message)
                    is GamePlayViewState.GetWinner -> handleGetWinnerState()
                    is GamePlayViewState.WinnerDeclared -> handleGameResult(state.data)
                    is GamePlayViewState.ScoreSubmitAgain -> handleScoreSubmitAgainState()
                    is GamePlayViewState.BadErrorFinalResult -> showBadErrorFinalResult()
                    is GamePlayViewState.BadErrorScore -> showBadErrorScore()
                    is GamePlayViewState.NetworkErrorFinalResult -> showNetworkErrorFinalResult()
                    is GamePlayViewState.NetworkErrorScore -> showNetworkErrorScore()
                    GamePlayViewState.Idle -> {}
                }
            }
        }
    }
    /**
     * Stores the returned balance and gamesPlayedToday in the session. It then maps result.message
     * to a ResultUI and shows the result dialog. Any message other than win, draw or loss returns
     * before the dialog, leaving isAllowedBack false.
     */
    private fun handleGameResult(result: GameResult) {

        MyApp.sessionManager.saveConnect(
            currentUser.copy(
                balance = result.balance,
                gamesPlayedToday = result.gamesPlayedToday
            )
        )

        // Example: message "win" with reward 50 gives "VICTORY", "WON 50 TOKENS" and confetti on.
        // A null myScore or opponentScore is shown as "0".
        val ui = when (result.message) {
            "win" -> ResultUI(
                0,
                "VICTORY",
                "WON ${result.reward} TOKENS",
                result.myScore ?: "0",
                result.opponentScore ?: "0",
                R.drawable.winner,
                true
            )
            "draw" -> ResultUI(
                2,
                "DRAW",
                "No One Is Winner",
                result.myScore ?: "0",
                result.opponentScore ?: "0",
                R.drawable.draw,
                false
            )
            "loss" -> ResultUI(
                1,
                "LOST",
                "Better Luck Next Time",
                result.myScore ?: "0",
                result.opponentScore ?: "0",
                R.drawable.icon_nine_lcuky_empty,
                false
            )
            else -> return
        }
        gamePlayDialogs.showResultDialog(
            "Reaction",
            ui.title,
            ui.description,
            ui.myScore,
            ui.opponentScore,
            player1Image,
            player2Image,
            player1Name,
            player2Name,
            ui.confetti,
            ui.icon,
            ui.action
        ) {
            // Closing the result dialog through its action ends the activity.
            finish()
        }
        // Loading dialogs are cleared once the result is on screen, and back navigation is
        // unlocked.
        commonDialogs.cleanup()
        isAllowedBack = true
    }
    /**
     * Counts down from remainingGameTime rather than a fixed 30 s, so a restart after onPause
     * continues the same game. The one-second interval drives the two-digit seconds label.
     */
    private fun startGameTimer() {
        countDownTimer = object : CountDownTimer(remainingGameTime, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                remainingGameTime = millisUntilFinished
                val seconds = (millisUntilFinished / 1000)
                binding.timerText.text = String.format(
                    Locale.getDefault(),
                    "%02d",
                    seconds
                )
            }

            // Setting remainingGameTime to zero makes a later onPause record no active play, so
            // onResume will not restart the game. Removing the click listener and cancelling the
            // cue timers freezes the total before it is submitted.
            override fun onFinish() {
                remainingGameTime = 0
                binding.timeAnimation.visibility = View.GONE
                binding.timerText.text = "Time's up!"
                binding.gameScreen.setOnClickListener(null)
                MyApp.showPopToast("$totalReactionTime Reaction Time", 1)
                cancelTimers()
                viewModel.submitScore(matchingId, totalReactionTime.toInt())
            }
        }.start()
    }

    /**
     * Polls the match result up to 5 times, 3 s apart, so about 15 s at most. Status 1 ends
     * polling with the result. Otherwise, after the fifth try it falls back to gameFinalResult,
     * whose outcome arrives again through uiState.
     */
    private fun startGameResultPolling() {
        pollingJob?.cancel()
        pollingJob = lifecycleScope.launch {
            repeat(5){
                delay(3000)
                val state = viewModel.gameResultPolling(matchingId)
                if (state.isSuccess){
                    MyApp.showPopToast("Checking Winner! Wait...", 1)
                }
                state.getOrNull()?.let {result->
                    if(result.status==1) {
                        // This cancels the running coroutine itself. handleGameResult still runs
                        // because it does not suspend, and the return skips the final-result
                        // fallback below.
                        pollingJob?.cancel()
                        handleGameResult(result)
                        return@launch
                    }
                }
            }
            pollingJob?.cancel()
            viewModel.gameFinalResult(matchingId)
        }
    }
    /**
     * The 100 ms delay lets the toast be posted before the activity finishes.
     */
    private fun showError(errorMessage: String) {
        MyApp.showPopToast(errorMessage, 0)
        Handler(Looper.getMainLooper()).postDelayed({
            finish()
        }, 100)
    }
    /**
     * Resubmits the score up to twice, 2 s apart. Status 1 means the score was accepted and result
     * polling starts. Status 2 already carries the final result. Any other outcome after both
     * tries ends the screen with "Match Not Found".
     */
    private fun handleScoreSubmitAgainState() {
        pollingJob?.cancel()
        pollingJob = lifecycleScope.launch {
            repeat(2){
                delay(2000)
                viewModel.submitScoreAgain(matchingId, totalReactionTime.toInt()).getOrNull()?.let {result->
                    if (result.status==1){
                        pollingJob?.cancel()
                        MyApp.showPopToast("Checking Winner!", 1)
                        startGameResultPolling()
                        return@launch
                    }
                    else if (result.status==2){
                        pollingJob?.cancel()
                        handleGameResult(result)
                        return@launch
                    }
                }
            }
            pollingJob?.cancel()
            showError("Match Not Found")
        }
    }
    /**
     * Both dialog actions are required: the first finishes the activity, the second dismisses the
     * dialog and retries the final-result request.
     */
    private fun showNetworkErrorFinalResult() {
        commonDialogs.showInternetDialog(
            { finish() },
            {
                commonDialogs.dismissInternetDialog()
                viewModel.gameFinalResult(matchingId)
            }
        )
    }
    /**
     * Retrying here resubmits the same totalReactionTime, which stops changing once the game timer
     * has finished.
     */
    private fun showNetworkErrorScore() {
        commonDialogs.showInternetDialog(
            { finish() },
            {
                commonDialogs.dismissInternetDialog()
                viewModel.submitScore(matchingId, totalReactionTime.toInt())
            }
        )
    }
    private fun showBadErrorFinalResult() {
        commonDialogs.showWarningDialog(
            "VPN or Bot is not allowed!",
            { finish() },
            {
                commonDialogs.dismissInternetDialog()
                viewModel.gameFinalResult(matchingId)
            }
        )
    }
    /**
     * Same retry pattern as for network errors on submission, but behind a warning dialog instead
     * of the internet dialog.
     */
    private fun showBadErrorScore() {
        commonDialogs.showWarningDialog(
            "VPN or Bot is not allowed!",
            { finish() },
            {
                commonDialogs.dismissWarningDialog()
                viewModel.submitScore(matchingId, totalReactionTime.toInt())
            }
        )
    }
    /**
     * Staggers two toasts. Result polling begins 4.5 s after this state, and its first request
     * goes out 3 s later, about 7.5 s in total. These main-looper posts are not cancelled by
     * resetValues.
     */
    private fun handleGetWinnerState() {
        Handler(Looper.getMainLooper()).postDelayed({
            MyApp.showPopToast("Submitting Score!", 1)
        }, 2000)
        Handler(Looper.getMainLooper()).postDelayed({
            MyApp.showPopToast("Checking Winner!", 1)
            startGameResultPolling()
        }, 4500)
    }

    /**
     * Each call resets to the "Get Ready" state with taps disabled. It then chains two timers:
     * readyTimer reveals the cue, and reactionTimeoutTimer scores a miss. The tap handler and the
     * timeout both call back here to start the next round.
     */
    fun showNextCue() {
        cueStartTime = 0
        binding.gameScreen.isEnabled = false

        updateCueColor(R.color.colorPrimary, R.color.colorPrimaryDark, R.color.colorPrimaryLight)
        binding.tapText.text = "Get Ready..."

        // Random delay 1 - 3 seconds
        val delay = (1000..3000).random().toLong()

        // Cancelling any earlier timers keeps a single cue chain alive, so a stale timer cannot
        // reveal a cue or add a penalty after a tap.
        readyTimer?.cancel()
        reactionTimeoutTimer?.cancel()

        // The tick interval equals the total delay, so onTick does nothing useful and only
        // onFinish matters.
        readyTimer = object : CountDownTimer(delay, delay) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {

                // Recorded before the screen is enabled, so any tap the handler accepts measures
                // against this cue.
                cueStartTime = System.currentTimeMillis()

                // Show TAP NOW
                binding.tapText.text = "Tap Now!"
                updateCueColor(R.color.correct, R.color.arrow_green, R.color.white)
                binding.gameScreen.isEnabled = true

                // Start reaction timeout
                reactionTimeoutTimer = object : CountDownTimer(maxWaitTime, maxWaitTime) {
                    override fun onTick(millisUntilFinished: Long) {}

                    // Example: no tap within 4500 ms adds 4500 to the total and starts a new
                    // round, so a player who never taps gains that penalty on every cue.
                    override fun onFinish() {
                        // User missed
                        totalReactionTime += maxWaitTime
                        MyApp.showPopToast("Missed! +$maxWaitTime ms", 0)
                        binding.scoreText.text =
                            String.format(Locale.getDefault(), "Reaction Time : %d", totalReactionTime)

                        showNextCue()
                    }
                }.start()
            }
        }.start()
    }

    /**
     * The toolbarColor and screenColor arguments are colour resources resolved through
     * ContextCompat. accentColor is used for both the avatar circle backgrounds and the score
     * text.
     */
    fun updateCueColor(toolbarColor: Int, screenColor: Int, accentColor: Int) {
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, toolbarColor))
        binding.gameScreen.setBackgroundColor(ContextCompat.getColor(this, screenColor))
        binding.ImagePlayer1.setCircleBackgroundColorResource(accentColor);
        binding.ImagePlayer2.setCircleBackgroundColorResource(accentColor);
        binding.scoreText.setTextColor(ContextCompat.getColor(this, accentColor))
    }

    /**
     * Covers only the three CountDownTimers, so result polling and view-model requests keep
     * running.
     */
    private fun cancelTimers() {
        countDownTimer?.cancel()
        readyTimer?.cancel()
        reactionTimeoutTimer?.cancel()
    }

    /**
     * Full teardown: timers, polling, the view model's pending work and both dialog helpers.
     */
    private fun resetValues(){
        cancelTimers()
        pollingJob?.cancel()

        viewModel.cancelEverything()
        gamePlayDialogs.cleanup()
        commonDialogs.cleanup()
    }

    override fun onDestroy() {
        super.onDestroy()
        resetValues()
    }

    /**
     * Routes the toolbar up arrow through the back dispatcher, so the same isAllowedBack rule
     * applies.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Closing the screen cancels timers, polling and pending requests; backgrounding it keeps
     * polling and the view model's work going.
     */
    override fun onStop() {
        super.onStop()
        // isFinishing separates closing the activity from merely backgrounding it.
        if (isFinishing) resetValues()
    }
    /**
     * Pausing stops all three timers. onResume restarts them if the game was still running.
     */
    override fun onPause() {
        super.onPause()
        // A cue interrupted by the pause is dropped with no time or penalty added. onResume starts
        // the game timer from the saved time along with a fresh cue.
        pausedDuringPlay = remainingGameTime > 0
        cancelTimers()
    }

    override fun onResume() {
        super.onResume()
        if (pausedDuringPlay) {
            pausedDuringPlay = false
            startGameTimer()
            showNextCue()
        }
    }
}
