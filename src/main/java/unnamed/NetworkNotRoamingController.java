/*
 * Constraint check for background work: work whose network type is 4 is held back while the
 * tracked network state is disconnected or roaming.
 */
package unnamed;

public final class NetworkNotRoamingController extends ConstraintController {
    static {
        WorkLogger.tag("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(StateTracker tracker) {
        super(tracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpecRecord spec) {
        return spec.constraints.networkType == 4;
    }

    @Override
    public final boolean isConstrained(Object object) {
        NetworkState state = (NetworkState)object;
        return state.isConnected == false || state.isNotRoaming == false;
    }
}
