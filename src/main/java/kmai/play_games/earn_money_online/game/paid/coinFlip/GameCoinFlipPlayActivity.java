/*
 * Runs one round of a two-player coin flip: it shows both players from intent extras, lets the
 * user pick a side, animates the toss and then shows a win or loss dialog. The outcome comes from
 * the "winLose" extra, which also picks the face the coin lands on relative to the user's choice.
 * A tap on play disables the controls, starts the flip and schedules a toast and the result from
 * the animation length. The isAllowedBack flag, set only when the result appears, decides whether
 * back presses close the screen.
 */
package kmai.play_games.earn_money_online.game.paid.coinFlip;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.animation.LinearInterpolator;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import java.util.Locale;

import kmai.play_games.earn_money_online.R;
import kmai.play_games.earn_money_online.ads.MyAds;
import kmai.play_games.earn_money_online.base.BaseActivity;
import kmai.play_games.earn_money_online.databinding.ActivityGameCoinFlipBinding;
import kmai.play_games.earn_money_online.dialog.GamePlayDialogs;
import kmai.play_games.earn_money_online.helper.MyApp;
import kmai.play_games.earn_money_online.helper.Rotate3dAnimation;
import kmai.play_games.earn_money_online.model.ResultUI;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class GameCoinFlipPlayActivity extends BaseActivity {
    private ActivityGameCoinFlipBinding binding;
    /**
     * Read from the "winLose" extra with default 1. A value of 2 gives a win and lands the coin on
     * the chosen side, 1 lands it on the other side, and any other value lands it front with a
     * loss.
     */
    private int winLose = 1;
    /**
     * Inserted into the win text through %s; it is not read on a loss.
     */
    private String coinReward;
    /**
     * Each lazy reads its extra only on the first getValue, so the intent is read during
     * setupPlayersUI and the same value is reused by the result dialog.
     */
    private final Lazy<String> player1Image = LazyKt.lazy(() -> getIntent().getStringExtra("Player1Image"));
    private final Lazy<String> player2Image = LazyKt.lazy(() -> getIntent().getStringExtra("Player2Image"));
    private final Lazy<String> player1Name = LazyKt.lazy(() -> getIntent().getStringExtra("Player1Name"));
    private final Lazy<String> player2Name = LazyKt.lazy(() -> getIntent().getStringExtra("Player2Name"));

    private GamePlayDialogs dialogs;
    private String selectedChoice;
    /**
     * Stays false until tossResult runs, so back is blocked for the whole round.
     */
    private boolean isAllowedBack;
    /**
     * Holds the face drawable currently shown; animateCoin flips from this face to the other one
     * and stores the new face.
     */
    private int curSide = R.drawable.coin_head;

    private String getPlayer1Image() {
        return player1Image.getValue();
    }

    private String getPlayer2Image() {
        return player2Image.getValue();
    }

    private String getPlayer1Name() {
        return player1Name.getValue();
    }

    private String getPlayer2Name() {
        return player2Name.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the setup helpers run, because each of them touches views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_coin_flip);

        winLose = getIntent().getIntExtra("winLose", 1);
        coinReward = getIntent().getStringExtra("winnerReward");

        dialogs = new GamePlayDialogs(this);
        setupToolbar();
        setupBackPressHandler();
        setupPlayersUI();
        setupChoiceListeners();
        setupPlayListener();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle("Play Coin Flip Game");
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setupBackPressHandler() {
        // The callback is created enabled, so it takes every back press, including the toolbar
        // home button routed in onOptionsItemSelected.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (isAllowedBack) {
                    MyAds.showBackAd(GameCoinFlipPlayActivity.this);
                    finish();
                } else {
                    MyApp.Companion.showPopToast("Continue Playing Game", 0);
                }
            }
        });
    }

    private void setupPlayersUI() {
        Glide.with(this).load(getPlayer1Image())
            .circleCrop().placeholder(R.drawable.avatar).into(binding.ImagePlayer1);

        Glide.with(this).load(getPlayer2Image())
            .circleCrop().placeholder(R.drawable.avatar).into(binding.ImagePlayer2);

        binding.NamePlayer1.setText(getPlayer1Name());
        binding.NamePlayer2.setText(getPlayer2Name());
    }

    private void setupChoiceListeners() {
        // The last tap wins; selectedChoice only ever holds "front" or "back", or null until the
        // first tap.
        binding.frontSide.setOnClickListener(view -> {
            selectedChoice = "front";
            highlightChoice(true);
        });

        binding.backSide.setOnClickListener(view -> {
            selectedChoice = "back";
            highlightChoice(false);
        });
    }

    private void setupPlayListener() {
        binding.play.setOnClickListener(view -> {
            if (selectedChoice == null) {
                MyApp.Companion.showPopToast(ContextCompat.getString(this, R.string.coin_side_select), 0);
                return;
            }
            // Controls are disabled before the toss so a second tap can't start another flip while
            // the animation and delayed callbacks are pending.
            disablePlayUI();
            tossCoin();
        });
    }

    /**
     * The two sides always get opposite styles, so exactly one looks selected.
     */
    private void highlightChoice(boolean isFront) {
        binding.frontSide.setBackground(AppCompatResources.getDrawable(this,
                isFront ? R.drawable.shape_white_24dp : R.drawable.shape_bg
            ));
        binding.backSide.setBackground(AppCompatResources.getDrawable(this,
            isFront ? R.drawable.shape_bg : R.drawable.shape_white_24dp
        ));

        binding.frontSideText.setTextColor(ContextCompat.getColor(this, isFront ? R.color.colorPrimaryDark : R.color.white));
        binding.backSideText.setTextColor(ContextCompat.getColor(this, isFront ? R.color.white : R.color.colorPrimaryDark));
    }

    private void disablePlayUI() {
        binding.frontSide.setClickable(false);
        binding.backSide.setClickable(false);
        binding.play.setClickable(false);
        binding.play.setEnabled(false);
        binding.play.setText("Coin Flipped");
    }

    private long animateCoin(boolean isFront) {
        // For example, when curSide is coin_head the flip goes from head to tail, and curSide then
        // becomes tail.
        int animStart = curSide == R.drawable.coin_head ? R.drawable.coin_head : R.drawable.coin_tail;
        int animEnd = curSide == R.drawable.coin_head ? R.drawable.coin_tail : R.drawable.coin_head;

        Rotate3dAnimation flip3D = new Rotate3dAnimation(
            binding.coinImage,
            animStart,
            animEnd,
            0f,
            180f,
            0f,
            0f,
            0f,
            0f
        );
        // The repeat count decides which face the coin lands on
        flip3D.setRepeatCount(isFront ? 5 : 6);
        flip3D.setDuration(110L);
        flip3D.setInterpolator(new LinearInterpolator());
        binding.coinImage.startAnimation(flip3D);
        curSide = animEnd;
        // Total runtime is one pass plus its repeats: 110 × (5 + 1) = 660 ms for front and 110 × 7
        // = 770 ms for back.
        return flip3D.getDuration() * (flip3D.getRepeatCount() + 1);
    }

    private void tossCoin() {
        MyApp.Companion.playSound(4);
        boolean isFront = true;
        // For example, with winLose 1 and "front" chosen, isFront is false and the coin lands on
        // the other face.
        if (winLose == 1) {
            isFront = "back".equals(selectedChoice);
        } else if (winLose == 2) {
            isFront = "front".equals(selectedChoice);
        }
        long duration = animateCoin(isFront);

        // Both delays count from the end of the animation. For a front landing the toast shows at
        // 1660 ms and the result at 2660 ms.
        new Handler(Looper.getMainLooper()).postDelayed(() -> MyApp.Companion.showPopToast("Checking Winner! Wait...", 1), 1000 + duration);
        new Handler(Looper.getMainLooper()).postDelayed(() -> tossResult(), duration + 2000);
    }

    private void tossResult() {
        // Clearing the choice and allowing back here means the only exits left are back, which
        // shows an ad, and the dialog action.
        isAllowedBack = true;
        selectedChoice = null;
        // Win or loss depends only on winLose, not on which face the animation showed.
        boolean isWin = winLose == 2;
        ResultUI result = new ResultUI(
            isWin ? 0 : 1,
            isWin ? "VICTORY" : "LOST",
            isWin ? String.format(Locale.getDefault(), "WON %s TOKENS", coinReward) : "Better Luck Next Time",
            "",
            "",
            isWin ? R.drawable.winner : R.drawable.icon_nine_lcuky_empty,
            isWin
        );
        dialogs.showResultDialog("Coin Flip", result.getTitle(), result.getDescription(), result.getMyScore(), result.getOpponentScore(),
            getPlayer1Image(), getPlayer2Image(), getPlayer1Name(), getPlayer2Name(), result.getConfetti(), result.getIcon(), result.getAction(),
            () -> {
                finish();
                return Unit.INSTANCE;
            });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The press is routed through the dispatcher so the isAllowedBack rule applies to the
            // toolbar button too.
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
