/*
 * Runs a timed tile-tap round against an opponent, then submits the score and waits for the match
 * outcome. onCreate builds the view model and dialogs, lights the first of nine tiles and starts a
 * 30-second countdown. Each tap moves the lit tile, and a correct tap adds a point. When the
 * countdown ends, the score goes to the view model. Its uiState then drives the follow-up: delayed
 * result polling, resubmission, error dialogs or the final result dialog. pollingJob holds the one
 * active polling coroutine, and back navigation stays blocked until a result dialog has been
 * shown.
 */
package kmai.play_games.earn_money_online.game.paid.tileTap

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import kmai.play_games.earn_money_online.R
import kmai.play_games.earn_money_online.ads.MyAds
import kmai.play_games.earn_money_online.base.BaseActivity
import kmai.play_games.earn_money_online.databinding.ActivityGameTileTapBinding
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
class GameTileTapPlayActivity : BaseActivity() {

    companion object {
        /**
         * Length of a round in seconds; it is multiplied by 1000 to seed remainingMillis.
         */
        private const val GAME_DURATION = 30
    }

    /**
     * Index into tileViews of the lit tile. Starting at 0 means the first nextRandomTile call
     * clears tile 0 and lights one of the other eight.
     */
    private var activeTileIndex = 0
    private lateinit var binding: ActivityGameTileTapBinding
    private lateinit var commonDialogs: CommonDialogs
    private var countDownTimer: CountDownTimer? = null
    /**
     * Updated on every tick, so a timer restarted after onPause resumes from the last reported
     * value rather than the full 30 seconds.
     */
    private var remainingMillis = GAME_DURATION * 1000L
    private var isTimerPaused = false
    private lateinit var gamePlayDialogs: GamePlayDialogs
    /**
     * Becomes true only in handleGameResult once a result dialog is shown; until then the back
     * callback just shows a toast.
     */
    private var isAllowedBack = false
    /**
     * Shared by handleScoreSubmitAgainState and startGameResultPolling; each cancels the previous
     * job before storing its own.
     */
    private var pollingJob: Job? = null
    private var score = 0
    private lateinit var tileViews: List<ImageView>
    private lateinit var viewModel: GamePlayViewModel
    private var currentDelay = 2000L
    /**
     * Cleared only by the timer's onFinish; it stops tap scoring, tile lighting and timer restarts
     * in onResume.
     */
    private var isGameRunning = true

    private val matchingId: String by lazy {
        intent.getStringExtra("matchingId") ?: ""
    }
    private val player1Image: String? by lazy {
        intent.getStringExtra("Player1Image")
    }
    private val player2Image: String? by lazy {
        intent.getStringExtra("Player2Image")
    }
    private val player1Name: String? by lazy {
        intent.getStringExtra("Player1Name")
    }
    private val player2Name: String? by lazy {
        intent.getStringExtra("Player2Name")
    }

    /**
     * setupUI must run before nextRandomTile because it fills the lateinit tileViews. Observers
     * are attached before the timer starts, so any state emitted after the round is collected.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_tile_tap)

        setupManagers()
        setupUI()
        setupObservers()
        startGameTimer()
        nextRandomTile()
    }

    private fun setupManagers() {
        // The view model and repository are constructed directly, so onCreate makes a new instance
        // each time it runs.
        viewModel = GamePlayViewModel(GamePlayRepository(RetrofitBuilder.create()))
        commonDialogs = CommonDialogs(this)
        gamePlayDialogs = GamePlayDialogs(this)
    }

    private fun setupUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = "Play Tile Tap Game"
            setDisplayHomeAsUpEnabled(true)
        }
        Glide.with(this).load(player1Image).circleCrop().placeholder(R.drawable.avatar).into(binding.ImagePlayer1)
        Glide.with(this).load(player2Image).circleCrop().placeholder(R.drawable.avatar).into(binding.ImagePlayer2)
        binding.NamePlayer1.text = player1Name
        binding.NamePlayer2.text = player2Name

        // Blocks system back until a result exists, then shows the back ad and finishes.
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isAllowedBack) {
                    MyAds.showBackAd(this@GameTileTapPlayActivity)
                    finish()
                } else {
                    MyApp.showPopToast("Continue Playing Game", 0)
                }
            }
        })

        tileViews = listOf(
            binding.tile1Image, binding.tile2Image, binding.tile3Image,
            binding.tile4Image, binding.tile5Image, binding.tile6Image,
            binding.tile7Image, binding.tile8Image, binding.tile9Image
        )

        // Each listener captures its tile's position (0 to 8), which handleTileTap compares
        // against activeTileIndex.
        tileViews.forEachIndexed { index, view ->
            view.setOnClickListener { handleTileTap(index) }
        }

        SVGSupport.playSVG("timer.svga", binding.timeAnimation)
    }

    private fun setupObservers() {
        // Collection runs in lifecycleScope, so it stops when the activity is destroyed.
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

    private fun getCurrentUser(): Connect {
        return (MyApp.sessionManager.getConnect())
    }

    private fun startGameTimer() {
        countDownTimer = object : CountDownTimer(remainingMillis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                remainingMillis = millisUntilFinished
                // Shows whole seconds left, padded to two digits; for example 9400 ms becomes "09"
                // through integer division.
                binding.timerText.text = String.format(Locale.getDefault(), "%02d", millisUntilFinished / 1000)
            }

            // Ends play before submitting, so taps made after time is up neither score nor move
            // the lit tile.
            override fun onFinish() {
                isGameRunning = false
                binding.timeAnimation.visibility = View.GONE
                binding.timerText.text = "Time's up!"
                MyApp.showPopToast("$score Correct Tile Taps", 1)
                viewModel.submitScore(matchingId, score)
            }
        }.start()
    }

    /**
     * A wrong tap costs nothing but a toast. A right or wrong tap both call nextRandomTile, so the
     * lit tile always moves.
     */
    private fun handleTileTap(index: Int) {
        if (!isGameRunning) return
        MyApp.playSound(2)
        MyApp.vibrate()
        if (index == activeTileIndex) {
            score++
            binding.scoreText.text = String.format(Locale.getDefault(), "Tap Score : %d", score)
            if (currentDelay > 800L) currentDelay -= 100
        } else {
            MyApp.showPopToast("Wrong! Tile Tap", 0)
        }
        nextRandomTile()
    }

    private fun nextRandomTile() {
        // The old tile is reset before the running check, so at most one tile shows the active
        // image.
        tileViews[activeTileIndex].setImageResource(R.drawable.bg_tile_default)
        if (!isGameRunning) return
        // Picks from the eight indices other than the current one, so the same tile is never lit
        // twice in a row.
        val newIndex = (0..8).filter { it != activeTileIndex }.random()
        activeTileIndex = newIndex
        tileViews[activeTileIndex].setImageResource(R.drawable.bg_tile_active)
    }

    /**
     * Stops the timer, any polling coroutine, the view model's work and both dialog helpers. It
     * can run from both onStop and onDestroy during one finish.
     */
    private fun resetValues() {
        countDownTimer?.cancel()
        pollingJob?.cancel()
        viewModel.cancelEverything()
        gamePlayDialogs.cleanup()
        commonDialogs.cleanup()
    }

    override fun onPause() {
        super.onPause()
        // The timer is cancelled on pause and restarted from the remaining time on resume.
        countDownTimer?.cancel()
        // Marks that onResume should rebuild the timer, since a cancelled CountDownTimer cannot be
        // resumed.
        isTimerPaused = true
    }

    override fun onResume() {
        super.onResume()
        // No restart after the round has ended, so onFinish and the score submission happen only
        // once per completed countdown.
        if (isTimerPaused && isGameRunning) {
            isTimerPaused = false
            startGameTimer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        resetValues()
    }

    /**
     * resetValues runs on stop only when the activity is finishing, so backgrounding it keeps any
     * polling and the view model's work going.
     */
    override fun onStop() {
        super.onStop()
        if (isFinishing) resetValues()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Routes the toolbar Up button through the dispatcher so it obeys the same back rule.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shows a "Submitting" toast at 2 s, then at 4.5 s shows "Checking Winner" and starts result
     * polling.
     */
    fun handleGetWinnerState() {
        Handler(Looper.getMainLooper()).postDelayed({ MyApp.showPopToast("Submitting Score!", 1) }, 2000)
        Handler(Looper.getMainLooper()).postDelayed({
            MyApp.showPopToast("Checking Winner!", 1)
            startGameResultPolling()
        }, 4500)
    }

    /**
     * Resubmits the score up to two times, 2 s apart. Status 1 means the opponent's result is
     * pending, so it switches to polling. Status 2 carries the final result directly. A failed
     * call or any other status moves on to the next attempt.
     */
    fun handleScoreSubmitAgainState() {
        pollingJob?.cancel()
        pollingJob = lifecycleScope.launch {
            repeat(2) {
                delay(2000)
                viewModel.submitScoreAgain(matchingId, score).onSuccess {
                    when (it.status) {
                        1 -> {
                            // This cancels the running coroutine itself. startGameResultPolling,
                            // which does not suspend, then launches and stores a new job before
                            // the return.
                            pollingJob?.cancel()
                            MyApp.showPopToast("Checking Winner!", 1)
                            startGameResultPolling()
                            return@launch
                        }
                        2 -> {
                            pollingJob?.cancel()
                            handleGameResult(it)
                            return@launch
                        }
                    }
                }
            }
            // Reached only when neither attempt returned status 1 or 2.
            pollingJob?.cancel()
            showError("Match Not Found")
        }
    }

    /**
     * Checks the result every 3 s up to five times (about 15 s). If no response has status 1, it
     * asks the view model for the final result, which comes back through uiState as WinnerDeclared
     * or an error state.
     */
    private fun startGameResultPolling() {
        pollingJob?.cancel()
        pollingJob = lifecycleScope.launch {
            repeat(5) {
                delay(3000)
                viewModel.gameResultPolling(matchingId).onSuccess {
                    MyApp.showPopToast("Checking Winner! Wait...", 1)
                    if (it.status == 1) {
                        pollingJob?.cancel()
                        handleGameResult(it)
                        return@launch
                    }
                }
            }
            pollingJob?.cancel()
            viewModel.gameFinalResult(matchingId)
        }
    }

    /**
     * Balance and games-played-today are saved to the session before the message is checked. A
     * null or unknown message therefore still updates the session but shows no dialog, and back
     * stays blocked.
     */
    fun handleGameResult(it: GameResult) {
        MyApp.sessionManager.saveConnect( getCurrentUser().copy(balance = it.balance ,gamesPlayedToday = it.gamesPlayedToday))
        it.message?.let { message ->
            val result = when (message) {
                "win" -> ResultUI(0, "VICTORY", "WON ${it.reward} TOKENS", it.myScore ?: "0", it.opponentScore ?: "0", R.drawable.winner, true)
                "loss" -> ResultUI(1, "LOST", "Better Luck Next Time", it.myScore ?: "0", it.opponentScore ?: "0", R.drawable.icon_nine_lcuky_empty, false)
                "draw" -> ResultUI(2, "DRAW", "No One Is Winner", it.myScore ?: "0", it.opponentScore ?: "0", R.drawable.draw, false)
                else -> return
            }
            // For example, a "win" with reward 50 shows "WON 50 TOKENS". Null scores appear as
            // "0", and closing the dialog finishes the activity.
            gamePlayDialogs.showResultDialog("Tile Tap", result.title, result.description, result.myScore, result.opponentScore, player1Image, player2Image, player1Name, player2Name, result.confetti, result.icon, result.action) { finish() }
            // Closes any loading dialog left from ScoreSubmittingLoader.
            commonDialogs.cleanup()
            isAllowedBack = true
        }
    }

    /**
     * The first lambda quits; the second retries only the final-result request, not the score
     * submission.
     */
    fun showBadErrorFinalResult() {
        commonDialogs.showWarningDialog("VPN or Bot is not allowed!", { finish() }) {
            commonDialogs.dismissInternetDialog()
            viewModel.gameFinalResult(matchingId)
        }
    }

    /**
     * The retry resubmits the same score held in the activity.
     */
    fun showBadErrorScore() {
        commonDialogs.showWarningDialog("VPN or Bot is not allowed!", { finish() }) {
            commonDialogs.dismissWarningDialog()
            viewModel.submitScore(matchingId, score)
        }
    }

    /**
     * finish is posted 100 ms later rather than called directly.
     */
    fun showError(message: String) {
        MyApp.showPopToast(message, 0)
        Handler(Looper.getMainLooper()).postDelayed({ finish() }, 100)
    }

    /**
     * Retrying the final-result request leaves the submitted score untouched.
     */
    fun showNetworkErrorFinalResult() {
        commonDialogs.showInternetDialog({ finish() }) {
            commonDialogs.dismissInternetDialog()
            viewModel.gameFinalResult(matchingId)
        }
    }

    /**
     * Retrying repeats the whole score submission with the current score.
     */
    fun showNetworkErrorScore() {
        commonDialogs.showInternetDialog({ finish() }) {
            commonDialogs.dismissInternetDialog()
            viewModel.submitScore(matchingId, score)
        }
    }
}
