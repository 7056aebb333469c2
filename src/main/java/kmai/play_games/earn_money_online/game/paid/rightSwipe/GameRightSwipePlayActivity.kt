/*
 * Runs a timed swipe game in which each swipe is scored against a randomly chosen arrow. It then
 * submits the score and resolves the match result between two players. onCreate wires the view
 * model, UI, state collector and gesture detector, then starts a countdown. When the countdown
 * ends, the score goes to the view model, and the states collected from its uiState drive the
 * resubmission, polling, result dialog and error dialogs. The swipe handlers, timer, polling jobs
 * and back handler share score, remainingMs, pollingJob and isAllowedBack.
 */
package kmai.play_games.earn_money_online.game.paid.rightSwipe

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import kmai.play_games.earn_money_online.R
import kmai.play_games.earn_money_online.ads.MyAds
import kmai.play_games.earn_money_online.base.BaseActivity
import kmai.play_games.earn_money_online.databinding.ActivityGameRightSwipeBinding
import kmai.play_games.earn_money_online.dialog.CommonDialogs
import kmai.play_games.earn_money_online.dialog.GamePlayDialogs
import kmai.play_games.earn_money_online.game.paid.GamePlayRepository
import kmai.play_games.earn_money_online.game.paid.GamePlayViewModel
import kmai.play_games.earn_money_online.game.paid.GamePlayViewState
import kmai.play_games.earn_money_online.helper.MyApp
import kmai.play_games.earn_money_online.helper.SVGSupport
import kmai.play_games.earn_money_online.model.GameResult
import kmai.play_games.earn_money_online.model.ResultUI
import kmai.play_games.earn_money_online.retrofit.RetrofitBuilder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.math.abs

@SuppressLint("ClickableViewAccessibility")
class GameRightSwipePlayActivity : BaseActivity() {

    private lateinit var binding: ActivityGameRightSwipeBinding

    // Core Logic
    private lateinit var viewModel: GamePlayViewModel
    /**
     * The arrow the player must match next, and the only value onSwipe compares a fling against;
     * only setRandomArrow reassigns it.
     */
    private var currentDirection = Direction.UP
    /**
     * Counts correct swipes only, since wrong swipes leave it unchanged. The same value is sent by
     * the first submission and by every retry or resubmission path.
     */
    private var score = 0
    /**
     * Stays false until handleGameResult has shown the result dialog, so back presses and the
     * toolbar home button only show a toast during play and while the result is pending.
     */
    private var isAllowedBack = false
    /**
     * A background is picked uniformly from these six for each new arrow, independent of the
     * arrow's direction.
     */
    private val arrowBgDrawables = listOf(
        R.drawable.gradient_category,
        R.drawable.gradient_cat_green,
        R.drawable.gradient_cat_sky,
        R.drawable.gradient_cat_orange,
        R.drawable.gradient_cat_pink,
        R.drawable.gradient_cat_blue
    )
    private var countDownTimer: CountDownTimer? = null
    /**
     * Milliseconds left in the round, starting at GAME_DURATION * 1000 = 30000. onTick keeps it
     * current, so a paused timer can be rebuilt from where it stopped, and onFinish sets it to 0
     * so onResume never restarts a finished round.
     */
    private var remainingMs = GAME_DURATION * 1000L
    /**
     * Holds whichever resubmission or polling coroutine is running; each launcher cancels the
     * previous one before replacing it, so at most one loop polls at a time.
     */
    private var pollingJob: Job? = null
    /**
     * Read on each access rather than cached, so handleGameResult copies the current stored
     * session.
     */
    private val currentUser get() = MyApp.sessionManager.getConnect()

    private lateinit var commonDialogs: CommonDialogs
    private lateinit var gamePlayDialogs: GamePlayDialogs

    /**
     * Falls back to an empty id when the extra is absent; every submit and poll call passes this
     * value.
     */
    private val matchingId by lazy { intent.getStringExtra("matchingId") ?: "" }
    private val player1Image by lazy { intent.getStringExtra("Player1Image") }
    private val player2Image by lazy { intent.getStringExtra("Player2Image") }
    private val player1Name by lazy { intent.getStringExtra("Player1Name") }
    private val player2Name by lazy { intent.getStringExtra("Player2Name") }

    /**
     * Order matters here. The binding must exist before any setup touches views, and the collector
     * is attached before the timer starts, so states emitted after the round are not missed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_right_swipe)

        setupManagers()
        setupUI()
        setupObservers()
        setSwipeListener()
        startGameTimer()
    }


    // Managers Setup
    private fun setupManagers() {
        // The view model is built directly rather than through a provider, so it lives only as
        // long as this activity instance.
        viewModel = GamePlayViewModel(GamePlayRepository(RetrofitBuilder.create()))
        commonDialogs = CommonDialogs(this)
        gamePlayDialogs = GamePlayDialogs(this)
    }

    // UI Setup
    private fun setupUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = "Play Right Swipe Game"
            setDisplayHomeAsUpEnabled(true)
        }

        // Display Players Data in UI
        Glide.with(this).load(player1Image).circleCrop().placeholder(R.drawable.avatar).into(binding.ImagePlayer1)
        Glide.with(this).load(player2Image).circleCrop().placeholder(R.drawable.avatar).into(binding.ImagePlayer2)
        binding.NamePlayer1.text = player1Name
        binding.NamePlayer2.text = player2Name

        // Show SVGA Animation
        SVGSupport.playSVG("swipe.svga", binding.swipeAnimation)
        SVGSupport.playSVG("timer.svga", binding.timeAnimation)

        // Handle On Back Pressed
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Exiting shows a back ad before finishing; before the result, the press is
                // swallowed and only a toast appears.
                if (isAllowedBack) {
                    MyAds.showBackAd(this@GameRightSwipePlayActivity)
                    finish()
                } else {
                    MyApp.showPopToast("Play Game", Toast.LENGTH_SHORT)
                }
            }
        })
    }

    // Observers Setup
    private fun setupObservers() {
        // Every emitted state is mapped to exactly one handler, and each handler opens a dialog,
        // starts polling or ends the activity.
        lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                when (state) {
                    GamePlayViewState.Idle -> Unit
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

    // Game Logic
    @SuppressLint("SetTextI18n")
    private fun onSwipe(direction: Direction) {
        // The swipe hint is hidden on the first recognised fling, whether it was correct or not.
        binding.swipeAnimationHolder.visibility = View.GONE
        // A correct swipe gives sound, vibration and a score bump. A wrong one only draws a new
        // arrow, so the player cannot keep retrying the same arrow.
        if (direction == currentDirection) {
            MyApp.playSound(2)
            MyApp.vibrate()
            score++
            binding.scoreText.text = String.format(Locale.getDefault(), "Swipe Score : %d", score)
            setRandomArrow()
        } else {
            setRandomArrow()
            MyApp.showPopToast("Wrong! Swipe Again", Toast.LENGTH_SHORT)
        }
    }

    private fun setRandomArrow() {
        // Picks from all four directions uniformly, so the same direction can come up twice in a
        // row.
        currentDirection = Direction.entries.random()
        // mutate gives this drawable its own state, so changes to it do not spread to other users
        // of the same resource.
        binding.arrowImage.setImageDrawable(
            AppCompatResources.getDrawable(
                this,
                when (currentDirection) {
                    Direction.UP -> R.drawable.arrow_up
                    Direction.DOWN -> R.drawable.arrow_down
                    Direction.LEFT -> R.drawable.arrow_left
                    Direction.RIGHT -> R.drawable.arrow_right
                }
            )?.mutate()
        )
        binding.arrowCard.setBackgroundResource(getRandomBackground())

        // Replaying the pop-in on every new arrow makes a repeated direction still look like a new
        // prompt.
        val anim = AnimationUtils.loadAnimation(this, R.anim.pop_in)
        binding.arrowCard.startAnimation(anim)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setSwipeListener() {
        val gestureDetector = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            // Both thresholds are in pixels and pixels per second. A fling must pass both on its
            // dominant axis to count.
            private val SWIPE_THRESHOLD = 100
            private val SWIPE_VELOCITY_THRESHOLD = 100

            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                // Without the starting event, no displacement can be measured, so the fling is
                // ignored.
                if (e1 == null) return false

                val diffX = e2.x - e1.x
                val diffY = e2.y - e1.y

                // The larger displacement picks the axis. For example, diffX 150, diffY 40 and
                // velocityX 300 give a horizontal fling with diffX > 0, so the result is RIGHT.
                return if (abs(diffX) > abs(diffY)) {
                    // Horizontal
                    if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0)
                            onSwipe(Direction.RIGHT)
                        else
                            onSwipe(Direction.LEFT)
                        true
                    } else false
                } else {
                    // Vertical
                    if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        // Screen y grows downward, so a positive diffY is a downward swipe.
                        if (diffY > 0)
                            onSwipe(Direction.DOWN)
                        else
                            onSwipe(Direction.UP)
                        true
                    } else false
                }
            }
        })

        // Returning true consumes the whole touch sequence starting from ACTION_DOWN, so the
        // detector sees the full gesture. onFinish removes this listener to stop scoring.
        binding.gameScreen.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            true
        }
    }

    fun getRandomBackground(): Int {
        return arrowBgDrawables.random()
    }

    /**
     * onCreate and onResume both call this. Cancelling first keeps a second timer from running
     * alongside the old one.
     */
    private fun startGameTimer() {
        countDownTimer?.cancel()
        // Built from remainingMs rather than the full duration, so a round resumed after onPause
        // continues with the time that was left.
        object : CountDownTimer(remainingMs, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(ms: Long) {
                remainingMs = ms
                // Shows whole seconds left; for example, 9800 ms is shown as "09".
                binding.timerText.text = String.format(Locale.getDefault(), "%02d", ms / 1000)
            }

            @SuppressLint("SetTextI18n")
            override fun onFinish() {
                remainingMs = 0
                binding.timeAnimation.isVisible = false
                binding.timerText.text = "Time's up!"
                binding.gameScreen.setOnTouchListener(null)
                MyApp.showPopToast("$score Correct Swipe", Toast.LENGTH_LONG)
                countDownTimer?.cancel()
                // The round's only automatic submission. Later retries go through the error
                // dialogs or handleScoreSubmitAgainState.
                viewModel.submitScore(matchingId, score)
            }
        }.also { countDownTimer = it }.start()
    }

    // Game Result
    internal fun handleGameResult(result: GameResult) {
        // Update UserData in Session
        MyApp.sessionManager.saveConnect(
            currentUser.copy(
                balance = result.balance,
                gamesPlayedToday = result.gamesPlayedToday
            )
        )

        // Maps the server message to the dialog content, with missing scores shown as "0". Any
        // other message returns early after the session is saved, so no dialog appears and back
        // stays blocked.
        val resultUi = when (result.message) {

            "win" -> {
                ResultUI(
                    icon = R.drawable.winner,
                    title = "VICTORY",
                    description = "WON ${result.reward} TOKENS",
                    myScore = result.myScore ?: "0",
                    opponentScore = result.opponentScore ?: "0",
                    confetti = true,
                    action = 0
                )
            }

            "loss" -> {
                ResultUI(
                    icon = R.drawable.icon_nine_lcuky_empty,
                    title = "LOST",
                    description = "Better Luck Next Time",
                    myScore = result.myScore ?: "0",
                    opponentScore = result.opponentScore ?: "0",
                    confetti = false,
                    action = 1
                )
            }

            "draw" -> {
                ResultUI(
                    icon = R.drawable.draw,
                    title = "DRAW",
                    description = "No One Is Winner",
                    myScore = result.myScore ?: "0",
                    opponentScore = result.opponentScore ?: "0",
                    confetti = false,
                    action = 2
                )
            }

            else -> return
        }

        // The dismiss callback finishes the activity, so closing the result dialog ends the game
        // screen.
        gamePlayDialogs.showResultDialog(
            "Right Swipe",
            resultUi.title,
            resultUi.description,
            resultUi.myScore,
            resultUi.opponentScore,
            player1Image,
            player2Image,
            player1Name,
            player2Name,
            resultUi.confetti,
            resultUi.icon,
            resultUi.action,
            { finish() }
        )
        commonDialogs.cleanup()
        // Set only after the result dialog is shown; this is what unlocks leaving the screen.
        isAllowedBack = true
    }

    // Handling States
    internal fun handleGetWinnerState() {
        // Two main-thread toasts are scheduled, at 2 s and 4.5 s. Polling starts with the second,
        // so the first poll request fires about 7.5 s after this state arrives.
        Handler(Looper.getMainLooper()).postDelayed({ MyApp.showPopToast("Submitting Score!", Toast.LENGTH_LONG) }, 2000)
        Handler(Looper.getMainLooper()).postDelayed(
            {
                MyApp.showPopToast("Checking Winner!", Toast.LENGTH_LONG)
                startGameResultPolling()
            }, 4500)
    }

    internal fun handleScoreSubmitAgainState() {
        pollingJob?.cancel()
        pollingJob = lifecycleScope.launch {
            // Up to two resubmissions, each after a 2 s wait. A failed call skips to the next
            // attempt through return@repeat.
            repeat(2) {
                delay(2000)
                val result = viewModel.submitScoreAgain(matchingId, score).getOrNull() ?: return@repeat
                // Here status 1 means the result is still pending, so polling takes over, and
                // status 2 carries the final result. Any other status moves on to the next
                // attempt.
                when (result.status) {

                    // Loading Case
                    1 -> {
                        pollingJob?.cancel()
                        MyApp.showPopToast("Checking Winner!", Toast.LENGTH_LONG)
                        startGameResultPolling()
                        return@launch
                    }

                    // Result Found
                    2 -> {
                        pollingJob?.cancel()
                        handleGameResult(result)
                        return@launch
                    }
                }
            }
            // Reached only when neither attempt gave status 1 or 2; the activity then shows the
            // message and closes.
            pollingJob?.cancel()
            showError("Match Not Found")
        }
    }

    // Logic Helper
    private fun startGameResultPolling() {
        // Replaces any running resubmission loop, including the one that calls this method from
        // inside its own job.
        pollingJob?.cancel()
        pollingJob = lifecycleScope.launch {
            // Up to five polls, 3 s apart, about 15 s in total. Failed calls and statuses other
            // than 1 just wait for the next round.
            repeat(5) {
                delay(3000)
                val resultUpdated = viewModel.gameResultPolling(matchingId)
                if (resultUpdated.isSuccess) {
                    MyApp.showPopToast("Checking Winner! Wait...", Toast.LENGTH_LONG)
                    resultUpdated.getOrNull()?.let {
                        // In the polling response, status 1 means the result is ready. This
                        // differs from the resubmission response, where 1 means pending.
                        if (it.status == 1) {
                            pollingJob?.cancel()
                            handleGameResult(it)
                            return@launch
                        }
                    }
                }
            }
            pollingJob?.cancel()
            // After the polling budget runs out, the view model is asked for the final result
            // directly, and its outcome arrives back through the uiState collector.
            viewModel.gameFinalResult(matchingId)
        }
    }

    // Error Handling
    internal fun showNetworkErrorScore() = commonDialogs.showInternetDialog(
        { finish() },
        {
            commonDialogs.dismissInternetDialog()
            // Retry closes the dialog and resends the same score; the other button finishes the
            // activity.
            viewModel.submitScore(matchingId, score)
        }
    )

    internal fun showNetworkErrorFinalResult() = commonDialogs.showInternetDialog(
        { finish() },
        {
            commonDialogs.dismissInternetDialog()
            viewModel.gameFinalResult(matchingId)
        }
    )

    /**
     * Same retry shape as the network case, but with a warning dialog and a fixed message.
     */
    internal fun showBadErrorScore() = commonDialogs.showWarningDialog(
        "VPN or Bot is not allowed!",
        { finish() },
        {
            commonDialogs.dismissWarningDialog()
            viewModel.submitScore(matchingId, score)
        }
    )

    internal fun showBadErrorFinalResult() = commonDialogs.showWarningDialog(
        "VPN or Bot is not allowed!",
        { finish() },
        {
            commonDialogs.dismissInternetDialog()
            viewModel.gameFinalResult(matchingId)
        }
    )

    /**
     * Reports the message and finishes the activity 100 ms later on the main thread.
     */
    internal fun showError(message: String) {
        MyApp.showPopToast(message, Toast.LENGTH_SHORT)
        Handler(Looper.getMainLooper()).postDelayed({ finish() }, 100)
    }

    /**
     * Stops the timer, the polling job, the view model's work and both dialog helpers. It runs
     * from onStop when finishing and again from onDestroy.
     */
    private fun resetValues() {
        countDownTimer?.cancel()
        pollingJob?.cancel()
        viewModel.cancelEverything()
        gamePlayDialogs.cleanup()
        commonDialogs.cleanup()
    }

    // Android Overrides
    override fun onDestroy() {
        super.onDestroy()
        resetValues()
    }

    /**
     * Only the timer is paused. remainingMs keeps the last tick, so onResume can rebuild the
     * countdown.
     */
    override fun onPause() {
        super.onPause()
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // A round that has finished has remainingMs at 0, so it is not restarted when the screen
        // comes back.
        if (remainingMs > 0) startGameTimer()
    }

    override fun onStop() {
        super.onStop()
        // Cleans up early when the activity is closing, without waiting for onDestroy.
        if (isFinishing) resetValues()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar up arrow goes through the same back callback, so the isAllowedBack rule
            // applies to it too.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The four directions a fling can be sorted into; setRandomArrow also draws its prompts from
     * these entries.
     */
    enum class Direction { UP, DOWN, LEFT, RIGHT }

    companion object {
        /**
         * Round length in seconds; it seeds remainingMs as milliseconds.
         */
        private const val GAME_DURATION = 30
    }
}
