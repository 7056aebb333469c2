package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** The scroll listener the adapters subclass: RecyclerView's own, under this name. */
public abstract class ScrollListener extends RecyclerView.OnScrollListener {
}
