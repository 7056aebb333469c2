/*
 * Loads a typeface for a font query, answering from a cache keyed by the caller's key before
 * fetching fonts and building a typeface from them. Every failure comes back as a FontLoadResult
 * carrying a code instead of a typeface, and only typefaces that were built are cached.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class TypefaceLoader {
   public static final ThreadPoolExecutor executor;
   public static final Object lock;
   public static final PendingRequests requestRegistry;
   public static final LruMap typefaceCache = new LruMap(16);

   static {
      FontThreadFactory threadFactory = new FontThreadFactory();
      // Zero core threads and at most one, with a 10000 ms keep-alive, so the single worker exits
      // once idle.
      ThreadPoolExecutor pool = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), threadFactory);
      pool.allowCoreThreadTimeOut(true);
      executor = pool;
      lock = new Object();
      requestRegistry = new PendingRequests();
   }

   public static FontLoadResult load(String key, Context context, FontQuery query, int style) {
      LruMap cache = typefaceCache;
      Typeface cached = (Typeface)cache.get(key);
      if (cached != null) {
         return new FontLoadResult(cached);
      }

      FontFetchResult fetched;
      try {
         fetched = SharedUtils.fetchFonts(context, query);
      } catch (PackageManager.NameNotFoundException e) {
         // A missing package yields code -1 without touching the cache.
         return new FontLoadResult(-1);
      }

      FontEntry[] fonts = (FontEntry[])fetched.fonts;
      int statusCode = fetched.statusCode;
      // 1 when no fonts came back, 0 when all fonts are usable, otherwise a failure code
      int resultCode = 1;
      if (statusCode == 0) {
         if (fonts != null && fonts.length != 0) {
            resultCode = 0;
            for (FontEntry font : fonts) {
               int fontResult = font.resultCode;
               if (fontResult != 0) {
                  // The first nonzero font result decides: results [0, 2] give 2, while [0, -5]
                  // give -3.
                  resultCode = fontResult < 0 ? -3 : fontResult;
                  break;
               }
            }
         }
      } else if (statusCode == 1) {
         // Fetch status 1 maps to -2, and any status other than 0 or 1 maps to -3.
         resultCode = -2;
      } else {
         resultCode = -3;
      }

      if (resultCode != 0) {
         return new FontLoadResult(resultCode);
      }

      Typeface typeface = TypefaceFactory.impl.createFromFonts(context, fonts, style);
      if (typeface != null) {
         cache.put(key, typeface);
         return new FontLoadResult(typeface);
      } else {
         // A null from the factory is reported as -3 and nothing is cached, so a later call
         // retries the fetch.
         return new FontLoadResult(-3);
      }
   }
}
