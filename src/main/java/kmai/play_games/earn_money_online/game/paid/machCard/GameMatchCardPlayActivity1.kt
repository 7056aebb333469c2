/*
 * Runs a three-card matching round whose outcome is set by the "winLose" intent extra, with 2
 * meaning a win. onCreate wires the screen, then a chain of postDelayed timers drives the phases:
 * the faces are shown, the play button flips them face down, eight cards gather on the middle card
 * and return, and only then can cards be tapped open. The fields selectedCard and cardClicked are
 * shared by the tap listeners. The third tap schedules showResult, which alone unlocks the back
 * button and opens the result dialog.
 */
package kmai.play_games.earn_money_online.game.paid.machCard

import android.annotation.SuppressLint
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
import unnamed.AnimatorHelper

class GameMatchCardPlayActivity1 : BaseActivity() {
    /**
     * Image resource of the first opened card; 0 means no card has been opened yet, which is how
     * the tap listener tells the first tap apart.
     */
    private var selectedCard = 0
    /**
     * Count of opened cards, capped at three by the tap listener; reaching three triggers the
     * result.
     */
    private var cardClicked = 0
    /**
     * 2 makes every opened card match and shows a victory; any other value, including the default
     * 1, makes them differ and shows a loss.
     */
    private var winLose = 1
    /**
     * Set only in showResult, so back and the toolbar up arrow are refused until a round has
     * finished.
     */
    private var isAllowedBack = false
    /**
     * These lazy values are first read by setupPlayersUI, after onCreate has the intent; each is
     * null when its extra is absent.
     */
    private val player1Image by lazy { readPlayer1Image() } // Player 1 image
    private val player2Image by lazy { readPlayer2Image() } // Player 2 image
    private val player1Name by lazy { readPlayer1Name() }  // Player 1 name
    private val player2Name by lazy { readPlayer2Name() }  // Player 2 name
    private val coinReward by lazy { readCoinReward()  }
    private lateinit var binding: ActivityGameCardsBinding
    /**
     * Filled by saveOriginalPositions in the same order as the eight-card merge list, so index i
     * refers to the same card in both.
     */
    private lateinit var originalXPositions: FloatArray
    private lateinit var originalYPositions: FloatArray
    private lateinit var dialogs: GamePlayDialogs



    /**
     * Every setup step reads views from the binding, so the binding must come first; the opening
     * animation goes last because it starts the timer chain.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_cards)
        winLose = intent.getIntExtra("winLose", 1)
        dialogs = GamePlayDialogs(this)

        setupToolbar()
        setupBackPress()
        setupPlayersUI()
        saveOriginalPositions()
        startOpeningAnimation()
    }


    private fun  setupBackPress() {


        // The callback is tied to this activity's lifecycle, and the toolbar up arrow is routed
        // through the same dispatcher.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Before the result the press is swallowed with a toast, so a round cannot be left
                // midway; after it, an ad is shown and the screen closes.
                if (isAllowedBack) {
                    MyAds.showBackAd(this@GameMatchCardPlayActivity1)
                    finish() // Exit activity
                } else {
                    MyApp.showPopToast("Continue Playing Game", Toast.LENGTH_SHORT)
                }
            }
        })

    }


    // ‚úÖ Move a card back to its original position
    private fun animateCardBack(card: View, originalX: Float, originalY: Float, delay: Long) {
        // Animating translation to 0 returns the card to its laid-out spot; both axes share the
        // 1000 ms duration and delay, so the card moves in a straight line.
        AnimatorHelper.playWithDelay(ObjectAnimator.ofFloat(card, "translationX", 0f), 1000, delay)
        AnimatorHelper.playWithDelay(ObjectAnimator.ofFloat(card, "translationY", 0f), 1000, delay)
    }

    // ‚úÖ Move a card to center
    private fun animateCardToCenter(card: View, targetX: Float, targetY: Float, delay: Long) {
        // With translation still 0, targetX - card.x is the offset from the card's layout spot to
        // card5; for example a card at x=40 and card5 at x=200 animates translationX to 160.
        AnimatorHelper.playWithDelay(ObjectAnimator.ofFloat(card, "translationX", targetX - card.x), 1000, delay)
        AnimatorHelper.playWithDelay(ObjectAnimator.ofFloat(card, "translationY", targetY - card.y), 1000, delay)
    }

    // ‚úÖ Animate cards back to original positions
    @SuppressLint("ClickableViewAccessibility")
    private fun animateCardsBack(cards: List<View>) {
        // The stagger is 100 ms per index, so the last of eight cards starts at 700 ms and ends at
        // 1700 ms; the 2000 ms wait enables taps only after every card is home.
        cards.forEachIndexed { index, card ->
            animateCardBack(card, originalXPositions[index], originalYPositions[index], (index * 100L))
        }
        // After animation ends, call setupCardClickListeners
        binding.root.postDelayed({ setupCardClickListeners() }, 2000)
    }

    // ‚úÖ Merge cards to the center, then animate them back
    private fun animateCardsMerge() {
        // card5 is the center of the pile and is left out of the list, so it stays still while the
        // others land on it.
        val centerX = binding.card5.x
        val centerY = binding.card5.y

        val cards = listOf(binding.card1, binding.card2, binding.card3, binding.card4, binding.card6, binding.card7, binding.card8, binding.card9)

        // Move all cards to the center
        cards.forEachIndexed { index, card -> animateCardToCenter(card, centerX, centerY, (index * 100L)) }

        // After merging completes, animate back
        binding.root.postDelayed({
            // Card index 7 starts at 700 ms and lands at 1700 ms, so this 1800 ms delay begins the
            // return only after the pile is complete.
            animateCardsBack(cards)
        }, 1800)
    }

    // ‚úÖ Flip a card horizontally and swap its image halfway through
    private fun flipViewHorizontally(imageView: View, newImageResId: Int, delay: Long) {
        // The card turns edge-on at 90 degrees, its image is swapped while it is invisible, then
        // it turns from -90 back to 0, so the new face seems to be the other side. Only the first
        // half carries the delay, and each flip takes 1000 ms after it.
        val firstAnimation = ObjectAnimator.ofFloat(imageView, "rotationY", 0f, 90f)
        val secondAnimation = ObjectAnimator.ofFloat(imageView, "rotationY", -90f, 0f)

        firstAnimation.duration = 500
        secondAnimation.duration = 500
        firstAnimation.startDelay = delay

        firstAnimation.addListener(object : AnimatorListenerAdapter() {
            // The cast needs every caller to pass an ImageView; all callers here pass the
            // cardNImage views.
            override fun onAnimationEnd(animation: Animator) {
                (imageView as ImageView).setImageResource(newImageResId)
                secondAnimation.start()
            }
        })
        firstAnimation.start()
    }

    // ‚úÖ Read player images, names and reward from the intent
    private fun readPlayer1Image(): String? = intent.getStringExtra("Player1Image")
    private fun readPlayer1Name(): String? = intent.getStringExtra("Player1Name")

    private fun readPlayer2Image(): String? = intent.getStringExtra("Player2Image")
    private fun readPlayer2Name(): String? = intent.getStringExtra("Player2Name")

    private fun readCoinReward(): String? = intent.getStringExtra("winnerReward")


    // ‚úÖ Start game animation -> Show all cards -> (1 sec delay) Card Merging Animation start
    @SuppressLint("ClickableViewAccessibility")
    private fun performGameStartAnimation() {
        // All nine faces turn to card_bg with a 300 ms stagger; the last flip starts at 2400 ms
        // and ends at 3400 ms, and the merge waits 9*300+1000 = 3700 ms.
        val cardImageViews = listOf(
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
        cardImageViews.forEachIndexed { index, cardImage ->
            flipViewHorizontally(cardImage, R.drawable.card_bg, index * 300L)
        }
        // Delay card merging animation to start after flipping animations
        binding.root.postDelayed({ animateCardsMerge() }, (cardImageViews.size * 300L) + 1000L)
    }


    // ‚úÖ Start opening animation (flipping)
    @SuppressLint("ClickableViewAccessibility")
    private fun startOpeningAnimation() {
        // Each of the three images appears exactly three times across the nine positions, listed
        // in the same order as cardImageViews, so index i pairs an image with a view.
        val newImageResIds = listOf(
            R.drawable.game_1_1,
            R.drawable.game_1_2,
            R.drawable.game_1_3,
            R.drawable.game_1_1,
            R.drawable.game_1_3,
            R.drawable.game_1_2,
            R.drawable.game_1_2,
            R.drawable.game_1_3,
            R.drawable.game_1_1
        )
        val cardImageViews = listOf(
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
        cardImageViews.forEachIndexed { index, imageView ->
            flipViewHorizontally(imageView, newImageResIds[index], index * 300L)
        }
        // Play is wired only after 9*300+300 = 3000 ms; disabling the button on its first click
        // keeps the start sequence from running twice.
        binding.root.postDelayed({
            binding.play.setOnClickListener { view ->
                view.isEnabled = false
                performGameStartAnimation()
            }
        }, (cardImageViews.size * 300L) + 300L)
    }


    /**
     * Records x and y of the eight moving cards in the order animateCardsMerge uses; it runs from
     * onCreate, so the values are whatever the views report at that moment.
     */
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
        cards.forEachIndexed { index, card ->
            originalXPositions[index] = card.x
            originalYPositions[index] = card.y
        }
    }

    /**
     * Steps through a fixed cycle: game_1_1 gives game_1_2, game_1_2 gives game_1_3, and anything
     * else, game_1_3 included, gives game_1_1.
     */
    private fun getNextImage(imageResId: Int): Int {
        return when (imageResId) {
            R.drawable.game_1_1 -> R.drawable.game_1_2
            R.drawable.game_1_2 -> R.drawable.game_1_3
            else -> R.drawable.game_1_1
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupCardClickListeners() {
        // Each pair holds the clickable card and the image inside it that gets flipped.
        val cards = listOf(
            Pair(binding.card1, binding.card1Image),
            Pair(binding.card2, binding.card2Image),
            Pair(binding.card3, binding.card3Image),
            Pair(binding.card4, binding.card4Image),
            Pair(binding.card5, binding.card5Image),
            Pair(binding.card6, binding.card6Image),
            Pair(binding.card7, binding.card7Image),
            Pair(binding.card8, binding.card8Image),
            Pair(binding.card9, binding.card9Image),
        )

        val imagesList = listOf(
            R.drawable.game_1_1,
            R.drawable.game_1_2,
            R.drawable.game_1_3
        )

        for (card in cards) {
            card.first.setOnClickListener {

                // Taps after the third do nothing, and removing the tapped card's own listener
                // stops one card from being opened twice.
                if (cardClicked < 3) {
                    cardClicked++
                    card.first.setOnClickListener(null)
                    // ‚úÖ Determine image to show based on result
                    val newImageResId = if (selectedCard != 0) {
                        // selectedCard never changes after the first tap, so on a loss cards two
                        // and three both show the same next image. Example: first card game_1_3;
                        // on a loss the next two show game_1_1, on a win all three show game_1_3.
                        if (winLose == 2) selectedCard else getNextImage(selectedCard)
                    } else {
                        // Get a random image for the first opened card and remember it
                        selectedCard = imagesList.random()
                        selectedCard
                    }
                    flipViewHorizontally(card.second, newImageResId, 0L)
                    if (cardClicked == 3) {
                        // The 1100 ms wait covers the third card's 1000 ms flip, so its face is
                        // visible before the dialog opens.
                        binding.root.postDelayed({ showResult() }, 1100)
                    }
                }
            }
        }
    }



    private fun setupPlayersUI() {
        // Each image is loaded by Glide from the intent value into a round crop, with the avatar
        // drawable shown as its placeholder.
        Glide.with(this).load(player1Image).circleCrop().placeholder(R.drawable.avatar).into(binding.ImagePlayer1)
        Glide.with(this).load(player2Image).circleCrop().placeholder(R.drawable.avatar).into(binding.ImagePlayer2)

        binding.NamePlayer1.text = player1Name
        binding.NamePlayer2.text = player2Name
    }

    private fun setupToolbar() {

         setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = "Play 3 Cards Game"
            // The up arrow this enables is handled in onOptionsItemSelected.
            setDisplayHomeAsUpEnabled(true)
        }

    }

    private fun showResult() {
        // This is set before the dialog opens, so back works from then on.
        isAllowedBack = true
        // Every value passed to ResultUI is chosen by isVictory; the win text puts coinReward in
        // place of %s.
        val isVictory = winLose == 2
        val resultUI = ResultUI(
            if (isVictory) 0 else 1,
            if (isVictory) "VICTORY" else "LOST",
            if (isVictory) "WON %s TOKENS".format(
                Locale.getDefault(),
                coinReward
            ) else "Better Luck Next Time",
            if (isVictory) "" else "",
            if (isVictory) "" else "",
            if (isVictory) R.drawable.winner else R.drawable.icon_nine_lcuky_empty,
            isVictory
        )


        // The trailing lambda closes the activity when the dialog invokes it.
        dialogs.showResultDialog(
            "3 Cards",
            resultUI.title,
            resultUI.description,
            resultUI.myScore,
            resultUI.opponentScore,
            player1Image,
            player2Image,
            player1Name,
            player2Name,
            resultUI.confetti,
            resultUI.icon,
            resultUI.action
        ) {
            finish()
        }

    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Sending home through the dispatcher applies the same back lock to the up arrow as to the
        // system back button.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
