/*
 * Click listener for the withdraw screen that sends each click to one of the activity's static
 * handlers, chosen by the position fixed at construction.
 */
package unnamed;

import android.view.View;

import kmai.play_games.earn_money_online.withdraw.ActivityWithdraw;

public final class WithdrawClickListener implements View.OnClickListener {
    public final int position;
    public final ActivityWithdraw activity;

    public WithdrawClickListener(ActivityWithdraw activity, int position) {
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Positions 0 to 3 pick the four payout-method handlers; any other value, negatives
        // included, opens the history handler.
        switch (this.position) {
            case 0:
                // Every handler receives the activity and the clicked view, so the listener itself
                // keeps no other state.
                ActivityWithdraw.onBinanceClick(this.activity, view);
                return;
            case 1:
                ActivityWithdraw.onJazzCashClick(this.activity, view);
                return;
            case 2:
                ActivityWithdraw.onEasyPaisaClick(this.activity, view);
                return;
            case 3:
                ActivityWithdraw.onBankTransferClick(this.activity, view);
                return;
            default:
                ActivityWithdraw.onHistoryClick(this.activity, view);
                return;
        }
    }
}
