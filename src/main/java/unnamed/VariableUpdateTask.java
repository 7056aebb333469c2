/*
 * Runnable that defers a variable operation on a DivVariableController. Mode 0 passes the
 * controller and variable array to static method a, mode 1 passes them to d, and any other mode
 * passes them to c.
 */
package unnamed;

import com.yandex.div.core.expression.variables.DivVariableController;
import com.yandex.div.data.Variable;

public final class VariableUpdateTask implements Runnable {

    public final Variable[] variables;
    public final DivVariableController controller;
    public final int mode;

    public VariableUpdateTask(DivVariableController controller, Variable[] vars, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.variables = vars;
    }

    public final void run() {
        switch (this.mode) {
            case 0: {
                DivVariableController.a(this.controller, this.variables);
                break;
            }
            case 1: {
                DivVariableController.d(this.controller, this.variables);
                break;
            }
            default: {
                DivVariableController.c(this.controller, this.variables);
            }
        }
    }
}
