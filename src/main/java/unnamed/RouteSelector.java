/*
 * Works out once, at construction, which proxies to try for an address, and then reports whether
 * any candidates remain. The constructor asks the address's proxy selector and falls back to a
 * direct connection. hasNext checks nextProxyIndex against that list and also counts recorded
 * failed routes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public final class RouteSelector {
   public final boolean shouldRetry;
   public final ConnectionCallbacks connectionUser;
   public final HttpAddress address;
   public final ArrayList failedRoutes;
   public int nextProxyIndex;
   public List proxies;
   public final RouteFailureStore routeDatabase;
   public Object selectedProxy;

   public RouteSelector(HttpAddress address, RouteFailureStore routeDatabase, ConnectionCallbacks connectionUser, boolean shouldRetry) {
      this.address = address;
      this.routeDatabase = routeDatabase;
      this.connectionUser = connectionUser;
      this.shouldRetry = shouldRetry;
      this.proxies = EmptyItems.INSTANCE;
      this.selectedProxy = EmptyItems.INSTANCE;
      this.failedRoutes = new ArrayList();
      HttpUrlValue url = address.url;
      // Calling getClass makes a null connectionUser fail here with NullPointerException, before
      // any proxy lookup.
      connectionUser.getClass();
      Intrinsics.checkNotNullParameter(url, "url");
      URI uri = url.toUri();
      List selected;
      // A URI with no host cannot go to the selector, so only Proxy.NO_PROXY is tried; a null or
      // empty selector answer falls back the same way.
      if (uri.getHost() == null) {
         selected = ListUtil.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
      } else {
         List<Proxy> found = address.proxySelector.select(uri);
         if (found != null && !found.isEmpty()) {
            selected = ListUtil.toImmutableList(found);
         } else {
            selected = ListUtil.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
         }
      }

      this.proxies = selected;
      this.nextProxyIndex = 0;
      Intrinsics.checkNotNullParameter(url, "url");
   }

   public final boolean hasNext() {
      boolean hasMore;
      // With one proxy, nextProxyIndex 1 and no failed routes this gives false; a single failed
      // route alone keeps it true.
      if (this.nextProxyIndex >= this.proxies.size() && this.failedRoutes.isEmpty()) {
         hasMore = false;
      } else {
         hasMore = true;
      }

      return hasMore;
   }
}
