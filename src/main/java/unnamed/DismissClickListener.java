/*
 * Routes a dismiss-only dialog button's click by id to a static handler in GameSearchDialogs,
 * GamesCommonDialogs or ReferralDialogs, passing the stored dialog and the clicked view.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import kmai.play_games.earn_money_online.dialog.GameSearchDialogs;
import kmai.play_games.earn_money_online.dialog.GamesCommonDialogs;
import kmai.play_games.earn_money_online.dialog.ReferralDialogs;

/** Click listener of a dialog button that only closes the dialog; id picks the handler beside the call. */
public final class DismissClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final int id;

    public DismissClickListener(Dialog dialog, int id) {
        this.dialog = dialog;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 4: GameSearchDialogs.onBackClick(dialog, view); break;
            case 5: GameSearchDialogs.onOkayClick(dialog, view); break;
            case 6: GamesCommonDialogs.onBackClick(dialog, view); break;
            // Any id other than 4, 5 or 6 ends here, so an unknown id gets the referral dialog's
            // handler.
            default: ReferralDialogs.onOkayClick(dialog, view); break;
        }
    }
}
