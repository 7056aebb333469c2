/*
 * Runs a three-card pick game whose outcome is fixed by the launching intent: a winLose of 2 makes
 * all three picked cards show the same face, and any other value makes them differ. onCreate reads
 * the extras and starts a chain of timed steps, each scheduled with postDelayed on the root view:
 * a face-up reveal, the Play button, a flip face-down, a merge of eight cards onto card5, their
 * return, and finally the card click listeners. After the third pick, showResult opens the result
 * dialog, whose callback finishes the activity. isAllowedBack stays false until then, so back only
 * shows a toast.
 */
package kmai.play_games.earn_money_online.game.paid.machCard

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import java.util.Locale
import kmai.play_games.earn_money_online.R
import kmai.play_games.earn_money_online.ads.MyAds
import kmai.play_games.earn_money_online.base.BaseActivity
import kmai.play_games.earn_money_online.databinding.ActivityGameCardsBinding
import kmai.play_games.earn_money_online.dialog.GamePlayDialogs
import kmai.play_games.earn_money_online.helper.MyApp
import kmai.play_games.earn_money_online.model.ResultUI
import unnamed.Animations.play

class GameMatchCardPlayActivity5 : BaseActivity() {

    private lateinit var binding: ActivityGameCardsBinding
    /**
     * Set to true only in showResult; until then the back callback refuses to leave.
     */
    private var isAllowedBack = false
    private lateinit var dialogs: GamePlayDialogs
    /**
     * Indexed in the same order as the eight-card list in animateCardsMerge, with card5 excluded.
     */
    private lateinit var originalXPositions: FloatArray
    private lateinit var originalYPositions: FloatArray
    /**
     * Counts picks; the third pick schedules the result and later clicks are ignored.
     */
    private var cardClicked = 0
    /**
     * Drawable of the last picked face, or 0 before the first pick, which makes the click handler
     * choose a random start.
     */
    private var selectedCard = 0
    private val player1Image: String? by lazy { intent.getStringExtra("Player1Image") }
    private val player2Image: String? by lazy { intent.getStringExtra("Player2Image") }
    private val player1Name: String? by lazy { intent.getStringExtra("Player1Name") }
    private val player2Name: String? by lazy { intent.getStringExtra("Player2Name") }
    /**
     * Inserted as-is into the win text, so a missing extra is formatted as null.
     */
    private val coinReward: String? by lazy { intent.getStringExtra("winnerReward") }
    /**
     * Overwritten from the winLose extra in onCreate, which defaults to 1; only 2 counts as a win.
     */
    private var winLose = 1

    /**
     * Resets the translation on both axes to 0, which returns the card to its laid-out place over
     * 1000 ms after the given delay.
     */
    private fun animateCardBack(view: View, x: Float, y: Float, delay: Long) {
        play(
            ObjectAnimator.ofFloat(view, "translationX", 0f),
            1000, delay
        )
        play(
            ObjectAnimator.ofFloat(view, "translationY", 0f),
            1000, delay
        )
    }

    /**
     * view.x includes any current translation, so from zero translation this puts the card's x at
     * targetX; for example, a card at x 40 and a center at 200 gets translationX 160.
     */
    private fun animateCardToCenter(view: View, targetX: Float, targetY: Float, delay: Long) {
        play(
            ObjectAnimator.ofFloat(
                view, "translationX", targetX - view.x
            ),
            1000, delay
        )
        play(
            ObjectAnimator.ofFloat(
                view, "translationY", targetY - view.y
            ),
            1000, delay
        )
    }

    /**
     * Cards start 100 ms apart, so the last of eight starts at 700 ms and ends at 1700 ms, before
     * the listeners are attached at 2000 ms.
     */
    private fun animateCardsBack(cards: List<View>) {
        cards.forEachIndexed { index, view ->
            animateCardBack(
                view,
                originalXPositions[index],
                originalYPositions[index],
                (index * 100).toLong()
            )
        }
        binding.root.postDelayed({
            setupCardClickListeners()
        }, 2000)
    }

    /**
     * card5 stays in place as the pile, and the other eight slide onto its position.
     */
    private fun animateCardsMerge() {
        val center = binding.card5
        val centerX = center.x
        val centerY = center.y
        val cards = listOf(
            binding.card1,
            binding.card2,
            binding.card3,
            binding.card4,
            binding.card6,
            binding.card7,
            binding.card8,
            binding.card9
        )
        cards.forEachIndexed { index, view ->
            animateCardToCenter(view, centerX, centerY, (index * 100).toLong())
        }
        // The last card starts at 700 ms and runs for 1000 ms, so the return begins 100 ms after
        // the merge ends.
        binding.root.postDelayed({
            animateCardsBack(cards)
        }, 1800)
    }

    /**
     * Rotates to edge-on over 500 ms, swaps the image while it is invisible, then rotates back
     * from -90 to flat over 500 ms, so each flip takes 1000 ms after its delay. The view must be
     * an ImageView, or the cast in the listener throws.
     */
    private fun flipViewHorizontally(view: View, imageRes: Int, delay: Long) {
        val firsFlip = ObjectAnimator.ofFloat(view, "rotationY", 0f, 90f)
        val secondFlip = ObjectAnimator.ofFloat(view, "rotationY", -90f, 0f)

        firsFlip.duration = 500
        secondFlip.duration = 500

        firsFlip.startDelay = delay

        firsFlip.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                (view as ImageView).setImageResource(imageRes)
                secondFlip.start()
            }
        })

        firsFlip.start()
    }

    /**
     * Cycles game_5_1 to game_5_2 to game_5_3 and back to game_5_1; any other value, including 0,
     * gives game_5_1, so two calls in a row never return the same face.
     */
    private fun getNextImage(currentImageRes: Int) = when (currentImageRes) {
        R.drawable.game_5_1 -> R.drawable.game_5_2
        R.drawable.game_5_2 -> R.drawable.game_5_3
        else -> R.drawable.game_5_1
    }

    /**
     * Turns all nine faces down 300 ms apart; the last flip starts at 2400 ms and ends at 3400 ms.
     */
    private fun performGameStartAnimation() {
        val cards = listOf(
            binding.card1Image,
            binding.card2Image,
            binding.card3Image,
            binding.card4Image,
            binding.card5Image,
            binding.card6Image,
            binding.card7Image,
            binding.card8Image,
            binding.card9Image
        )
        cards.forEachIndexed { index, view ->
            flipViewHorizontally(view, R.drawable.card_bg, (index * 300).toLong())
        }
        // 9 × 300 + 1000 = 3700 ms, which leaves 300 ms after the last flip before the merge.
        binding.root.postDelayed({
            animateCardsMerge()
        }, (cards.size * 300).toLong() + 1000)
    }

    private fun saveOriginalPositions() {
        val cards = listOf(
            binding.card1,
            binding.card2,
            binding.card3,
            binding.card4,
            binding.card6,
            binding.card7,
            binding.card8,
            binding.card9
        )
        originalXPositions = FloatArray(cards.size)
        originalYPositions = FloatArray(cards.size)
        cards.forEachIndexed { index, view ->
            originalXPositions[index] = view.x
            originalYPositions[index] = view.y
        }
    }

    private fun setupBackPress() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The toolbar up button is routed here too; before the result, leaving is
                    // refused with a toast.
                    if (isAllowedBack) {
                        MyAds.showBackAd(this@GameMatchCardPlayActivity5)
                        finish()
                    } else MyApp.showPopToast("Continue Playing Game", Toast.LENGTH_SHORT)
                }
            })
    }

    private fun setupCardClickListeners() {
        val images = listOf(R.drawable.game_5_1, R.drawable.game_5_2, R.drawable.game_5_3)
        listOf(
            Pair(binding.card1, binding.card1Image),
            Pair(binding.card2, binding.card2Image),
            Pair(binding.card3, binding.card3Image),
            Pair(binding.card4, binding.card4Image),
            Pair(binding.card5, binding.card5Image),
            Pair(binding.card6, binding.card6Image),
            Pair(binding.card7, binding.card7Image),
            Pair(binding.card8, binding.card8Image),
            Pair(binding.card9, binding.card9Image)
        ).forEach { (card, cardImage) ->
            card.setOnClickListener {
                // Stops a fourth pick, and clearing this card's own listener next stops the same
                // card from being picked twice.
                if (cardClicked >= 3) return@setOnClickListener
                cardClicked++
                card.setOnClickListener(null)
                // On a loss, later picks advance through getNextImage, so the faces all differ,
                // for example 5_2, 5_3, 5_1; on a win, selectedCard is kept and all three match.
                if (selectedCard == 0) {
                    selectedCard = images.random()
                } else if (winLose != 2) {
                    selectedCard = getNextImage(selectedCard)
                }
                flipViewHorizontally(cardImage, selectedCard, 0)
                // The 1100 ms delay covers the 1000 ms flip of the third card before the dialog
                // opens.
                if (cardClicked == 3) {
                    binding.root.postDelayed({
                        showResult()
                    }, 1100)
                }
            }
        }
    }

    /**
     * Glide shows the avatar placeholder until each player's picture loads, cropped to a circle.
     */
    private fun setupPlayersUI() {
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
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = "Play 3 Cards Game"
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun showResult() {
        isAllowedBack = true
        // Any winLose other than 2, including the default 1, is reported as a loss.
        val isWin = winLose == 2
        // action is 1 on a loss and 0 on a win, passed straight to the dialog. Score
        // strings are left empty because this game has no score.
        val result = ResultUI(
            action = if (isWin) 0 else 1,
            title = if (isWin) "VICTORY" else "LOST",
            description = if (isWin) "WON %s TOKENS".format(Locale.getDefault(), coinReward) else "Better Luck Next Time",
            myScore = "",
            opponentScore = "",
            icon = if (isWin) R.drawable.winner else R.drawable.icon_nine_lcuky_empty,
            confetti = isWin
        )

        dialogs.showResultDialog(
            "3 Cards",
            result.title,
            result.description,
            result.myScore,
            result.opponentScore,
            player1Image,
            player2Image,
            player1Name,
            player2Name,
            result.confetti,
            result.icon,
            result.action
        ) {
            // Closes the game when the dialog invokes its callback.
            finish()
        }
    }

    /**
     * Reveals all nine faces 300 ms apart, each face shown three times, before they are hidden.
     */
    private fun startOpeningAnimation() {
        val cards = listOf(
            binding.card1Image,
            binding.card2Image,
            binding.card3Image,
            binding.card4Image,
            binding.card5Image,
            binding.card6Image,
            binding.card7Image,
            binding.card8Image,
            binding.card9Image
        )
        // Index-aligned with cards, so card1 gets game_5_1, card2 gets game_5_2, and so on.
        val selectedCards = listOf(
            R.drawable.game_5_1,
            R.drawable.game_5_2,
            R.drawable.game_5_3,
            R.drawable.game_5_1,
            R.drawable.game_5_3,
            R.drawable.game_5_2,
            R.drawable.game_5_2,
            R.drawable.game_5_3,
            R.drawable.game_5_1
        )

        cards.forEachIndexed { index, view ->
            flipViewHorizontally(view, selectedCards[index], (index * 300).toLong())
        }

        // 9 × 300 + 300 = 3000 ms, so Play becomes active while the last reveal, which ends at
        // 3400 ms, is still turning.
        binding.root.postDelayed({
            binding.play.setOnClickListener {
                // Disabling the button stops a second tap from restarting the sequence.
                it.isEnabled = false
                performGameStartAnimation()
            }
        }, (cards.size * 300).toLong() + 300)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_cards)
        // Read once here, so the outcome is fixed before any card can be picked.
        winLose = intent.getIntExtra("winLose", 1)
        dialogs = GamePlayDialogs(this)
        setupToolbar()
        setupBackPress()
        setupPlayersUI()
        saveOriginalPositions()
        startOpeningAnimation()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
