/*
 * Obtains a JCA engine instance through EngineWrapper by trying named security providers in a
 * fixed order and returning the first result that does not throw. classId chooses between two
 * policies. With 0, two providers are tried, and if none is installed or all fail, the wrapper is
 * called with a null provider. Any other value tries three providers and throws
 * GeneralSecurityException when none succeeds.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;

public final class ProviderFallbackFactory implements EngineFactoryPolicy {
    public final int classId;
    public final EngineWrapper wrapper;

    public ProviderFallbackFactory(EngineWrapper wrapper, int i) {
        this.classId = i;
        this.wrapper = wrapper;
    }

    @Override
    public final Object getInstance(String str) throws GeneralSecurityException {
        switch (classId) {
            case 0: {
                String[] strArr = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
                ArrayList arrayList = new ArrayList<>();
                for (int i = 0; i < 2; i++) {
                    // Providers that are not installed are skipped, so the candidate list may be
                    // empty.
                    Provider provider = Security.getProvider(strArr[i]);
                    if (provider != null) {
                        arrayList.add(provider);
                    }
                }
                int size = arrayList.size();
                Exception exc = null;
                int i2 = 0;
                // An exception from one provider is caught so the next one is tried.
                while (i2 < size) {
                    Object obj = arrayList.get(i2);
                    i2++;
                    try {
                        return this.wrapper.getInstance(str, (Provider) obj);
                    } catch (Exception e) {
                        if (exc == null) {
                            exc = e;
                        }
                    }
                }
                // No preferred provider worked: fall back to the default one
                return this.wrapper.getInstance(str, null);
            }
            default: {
                // Any classId other than 0 lands here; this branch adds Conscrypt as a third
                // candidate and has no default-provider fallback.
                String[] strArr = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
                ArrayList arrayList = new ArrayList<>();
                for (int i = 0; i < 3; i++) {
                    Provider provider = Security.getProvider(strArr[i]);
                    if (provider != null) {
                        arrayList.add(provider);
                    }
                }
                int size = arrayList.size();
                Exception exc = null;
                int i2 = 0;
                // Only the first failure is kept in exc; later failures are dropped.
                while (i2 < size) {
                    Object obj = arrayList.get(i2);
                    i2++;
                    try {
                        return this.wrapper.getInstance(str, (Provider) obj);
                    } catch (Exception e) {
                        if (exc == null) {
                            exc = e;
                        }
                    }
                }
                // The first provider failure becomes the cause; when no provider was installed,
                // the cause is null.
                throw new GeneralSecurityException("No good Provider found.", exc);
            }
        }
    }
}
