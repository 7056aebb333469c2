/*
 * Concrete FragmentAdapterBase that passes its fragment and string straight to the base
 * constructor and adds nothing.
 */
package unnamed;

public final class FragmentSessionAdapter extends FragmentAdapterBase {
    public FragmentSessionAdapter(androidx.fragment.app.l fragment, String str) {
        super(fragment, str);
    }
}
