/*
 * Holds an untyped target and argument and, on click, hands them with the view to the static
 * handler the id selects.
 */
package unnamed;

import android.view.View;

import kmai.play_games.earn_money_online.model.MyWithdraw;
import kmai.play_games.earn_money_online.withdraw.WithdrawHistoryAdapter;

/** Click listener that routes by id; only id 4 (a withdraw history row) is used. */
public final class DispatchingClickListener implements View.OnClickListener {
    private final int id;
    private final Object target;
    private final Object arg;

    public DispatchingClickListener(int id, Object target, Object arg) {
        this.id = id;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 4:
                // The casts throw ClassCastException if target or arg has another type; any id but
                // 4 does nothing.
                WithdrawHistoryAdapter.onCardClicked((WithdrawHistoryAdapter) target, (MyWithdraw) arg, view);
                break;
        }
    }
}
