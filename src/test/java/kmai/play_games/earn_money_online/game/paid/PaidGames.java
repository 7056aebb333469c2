package kmai.play_games.earn_money_online.game.paid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import host.Screens;
import host.SignedInUser;
import kmai.play_games.earn_money_online.R;

/** Shared steps of the paid-game tests: a signed-in player, staking, the game clock, what dialogs show. */
public final class PaidGames {
    private PaidGames() {
    }

    public static String signIn(String googleIdToken) throws Exception {
        return SignedInUser.signIn(googleIdToken);
    }

    /** Opens the search screen as ActivityGames does, closes the one-time info dialog, and stakes the first card. */
    public static GameSearchPlayerActivity stakeFirstCard(String game, String gameName) {
        Intent caller = new Intent().putExtra("game", game).putExtra("gameName", gameName);
        GameSearchPlayerActivity search = Robolectric.buildActivity(GameSearchPlayerActivity.class, caller).setup().get();
        Dialog info = Screens.shownDialog();
        // The info dialog shows only on the first opening, so it may be absent.
        if (info != null) info.dismiss();
        search.findViewById(R.id.tvSearchPlayer).performClick();
        // Lets the click's posted work run so the cost cards are filled in.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView costs = search.findViewById(R.id.recyclerView);
        // Without an explicit measure and layout the RecyclerView creates no rows, and
        // getChildAt(0) would be null.
        costs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        costs.layout(0, 0, 1080, 1920);
        costs.getChildAt(0).findViewById(R.id.item).performClick();
        return search;
    }

    /** Lets the search poll until it starts the play screen, and returns that Intent. */
    public static Intent matchedGame(GameSearchPlayerActivity search) throws InterruptedException {
        // getNextStartedActivity removes the Intent from the queue, so it is kept here. It is an
        // array because the lambda cannot assign a local.
        Intent[] next = new Intent[1];
        advanceUntil(() -> (next[0] = shadowOf(search).getNextStartedActivity()) != null);
        return next[0];
    }

    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper with its clock moving on until the condition holds; network answers arrive meanwhile. */
    public static void advanceUntil(BooleanSupplier condition) throws InterruptedException {
        // The limit is 20 s of real time. Each pass moves the looper clock 100 ms, then sleeps 5
        // ms so replies from other threads can be posted.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for the screen");
            advance(100);
            Thread.sleep(5);
        }
    }

    /** Runs the coin's flip animation to its end and returns the face the coin shows. */
    public static int playCoin(ImageView coin) {
        Animation flip = coin.getAnimation();
        if (flip != null) {
            // Nothing draws the view here, so the animation is initialised with arbitrary sizes.
            // It is then stepped 10 ms at a time until getTransformation returns false, which
            // means it has ended.
            if (!flip.isInitialized()) flip.initialize(100, 100, 100, 100);
            Transformation t = new Transformation();
            long now = 0;
            while (flip.getTransformation(now, t)) now += 10;
        }
        return shadowOf(coin.getDrawable()).getCreatedFromResId();
    }

    /** The drawable resource an ImageView shows (a RoundedImageView keeps it in mResource, its drawable is a copy). */
    public static int shownImage(ImageView image) throws ReflectiveOperationException {
        if (image instanceof RoundedImageView) {
            java.lang.reflect.Field resource = RoundedImageView.class.getDeclaredField("mResource");
            resource.setAccessible(true);
            return resource.getInt(image);
        }
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /** The texts of the dialog on top, or an empty list. */
    public static List<String> dialogTexts() {
        Dialog dialog = Screens.shownDialog();
        return dialog == null ? List.of() : Screens.texts(dialog.getWindow().getDecorView());
    }

    /** True once the game result dialog is showing. */
    public static boolean resultShown() {
        Dialog dialog = Screens.shownDialog();
        // Only the result dialog has a score1 view.
        return dialog != null && dialog.findViewById(R.id.score1) != null;
    }
}
