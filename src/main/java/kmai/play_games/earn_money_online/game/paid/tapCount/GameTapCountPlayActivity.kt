/*
 * Runs a 30-second tap-counting match against a remote opponent, then sends the tap total to the
 * server and waits for its verdict. onCreate builds the view model and dialogs, binds the UI,
 * starts observing the view model's uiState and starts the countdown. When the countdown ends,
 * submitScore is called, and the states it emits drive the rest of the flow: delayed result
 * polling, resubmission, error dialogs with retry, or the result dialog. Both polling loops share
 * pollingJob. Back navigation stays blocked until a result dialog sets isAllowedBack, and
 * resetValues tears everything down.
 */
package kmai.play_games.earn_money_online.game.paid.tapCount

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import kmai.play_games.earn_money_online.R
import kmai.play_games.earn_money_online.ads.MyAds
import kmai.play_games.earn_money_online.base.BaseActivity
import kmai.play_games.earn_money_online.databinding.ActivityGameTapCountBinding
import kmai.play_games.earn_money_online.dialog.CommonDialogs
import kmai.play_games.earn_money_online.dialog.GamePlayDialogs
import kmai.play_games.earn_money_online.game.paid.GamePlayRepository
import kmai.play_games.earn_money_online.game.paid.GamePlayViewModel
import kmai.play_games.earn_money_online.game.paid.GamePlayViewState
import kmai.play_games.earn_money_online.helper.Misc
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

class GameTapCountPlayActivity : BaseActivity() {

    // properties
    companion object {
        /**
         * Length of a match in seconds; it is multiplied by 1000 where the CountDownTimer is
         * built.
         */
        private const val GAME_DURATION = 30
    }

    private lateinit var binding: ActivityGameTapCountBinding
    private lateinit var viewModel: GamePlayViewModel

    // common
    lateinit var commonDialogs: CommonDialogs

    // game (specific)
    private lateinit var gamePlayDialogs: GamePlayDialogs
    private var countDownTimer: CountDownTimer? = null
    /**
     * Only ever incremented, never reset; the same value is sent on the first submit, on retries
     * and on resubmission.
     */
    private var tapCount = 0
    /**
     * Falls back to an empty string when the extra is absent, and is passed unchanged to every
     * server call.
     */
    private val matchingId by lazy { intent.getStringExtra("matchingId") ?: "" }
    /**
     * One slot shared by startGameResultPolling and handleScoreSubmitAgainState, so starting
     * either loop cancels whichever loop was running.
     */
    private var pollingJob: Job? = null
    /**
     * Becomes true only in handleGameResult, after a recognised result dialog is shown.
     */
    private var isAllowedBack = false
    private val player1Image by lazy { intent.getStringExtra("Player1Image") }
    private val player2Image by lazy { intent.getStringExtra("Player2Image") }
    private val player1Name by lazy { intent.getStringExtra("Player1Name") }
    private val player2Name by lazy { intent.getStringExtra("Player2Name") }
    /**
     * Assigned in startGameTimer; resetValues removes the pending animationRunnable from it.
     */
    private var animationHandler: Handler? = null
    private var animationRunnable: Runnable? = null



    /**
     * setupManagers must run first because setupObservers and the timer's onFinish both use
     * viewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_tap_count)
        setupManagers()
        setupUI()
        setupObservers()
        startGameTimer()
    }

    private fun startGameTimer() {
        animationHandler = Handler(Looper.getMainLooper())
        // pops the opponent's avatar again and again at random intervals
        animationRunnable = object : Runnable {
            override fun run() {
                Misc.animatePop(binding.ImagePlayer2)
                // Random delay between 300 and 600 ms, both ends included.
                val randomDelay = (300..600).random().toLong()
                // The runnable re-posts itself, so the pop loop runs until resetValues removes it.
                animationHandler?.postDelayed(this, randomDelay)
            }
        }
        animationHandler?.postDelayed(animationRunnable!!, 500)

        // 30 * 1000 = 30000 ms in total, with a tick every 1000 ms.
        countDownTimer = object : CountDownTimer(GAME_DURATION * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 9400 ms left shows as "09".
                binding.timerText.text = String.format(
                    Locale.getDefault(),
                    "%02d",
                    millisUntilFinished / 1000
                )
            }

            // Disables the tap button first, so tapCount is frozen before it is submitted.
            override fun onFinish() {
                binding.timeAnimation.visibility = View.GONE
                binding.timerText.text = "Time's up!"
                binding.tapButton.apply {
                    isEnabled = false
                    alpha = 0.5f
                }

                MyApp.showPopToast(
                    "$tapCount Total Taps",
                    1
                )
                countDownTimer?.cancel()
                // The outcome of this call comes back only as uiState emissions handled in
                // setupObservers.
                viewModel.submitScore(matchingId, tapCount)
            }
        }.start()
    }

    /**
     * Called from both onStop (when finishing) and onDestroy, so it can run twice in one teardown.
     */
    private fun resetValues() {
        countDownTimer?.cancel()
        animationHandler?.removeCallbacks(animationRunnable!!)
        pollingJob?.cancel()
        viewModel.cancelEverything()
        gamePlayDialogs.cleanup()
        commonDialogs.cleanup()
    }

    private fun setupUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = "Play Tap Count Game"
            setDisplayHomeAsUpEnabled(true)
        }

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

        binding.tapButton.setOnClickListener {
            MyApp.playSound(2)
            MyApp.vibrate()
            // Each click counts one tap and shows the running total on the button itself.
            tapCount++
            binding.tapButton.text = "$tapCount"
        }

        // Bound to this activity's lifecycle; while isAllowedBack is false, back presses only show
        // a toast.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isAllowedBack) {
                    // The ad call comes before finish on an allowed exit.
                    MyAds.showBackAd(this@GameTapCountPlayActivity)
                    finish()
                } else {
                    MyApp.showPopToast(
                        "Continue Playing Game",
                        0
                    )
                }
            }
        })

        SVGSupport.playSVG("timer.svga", binding.timeAnimation)
    }

    private fun setupObservers() {
        // Collection lasts as long as lifecycleScope, so states are still handled while the
        // activity is stopped but not destroyed.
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

    private fun setupManagers() {
        // Every activity instance creates its own repository and view model instead of sharing
        // them.
        val repository = GamePlayRepository(RetrofitBuilder.create())
        viewModel = GamePlayViewModel(repository)
        commonDialogs = CommonDialogs(this)
        gamePlayDialogs = GamePlayDialogs(this)
    }

    private fun startGameResultPolling() {
        pollingJob?.cancel()
        pollingJob = lifecycleScope.launch {
            // Up to five polls, three seconds apart (about 15 seconds). Only a successful result
            // with status 1 ends the loop early.
            repeat(5) {
                delay(3000)

                val result = viewModel.gameResultPolling(matchingId)

                if (result.isSuccess) {
                    MyApp.showPopToast(
                        "Checking Winner! Wait...",
                        1
                    )
                    result.getOrNull()?.let { data ->
                        if (data.status == 1) {
                            // Cancellation is cooperative and handleGameResult does not suspend,
                            // so cancelling this running job does not cut the result handling
                            // short.
                            pollingJob?.cancel()
                            handleGameResult(data)
                            return@launch
                        }
                    }
                }
            }
            // After five polls without status 1, the final-result request is made; its outcome
            // returns through uiState.
            pollingJob?.cancel()
            viewModel.gameFinalResult(matchingId)
        }
    }


    private fun getCurrentUser(): Connect {
        return MyApp.sessionManager.getConnect()
    }

    /**
     * The first callback closes the game; the second dismisses the dialog and resubmits the same
     * tapCount.
     */
    private fun showNetworkErrorScore() {
        commonDialogs.showInternetDialog(
            {
                finish()
            },
            {
                commonDialogs.dismissInternetDialog()
                viewModel.submitScore(matchingId, tapCount)
            }
        )
    }

    /**
     * Retrying here repeats only the final-result request, not the score submission.
     */
    private fun showNetworkErrorFinalResult() {
        commonDialogs.showInternetDialog(
            {
                finish()
            },
            {
                commonDialogs.dismissInternetDialog()
                viewModel.gameFinalResult(matchingId)
            }
        )
    }

    /**
     * Same retry pattern as showNetworkErrorScore, but shown in a warning dialog with a fixed
     * message.
     */
    private fun showBadErrorScore() {
        commonDialogs.showWarningDialog(
            "VPN or Bot is not allowed!",
            {
                finish()
            },
            {
                commonDialogs.dismissWarningDialog()
                viewModel.submitScore(matchingId, tapCount)
            }
        )
    }

    private fun showBadErrorFinalResult() {
        commonDialogs.showWarningDialog(
            "VPN or Bot is not allowed!",
            {
                finish()
            },
            {
                commonDialogs.dismissInternetDialog()
                viewModel.gameFinalResult(matchingId)
            }
        )
    }

    /**
     * Toasts appear at 2 s and 4.5 s, and polling starts at 4.5 s, so the first poll runs about
     * 7.5 s after GetWinner.
     */
    private fun handleGetWinnerState() {
        Handler(Looper.getMainLooper()).postDelayed({
            MyApp.showPopToast(
                "Submitting Score!",
                1
            )
        }, 2000)
        Handler(Looper.getMainLooper()).postDelayed({
            MyApp.showPopToast(
                "Checking Winner!",
                1
            )
            startGameResultPolling()
        }, 4500)
    }

    /**
     * Tries resubmitting twice, two seconds apart. Status 2 shows the result at once, and status 1
     * hands over to result polling. Anything else, including a failed call, falls through to the
     * "Match Not Found" error.
     */
    private fun handleScoreSubmitAgainState() {
        pollingJob?.cancel()
        pollingJob = lifecycleScope.launch {
            repeat(2) {
                delay(2000)
                val gameResult = viewModel.submitScoreAgain(matchingId, tapCount)

                gameResult.getOrNull()?.let { result ->
                    if (result.status == 2) {
                        pollingJob?.cancel()
                        handleGameResult(result)
                        return@launch
                    } else if (result.status == 1) {
                        pollingJob?.cancel()
                        MyApp.showPopToast(
                            "Checking Winner!",
                            1
                        )
                        // startGameResultPolling replaces pollingJob, and return@launch then ends
                        // this loop.
                        startGameResultPolling()
                        return@launch
                    }
                }
            }
            pollingJob?.cancel()
            showError("Match Not Found")
        }
    }

    /**
     * Stores the returned balance and gamesPlayedToday before looking at the message. The stored
     * session is updated even when no dialog follows.
     */
    private fun handleGameResult(result: GameResult) {
        MyApp.sessionManager.saveConnect(
            getCurrentUser().copy(
                balance = result.balance,
                gamesPlayedToday = result.gamesPlayedToday,
            )
        )

        result.message?.let { msg ->
            val myScore = result.myScore ?: "0"
            val opponentScore = result.opponentScore ?: "0"

            // The message picks the layout: "win" shows the reward with confetti, while "loss" and
            // "draw" show none. Any other text returns early, leaving no dialog and back still
            // blocked.
            val ui = when (msg) {
                "win" -> ResultUI(
                    0,
                    "VICTORY",
                    "WON ${result.reward} TOKENS",
                    myScore,
                    opponentScore,
                    R.drawable.winner,
                    true,
                )

                "loss" -> ResultUI(
                    1,
                    "LOST",
                    "Better Luck Next Time",
                    myScore,
                    opponentScore,
                    R.drawable.icon_nine_lcuky_empty,
                    false,
                )

                "draw" -> ResultUI(
                    2,
                    "DRAW",
                    "No One Is Winner",
                    myScore,
                    opponentScore,
                    R.drawable.draw,
                    false,
                )

                else -> return
            }
            gamePlayDialogs.showResultDialog(
                "Tap Count",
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
                ui.action,
                {
                    finish()
                }
            )
            // After the result dialog is shown, the loading or error dialogs are cleared and back
            // navigation is unlocked.
            commonDialogs.cleanup()
            isAllowedBack = true
        }
    }

    /**
     * Finishing is delayed by 100 ms after the toast call instead of happening at once.
     */
    private fun showError(message: String) {
        MyApp.showPopToast(message, 0)
        Handler(Looper.getMainLooper()).postDelayed({
            finish()
        }, 100)
    }


    override fun onDestroy() {
        super.onDestroy()
        resetValues()
    }

    /**
     * Teardown here runs only when finishing, so moving to the background leaves the timer,
     * animation and polling running.
     */
    override fun onStop() {
        super.onStop()
        if (isFinishing) resetValues()
    }

    /**
     * Pausing stops the countdown only when the activity is finishing, so a paused game keeps
     * counting down and onFinish, with it the score submission, still runs.
     */
    override fun onPause() {
        super.onPause()
        if (isFinishing) countDownTimer?.cancel()
    }

    /**
     * The toolbar Up arrow goes through the back dispatcher, so it is subject to the same
     * isAllowedBack check.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


}
