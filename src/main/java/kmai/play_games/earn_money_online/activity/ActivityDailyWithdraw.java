/*
 * Shows the state of the user's daily withdraw spot and lets them claim one. It reads the stored
 * `Connect` record to choose a screen: `getDailyWithdrawSpotAvailable()` of 1 with spots left
 * shows a locked spot that is unlocked by watching rewarded video ads, 1 with no spots shows a
 * countdown, 2 shows a granted message, and any other value says there is nothing pending. After
 * unlocking, `rewardAdLoad` leads to `getWithdrawSpot`, which asks the server for a spot. It then
 * writes the outcome back into the session `Connect`, so the next opening of this screen shows the
 * countdown or the granted state.
 */
package kmai.play_games.earn_money_online.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.squareup.picasso.Picasso;

import java.util.Locale;

import kmai.play_games.earn_money_online.helper.MyApp;
import kmai.play_games.earn_money_online.R;
import kmai.play_games.earn_money_online.ads.MyAds;
import kmai.play_games.earn_money_online.databinding.ActivityDailyWithdrawBinding;
import kmai.play_games.earn_money_online.helper.Misc;
import kmai.play_games.earn_money_online.model.Basic;
import kmai.play_games.earn_money_online.model.Connect;
import kmai.play_games.earn_money_online.retrofit.RetrofitBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityDailyWithdraw extends AppCompatActivity {

    ActivityDailyWithdrawBinding binding;
    CountDownTimer countDown;
    Dialog progressDialog;
    /**
     * `token` is cached in `onCreate` and sent by `getWithdrawSpot`; balance and avatar are
     * refreshed in `onResume`.
     */
    String balance, avatar, token;

    /**
     * Rewarded ads still needed before the spot unlocks. It goes down by one per reward and
     * unlocks the spot at zero; being an instance field, it starts again at 5 whenever the
     * activity is recreated.
     */
    int ads = 5;
    /**
     * Stays null until the first tap on watch, when `rewardAdLoad` fetches the instance.
     */
    MaxRewardedAd rewardedAd = null;

    @Override
    public void onResume() {
        super.onResume();
        balance = String.valueOf(MyApp.Companion.getSessionManager().getConnect().getBalance());
        avatar = MyApp.Companion.getSessionManager().getConnect().getAvatar();
        binding.userBalanceView.cash.setText(balance);
        Picasso.get().load(avatar).placeholder(R.drawable.logo).into(binding.userBalanceView.drawerAvatarView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_daily_withdraw);

        token = MyApp.Companion.getMyToken();

        // Both the on-screen back button and the system back gesture show the back ad before
        // closing, so the two paths behave the same.
        binding.userBalanceView.back.setOnClickListener(view -> {
            MyAds.showBackAd(this);
            finish();
        });

        this.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                MyAds.showBackAd(ActivityDailyWithdraw.this);
                finish();
            }
        });

        progressDialog = Misc.loadingDiag(this);

        // Value 1 means a withdrawal is waiting for a spot, and 2 means a spot has already been
        // granted.
        if (MyApp.Companion.getSessionManager().getConnect().getDailyWithdrawSpotAvailable() == 1) {

            binding.info.setText("Press on the following button to get your pending withdraw fast.");

            // Spots remain, so the spot starts locked and the watch button starts the ad sequence.
            if (MyApp.Companion.getSessionManager().getConnect().getDailyWithdrawSpots() > 0) {
                binding.spotHolder.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_bg));
                binding.watchAdsTimer.setText("Locked");
                binding.remainingSpots.setText("" + MyApp.Companion.getSessionManager().getConnect().getDailyWithdrawSpots());
                binding.watchAds.setText(String.format(Locale.getDefault(), "Watch %s Video Ads To Unlock", ads));
                binding.watch.setVisibility(View.VISIBLE);
                binding.watchAds.setVisibility(View.VISIBLE);
                binding.watch.setOnClickListener(view -> rewardAdLoad());
            } else {
                binding.spotHolder.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_bg));
                binding.remainingSpots.setText("0");
                timeRemain(MyApp.Companion.getSessionManager().getConnect().getDailyWithdrawSpotTimer());
            }

            // The spot stays untappable until `onAdHidden` sees the ad count reach zero and
            // attaches `getWithdrawSpot`.
            binding.spotHolder.setClickable(false);
            binding.spotHolder.setOnClickListener(null);
            binding.spotHolder.setVisibility(View.VISIBLE);

            binding.remainingSpots.setVisibility(View.VISIBLE);
            binding.remainingSpotsText.setVisibility(View.VISIBLE);
        } else if (MyApp.Companion.getSessionManager().getConnect().getDailyWithdrawSpotAvailable() == 2) {
            binding.info.setText("System will process your payment with in 24 hours.");
            binding.watch.setVisibility(View.GONE);
            binding.watchAds.setVisibility(View.GONE);
            binding.spotHolder.setVisibility(View.GONE);
            binding.remainingSpots.setText("Congrats!");
            binding.remainingSpotsText.setText("Receive Payment Soon");
            binding.remainingSpots.setVisibility(View.VISIBLE);
            binding.remainingSpotsText.setVisibility(View.VISIBLE);
        } else {
            binding.info.setText("You do not have any pending withdraws.");
        }
    }

    /**
     * Counts down `timer` milliseconds and shows hh:mm:ss. For example, 3,725,000 ms gives 1 h, 2
     * min, 5 s, shown as "01:02:05". Hours wrap at 24. A negative timer starts nothing, and zero
     * ends at once.
     */
    void timeRemain(long timer) {
        if (timer < 0) return;

        countDown = new CountDownTimer(timer, 1000) {
            public void onTick(long millisUntilFinished) {

                long seconds = (millisUntilFinished / 1000) % 60;
                long minutes = ((millisUntilFinished / (1000 * 60)) % 60);
                long hours = ((millisUntilFinished / (1000 * 60 * 60)) % 24);

                binding.watchAdsTimer.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds));
            }

            public void onFinish() {
                // When the wait runs out the screen closes, so a fresh opening reads the updated
                // state.
                finish();
            }
        };
        countDown.start();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops ticks from writing to views, or calling `finish`, after the activity is
        // gone.
        if (countDown != null) countDown.cancel();
        if (progressDialog.isShowing()) progressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Hides the watch button while an ad loads, which blocks double taps. A fresh listener is set
     * on each call, and the ad unit id comes from the session `Connect`.
     */
    void rewardAdLoad() {
        binding.progress.setVisibility(View.VISIBLE);
        binding.watch.setVisibility(View.GONE);
        binding.watchAds.setVisibility(View.GONE);

        rewardedAd = MaxRewardedAd.getInstance(MyApp.Companion.getSessionManager().getConnect().getAdRRandomVideo(), this);

        rewardedAd.setListener(new MaxRewardedAdListener() {

            @Override
            public void onAdLoaded(MaxAd maxAd) {
                // The ad is shown only if it is ready; otherwise the button comes back so the user
                // can try again.
                if (rewardedAd.isReady()) rewardedAd.showAd(ActivityDailyWithdraw.this);
                else {
                    binding.watch.setVisibility(View.VISIBLE);
                    binding.watchAds.setVisibility(View.VISIBLE);
                }

                binding.progress.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                binding.progress.setVisibility(View.GONE);
                binding.watch.setVisibility(View.VISIBLE);
                binding.watchAds.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                binding.progress.setVisibility(View.GONE);
                binding.watch.setVisibility(View.VISIBLE);
                binding.watchAds.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                binding.watchAds.setText(String.format(Locale.getDefault(), "Watch %s More Ads To Unlock", ads));

                if (ads > 0) {
                    binding.watch.setVisibility(View.VISIBLE);
                    binding.watchAds.setVisibility(View.VISIBLE);
                } else {
                    binding.watch.setVisibility(View.GONE);
                    binding.watchAds.setVisibility(View.GONE);
                    binding.spotHolder.setBackground(ContextCompat.getDrawable(ActivityDailyWithdraw.this, R.drawable.shape_the_gold_24dp));
                    binding.watchAdsTimer.setText("Unlocked");
                    binding.spotHolder.setClickable(true);
                    binding.spotHolder.setOnClickListener(view -> getWithdrawSpot());
                }
            }

            @Override
            public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
                ads--;
            }
        });
        rewardedAd.loadAd();
    }

    /**
     * Hides the spot while the request is in flight so it cannot be claimed twice; failures show
     * it again for a retry.
     */
    void getWithdrawSpot() {
        binding.progress.setVisibility(View.VISIBLE);
        binding.spotHolder.setVisibility(View.GONE);

        RetrofitBuilder.create().getWithdrawSpot(token).enqueue(new Callback<Basic>() {
            @Override
            public void onResponse(@NonNull Call<Basic> call, @NonNull Response<Basic> response) {

                // Only HTTP 200 reads the body. A status of 0 means the spot was missed, and any
                // other value means it was granted.
                if (response.code() == 200) {
                    int status = response.body().getStatus();
                    binding.progress.setVisibility(View.GONE);
                    if (status == 0) {
                        binding.remainingSpots.setText("Oh No!");
                        binding.remainingSpotsText.setText("Next Time Be Quick");
                        Toast.makeText(ActivityDailyWithdraw.this, "Spot Not Available", Toast.LENGTH_SHORT).show();
                        // The spot is missed: spots are set to 0 and the timer to 86,400,000 ms
                        // (24 h), with state 1 kept, so the next opening shows a 24-hour
                        // countdown.
                        Connect connect = MyApp.Companion.getSessionManager().getConnect();
                        connect.setDailyWithdrawSpots(0);
                        connect.setDailyWithdrawSpotTimer(24 * 60 * 60 * 1000L);
                        connect.setDailyWithdrawSpotAvailable(1);
                        MyApp.Companion.getSessionManager().saveConnect(connect);
                    } else {
                        binding.remainingSpots.setText("Congrats!");
                        binding.remainingSpotsText.setText("Receive Payment Soon");
                        Toast.makeText(ActivityDailyWithdraw.this, "Spot Granted", Toast.LENGTH_SHORT).show();
                        // The spot is granted: state 2 is saved, so the next opening shows the
                        // "Congrats!" screen instead of the ad flow.
                        Connect connect = MyApp.Companion.getSessionManager().getConnect();
                        connect.setDailyWithdrawSpots(0);
                        connect.setDailyWithdrawSpotTimer(24 * 60 * 60 * 1000L);
                        connect.setDailyWithdrawSpotAvailable(2);
                        MyApp.Companion.getSessionManager().saveConnect(connect);
                    }
                } else {
                    // On a non-200 reply nothing is saved, and the spot is shown again to allow
                    // another try.
                    binding.progress.setVisibility(View.GONE);
                    binding.spotHolder.setVisibility(View.VISIBLE);
                    Toast.makeText(ActivityDailyWithdraw.this, "Server Error", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<Basic> call, @NonNull Throwable t) {
                // On a network failure the spot is restored the same way as for a server error.
                binding.progress.setVisibility(View.GONE);
                binding.spotHolder.setVisibility(View.VISIBLE);
                Toast.makeText(ActivityDailyWithdraw.this, "Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
