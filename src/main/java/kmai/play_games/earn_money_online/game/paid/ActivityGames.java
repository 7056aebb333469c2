/*
 * Shows the seven 1v1 games and starts matchmaking for the one the user taps. Before it opens
 * GameSearchPlayerActivity with the game key and display name as extras, each tap passes an
 * internet check and then an environment check. Both the hardware back button and the toolbar up
 * arrow go through one back-press callback, which shows the back ad and then closes the screen.
 */
package kmai.play_games.earn_money_online.game.paid;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import kmai.play_games.earn_money_online.R;
import kmai.play_games.earn_money_online.ads.MyAds;
import kmai.play_games.earn_money_online.base.BaseActivity;
import kmai.play_games.earn_money_online.databinding.ActivityGamesBinding;
import kmai.play_games.earn_money_online.dialog.CommonDialogs;
import kmai.play_games.earn_money_online.helper.Misc;

import kotlin.Triple;
import kotlin.Unit;

public final class ActivityGames extends BaseActivity {

    private CommonDialogs commonDialogs;
    private ActivityGamesBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set here, before setupGameClickListeners runs, because that method
        // reads the game views from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_games);
        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle("Play 1V1 Games");
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        commonDialogs = new CommonDialogs(this);

        // Passing true enables the callback from the start, so it handles every back press while
        // this activity's lifecycle is active.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                MyAds.showBackAd(ActivityGames.this);
                finish();
            }
        });

        setupGameClickListeners();
    }

    private void setupGameClickListeners() {
        // In each triple, the view comes first, then the key sent as the "game" extra, then the
        // title sent as the "gameName" extra.
        for (Triple<View, String, String> i : new Triple[]{
                new Triple<>(binding.coinFlip, "coin", "Coin Flip"),
                new Triple<>(binding.matchCard, "card", "Match Card"),
                new Triple<>(binding.tileTap, "tiles", "Tile Tap"),
                new Triple<>(binding.colorReflux, "color", "Color Reflux"),
                new Triple<>(binding.rightSwipe, "swipe", "Right Swipe"),
                new Triple<>(binding.tapCount, "taps", "Tap Count"),
                new Triple<>(binding.reaction, "reaction", "Reaction")
        }) {
            var view = i.getFirst();
            var game = i.getSecond();
            var gameName = i.getThird();

            // The lambda captures this iteration's own game and gameName locals, so each view
            // opens its own game and not the last one in the array.
            view.setOnClickListener(v -> handleGameClick(game, gameName));
        }
    }

    private void handleGameClick(String game, String gameName) {
        // The checks run in order: no connection shows the internet dialog, a flagged environment
        // shows the warning, and only when both pass does the game start. Both dialog callbacks do
        // nothing beyond returning Unit.
        if (!Misc.isInternetAvailable()) {
            commonDialogs.showInternetDialog(() -> Unit.INSTANCE, () -> Unit.INSTANCE);
        } else if (Misc.isSuspiciousEnvironment()) {
            commonDialogs.showWarningDialog("VPN or Bot is not allowed!",
                    () -> Unit.INSTANCE, () -> Unit.INSTANCE);
        } else {
            Intent intent = new Intent(this, GameSearchPlayerActivity.class);
            intent.putExtra("game", game);
            intent.putExtra("gameName", gameName);
            startActivity(intent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Sending the up arrow through the dispatcher makes it follow the same ad-then-finish
            // path as the back button.
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
