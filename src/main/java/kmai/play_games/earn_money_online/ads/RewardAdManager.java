/*
 * Loads a single AppLovin MAX rewarded ad for a fixed unit id and shows it as soon as it loads,
 * with this object as its listener. loadAndShowAd stores the dismiss and reward callbacks before
 * loading. A load failure, a display failure or the ad being hidden each run onAdDismissed and
 * then cleanup, which destroys the ad and clears both callbacks. onUserRewarded runs
 * onRewardEarned without cleaning up, so the later hide still reports the dismissal.
 */
package kmai.play_games.earn_money_online.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RewardAdManager implements MaxRewardedAdListener {
    private final String adUnitId;
    /**
     * Held from loadAndShowAd until the next cleanup. After that it is null, so listener calls
     * arriving later invoke nothing.
     */
    private Function0 onAdDismissed;
    private Function0 onRewardEarned;
    private MaxRewardedAd rewardedAd;

    public RewardAdManager(String adUnitId) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        this.adUnitId = adUnitId;
    }

    /**
     * Destroys the current ad and drops both callbacks. Every terminal handler reads the dismiss
     * callback before calling this, so the callback runs once for each terminal event.
     */
    private final void cleanup() {
        MaxRewardedAd maxRewardedAd = this.rewardedAd;
        if (maxRewardedAd != null) {
            maxRewardedAd.destroy();
        }
        this.rewardedAd = null;
        this.onAdDismissed = null;
        this.onRewardEarned = null;
    }

    public final void loadAndShowAd(Function0 onAdLoaded, Function1<? super String, Unit> onAdFailed, Function0 onAdDismissed, Function0 onRewardEarned) {
        Intrinsics.checkNotNullParameter(onAdLoaded, "onAdLoaded");
        Intrinsics.checkNotNullParameter(onAdFailed, "onAdFailed");
        Intrinsics.checkNotNullParameter(onAdDismissed, "onAdDismissed");
        Intrinsics.checkNotNullParameter(onRewardEarned, "onRewardEarned");
        this.onAdDismissed = onAdDismissed;
        this.onRewardEarned = onRewardEarned;
        // The listener is set before loadAd so that the load result reaches this object.
        MaxRewardedAd maxRewardedAd = MaxRewardedAd.getInstance(this.adUnitId);
        this.rewardedAd = maxRewardedAd;
        if (maxRewardedAd != null) {
            maxRewardedAd.setListener(this);
        }
        MaxRewardedAd currentAd = this.rewardedAd;
        if (currentAd != null) {
            currentAd.loadAd();
        }
        onAdLoaded.invoke();
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        Intrinsics.checkNotNullParameter(maxError, "error");
        Function0 callback = this.onAdDismissed;
        if (callback != null) {
            callback.invoke();
        }
        cleanup();
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        Function0 callback = this.onAdDismissed;
        if (callback != null) {
            callback.invoke();
        }
        cleanup();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(maxError, "error");
        Function0 callback = this.onAdDismissed;
        if (callback != null) {
            callback.invoke();
        }
        cleanup();
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        MaxRewardedAd maxRewardedAd = this.rewardedAd;
        if (maxRewardedAd != null) {
            maxRewardedAd.showAd();
        }
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        Intrinsics.checkNotNullParameter(maxReward, "reward");
        Function0 callback = this.onRewardEarned;
        if (callback != null) {
            callback.invoke();
        }
    }
}
