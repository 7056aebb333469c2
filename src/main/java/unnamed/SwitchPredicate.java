/*
 * Implements r71.a by passing the stored la instance and the value to one of five static methods
 * on la, chosen by the id fixed at construction, and returning that method's boolean.
 */
package unnamed;

public final class SwitchPredicate implements com.yandex.mobile.ads.impl.r71.a {
    public final int id;
    public final com.yandex.mobile.ads.impl.la target;

    public SwitchPredicate(com.yandex.mobile.ads.impl.la la, int i) {
        this.id = i;
        this.target = la;
    }

    @Override // com.yandex.mobile.ads.impl.r71.a
    public final boolean a(com.yandex.mobile.ads.impl.y61 value) {
        int i = this.id;
        com.yandex.mobile.ads.impl.la la = this.target;
        // Ids 0 to 3 pick g, j, i and h in that order; any other id picks f.
        switch (i) {
            case 0:
                return com.yandex.mobile.ads.impl.la.g(la, value);
            case 1:
                return com.yandex.mobile.ads.impl.la.j(la, value);
            case 2:
                return com.yandex.mobile.ads.impl.la.i(la, value);
            case 3:
                return com.yandex.mobile.ads.impl.la.h(la, value);
            default:
                return com.yandex.mobile.ads.impl.la.f(la, value);
        }
    }
}
