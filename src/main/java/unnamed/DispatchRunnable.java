/*
 * Packs one of many static calls into a Runnable: the constructor stores a case id, a target and
 * an argument, and run switches on the id, casts both objects to the types that case expects and
 * passes them to one static method. Ids 0 to 28 each select a listed case, and every other id,
 * negative ones included, falls to the default branch. Instances share no state, and run keeps
 * none, so calling it twice repeats the same call.
 */
package unnamed;

import android.app.Dialog;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.lifecycle.DispatchQueue;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.messaging.ImageDownload;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;
import com.vungle.ads.internal.persistence.FilePreferences;
import com.vungle.ads.internal.platform.AndroidPlatform;
import com.vungle.ads.internal.util.ImageLoader;
import com.yandex.div.core.expression.variables.DivVariableController;

import io.appmetrica.analytics.impl.G0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kmai.play_games.earn_money_online.dialog.CommonDialogs;
import kmai.play_games.earn_money_online.game.paid.GameSearchPlayerActivity;
import kmai.play_games.earn_money_online.game.paid.GameTileAdapter;
import kmai.play_games.earn_money_online.game.paid.machCard.GameMatchCardPlayActivity1;
import kmai.play_games.earn_money_online.game.paid.machCard.GameMatchCardPlayActivity2;
import kmai.play_games.earn_money_online.game.paid.machCard.GameMatchCardPlayActivity3;
import kmai.play_games.earn_money_online.game.paid.machCard.GameMatchCardPlayActivity4;
import kmai.play_games.earn_money_online.game.paid.machCard.GameMatchCardPlayActivity5;
import kmai.play_games.earn_money_online.model.Opponent;

public final class DispatchRunnable implements Runnable {
    /**
     * Fixed at construction, so the target and argument types must match the case the creator
     * picked, or run throws ClassCastException.
     */
    public final int id;
    /**
     * Cast and passed first; its type depends on the case, e.g. an AndroidPlatform in case 0, a
     * ScaleAnimation in case 7 or a String in cases 25 and 26.
     */
    public final Object target;
    /**
     * Cast and passed second, e.g. a Throwable in cases 10 and 12 or a List in cases 17 to 21.
     */
    public final Object argument;

    /**
     * Argument order is id, target, argument; all three fields are final, so a built runnable
     * always dispatches the same call.
     */
    public DispatchRunnable(int i, Object obj, Object obj2) {
        this.id = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.id;
        Object obj = this.argument;
        Object obj2 = this.target;
        // An unlisted id such as 29 or -1 does not fail here but runs the default branch.
        switch (i) {
            case 0:
                AndroidPlatform.a((AndroidPlatform) obj2, (PlatformCallback) obj);
                return;
            case 1:
                AppLovinAdServiceImpl.e((AppLovinAdLoadListener) obj2, (com.applovin.impl.sdk.ad.b) obj);
                return;
            case 2:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) obj2, (AppLovinAd) obj);
                return;
            case 3:
                AppLovinFullscreenActivity.c((AppLovinFullscreenActivity) obj2, (Long) obj);
                return;
            case 4:
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) obj2, (com.applovin.impl.h2) obj);
                return;
            case 5:
                BiddingBaseManager.a((BiddingBaseManager) obj2, (BiddingSignals) obj);
                return;
            case 6:
                BiddingBaseManager.b((BiddingBaseManager) obj2, (String) obj);
                return;
            case 7:
                CommonDialogs.cancelConfettiOnDismiss((ScaleAnimation) obj2, (Dialog) obj);
                return;
            case 8:
                BackInvokerActivity._access$addObserverForBackInvoker((BackInvokerActivity) obj2, (BackPressedDispatcher) obj);
                return;
            case 9:
                CrashlyticsCore.h((CrashlyticsCore) obj2, (Map) obj);
                return;
            case 10:
                CrashlyticsCore.c((CrashlyticsCore) obj2, (Throwable) obj);
                return;
            case 11:
                CrashlyticsCore.d((CrashlyticsCore) obj2, (String) obj);
                return;
            case 12:
                DefaultAdLoader$fetchAdMetadata$1.a((DefaultAdLoader) obj2, (Throwable) obj);
                return;
            case 13:
                DispatchQueue.a((DispatchQueue) obj2, (Runnable) obj);
                return;
            case 14:
                DivVariableController.b((DivVariableController) obj2, (String[]) obj);
                return;
            case 15:
                FilePreferences.a((FilePreferences) obj2, (HashMap) obj);
                return;
            case 16:
                G0.a((G0) obj2, (PluginErrorDetails) obj);
                return;
            case 17:
                GameMatchCardPlayActivity1.returnCardsToStart((GameMatchCardPlayActivity1) obj2, (List) obj);
                return;
            case 18:
                GameMatchCardPlayActivity2.onCardsMerged((GameMatchCardPlayActivity2) obj2, (List) obj);
                return;
            case 19:
                GameMatchCardPlayActivity3.runCardsBack((GameMatchCardPlayActivity3) obj2, (List) obj);
                return;
            case 20:
                GameMatchCardPlayActivity4.runAnimateCardsBack((GameMatchCardPlayActivity4) obj2, (List) obj);
                return;
            case 21:
                GameMatchCardPlayActivity5.animateCardsBackFromList((GameMatchCardPlayActivity5) obj2, (List) obj);
                return;
            case 22:
                GameSearchPlayerActivity.playGameAfterDelay((GameSearchPlayerActivity) obj2, (Opponent) obj);
                return;
            case 23:
                // Case 23 passes a parent ViewGroup and a child View rather than an owning
                // instance and a value.
                GameTileAdapter.adjustTileHeight((ViewGroup) obj2, (View) obj);
                return;
            case 24:
                ImageDownload.a((ImageDownload) obj2, (TaskCompletionSource) obj);
                return;
            case 25:
                ImageLoader.b((String) obj2, (ImageLoaderCallback) obj);
                return;
            case 26:
                ImageLoader.a((String) obj2, (ImageLoaderResultCallback) obj);
                return;
            case 27:
                ImageViewUtils.b((ImageView) obj2, (Bitmap) obj);
                return;
            case 28: {
                JobService service = (JobInfoSchedulerService) obj2;
                JobParameters parameters = (JobParameters) obj;
                int ignored = JobInfoSchedulerService.b;
                // Passing false to jobFinished tells the JobScheduler not to reschedule this job;
                // the value read from b above is discarded.
                service.jobFinished(parameters, false);
                return;
            }
            default:
                // Reached by any id outside 0 to 28, with the target cast to the nested class
                // MaxFullscreenAdImpl.b.
                MaxFullscreenAdImpl.b.f((MaxFullscreenAdImpl.b) obj2, (com.applovin.impl.t2) obj);
                return;
        }
    }
}
