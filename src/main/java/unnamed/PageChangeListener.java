/*
 * Callbacks for a pager's scroll progress, scroll-state changes and page selection.
 */
package unnamed;

public interface PageChangeListener {
    public void onPageScrollStateChanged(int state);

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    public void onPageSelected(int position);
}
