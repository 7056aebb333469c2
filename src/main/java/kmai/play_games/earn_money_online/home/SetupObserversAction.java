/*
 * Wraps a static callback as a no-argument function, returning whatever invokeCallback produces.
 */
package kmai.play_games.earn_money_online.home;

import kotlin.jvm.functions.Function0;

public final class SetupObserversAction implements Function0<Object> {
    @Override
    public final Object invoke() {
        return HomeActivity$setupObservers$1$1.invokeCallback();
    }
}
