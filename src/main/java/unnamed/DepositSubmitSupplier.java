/*
 * Zero-argument callback that calls one of four ActivityDepositSubmit error handlers with the
 * stored activity, picking the handler by the classId fixed at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kmai.play_games.earn_money_online.deposit.ActivityDepositSubmit;

public final class DepositSubmitSupplier implements Function0<Unit> {
	public final int classId;
	public final ActivityDepositSubmit activity;

	@Override
	public final Unit invoke() {
		// Values 0 to 2 pick specific handlers; every other value, including negatives, falls
		// through to handleNetworkErrorSecond.
		switch (classId) {
			case 0:
				return (Unit) ActivityDepositSubmit.handleBadErrorFirst(this.activity);
			case 1:
				return (Unit) ActivityDepositSubmit.handleBadErrorSecond(this.activity);
			case 2:
				return (Unit) ActivityDepositSubmit.handleNetworkErrorFirst(this.activity);
			default:
				return (Unit) ActivityDepositSubmit.handleNetworkErrorSecond(this.activity);
		}
	}

	public DepositSubmitSupplier(ActivityDepositSubmit activityDepositSubmit, int i) {
		this.classId = i;
		this.activity = activityDepositSubmit;
	}
}
