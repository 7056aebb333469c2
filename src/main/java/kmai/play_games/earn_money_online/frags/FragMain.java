/*
 * Home screen fragment that shows the stored token balance, opens the deposit, withdraw, game and
 * staking screens, and runs two reward paths. The daily bonus tile either claims through a
 * Retrofit call or counts down to the next reward. The free-tokens button appears once a rewarded
 * ad loads, and it credits tokens locally when the user is rewarded. Balance and reward state live
 * in the session's Connect object, which is read fresh each time and saved back after a change;
 * the fields here only mirror it for display. Ad reloads are posted on the shared handler, which
 * onDestroy clears along with the countdown and the loading dialog.
 */
package kmai.play_games.earn_money_online.frags;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.Locale;
import java.util.Random;

import kmai.play_games.earn_money_online.MyApp;
import kmai.play_games.earn_money_online.R;
import kmai.play_games.earn_money_online.activity.ActivityDeposits;
import kmai.play_games.earn_money_online.activity.ActivityGames;
import kmai.play_games.earn_money_online.activity.ActivityStaking;
import kmai.play_games.earn_money_online.activity.ActivityWithdraw;
import kmai.play_games.earn_money_online.databinding.FragMainBinding;
import kmai.play_games.earn_money_online.games.GameCoinFlip;
import kmai.play_games.earn_money_online.games.GameMatchCards;
import kmai.play_games.earn_money_online.helper.Misc;
import kmai.play_games.earn_money_online.model.Connect;
import kmai.play_games.earn_money_online.retrofit.RetrofitBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragMain extends Fragment {
    FragMainBinding binding;
    Activity context;
    Dialog progressDialog;
    String token, balance;
    final Handler handler = new Handler();
    final Random random = new Random();
    CountDownTimer countDown;
    /**
     * rewardAd_loaded is true only from onAdLoaded until the ad is displayed, hidden or fails to
     * display; it gates both the early return in tokensRewardAdLoad and the show path.
     */
    boolean rewardAd_loaded = false, rewardAd_good2go = false;
    /**
     * Stays null until tokensRewardAdLoad creates it, so tokensRewardAdShow depends on being
     * reached only from the button that a completed load makes visible.
     */
    MaxRewardedAd rewardedAd = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        binding = FragMainBinding.inflate(inflater, container, false);
        // token is read once and used only for the daily claim, while balance is re-read in
        // onResume and after each reward.
        token = MyApp.sessionManager.getConnect().getToken();
        balance = MyApp.sessionManager.getConnect().getBalance();
        binding.myTokens.setText(balance);
        // One loading dialog per view; it is shown during the daily claim and dismissed on every
        // callback path and in onDestroy.
        progressDialog = Misc.loadingDiag(context);
        initListeners();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screens opened from here may save a new balance, and refreshing on resume picks it up.
        balance = MyApp.sessionManager.getConnect().getBalance();
        binding.myTokens.setText(balance);
    }

    void initListeners() {
        balance = MyApp.sessionManager.getConnect().getBalance();

        binding.deposit.setOnClickListener(v ->
                startActivity(new Intent(context, ActivityDeposits.class)));

        binding.withdraw.setOnClickListener(v ->
                startActivity(new Intent(context, ActivityWithdraw.class)));

        binding.coinFlip.setOnClickListener(v ->
                startActivity(new Intent(context, GameCoinFlip.class)));

        binding.matchCards.setOnClickListener(v ->
                startActivity(new Intent(context, GameMatchCards.class)));

        binding.staking.setOnClickListener(v ->
                startActivity(new Intent(context, ActivityStaking.class)));

        binding.more.setOnClickListener(v ->
                startActivity(new Intent(context, ActivityGames.class)));

        // The daily bonus flag picks one of two tile states: available (white shape, reward
        // amount, tap to claim) or waiting (background shape, visible timer, no listener).
        if (MyApp.sessionManager.getConnect().getDailyBonus()) {
            binding.dailyTokens.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_white_24dp));
            binding.dailyTokensText.setText(String.format(Locale.getDefault(),"Free %s Tokens", MyApp.sessionManager.getConnect().getDailyBonusReward()));
            binding.dailyTokensTimer.setVisibility(View.GONE);

            binding.dailyTokens.setOnClickListener(v -> claimDailyReward());
        } else {
            binding.dailyTokens.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bg));
            binding.dailyTokensText.setText("Next Reward");
            binding.dailyTokensTimer.setVisibility(View.VISIBLE);

            // getNextReward is used as the milliseconds remaining, passed straight in as the
            // CountDownTimer duration.
            timeRemain(MyApp.sessionManager.getConnect().getNextReward());

            binding.dailyTokens.setClickable(false);
            binding.dailyTokens.setOnClickListener(null);

        }

        // Each setup starts an ad load; if an ad is already loaded, this only shows the button
        // again.
        tokensRewardAdLoad();
    }

    /**
     * A negative time starts no countdown, so the timer label keeps whatever it showed; zero
     * starts a timer that finishes at once and hides the label.
     */
    void timeRemain(long time) {
        if (time < 0)
            return;

        // Ticks once a second; countDown keeps the reference so onDestroy can cancel it.
        countDown = new CountDownTimer(time, 1000) {
            public void onTick(long millis) {
                // Example: millis 3,723,000 gives hour 1, minute 2, second 3, shown as 01:02:03.
                // Hours wrap at 24, so 25 hours left shows as 01.
                long second = (millis / 1000) % 60;
                long minute = (millis / (1000 * 60)) % 60;
                long hour = (millis / (1000 * 60 * 60)) % 24;

                binding.dailyTokensTimer.setText(String.format(Locale.getDefault(),"%02d:%02d:%02d", hour, minute, second));
            }

            public void onFinish() {
                binding.dailyTokensTimer.setVisibility(View.GONE);
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        if (countDown != null)
            countDown.cancel();

        if (progressDialog.isShowing())
            progressDialog.dismiss();

        // Drops the ad reload that onAdHidden may have posted, so it cannot run after the fragment
        // is gone.
        handler.removeCallbacksAndMessages (null);

        super.onDestroy();
    }

    void claimDailyReward() {
        if (!progressDialog.isShowing())
            progressDialog.show();

        // A response status of 0 is a refusal whose server message is toasted; any other status
        // counts as success. A non-200 code and a network failure both show the same "Server
        // Error" toast.
        RetrofitBuilder.create().claimDailyReward(token).enqueue(new Callback<Connect>() {
            @Override
            public void onResponse(Call<Connect> call, Response<Connect> response) {
                if (response.code() == 200) {
                    Connect responseConnect = response.body();

                    if (responseConnect.getStatus() == 0) {
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();

                        Toast.makeText(context, responseConnect.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        // The confetti amount comes from the stored daily bonus reward rather than
                        // the response. Balance and next reward come from the response, and the
                        // daily flag is cleared locally before saving.
                        Connect dailyReward = MyApp.sessionManager.getConnect();

                        if (progressDialog.isShowing())
                            progressDialog.dismiss();

                        Misc.confettiDialog(context, dailyReward.getDailyBonusReward() + " Tokens");

                        dailyReward.setBalance(responseConnect.getBalance());
                        dailyReward.setNextReward(responseConnect.getNextReward());
                        dailyReward.setDailyBonus(false);

                        MyApp.sessionManager.saveConnect(dailyReward);

                        // Puts the tile in the same waiting state that initListeners uses, so the
                        // cleared listener stops a second claim from this view.
                        binding.dailyTokens.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bg));
                        binding.dailyTokensText.setText("Next Reward");
                        binding.dailyTokensTimer.setVisibility(View.VISIBLE);

                        timeRemain(MyApp.sessionManager.getConnect().getNextReward());

                        binding.dailyTokens.setClickable(false);
                        binding.dailyTokens.setOnClickListener(null);

                        balance = MyApp.sessionManager.getConnect().getBalance();
                        binding.myTokens.setText(balance);
                    }
                } else {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();

                    Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Connect> call, Throwable t) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    void tokensRewardAdLoad() {
        // When an ad is already loaded, no new instance is requested and the button is just shown
        // again.
        if (rewardAd_loaded) {
            showFreeTokensButton();

            return;
        }

        // The ad unit id comes from the session's Connect.
        rewardedAd = MaxRewardedAd.getInstance(MyApp.sessionManager.getConnect().getMax_reward_free_tokens(), context.getApplicationContext());
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                rewardAd_loaded = true;
                rewardAd_good2go = true;

                showFreeTokensButton();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                // A displayed ad is used up, so clearing the flag makes the next
                // tokensRewardAdLoad call fetch a new one.
                rewardAd_loaded = false;
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                rewardAd_loaded = false;

                // nextInt(20000) returns 0 to 19,999, so the reload waits between 10,000 and
                // 29,999 ms.
                int random_delay = 10000 + random.nextInt(20000);

                handler.postDelayed(() -> tokensRewardAdLoad(), random_delay);
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // No retry is scheduled on load failure; the button stays hidden until
                // tokensRewardAdLoad runs again.
                rewardAd_loaded = false;
                rewardAd_good2go = true;
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                rewardAd_loaded = false;
            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                Connect retrievedConnect = MyApp.sessionManager.getConnect();

                // Both values are stored as strings and parsed as ints; for example, balance "150"
                // plus video tokens "20" saves "170". A non-numeric value throws
                // NumberFormatException. The credit is made locally, with no server call in this
                // method.
                String newTokens = String.valueOf(Integer.parseInt(retrievedConnect.getBalance()) +
                        Integer.parseInt(MyApp.sessionManager.getConnect().getVideoAdTokens()));

                retrievedConnect.setBalance(newTokens);

                MyApp.sessionManager.saveConnect(retrievedConnect);

                balance = newTokens;
                binding.myTokens.setText(balance);
            }
        });

        // Only positive revenue is passed on to MyApp.updateAdRevenue.
        rewardedAd.setRevenueListener(ad -> {
            double rev = ad.getRevenue();
            if (rev > 0.00)
                MyApp.updateAdRevenue(rev);
        });

        rewardedAd.loadAd();
    }

    void tokensRewardAdShow() {
        // Shows the ad only when both the flag and the SDK report ready; otherwise it falls back
        // to a load, which shows the button again when an ad arrives.
        if (rewardAd_loaded && rewardedAd.isReady()) {
            rewardedAd.showAd(context);
        } else {
            tokensRewardAdLoad();
        }
    }

    private void showFreeTokensButton() {
        binding.freeTokensText.setText(String.format(Locale.getDefault(), "Free %s Tokens", MyApp.sessionManager.getConnect().getVideoAdTokens()));
        binding.freeTokens.setVisibility(View.VISIBLE);
        // The button hides itself and drops its listener before showing the ad, so a double tap
        // cannot start two shows; the next successful load restores it.
        binding.freeTokens.setOnClickListener(v -> {
            binding.freeTokens.setVisibility(View.GONE);

            binding.freeTokens.setClickable(false);
            binding.freeTokens.setOnClickListener(null);

            tokensRewardAdShow();
        });
    }

}
