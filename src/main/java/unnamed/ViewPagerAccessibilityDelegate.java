/*
 * Describes a PagingView to accessibility services and lets them page through it. Events and node
 * info are labelled with the PagingView class name and marked scrollable only when the adapter has
 * more than one page. Scroll actions move the current item by one page, after the base delegate
 * gets the first chance to handle them.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class ViewPagerAccessibilityDelegate extends AccessibilityDelegateBase {
    public final PagingView viewPager;

    public ViewPagerAccessibilityDelegate(PagingView viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        accessibilityEvent.setClassName(PagingView.class.getName());
        PagingView pager = this.viewPager;
        // A null adapter or a single page makes the event non-scrollable; for example, a count of
        // 1 gives false and a count of 3 gives true.
        accessibilityEvent.setScrollable(pager.mAdapter != null && pager.mAdapter.getCount() > 1);
        // For events of type 4096, and only when an adapter exists, the page count is reported,
        // with both from and to set to the current page.
        if (accessibilityEvent.getEventType() == 4096) {
            PagingView pager2 = this.viewPager;
            if (pager2.mAdapter != null) {
                accessibilityEvent.setItemCount(pager2.mAdapter.getCount());
                accessibilityEvent.setFromIndex(pager2.mCurItem);
                accessibilityEvent.setToIndex(pager2.mCurItem);
            }
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeWrapper nodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        nodeInfo.setClassName(PagingView.class.getName());
        PagingView pager = this.viewPager;
        boolean z = false;
        if (pager.mAdapter != null && pager.mAdapter.getCount() > 1) {
            z = true;
        }
        nodeInfo.setScrollable(z);
        // Each direction is offered separately: forward scrolling (1) adds action 4096, and
        // backward scrolling (-1) adds 8192.
        if (pager.canScrollHorizontally(1)) {
            nodeInfo.addAction(4096);
        }
        if (pager.canScrollHorizontally(-1)) {
            nodeInfo.addAction(8192);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        // The base delegate handles the action first; only actions it leaves unhandled reach the
        // paging logic.
        if (super.performAccessibilityAction(view, i, bundle)) {
            return true;
        }
        PagingView pager = this.viewPager;
        if (i != 4096) {
            // 8192 moves back one page only when backward scrolling is possible; any action other
            // than 4096 or 8192 returns false.
            if (i != 8192 || !pager.canScrollHorizontally(-1)) {
                return false;
            }
            pager.setCurrentItem(pager.mCurItem - 1);
            return true;
        }
        // 4096 advances one page only when forward scrolling is possible; for example, at mCurItem
        // 2 it calls setCurrentItem(3).
        if (!pager.canScrollHorizontally(1)) {
            return false;
        }
        pager.setCurrentItem(pager.mCurItem + 1);
        return true;
    }
}
