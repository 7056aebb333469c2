/*
 * Long-click listener that passes its stored action list, probability expression, binding context
 * and action binder to DivActionBinder.c. It also passes both the view it was built for and the
 * view that was actually long-pressed. The boolean that c returns is the listener's result, and
 * Android treats true as the long click being consumed.
 */
package unnamed;

import android.view.View;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.divs.DivActionBinder;
import com.yandex.div.json.expressions.Expression;

import java.util.List;

public final class DivLongClickListener
implements View.OnLongClickListener {
    public final DivActionBinder actionBinder;
    public final Expression actionProbabilityValue;
    public final List actionsList;
    public final View clickableView;
    public final BindingContext context;

    public DivLongClickListener(View view, Expression expression, BindingContext bindingContext, DivActionBinder divActionBinder, List list) {
        this.actionProbabilityValue = expression;
        this.context = bindingContext;
        this.actionBinder = divActionBinder;
        this.clickableView = view;
        this.actionsList = list;
    }

    public final boolean onLongClick(View view) {
        View view2 = this.clickableView;
        List list = this.actionsList;
        return DivActionBinder.c(this.actionProbabilityValue, this.context, this.actionBinder, view2, list, view);
    }
}
