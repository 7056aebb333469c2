/*
 * Runs a three-card picking game whose outcome is fixed by the "winLose" intent extra before any
 * card is touched. onCreate sets up the toolbar, back handling and player header, records card
 * positions, then starts a chain of animations: the nine faces flip up, the Play button is armed,
 * the faces flip to a card back, eight cards slide onto the centre card and return, and only then
 * do cards take clicks. Each stage is started by a postDelayed timer sized to the previous stage's
 * animation times, not by animator callbacks. Three clicks reveal images, a result dialog follows,
 * and isAllowedBack gates the back button until then.
 */
package kmai.play_games.earn_money_online.game.paid.machCard

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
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

class GameMatchCardPlayActivity2 : BaseActivity() {

    /**
     * Launch extras are read on first use and may be null; they are passed unchanged to Glide, the
     * name views and the result dialog.
     */
    private val player1Image by lazy { intent.getStringExtra("Player1Image") }
    private val player2Image by lazy { intent.getStringExtra("Player2Image") }
    private val player1Name by lazy { intent.getStringExtra("Player1Name") }
    private val player2Name by lazy { intent.getStringExtra("Player2Name") }
    private val coinReward by lazy { intent.getStringExtra("winnerReward") }

    private lateinit var binding: ActivityGameCardsBinding
    private lateinit var dialogs: GamePlayDialogs
    /**
     * Both arrays follow the eight-card order of saveOriginalPositions, which skips card5, so
     * index 4 is card6.
     */
    private lateinit var originalXPositions: FloatArray
    private lateinit var originalYPositions: FloatArray
    /**
     * Set to true only in showResult; until then back presses show a toast instead of leaving.
     */
    private var isAllowedBack: Boolean = false

    // Track how many cards have been clicked
    private var cardClicked = 0

    // Selected image for the first card clicked
    private var selectedCard = 0
    /**
     * Outcome code where 2 means win and any other value means loss; onCreate replaces it with the
     * intent value, defaulting to 1.
     */
    private var winLose = 1

    /* -------------------- Animation Helpers -------------------- */

    private inline fun animateCardToCenter(
        card: View,
        targetX: Float,
        targetY: Float,
        delay: Long
    ) = ObjectAnimator.ofFloat(card, "translationX", targetX - card.x).apply {
        // The translation is the target minus the card's current x, so a card with no prior
        // translation ends with its x equal to the centre card's x.
        duration = 1000
        startDelay = delay
    }.start().also {
        // Y starts right after X with the same delay and duration, so both axes move together.
        ObjectAnimator.ofFloat(card, "translationY", targetY - card.y).apply {
            duration = 1000
            startDelay = delay
        }.start()
    }

    private inline fun animateCardBack(
        card: View,
        originalX: Float,
        originalY: Float,
        delay: Long
    ) = ObjectAnimator.ofFloat(card, "translationX", 0f).apply {
        // Animating translation back to zero returns the card to its laid-out spot.
        duration = 1000
        startDelay = delay
    }.start().also {
        ObjectAnimator.ofFloat(card, "translationY", 0f).apply {
            duration = 1000
            startDelay = delay
        }.start()
    }

    private fun flipViewHorizontally(
        view: View,
        newImageRes: Int,
        delay: Long
    ) {
        // The view turns edge-on at 90 degrees, the image is swapped while it is invisible, then
        // it turns in from -90, giving 1000 ms per flip after the delay.
        val flipOut = ObjectAnimator.ofFloat(view, "rotationY", 0f, 90f)
        val flipIn = ObjectAnimator.ofFloat(view, "rotationY", -90f, 0f)

        flipOut.duration = 500
        flipIn.duration = 500
        // Only flipOut is delayed; flipIn is started by the listener below as soon as flipOut
        // ends.
        flipOut.startDelay = delay

        // The cast assumes every view passed here is an ImageView.
        flipOut.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                (view as ImageView).setImageResource(newImageRes)
                flipIn.start()
            }
        })

        flipOut.start()
    }

    /* -------------------- Game Flow -------------------- */

    private fun bindPlayButton() {
        // Disabling on the first tap stops the shuffle chain from being started twice.
        binding.play.setOnClickListener { btn ->
            btn.isEnabled = false
            performGameStartAnimation()
        }
    }

    private fun performGameStartAnimation() {
        val cards = listOf(
            binding.card1Image, binding.card2Image, binding.card3Image,
            binding.card4Image, binding.card5Image, binding.card6Image,
            binding.card7Image, binding.card8Image, binding.card9Image
        )

        // Card i starts flipping at i*300 ms, so card 9 starts at 2400 ms and finishes at 3400 ms.
        cards.forEachIndexed { index, card ->
            flipViewHorizontally(card, R.drawable.card_bg, index * 300L)
        }

        // 9*300+1000 = 3700 ms, which is after the last flip ends at 3400 ms.
        binding.root.postDelayed(
            { onGameStartAnimationDone() },
            cards.size * 300L + 1000
        )
    }

    private fun onGameStartAnimationDone() {
        animateCardsMerge()
    }

    private fun animateCardsMerge() {
        // card5 stays still and is the point the other eight slide onto.
        val centerX = binding.card5.x
        val centerY = binding.card5.y

        val mergeCards = listOf(
            binding.card1,
            binding.card2, binding.card3, binding.card4,
            binding.card6, binding.card7, binding.card8,
            binding.card9
        )

        // Delays run 0 to 700 ms; with 1000 ms moves the last card arrives at 1700 ms, just before
        // the 1800 ms timer below.
        mergeCards.forEachIndexed { index, card ->
            animateCardToCenter(card, centerX, centerY, index * 100L)
        }

        binding.root.postDelayed(
            { onCardsMerged(mergeCards) },
            1800
        )
    }

    private fun onCardsMerged(mergeCards: List<RelativeLayout>) {
        animateCardsBack(mergeCards)
    }

    private fun animateCardsBack(mergeCards: List<RelativeLayout>) {
        // Same 100 ms stagger, so the last card is back at 1700 ms and clicks are armed at 2000
        // ms.
        mergeCards.forEachIndexed { index, card ->
            animateCardBack(
                card,
                originalXPositions[index],
                originalYPositions[index],
                delay = index * 100L // Adding delay here
            )
        }

        binding.root.postDelayed(
            { setupCardClickListeners() },
            2000
        )
    }

    /* -------------------- User Interaction -------------------- */

    private fun setupCardClickListeners() {
        // Each clickable container is paired with the image view that is flipped when it is
        // tapped.
        val interactiveCards = listOf(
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
        val images = listOf(
            R.drawable.game_2_1,
            R.drawable.game_2_2,
            R.drawable.game_2_3,
        )
        // Set click listener for each card
        interactiveCards.forEach { (card, view) ->
            card.setOnClickListener {
                // A card's listener removes itself, so each card can count only once.
                it.setOnClickListener(null)
                onCardClicked(images, view, it)
            }
        }
    }

    private fun onCardClicked(
        imagePositions: List<Int>,
        view: RoundedImageView,
        card: View
    ) {
        // Clicks after the third are ignored, although untouched cards keep their listeners.
        if (cardClicked < 3) {
            cardClicked++
            // The first click picks a random image; later clicks show the same one
            // on a win, or the image following it otherwise
            var cardImage = selectedCard
            // A selectedCard of 0 means no image has been picked yet.
            if (cardImage == 0) {
                cardImage = imagePositions.random()
                selectedCard = cardImage
            } else if (winLose != 2) {
                // The step is always taken from the first image, so on a loss a first game_2_3 is
                // followed by game_2_1 on both later cards.
                cardImage = getNextImage(cardImage)
            }
            flipViewHorizontally(
                view, cardImage, 0
            )
            // Check if 3 cards have been clicked
            if (cardClicked == 3) {
                // 1100 ms lets the 1000 ms flip of the third card finish before the dialog opens.
                binding.root.postDelayed(
                    {
                        showResult()
                    },
                    1100
                )
            }
        }
    }

    /**
     * Cycles game_2_1 to game_2_2 to game_2_3 and back to game_2_1.
     */
    private fun getNextImage(currentImage: Int): Int {
        return when (currentImage) {
            R.drawable.game_2_1 -> R.drawable.game_2_2
            R.drawable.game_2_2 -> R.drawable.game_2_3
            else -> R.drawable.game_2_1 // Also handle the case when no valid image is found
        }
    }

    /* -------------------- Result & Navigation -------------------- */

    private fun showResult() {
        // Back navigation is allowed from the moment the result is shown.
        isAllowedBack = true
        val isWinner = winLose == 2

        val resultData = ResultUI(
            myScore = if (isWinner) "" else "",
            opponentScore = "",
            confetti = isWinner,
            icon = if (isWinner) R.drawable.winner else R.drawable.icon_nine_lcuky_empty,
            title = if (isWinner) "VICTORY" else "LOST",
            description = if (isWinner) {
                // The reward string is inserted as-is with the default locale; a missing extra is
                // printed as "null".
                String.format(Locale.getDefault(), "WON %s TOKENS", coinReward)
            } else {
                "Better Luck Next Time"
            },
            action = if (isWinner) 0 else 1
        )

        dialogs.showResultDialog(
            "3 Cards", resultData.title, resultData.description,
            resultData.myScore, resultData.opponentScore,
            player1Image, player2Image, player1Name, player2Name,
            resultData.confetti,
            resultData.icon,
            resultData.action
        ) {
            // Closing the dialog ends the activity.
            finish()
        }
    }

    /**
     * Glide shows the avatar placeholder while loading and circle-crops each player's image.
     */
    private fun setupPlayersUI() {
        Glide.with(this)
            .load(player1Image) // Load player 1's image URL
            .circleCrop()
            .placeholder(R.drawable.avatar) // Optional placeholder image
            .into(binding.ImagePlayer1) // ImageView for player 1

        // Load player 2's image
        Glide.with(this)
            .load(player2Image) // Load player 2's image URL
            .circleCrop()
            .placeholder(R.drawable.avatar) // Optional placeholder image
            .into(binding.ImagePlayer2) // ImageView for player 2

        // Set player names to TextViews
        binding.NamePlayer1.text = player1Name
        // Name extras are shown as-is, so a missing extra leaves the view empty.
        binding.NamePlayer2.text = player2Name
    }

    private fun saveOriginalPositions() {
        val cards = listOf(
            binding.card1, binding.card2, binding.card3, binding.card4,
            binding.card6, binding.card7, binding.card8, binding.card9
        )
        // Arrays are sized from the list, giving eight entries.
        originalXPositions = FloatArray(cards.size)
        originalYPositions = FloatArray(cards.size)

        // Positions are read during onCreate, from whatever x and y the views report at that
        // moment.
        cards.forEachIndexed { index, view ->
            originalXPositions[index] = view.x
            originalYPositions[index] = view.y
        }
    }

    private fun setupBackPress() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // After the result, a back press shows the back ad and finishes; before it, the
                // player is told to keep playing.
                if (isAllowedBack) {
                    MyAds.showBackAd(this@GameMatchCardPlayActivity2)
                    finish()
                } else MyApp.showPopToast("Continue Playing Game", 0)
            }
        })
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = "Play 3 Cards Game"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun startOpeningAnimation() {
        val cards = listOf(
            binding.card1Image, binding.card2Image, binding.card3Image,
            binding.card4Image, binding.card5Image, binding.card6Image,
            binding.card7Image, binding.card8Image, binding.card9Image
        )


        // Opening faces shown before the shuffle, one entry per card in the same order as the list
        // above.
        val imageResources = listOf(
            R.drawable.game_2_1, R.drawable.game_2_2,
            R.drawable.game_2_3, R.drawable.game_2_1,
            R.drawable.game_2_3, R.drawable.game_2_2,
            R.drawable.game_2_2, R.drawable.game_2_3,
            R.drawable.game_2_1
        )

        cards.forEachIndexed { i, view ->
            flipViewHorizontally(view, imageResources[i], i * 300L)
        }

        // The Play button is armed at 9*300+300 = 3000 ms, while the last opening flip is still
        // running until 3400 ms.
        binding.root.postDelayed(
            { bindPlayButton() },
            cards.size * 300L + 300
        )
    }

    /* -------------------- Lifecycle -------------------- */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_cards)

        // The outcome is read before any animation starts, so nothing the player does changes it.
        winLose = intent.getIntExtra("winLose", 1)
        dialogs = GamePlayDialogs(this)

        setupToolbar()
        setupBackPress()
        setupPlayersUI()
        saveOriginalPositions()
        // This must come after setContentView, since every stage of the chain reads views from
        // binding.
        startOpeningAnimation()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar Up arrow goes through the dispatcher, so the same isAllowedBack rule
            // applies to it.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
