/*
 * Process-wide singleton holding two raw lists, one for pending and one for finished tasks, with
 * no synchronization.
 */
package unnamed;

import java.util.ArrayList;

public final class EventLists {
   public static final EventLists INSTANCE = new EventLists();
   public final ArrayList pendingTasks = new ArrayList();
   public final ArrayList finishedTasks = new ArrayList();
}
