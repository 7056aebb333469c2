/*
 * Pairs a Lifecycle with an observer list that starts empty; no methods act on them here.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public final class LifecycleHolder {

  public final Lifecycle lifecycle;
  public final ArrayList observers;

  public LifecycleHolder(Lifecycle lifecycle) {
    this.lifecycle = lifecycle;
    this.observers = new ArrayList();
  }
}
