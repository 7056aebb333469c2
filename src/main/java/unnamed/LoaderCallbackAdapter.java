/*
 * Adapts one listener to two callback interfaces: the error callback and the response callback
 * each pass the listener and their argument to a static handler on the listener's enclosing type.
 */
package unnamed;

import com.yandex.mobile.ads.impl.hi2;

public final class LoaderCallbackAdapter implements com.yandex.mobile.ads.impl.tq1.b, com.yandex.mobile.ads.impl.tq1.a {
   public final com.yandex.mobile.ads.impl.k21.a listener;

   public LoaderCallbackAdapter(com.yandex.mobile.ads.impl.k21.a listener) {
      this.listener = listener;
   }

   @Override
   public void a(hi2 error) {
      com.yandex.mobile.ads.impl.k21.c(this.listener, error);
   }

   @Override
   public void a(Object response) {
      // The response is cast to String, so any other type throws ClassCastException.
      com.yandex.mobile.ads.impl.k21.b(this.listener, (String)response);
   }
}
