/*
 * Click listener that routes a tap on the deposit-select screen to one of three static handlers,
 * passing along the activity, the deposit method and the clicked view.
 */
package unnamed;

import android.view.View;

import kmai.play_games.earn_money_online.deposit.ActivityDepositSelect;

/**
 * Forwards a click to the deposit screen handler chosen by {@code action}.
 */
public final class DepositSelectClickListener implements View.OnClickListener {

    public final int action;
    public final ActivityDepositSelect activity;
    public final String depositMethod;

    public DepositSelectClickListener(ActivityDepositSelect activity, String depositMethod, int action) {
        this.action = action;
        this.activity = activity;
        this.depositMethod = depositMethod;
    }

    @Override
    public final void onClick(final View view) {
        // 0 and 1 pick the first two handlers; every other value, negatives included, reaches the
        // bank-transfer handler.
        switch (action) {
            case 0:
                ActivityDepositSelect.onJazzCashClick(activity, depositMethod, view);
                break;
            case 1:
                ActivityDepositSelect.onEasyPaisaClick(activity, depositMethod, view);
                break;
            default:
                ActivityDepositSelect.onBankTransferClick(activity, depositMethod, view);
                break;
        }
    }
}
