/*
 * Routes a dialog button's click by id to one static handler in GamePlayDialogs,
 * GamesCommonDialogs or SplashDialogs, passing the stored action and dialog along with the clicked
 * view, so one class serves buttons across several dialogs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.app.Dialog;
import android.view.View;

import kmai.play_games.earn_money_online.dialog.GamePlayDialogs;
import kmai.play_games.earn_money_online.dialog.GamesCommonDialogs;
import kmai.play_games.earn_money_online.dialog.SplashDialogs;

/** Click listener of a dialog button that closes the dialog, then runs its action; id picks the handler beside the call. */
public final class DialogClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final Function0<Unit> action;
    private final int id;

    public DialogClickListener(Dialog dialog, Function0<Unit> action, int id) {
        this.dialog = dialog;
        this.action = action;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        // The id is fixed at construction, so each button's handler is chosen when its listener is
        // built.
        switch (id) {
            case 5: GamePlayDialogs.dismissAndInvoke(action, dialog, view); break;
            case 6: GamesCommonDialogs.onOkayClick(action, dialog, view); break;
            case 7: SplashDialogs.onMaintenanceOkayClick(action, dialog, view); break;
            case 8: SplashDialogs.onBlockedOkayClick(action, dialog, view); break;
            case 9: SplashDialogs.onWarningOkayClick(action, dialog, view); break;
            case 10: SplashDialogs.onUpdateBackClick(action, dialog, view); break;
            // Every id outside 5 to 10 lands here, so an id without its own case runs the update
            // handler.
            default: SplashDialogs.onUpdateClick(action, dialog, view); break;
        }
    }
}
