/*
 * Plain mutable holder of lookup maps, key sets, a values map, a weak-keyed listener map and a
 * changed flag; it has no logic and no locking of its own.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

public final class RegistryState {
   public final HashMap byName = new HashMap();
   public final HashMap byId = new HashMap();
   public final HashMap byKey = new HashMap();
   public final HashSet pendingKeys = new HashSet();
   public final HashSet activeKeys = new HashSet();
   public final HashSet removedKeys = new HashSet();
   public final HashMap values = new HashMap();
   /**
    * Keys are held weakly, so an entry disappears once its key is no longer strongly reachable
    * elsewhere.
    */
   public final WeakHashMap listeners = new WeakHashMap();
   public boolean changed;
}
