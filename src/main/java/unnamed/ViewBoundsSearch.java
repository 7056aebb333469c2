package unnamed;

import android.view.View;

/** Searches the children reported by a bounds callback for views whose bounds match given flags. */
public final class ViewBoundsSearch {

    public final BoundsState state;
    public final BoundsCallback helper;

    public ViewBoundsSearch(BoundsCallback helper) {
        this.helper = helper;
        state = new BoundsState();
        // The shared state starts with no flags. Each call sets the flags it needs before checking
        // bounds.
        state.flags = 0;
    }

    /**
     * Walks the children from fromIndex towards toIndex (exclusive). Returns the first child that
     * matches preferredFlags; otherwise the last child that matches acceptableFlags, or null.
     * A flag value of 0 disables that check.
     */
    public View find(
        final int fromIndex, final int toIndex,
        final int preferredFlags,
        final int acceptableFlags) {

        final int start = helper.getParentStart();
        final int end = helper.getParentEnd();
        // The direction comes from the index order. If fromIndex is greater than toIndex the walk
        // goes backwards. If they are equal, no child is visited and null is returned.
        final int next = toIndex > fromIndex ? 1 : -1;
        View weakCandidate = null;

        for (int i = fromIndex; i != toIndex; i += next) {
            final View view = helper.getChildAt(i);

            final int childStart = helper.getChildStart(view);
            final int childEnd = helper.getChildEnd(view);
            // One BoundsState is overwritten for every child and every call. Two searches on the
            // same instance must not overlap, or they corrupt each other's bounds.
            state.parentStart = start;
            state.parentEnd = end;
            state.childStart = childStart;
            state.childEnd = childEnd;
            if (preferredFlags != 0) {
                state.flags = preferredFlags;
                if (state.boundsMatch()) {
                    return view;
                }
            }


            if (acceptableFlags != 0) {
                state.flags = acceptableFlags;

                if (state.boundsMatch()) {
                    // A later acceptable match replaces an earlier one, so the result depends on
                    // the walk direction.
                    weakCandidate = view;
                }
            }
        }

        return weakCandidate;
    }

    /** Checks the given child against a fixed set of bound flags. */
    public boolean matches(final View appChild) {
        final int start = helper.getParentStart();
        final int end = helper.getParentEnd();
        final int childStart = helper.getChildStart(appChild);
        final int childEnd = helper.getChildEnd(appChild);
        state.parentStart = start;
        state.parentEnd = end;
        state.childStart = childStart;
        state.childEnd = childEnd;
        // This check uses a fixed flag set, not caller-supplied flags, and leaves state.flags at
        // that value afterwards.
        state.flags = 24579;
        return state.boundsMatch();
    }
}
