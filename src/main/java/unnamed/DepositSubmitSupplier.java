package unnamed;

import kmai.play_games.earn_money_online.deposit.ActivityDepositSubmit;

public final class DepositSubmitSupplier implements Action {
	public final int classId;
	public final ActivityDepositSubmit activity;

	@Override
	public final Object invoke() {
		switch (classId) {
			case 0:
				return ActivityDepositSubmit.handleBadErrorFirst(this.activity);
			case 1:
				return ActivityDepositSubmit.handleBadErrorSecond(this.activity);
			case 2:
				return ActivityDepositSubmit.handleNetworkErrorFirst(this.activity);
			default:
				return ActivityDepositSubmit.handleNetworkErrorSecond(this.activity);
		}
	}

	public DepositSubmitSupplier(ActivityDepositSubmit activityDepositSubmit, int i) {
		this.classId = i;
		this.activity = activityDepositSubmit;
	}
}
