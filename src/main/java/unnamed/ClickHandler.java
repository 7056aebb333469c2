/*
 * Lets one View click listener type serve many handlers. Each instance stores a target object and
 * an integer id, and onClick switches on the id to call the matching static handler, casting the
 * target to the type that handler expects. The id and the target type are paired only by the
 * caller at construction, so a target of the wrong type for its id fails with ClassCastException
 * at click time, not when the listener is built. Ids 0 to 26 have their own cases, and any other
 * id falls to the default handler.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.yandex.div.core.view2.errors.ErrorView;
import com.yandex.div.internal.widget.SelectView;
import com.yandex.div.internal.widget.SwitchView;
import com.yandex.div.internal.widget.menu.OverflowMenuWrapper;
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity;

import kmai.play_games.earn_money_online.deposit.ActivityDepositHistory;
import kmai.play_games.earn_money_online.deposit.ActivityDepositPreview;
import kmai.play_games.earn_money_online.deposit.ActivityDepositSelect;
import kmai.play_games.earn_money_online.dialog.CommonDialogs;
import kmai.play_games.earn_money_online.game.paid.machCard.GameMatchCardPlayActivity1;
import kmai.play_games.earn_money_online.game.paid.machCard.GameMatchCardPlayActivity2;
import kmai.play_games.earn_money_online.game.paid.machCard.GameMatchCardPlayActivity3;
import kmai.play_games.earn_money_online.game.paid.machCard.GameMatchCardPlayActivity4;
import kmai.play_games.earn_money_online.game.paid.machCard.GameMatchCardPlayActivity5;
import kmai.play_games.earn_money_online.game.paid.reaction.GameReactionPlayActivity;
import kmai.play_games.earn_money_online.game.paid.tapCount.GameTapCountPlayActivity;
import kmai.play_games.earn_money_online.splash.ActivitySplash;
import kmai.play_games.earn_money_online.support.ActivitySupport;
import kmai.play_games.earn_money_online.withdraw.ActivityWithdrawHistory;

public final class ClickHandler implements View.OnClickListener {
	/**
	 * Chooses the handler branch in onClick, and must agree with the runtime type of target.
	 */
	public final int clickId;

	/**
	 * Passed as the first argument to the chosen handler. Its type depends on clickId: for
	 * example, an ActivitySplash for id 4 or an AlertDialog for id 1.
	 */
	public final Object target;

	public ClickHandler(Object target, int clickId) {
		this.clickId = clickId;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		// Each case forwards the clicked view unchanged along with the cast target. Nothing is
		// returned and no state on this object changes.
		switch (clickId) {
			case 0:
				ActivityDepositHistory.onLoadMoreClick((ActivityDepositHistory) target, view);
				break;
			case 1:
				ActivityDepositPreview.onDialogButtonClick((AlertDialog) target, view);
				break;
			case 2:
				ActivityDepositPreview.copyAccountNumber((ActivityDepositPreview) target, view);
				break;
			case 3:
				ActivityDepositSelect.onBinanceClick((ActivityDepositSelect) target, view);
				break;
			case 4:
				ActivitySplash.onLoginButtonClick((ActivitySplash) target, view);
				break;
			case 5:
				ActivitySupport.onSendClicked((ActivitySupport) target, view);
				break;
			case 6:
				ActivityWithdrawHistory.onLoadClicked((ActivityWithdrawHistory) target, view);
				break;
			case 7:
				// Id 7 expects a DialogHolder as the target, not a CommonDialogs instance, even
				// though the handler belongs to CommonDialogs.
				CommonDialogs.onFreeTokensClick((DialogHolder) target, view);
				break;
			case 8:
				// Ids 8 and 16 to 26, plus the default, call into classes outside the app's own
				// packages rather than app activities.
				ErrorView.a((ErrorView) target, view);
				break;
			case 9:
				GameMatchCardPlayActivity1.onPlayButtonClicked((GameMatchCardPlayActivity1) target, view);
				break;
			case 10:
				GameMatchCardPlayActivity2.onPlayButtonClicked((GameMatchCardPlayActivity2) target, view);
				break;
			case 11:
				GameMatchCardPlayActivity3.onPlayClicked((GameMatchCardPlayActivity3) target, view);
				break;
			case 12:
				GameMatchCardPlayActivity4.onPlayClicked((GameMatchCardPlayActivity4) target, view);
				break;
			case 13:
				GameMatchCardPlayActivity5.onPlayClicked((GameMatchCardPlayActivity5) target, view);
				break;
			case 14:
				GameReactionPlayActivity.onGameScreenTapped((GameReactionPlayActivity) target, view);
				break;
			case 15:
				GameTapCountPlayActivity.onTapButtonClicked((GameTapCountPlayActivity) target, view);
				break;
			case 16:
				IntegrationInspectorActivity.d((IntegrationInspectorActivity) target, view);
				break;
			case 17:
				MaterialDatePicker.g((MaterialDatePicker) target, view);
				break;
			case 18:
				// Id 18 passes a MaxNativeAd as the target, not the MaxNativeAdView that owns the
				// handler.
				MaxNativeAdView.b((MaxNativeAd) target, view);
				break;
			case 19:
				OverflowMenuWrapper.a((OverflowMenuWrapper) target, view);
				break;
			case 20:
				SelectView.a((SelectView) target, view);
				break;
			case 21:
				SwitchView.a((SwitchView) target, view);
				break;
			case 22:
				com.yandex.mobile.ads.impl.cy.b((ActionTarget) target, view);
				break;
			case 23:
				com.applovin.impl.j1.a((com.applovin.impl.j1) target, view);
				break;
			case 24:
				com.applovin.impl.r1.e((com.applovin.impl.r1) target, view);
				break;
			case 25:
				com.yandex.mobile.ads.impl.sk0.b((com.yandex.mobile.ads.impl.sk0) target, view);
				break;
			case 26:
				com.yandex.mobile.ads.impl.y9.b((com.yandex.mobile.ads.impl.y9) target, view);
				break;
			// Every id outside 0 to 26, including negative ones, lands here, so the target must be
			// a com.applovin.impl.z0.
			default:
				com.applovin.impl.z0.g((com.applovin.impl.z0) target, view);
				break;
		}

	}
}
