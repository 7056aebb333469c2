// Stand-in support for the AppLovin MAX SDK, not part of the real SDK: test hooks plus the shared
// load/show behaviour of the stand-in interstitial and rewarded ads (no network; every callback is
// posted to the main looper).
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public final class MaxStandIn {
    /** When true, every loadAd() ends in onAdLoadFailed (code 204, "No Fill"). */
    public static volatile boolean failLoads = false;
    /** Revenue reported by stand-in ads (MaxAd.getRevenue and the revenue listener). */
    public static volatile double revenue = 0.0;

    private MaxStandIn() {
    }

    public static void reset() {
        failLoads = false;
        revenue = 0.0;
    }

    static final class Core {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final String adUnitId;
        private final boolean rewarded;
        private final MaxAd ad;
        MaxAdListener listener;
        MaxAdRevenueListener revenueListener;
        private volatile boolean ready;
        private volatile boolean destroyed;

        Core(String adUnitId, boolean rewarded) {
            this.adUnitId = adUnitId;
            this.rewarded = rewarded;
            this.ad = new MaxAd() {
                @Override
                public String getAdUnitId() {
                    return Core.this.adUnitId;
                }

                @Override
                public String getNetworkName() {
                    return "StandIn";
                }

                @Override
                public double getRevenue() {
                    return revenue;
                }
            };
        }

        void loadAd() {
            post(() -> {
                if (failLoads) {
                    ready = false;
                    MaxAdListener l = listener;
                    if (l != null) {
                        l.onAdLoadFailed(adUnitId != null ? adUnitId : "", error(204, "No Fill"));
                    }
                } else {
                    ready = true;
                    MaxAdListener l = listener;
                    if (l != null) {
                        l.onAdLoaded(ad);
                    }
                }
            });
        }

        boolean isReady() {
            return ready && !destroyed;
        }

        void showAd() {
            if (!isReady()) {
                post(() -> {
                    MaxAdListener l = listener;
                    if (l != null) {
                        l.onAdDisplayFailed(ad, error(-24, "Ad not ready"));
                    }
                });
                return;
            }
            ready = false;
            post(() -> {
                MaxAdListener l = listener;
                if (l != null) {
                    l.onAdDisplayed(ad);
                }
            });
            post(() -> {
                MaxAdRevenueListener r = revenueListener;
                if (r != null) {
                    r.onAdRevenuePaid(ad);
                }
            });
            if (rewarded) {
                post(() -> {
                    MaxAdListener l = listener;
                    if (l instanceof MaxRewardedAdListener) {
                        ((MaxRewardedAdListener) l).onUserRewarded(ad, reward());
                    }
                });
            }
            // Hidden is queued right after the other callbacks, with no user action; the SDK
            // reports it when the user closes the ad.
            post(() -> {
                MaxAdListener l = listener;
                if (l != null) {
                    l.onAdHidden(ad);
                }
            });
        }

        void destroy() {
            destroyed = true;
            ready = false;
            listener = null;
            revenueListener = null;
            main.removeCallbacksAndMessages(null);
        }

        private void post(Runnable r) {
            main.post(() -> {
                if (!destroyed) {
                    r.run();
                }
            });
        }
    }

    static MaxError error(int code, String message) {
        return new MaxError() {
            @Override
            public int getCode() {
                return code;
            }

            @Override
            public String getMessage() {
                return message;
            }
        };
    }

    static MaxReward reward() {
        return new MaxReward() {
            @Override
            public String getLabel() {
                return "";
            }

            @Override
            public int getAmount() {
                return 0;
            }
        };
    }
}
