/*
 * One click listener type shared by two buttons of the deposit-submit screen. Mode 0 forwards the
 * click to the activity's screenshot handler, and any other mode forwards it to the submit
 * handler, passing the activity and clicked view to each.
 */
package unnamed;

import android.view.View;

import kmai.play_games.earn_money_online.deposit.ActivityDepositSubmit;

public final class DepositSubmitClickListener implements View.OnClickListener {
    
    public final ActivityDepositSubmit activity;
    public final int mode;

    public DepositSubmitClickListener(ActivityDepositSubmit activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                ActivityDepositSubmit.onScreenshotClick(this.activity, view);
                break;
            }
            default: {
                ActivityDepositSubmit.onSubmitClick(this.activity, view);
            }
        }
    }
}
