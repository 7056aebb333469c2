/*
 * Receives item lists either as an added batch or as a full replacement set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface ItemListListener {
    void onItemsAdded(ArrayList items);

    void onItemsSet(List items);
}
