/*
 * Runs a timed 30-second color-word round for a paid match, then drives score submission and the
 * winner lookup. Each tap on one of four color buttons is checked against the ink color of the
 * displayed word, scored, and followed by a fresh random word. When the CountDownTimer ends, the
 * score goes to GamePlayViewModel, whose uiState flow is collected here and routed to dialogs,
 * retry loops and polling coroutines held in pollingJob. The final GameResult updates the saved
 * session, shows the result dialog and only then unlocks back navigation. Pausing cancels the
 * timer, and resuming restarts it from the last remaining time.
 */
package kmai.play_games.earn_money_online.game.paid.colorReflux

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
import kmai.play_games.earn_money_online.R
import kmai.play_games.earn_money_online.ads.MyAds
import kmai.play_games.earn_money_online.base.BaseActivity
import kmai.play_games.earn_money_online.databinding.ActivityGameColorRefluxBinding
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

@SuppressLint("ClickableViewAccessibility")
class GameColorRefluxPlayActivity : BaseActivity() {

    private lateinit var binding: ActivityGameColorRefluxBinding
    /**
     * Rebuilt by startGameTimer on each resume; cancelled in onPause and resetValues.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Stays false until handleGameResult runs, so back and the toolbar Up button only show a toast
     * while the match is unresolved.
     */
    private var isAllowedBack = false
    private var score = 0
    /**
     * Set when the countdown ends; after that checkColor ignores taps and onPause/onResume no
     * longer restart the timer.
     */
    private var isGameOver = false
    /**
     * Marks that onPause cut the timer mid-game, so onResume knows to restart it.
     */
    private var isTimerPaused = false
    /**
     * Remaining time in milliseconds, updated on each tick; a restarted timer counts down from
     * this value, starting at 30 * 1000 = 30000.
     */
    private var timeLeftMillis = GAME_DURATION * 1000L

    private lateinit var viewModel: GamePlayViewModel
    private lateinit var commonDialogs: CommonDialogs
    private lateinit var gamePlayDialogs: GamePlayDialogs
    /**
     * Holds the single active retry or polling coroutine; each new loop cancels the previous one
     * first.
     */
    private var pollingJob: Job? = null

    companion object {
        private const val GAME_DURATION = 30
    }

    /**
     * Read from the intent on first access and sent with every submit, retry and result request.
     */
    private val matchingId: String by lazy {
        intent.getStringExtra("matchingId") ?: ""
    }

    private val player1Image: String? by lazy { intent.getStringExtra("Player1Image") }
    private val player2Image: String? by lazy { intent.getStringExtra("Player2Image") }
    private val player1Name: String? by lazy { intent.getStringExtra("Player1Name") }
    private val player2Name: String? by lazy { intent.getStringExtra("Player2Name") }

    /**
     * Read from the session on every access, so handleGameResult copies the latest saved state.
     */
    private val currentUser: Connect
        get() = MyApp.sessionManager.getConnect()

    /**
     * Words that can be shown; picked independently of the ink color, so word and ink often
     * disagree.
     */
    private val colorKeys = listOf("RED", "GREEN", "BLUE", "YELLOW")

    /**
     * Ink colors keyed by the same names; only its values are used when a round is drawn.
     */
    private val colorMap = mapOf(
        "RED" to R.color.button_red,
        "GREEN" to R.color.button_green,
        "BLUE" to R.color.button_blue,
        "YELLOW" to R.color.button_yellow
    )

    /**
     * Color resource of the word's current ink; a tap scores when its button color equals this. It
     * starts as button_red until the first tap triggers startNewRound.
     */
    private var correctColor: Int = R.color.button_red

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_color_reflux)

        // Managers are built before the UI, listeners and observers, which all use the dialogs or
        // the view model.
        setupManagers()
        setupUI()
        setupListeners()
        setupObservers()

        startGameTimer()
    }

    /**
     * Scores one tap: a match with correctColor adds one point, while a miss only shows a toast
     * with no penalty, and either way a new word is drawn. Example: the word "BLUE" in
     * button_green ink, tapping Green raises the score from 4 to 5.
     */
    private fun checkColor(colorRes: Int) {
        if (isGameOver) return

        MyApp.playSound(2)
        MyApp.vibrate() //Vibrate

        if (colorRes == correctColor) {
            score++

            binding.scoreText.text =
                String.format(Locale.getDefault(), "Color Score : %d", score)

        } else {
            MyApp.showPopToast("Wrong! Color Selection", 0)
        }

        startNewRound()
    }

    /**
     * Warning for the bad-score state; one action closes the screen, the other dismisses the
     * warning and resubmits the current score.
     */
    private fun showBadErrorScore() {
        commonDialogs.showWarningDialog(
            "VPN or Bot is not allowed!",
            { finish() },
            {
                commonDialogs.dismissWarningDialog()
                viewModel.submitScore(matchingId, score)
            })
    }

    /**
     * Same two choices for a network failure on submission: close, or dismiss and resubmit the
     * score.
     */
    private fun showNetworkErrorScore() {
        commonDialogs.showInternetDialog(
            { finish() },
            {
                commonDialogs.dismissInternetDialog()
                viewModel.submitScore(matchingId, score)
            }
        )
    }

    /**
     * For a network failure while fetching the result, retrying requests the final result instead
     * of resubmitting.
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
     * Warning for the bad final-result state; retrying asks for the final result again rather than
     * resending the score.
     */
    private fun showBadErrorFinalResult() {
        commonDialogs.showWarningDialog(
            "VPN or Bot is not allowed!",
            { finish() },
            {
                commonDialogs.dismissWarningDialog()
                viewModel.gameFinalResult(matchingId)
            })
    }

    /**
     * Stages the wait for the opponent: one toast at 2 s, another at 4.5 s, and polling starts at
     * 4.5 s. Both are plain Handler posts, not tied to pollingJob.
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
     * Asks for the result up to 5 times, 3 s apart, so about 15 s at most. Only a successful
     * response with status 1 ends the loop early and shows the result; failed attempts just wait
     * for the next try. If no attempt gives status 1, it falls back to viewModel.gameFinalResult,
     * whose outcome arrives through uiState.
     */
    private fun startGameResultPolling() {
        pollingJob?.cancel()

        pollingJob = lifecycleScope.launch {

            repeat(5) {
                delay(3000)

                viewModel.gameResultPolling(matchingId)
                    .onSuccess { result ->
                        MyApp.showPopToast("Checking Winner! Wait...", 1)
                        if (result.status == 1) {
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
     * Resubmits the score up to twice, 2 s apart. Status 1 means the score was accepted, so it
     * switches to result polling. Status 2 already carries the result and shows it. If neither
     * arrives after both tries, the match is reported as not found and the screen closes.
     */
    private fun handleScoreSubmitAgainState() {
        pollingJob?.cancel()

        pollingJob = lifecycleScope.launch {

            repeat(2) {
                delay(2000)

                viewModel.submitScoreAgain(matchingId, score)
                    .onSuccess { result ->
                        if (result.status == 1) {
                            pollingJob?.cancel()
                            MyApp.showPopToast("Checking Winner!", 1)
                            startGameResultPolling()
                            return@launch
                        } else if (result.status == 2) {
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
     * Shows the message, then finishes the activity after 100 ms.
     */
    private fun showError(message: String) {
        MyApp.showPopToast(message, 0)
        Handler(Looper.getMainLooper()).postDelayed({ finish() }, 100)
    }

    /**
     * Saves the new balance and games-played count before checking the message, so they are stored
     * even when the message is null or not win, loss or draw; in those cases no dialog is shown.
     * Missing scores display as "0", and action is 0, 1 or 2 for win, loss or draw.
     */
    private fun handleGameResult(result: GameResult) {

        // Update balance and games played
        val updatedUser =
            currentUser.copy(balance = result.balance, gamesPlayedToday = result.gamesPlayedToday)
        MyApp.sessionManager.saveConnect(updatedUser)

        // Map the result message to the dialog data
        val message = result.message ?: return
        val resultData = when (message) {
            "win" -> ResultUI(
                action = 0,
                title = "VICTORY",
                description = "WON ${result.reward} TOKENS",
                myScore = result.myScore ?: "0",
                opponentScore = result.opponentScore ?: "0",
                icon = R.drawable.winner,
                confetti = true
            )

            "loss" -> ResultUI(
                action = 1,
                title = "LOST",
                description = "Better Luck Next Time",
                myScore = result.myScore ?: "0",
                opponentScore = result.opponentScore ?: "0",
                icon = R.drawable.icon_nine_lcuky_empty,
                confetti = false
            )

            "draw" -> ResultUI(
                action = 2,
                title = "DRAW",
                description = "No One Is Winner",
                myScore = result.myScore ?: "0",
                opponentScore = result.opponentScore ?: "0",
                icon = R.drawable.draw,
                confetti = false
            )

            else -> return
        }

        gamePlayDialogs.showResultDialog(
            "Color Reflux",
            resultData.title,
            resultData.description,
            resultData.myScore,
            resultData.opponentScore,
            player1Image,
            player2Image,
            player1Name,
            player2Name,
            resultData.confetti,
            resultData.icon,
            resultData.action,
            { finish() }
        )

        // Loading and error dialogs are cleared and back navigation unlocked only once a result is
        // on screen.
        commonDialogs.cleanup()
        isAllowedBack = true
    }

    private fun setupUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = "Play Color Reflux Game"
            setDisplayHomeAsUpEnabled(true)
        }

        // Load player images with Glide
        Glide.with(this)
            .load(player1Image)
            .circleCrop()
            .placeholder(R.drawable.avatar)
            .into(binding.ImagePlayer1)
        Glide.with(this)
            .load(player2Image)
            .circleCrop()
            .placeholder(R.drawable.avatar)
            .into(binding.ImagePlayer2)

        binding.NamePlayer1.text = player1Name
        binding.NamePlayer2.text = player2Name

        // Timer animation
        SVGSupport.playSVG("timer.svga", binding.timeAnimation)

        // Tied to this activity's lifecycle. While isAllowedBack is false it swallows back presses
        // with a toast; afterwards it shows the back ad and finishes.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isAllowedBack) {
                    MyAds.showBackAd(this@GameColorRefluxPlayActivity)
                    finish() // Allow closing the activity
                } else {
                    MyApp.showPopToast("Continue Playing Game", 0)
                }
            }
        })
    }

    private fun setupManagers() {
        viewModel = GamePlayViewModel(GamePlayRepository(RetrofitBuilder.create()))
        commonDialogs = CommonDialogs(this)
        gamePlayDialogs = GamePlayDialogs(this)
    }

    private fun setupListeners() {
        // Only listen to button clicks
        binding.btnRed.setOnClickListener { checkColor(R.color.button_red) }
        binding.btnGreen.setOnClickListener { checkColor(R.color.button_green) }
        binding.btnBlue.setOnClickListener { checkColor(R.color.button_blue) }
        binding.btnYellow.setOnClickListener { checkColor(R.color.button_yellow) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Routing Up through the dispatcher applies the same isAllowedBack gate as the
                // system back gesture.
                onBackPressedDispatcher.onBackPressed() // Triggers the back logic
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Counts down from timeLeftMillis with 1 s ticks; for example, 17400 ms remaining shows "17".
     * On finish it blocks further taps, hides the timer animation and submits the score, whose
     * outcome is received through uiState.
     */
    private fun startGameTimer() {
        countDownTimer = object : CountDownTimer(timeLeftMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timeLeftMillis = millisUntilFinished
                binding.timerText.text =
                    String.format(Locale.getDefault(), "%02d", millisUntilFinished / 1000)
            }

            override fun onFinish() {
                isGameOver = true
                binding.timeAnimation.visibility = View.GONE
                binding.timerText.text = "Time's up!"
                MyApp.showPopToast("$score Correct Colors", 1)
                viewModel.submitScore(matchingId, score)
            }
        }.start()
    }

    /**
     * The word and its ink are drawn separately, so "RED" may appear in blue ink; only the ink
     * color counts.
     */
    private fun startNewRound() {
        val randomColorName = colorKeys.random()
        correctColor = colorMap.values.random()

        binding.colorWord.text = randomColorName
        binding.colorWord.setTextColor(ContextCompat.getColor(this, correctColor))
    }

    override fun onPause() {
        super.onPause()
        // Cancelling here stops the clock while the screen is hidden; timeLeftMillis keeps the
        // last tick for onResume.
        countDownTimer?.cancel()
        if (!isGameOver) isTimerPaused = true
    }

    override fun onResume() {
        super.onResume()
        // isTimerPaused is false on first launch, so this does not start a second timer alongside
        // the one from onCreate.
        if (isTimerPaused && !isGameOver) {
            isTimerPaused = false
            startGameTimer()
        }
    }

    override fun onStop() {
        super.onStop()
        // Runs resetValues early when the activity is closing; onDestroy calls it again, repeating
        // the same cancel and cleanup calls.
        if (isFinishing) resetValues()
    }

    override fun onDestroy() {
        super.onDestroy()
        resetValues()
    }

    private fun resetValues() {
        countDownTimer?.cancel()
        pollingJob?.cancel()
        viewModel.cancelEverything()
        gamePlayDialogs.cleanup()
        commonDialogs.cleanup()
    }

    /**
     * Collects uiState in lifecycleScope and routes each state to a handler. GetWinner and
     * ScoreSubmitAgain start coroutine loops, the network and bad-error states show retry dialogs,
     * and WinnerDeclared goes straight to handleGameResult.
     */
    private fun setupObservers() {
        lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                when (state) {
                    GamePlayViewState.Idle -> {}
                    GamePlayViewState.GetWinner -> handleGetWinnerState()
                    GamePlayViewState.ScoreSubmitAgain -> handleScoreSubmitAgainState()
                    GamePlayViewState.ScoreSubmittingLoader -> commonDialogs.showLoadingDialog()
                    is GamePlayViewState.WinnerDeclared -> handleGameResult(state.data)
                    is GamePlayViewState.NetworkErrorScore -> showNetworkErrorScore()
                    is GamePlayViewState.NetworkErrorFinalResult -> showNetworkErrorFinalResult()
                    is GamePlayViewState.BadErrorScore -> showBadErrorScore()
                    is GamePlayViewState.BadErrorFinalResult -> showBadErrorFinalResult()
                    is GamePlayViewState.Error -> showError(state.message)
                }
            }
        }
    }

}
