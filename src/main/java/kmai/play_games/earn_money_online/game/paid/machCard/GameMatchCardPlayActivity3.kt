/*
 * Runs a three-card matching round on a grid of nine face-down cards, where the outcome is fixed
 * in advance by the "winLose" extra rather than by which cards the player taps. onCreate shows the
 * player avatars and names, then starts a chain of timed steps, each scheduled with postDelayed:
 * reveal faces, wait for Play, flip face-down, gather the cards to the centre, spread them back,
 * then accept three taps. Once the third card is flipped, a result dialog opens and closes the
 * activity. The shared counters and the isAllowedBack flag tie the taps, the result and back
 * navigation together.
 */
package kmai.play_games.earn_money_online.game.paid.machCard

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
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

class GameMatchCardPlayActivity3 : BaseActivity() {
    private lateinit var binding: ActivityGameCardsBinding
    private lateinit var dialogs: GamePlayDialogs

    /**
     * Zero means no card has been revealed yet; after that it holds the drawable shown on the last
     * revealed card.
     */
    private var selectedCard: Int = 0
    /**
     * Counts revealed cards; the click handler stops at three.
     */
    private var cardClicked: Int = 0
    /**
     * A value of 2 means a win; any other value, including the default 1, gives three different
     * faces and a loss.
     */
    private var winLose: Int = 1
    /**
     * Stays false until showResult runs, so back and home only show a toast while a round is in
     * play.
     */
    private var isAllowedBack: Boolean = false

    /**
     * getStringExtra returns null when the extra is missing; each value is read once, on first
     * use.
     */
    private val player1Image by lazy { intent.getStringExtra("Player1Image") }
    private val player2Image by lazy { intent.getStringExtra("Player2Image") }
    private val player1Name by lazy { intent.getStringExtra("Player1Name") }
    private val player2Name by lazy { intent.getStringExtra("Player2Name") }
    private val coinReward by lazy { intent.getStringExtra("winnerReward") }


    /**
     * Holds one entry per moving card (all except card5), in the same order as the lists in
     * animateCardsMerge and animateCardsBack.
     */
    private lateinit var originalXPositions: FloatArray
    private lateinit var originalYPositions: FloatArray

    private fun animateCardsBack(cards: List<View>) {
        cards.forEachIndexed { index, card ->
            animateCardBack(card, originalXPositions[index], originalYPositions[index], index * 100L)
        }

        // Each card starts up to 700 ms late and moves for 1000 ms, so the last one settles at
        // 1700 ms; taps are enabled at 2000 ms.
        binding.root.postDelayed({ setupCardClickListeners() }, 2000)
    }

    /**
     * Animating translation to 0 puts the card back at its layout position, whatever targetX and
     * targetY are.
     */
    private fun animateCardBack(card: View, targetX: Float, targetY: Float, startDelay: Long) {
        ObjectAnimator.ofFloat(card, "translationX", 0f).apply {
            duration = 1000
            this.startDelay = startDelay
        }.start()
        ObjectAnimator.ofFloat(card, "translationY", 0f).apply {
            duration = 1000
            this.startDelay = startDelay
        }.start()
    }

    private fun animateCardsMerge() {
        val targetX = binding.card5.x
        val targetY = binding.card5.y
        listOf(binding.card1, binding.card2, binding.card3, binding.card4, binding.card6, binding.card7, binding.card8, binding.card9)
            .forEachIndexed { index, card -> animateCardToCenter(card, targetX, targetY, index * 100L) }

        // The last of the eight cards starts at 7 × 100 = 700 ms and ends at 1700 ms, so the
        // spread-out step begins at 1800 ms.
        binding.root.postDelayed({ animateCardsBack(listOf(binding.card1, binding.card2, binding.card3, binding.card4, binding.card6, binding.card7, binding.card8, binding.card9)) }, 1800)
    }

    /**
     * The offset is measured from the card's current x and y, so all cards meet on card5's
     * position; card5 stays where it is.
     */
    private fun animateCardToCenter(card: View, targetX: Float, targetY: Float, startDelay: Long) {
        ObjectAnimator.ofFloat(card, "translationX", targetX - card.x).apply {
            duration = 1000
            this.startDelay = startDelay
        }.start()
        ObjectAnimator.ofFloat(card, "translationY", targetY - card.y).apply {
            duration = 1000
            this.startDelay = startDelay
        }.start()
    }

    /**
     * The view must be an ImageView, because the cast runs when the first half ends. The image is
     * swapped while the card is edge-on at 90°. The second half then starts from -90° so the new
     * face turns into view, for 1000 ms in total plus the delay.
     */
    private fun flipViewHorizontally(view: View, newImageResource: Int, delay: Long) {
        val flipOut = ObjectAnimator.ofFloat(view, "rotationY", 0f, 90f).apply {
            duration = 500
            startDelay = delay
        }
        val flipBackward = ObjectAnimator.ofFloat(view, "rotationY", -90f, 0f).apply {
            duration = 500
        }

        flipOut.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                (view as ImageView).setImageResource(newImageResource)
                flipBackward.start()
            }
        })
        flipOut.start()
    }

    /**
     * Cycles 3_1 → 3_2 → 3_3 → 3_1, and any other value maps to 3_1. On a losing round, three taps
     * starting from 3_2 show 3_2, 3_3, 3_1, so no two cards match.
     */
    private fun getNextImage(current: Int): Int {
        return when (current) {
            R.drawable.game_3_1 -> R.drawable.game_3_2
            R.drawable.game_3_2 -> R.drawable.game_3_3
            else -> R.drawable.game_3_1
        }
    }


    /**
     * Turns every card face-down with a 300 ms stagger. The last flip starts at 2400 ms and ends
     * at 3400 ms, and the merge is scheduled at 9 × 300 + 1000 = 3700 ms.
     */
    private fun performGameStartAnimation() {
        val cards = listOf(binding.card1Image, binding.card2Image, binding.card3Image, binding.card4Image, binding.card5Image, binding.card6Image, binding.card7Image, binding.card8Image, binding.card9Image)
        cards.forEachIndexed { index, card -> flipViewHorizontally(card, R.drawable.card_bg, index * 300L) }
        binding.root.postDelayed({ animateCardsMerge() }, (cards.size * 300L) + 1000)
    }


    /**
     * Runs in onCreate and reads each card's x and y at that moment.
     */
    private fun saveOriginalPositions() {
        val cards = listOf(binding.card1, binding.card2, binding.card3, binding.card4, binding.card6, binding.card7, binding.card8, binding.card9)
        originalXPositions = FloatArray(cards.size)
        originalYPositions = FloatArray(cards.size)

        cards.forEachIndexed { index, card ->
            originalXPositions[index] = card.x
            originalYPositions[index] = card.y
        }
    }


    /**
     * Listeners go on all nine cards, including card5. The faces shown do not depend on which card
     * is tapped, only on the order of the taps and on winLose.
     */
    private fun setupCardClickListeners() {
        val cards = listOf(
            binding.card1 to binding.card1Image,
            binding.card2 to binding.card2Image,
            binding.card3 to binding.card3Image,
            binding.card4 to binding.card4Image,
            binding.card5 to binding.card5Image,
            binding.card6 to binding.card6Image,
            binding.card7 to binding.card7Image,
            binding.card8 to binding.card8Image,
            binding.card9 to binding.card9Image
        )
        val images = listOf(R.drawable.game_3_1, R.drawable.game_3_2, R.drawable.game_3_3)

        cards.forEach { (card, imageView) ->
            card.setOnClickListener {
                // Removing each card's own listener after its tap stops one card from counting
                // twice; this guard stops any fourth tap.
                if (cardClicked < 3) {
                    cardClicked++
                    card.setOnClickListener(null)
                    // The first tap picks a random face. On a win every later tap repeats it,
                    // giving three matching faces; otherwise getNextImage advances it.
                    if (selectedCard == 0) selectedCard = images.random()
                    else if (winLose != 2) selectedCard = getNextImage(selectedCard)

                    flipViewHorizontally(imageView, selectedCard, 0)

                    // The third flip starts at once and lasts 1000 ms, so a 1100 ms wait opens the
                    // dialog only after that card is fully shown.
                    if (cardClicked == 3) binding.root.postDelayed({ showResult() }, 1100)
                }
            }
        }
    }


    private fun showResult() {
        isAllowedBack = true

        // The result comes only from winLose, not from the faces that were revealed.
        val isWinner = winLose == 2
        val result = ResultUI(
            confetti = isWinner,
            title = if (isWinner) "VICTORY" else "LOST",
            icon = if (isWinner) R.drawable.winner else R.drawable.icon_nine_lcuky_empty,
            action = if (isWinner) 0 else 1,
            description = if (isWinner) String.format(Locale.getDefault(), "WON %s TOKENS", coinReward)
            else "Better Luck Next Time",
            myScore = "",
            opponentScore = ""
        )

        // The dialog callback finishes the activity; the score fields are passed as empty strings.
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
        ) { finish() }
    }


    private fun setupBackPress() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // After a result, back shows an ad and then closes; during play it only shows a
                // toast.
                if (isAllowedBack) {
                    MyAds.showBackAd(this@GameMatchCardPlayActivity3)
                    finish()
                } else MyApp.showPopToast("Continue Playing Game", 0)
            }
        })
    }


    /**
     * Deals a fixed face layout with a 300 ms stagger. The Play listener is attached at 9 × 300 +
     * 300 = 3000 ms, and until then tapping Play does nothing.
     */
    private fun startOpeningAnimation() {
        val finalImages = listOf(
            R.drawable.game_3_1, R.drawable.game_3_2, R.drawable.game_3_3,
            R.drawable.game_3_1, R.drawable.game_3_3, R.drawable.game_3_2,
            R.drawable.game_3_2, R.drawable.game_3_3, R.drawable.game_3_1
        )

        val cards = listOf(binding.card1Image, binding.card2Image, binding.card3Image, binding.card4Image, binding.card5Image, binding.card6Image, binding.card7Image, binding.card8Image, binding.card9Image)
        cards.forEachIndexed { index, cardImage -> flipViewHorizontally(cardImage, finalImages[index], index * 300L) }

        binding.root.postDelayed({
            // Disabling the button keeps a second tap from starting the start animation again.
            binding.play.setOnClickListener { view ->
                view.isEnabled = false
                performGameStartAnimation()
            }
        }, (cards.size * 300L) + 300)
    }


    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = "Play 3 Cards Game"
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityGameCardsBinding>(this, R.layout.activity_game_cards)

        // Read before any card can be tapped, because setupCardClickListeners checks it on every
        // tap.
        winLose = intent.getIntExtra("winLose", 1)
        dialogs = GamePlayDialogs(this)

        setupToolbar()
        setupBackPress()

        Glide.with(this).load(player1Image).circleCrop().placeholder(R.drawable.avatar).into(binding.ImagePlayer1)
        Glide.with(this).load(player2Image).circleCrop().placeholder(R.drawable.avatar).into(binding.ImagePlayer2)

        binding.NamePlayer1.text = player1Name
        binding.NamePlayer2.text = player2Name

        // Positions are stored before any translation is applied; startOpeningAnimation then
        // begins the timed chain.
        saveOriginalPositions()
        startOpeningAnimation()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Sending home through the dispatcher applies the same isAllowedBack rule as the
                // system back button.
                onBackPressedDispatcher.onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
