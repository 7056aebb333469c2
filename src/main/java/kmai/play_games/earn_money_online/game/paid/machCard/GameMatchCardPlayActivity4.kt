/*
 * Runs a three-card pick game on a nine-card grid. onCreate reveals all nine faces, the play
 * button turns them face down and gathers the eight outer cards onto the centre card and back, and
 * only then do the cards accept taps. Each stage is started by a postDelayed timer sized to the
 * animations before it, so changing a duration means changing the matching delay. Each tap flips
 * one card to a face chosen from the first pick and the winLose extra. The third tap schedules the
 * result dialog and unlocks back, which until then only shows a toast.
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
import com.makeramen.roundedimageview.RoundedImageView
import java.util.Locale
import kmai.play_games.earn_money_online.R
import kmai.play_games.earn_money_online.ads.MyAds
import kmai.play_games.earn_money_online.base.BaseActivity
import kmai.play_games.earn_money_online.databinding.ActivityGameCardsBinding
import kmai.play_games.earn_money_online.dialog.GamePlayDialogs
import kmai.play_games.earn_money_online.helper.MyApp
import kmai.play_games.earn_money_online.model.ResultUI

class GameMatchCardPlayActivity4 : BaseActivity() {
    /**
     * Drawable id of the first revealed face. 0 means nothing has been picked yet, which
     * onCardClicked uses to tell the first tap from later ones.
     */
    private var selectedCard: Int = 0
    /**
     * Taps counted so far, from 0 up to 3; reaching 3 schedules the result.
     */
    private var cardClicked: Int = 0
    /**
     * Outcome passed in by the caller. Only the value 2 counts as a win, and a missing extra
     * defaults to 1, a loss.
     */
    private var winLose: Int = 1
    /**
     * The extras are read from the launching intent on first access, and each is null when the
     * caller did not supply it.
     */
    private val player1Image: String? by lazy { intent.getStringExtra("Player1Image") }
    private val player2Image: String? by lazy { intent.getStringExtra("Player2Image") }
    private val player1Name: String? by lazy { intent.getStringExtra("Player1Name") }
    private val player2Name: String? by lazy { intent.getStringExtra("Player2Name") }
    private val coinReward: String? by lazy { intent.getStringExtra("winnerReward") }
    /**
     * Set only in showResult. Until then, both system back and the toolbar home button are
     * refused.
     */
    private var isAllowedBack = false

    private lateinit var binding: ActivityGameCardsBinding
    /**
     * Index-aligned with the eight-card lists in saveOriginalPositions and animateCardsBack, so
     * both lists must keep the same order.
     */
    private lateinit var originalXPositions: FloatArray
    private lateinit var originalYPositions: FloatArray
    /**
     * Records x and y of the eight outer cards as they are at the time of the call. card5 is left
     * out because it is the merge target and is never translated.
     */
    private fun saveOriginalPositions() {
        val cards = listOf(
            binding.card1, binding.card2, binding.card3, binding.card4,
            binding.card6, binding.card7, binding.card8, binding.card9
        )

        originalXPositions = FloatArray(cards.size)
        originalYPositions = FloatArray(cards.size)

        cards.forEachIndexed { index, view ->
            originalXPositions[index] = view.x
            originalYPositions[index] = view.y
        }
    }

    private lateinit var dialogs: GamePlayDialogs
    /**
     * The binding must exist before any helper touches views. The positions are saved before any
     * card is translated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_cards)


        winLose = intent.getIntExtra("winLose", 1)
        dialogs = GamePlayDialogs(this)
        val toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.title = "Play 3 Cards Game"
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        setupBackPress()
        setupPlayersUI()
        saveOriginalPositions()
        startOpeningAnimation()

    }

    /**
     * Registered with this activity as lifecycle owner and always enabled, so every back press
     * lands here, including the toolbar home button.
     */
    private fun setupBackPress() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isAllowedBack) {
                    MyAds.showBackAd(this@GameMatchCardPlayActivity4)
                    finish()
                } else {
                    MyApp.showPopToast("Continue Playing Game", 0)
                }
            }

        })
    }

    /**
     * Called only after the gather-and-return animation. Listeners go on the card containers,
     * while faces are drawn on their paired image views.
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

        val imageOptions =
            listOf(R.drawable.game_4_1, R.drawable.game_4_2, R.drawable.game_4_3)

        for ((card, imageView) in cards) {
            card.setOnClickListener {
                // Dropping the listener on the first tap keeps the same card from being counted
                // twice.
                it.setOnClickListener(null)
                onCardClicked(
                    imageOptions, imageView
                )
            }
        }
    }

    private fun onCardClicked(
        imageOptions: List<Int>,
        imageView: RoundedImageView,
    ) {
        // Clicks after the third are ignored; a card's listener is removed on its first click, so
        // it is counted once.
        if (cardClicked < 3) {
            cardClicked++
            // Only the first pick is remembered; on a loss the later cards show the image after it
            var imageRes = selectedCard
            // Loss example: the first tap draws game_4_2, and the second and third taps both get
            // getNextImage(game_4_2) = game_4_3, so the three faces never all match. On a win,
            // imageRes stays selectedCard and all three match.
            if (selectedCard == 0) {
                selectedCard = imageOptions.random()
                imageRes = selectedCard
            } else {
                if (winLose != 2) {
                    imageRes = getNextImage(selectedCard)
                }
            }

            flipViewHorizontally(imageView, imageRes)
            if (cardClicked == 3) {
                // 1100 ms is just over the 1000 ms flip (two 500 ms halves), so the third face is
                // fully shown before the dialog opens.
                binding.root.postDelayed({
                    showResult()
                }, 1100)
            }
        }
    }

    /**
     * Cycles the three faces: 4_1 goes to 4_2, 4_2 goes to 4_3, and anything else, including 4_3,
     * goes back to 4_1. Any of the three faces therefore maps to a different one.
     */
    private fun getNextImage(imageRes: Int): Int {
        return when (imageRes) {
            R.drawable.game_4_1 -> R.drawable.game_4_2
            R.drawable.game_4_2 -> R.drawable.game_4_3
            else -> R.drawable.game_4_1
        }
    }

    /**
     * Rotates the view edge-on, swaps its image at 90 degrees where the face cannot be seen, then
     * rotates in from -90 to 0. The delay only postpones the first half, and the flip takes 1000
     * ms after it. The view must be an ImageView or the cast at the midpoint fails.
     */
    private fun flipViewHorizontally(view: View, imageRes: Int, delay: Long = 0) {
        val flipOutAnimator = ObjectAnimator.ofFloat(view, "rotationY", 0f, 90f).apply {
            duration = 500
        }
        val flipInAnimator = ObjectAnimator.ofFloat(view, "rotationY", -90f, 0f).apply {
            duration = 500
        }

        flipOutAnimator.startDelay = delay
        flipOutAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                (view as ImageView).setImageResource(imageRes) // Change image during flip
                flipInAnimator.start()
            }
        })

        flipOutAnimator.start()
    }

    /**
     * Sets translation so the card lands on the given point. For example, a card at x 100 with the
     * centre at x 400 is translated by 300. view.x already includes any current translation, so
     * this is exact only when the card starts untranslated.
     */
    private fun animateCardToCenter(view: View, centerX: Float, centerY: Float, delay: Long) {
        ObjectAnimator.ofFloat(view, "translationX", centerX - view.x).apply {
            duration = 1000
            startDelay = delay
            start()
        }
        ObjectAnimator.ofFloat(view, "translationY", centerY - view.y).apply {
            duration = 1000
            startDelay = delay
            start()
        }
    }

    /**
     * Animating translation back to 0 returns the card to its layout position.
     */
    private fun animateCardBack(
        view: View,
        originalX: Float,
        originalY: Float,
        delay: Long
    ) {
        ObjectAnimator.ofFloat(view, "translationX", 0f).apply {
            duration = 1000
            startDelay = delay
            start()
        }
        ObjectAnimator.ofFloat(view, "translationY", 0f).apply {
            duration = 1000
            startDelay = delay
            start()
        }
    }

    /**
     * card5's current x and y are the gathering point. Cards start 100 ms apart, so the last one
     * begins at 700 ms and settles at 1700 ms, just before the return posted at 1800 ms.
     */
    private fun animateCardsMerge() {
        val targetCard = binding.card5
        val centerX = targetCard.x
        val centerY = targetCard.y
        val cards = listOf(
            binding.card1, binding.card2, binding.card3, binding.card4,
            binding.card6, binding.card7, binding.card8, binding.card9
        )

        cards.forEachIndexed { index, card ->
            animateCardToCenter(card, centerX, centerY, index * 100L)
        }
        binding.root.postDelayed({ animateCardsBack(cards) }, 1800)
    }

    /**
     * The return uses the same stagger, so the last card settles at 1700 ms. Taps are enabled at
     * 2000 ms, after every card is home.
     */
    private fun animateCardsBack(cards: List<View>) {
        cards.forEachIndexed { index, card ->
            val originalX = originalXPositions[index]
            val originalY = originalYPositions[index]
            animateCardBack(card, originalX, originalY, index * 100L)
        }
        binding.root.postDelayed({ setupCardClickListeners() }, 2000)
    }

    /**
     * Glide crops each avatar to a circle and shows the avatar drawable while the image loads.
     */
    private fun setupPlayersUI() {
        Glide.with(this)
            .load(player1Image)
            .circleCrop().placeholder(R.drawable.avatar)
            .into(binding.ImagePlayer1)

        Glide.with(this)
            .load(player2Image)
            .circleCrop().placeholder(R.drawable.avatar)
            .into(binding.ImagePlayer2)

        binding.NamePlayer1.text = player1Name
        binding.NamePlayer2.text = player2Name

    }

    /**
     * Opening back here means that once the game is over, a back press shows the back ad and
     * finishes. The win flag chooses each ResultUI value, and the won message inserts the
     * coinReward extra into the token text.
     */
    private fun showResult() {
        isAllowedBack = true
        val playerWin = winLose == 2
        val resultData = ResultUI(
            if (playerWin) 0 else 1,
            if (playerWin) "VICTORY" else "LOST",
            if (playerWin) String.format(
                Locale.getDefault(), "WON %s TOKENS", coinReward
            ) else "Better Luck Next Time",
            "",
            "",
            if (playerWin) R.drawable.winner else R.drawable.icon_nine_lcuky_empty,
            playerWin
        )
        // The dialog's callback finishes the activity without the back ad, which only the back
        // path shows.
        dialogs.showResultDialog(
            "3 Cards", resultData.title, resultData.description,
            resultData.myScore,
            resultData.opponentScore,
            player1Image,
            player2Image,
            player1Name,
            player2Name,
            resultData.confetti,
            resultData.icon,
            resultData.action
        ) {
            finish()
        }

    }


    /**
     * Sends the toolbar up arrow through the dispatcher, so it obeys the same isAllowedBack check
     * as system back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Flips the nine faces down 300 ms apart. The last flip starts at 2400 ms and ends at 3400 ms,
     * before the merge posted at 1000 + 9 × 300 = 3700 ms.
     */
    private fun performGameStartAnimation() {
        val cards = listOf(
            binding.card1Image, binding.card2Image, binding.card3Image, binding.card4Image,
            binding.card5Image,
            binding.card6Image, binding.card7Image, binding.card8Image, binding.card9Image,
        )

        // Staggered flip animation
        cards.forEachIndexed { index, card ->
            flipViewHorizontally(card, R.drawable.card_bg, 300 * index.toLong())
        }

        // Merge the cards once all of them are face down
        binding.root.postDelayed({
            animateCardsMerge()
        }, 1000 + cards.size * 300L)
    }

    /**
     * Reveals a preset layout with three of each face, 300 ms apart. The play listener is attached
     * at 300 + 9 × 300 = 3000 ms, while the last flip runs until 3400 ms.
     */
    private fun startOpeningAnimation() {
        val images = listOf(
            R.drawable.game_4_1,
            R.drawable.game_4_2,
            R.drawable.game_4_3,
            R.drawable.game_4_1,
            R.drawable.game_4_3,
            R.drawable.game_4_2,
            R.drawable.game_4_2,
            R.drawable.game_4_3,
            R.drawable.game_4_1
        )

        val cards = listOf(
            binding.card1Image, binding.card2Image, binding.card3Image, binding.card4Image,
            binding.card5Image, binding.card6Image, binding.card7Image, binding.card8Image,
            binding.card9Image
        )

        cards.forEachIndexed { index, card ->
            flipViewHorizontally(card, images[index], index * 300L)
        }
        binding.root.postDelayed({
            binding.play.setOnClickListener { view ->
                view.isEnabled = false
                performGameStartAnimation()
            }
        }, 300 + cards.size * 300L)

    }


}
