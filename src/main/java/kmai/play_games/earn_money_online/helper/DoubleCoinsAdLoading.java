/*
 * Loading screen that fetches an AppLovin MAX rewarded ad and shows it as soon as it loads.
 * onCreate styles the window and starts the load, and the listener callbacks then drive the flow.
 * A failure to load or display just finishes the screen. Closing the shown ad opens
 * DoubleCoinsActivated and finishes this one. The reward callback itself does nothing here.
 */
package kmai.play_games.earn_money_online.helper;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import kmai.play_games.earn_money_online.R;

public class DoubleCoinsAdLoading extends AppCompatActivity implements MaxRewardedAdListener {
    /**
     * Created in onCreate and used later by showRewardAd, with this activity registered as its
     * listener.
     */
    private MaxRewardedAd rewardedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.black_90));
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.black_90));
        setContentView(R.layout.dialog_ad_loading);

        // The ad unit id is read from the session manager's connect data, and the application
        // context is passed rather than the activity.
        rewardedAd = MaxRewardedAd.getInstance(MyApp.Companion.getSessionManager().getConnect().getAdRRandomVideo(), getApplicationContext());
        rewardedAd.setListener(this);
        rewardedAd.loadAd();
    }


    @Override
    public void onAdLoaded(MaxAd ad) {
        // Reward Ad is ready for us to show
        showRewardAd();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        finish();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        finish();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Reached once the displayed ad is dismissed, so the confirmation opens whether or not
        // onUserRewarded fired.
        startActivity(new Intent(this, DoubleCoinsActivated.class));
        finish();
    }

    @Override
    public void onUserRewarded(final MaxAd ad, final MaxReward reward) {

    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {
    }

    /**
     * Called only from onAdLoaded. If the ad still reports not ready, the screen closes instead of
     * waiting for another load.
     */
    private void showRewardAd() {
        if (rewardedAd.isReady()) {
            rewardedAd.showAd(this);
        } else {
            finish();
        }
    }
}
