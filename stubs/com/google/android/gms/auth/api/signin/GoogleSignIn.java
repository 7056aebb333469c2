// Stand-in for Play services' GoogleSignIn, not the real SDK: sign-in is not rebuilt and there is
// no network. The sign-in intent (ACTION_SIGN_IN, with EXTRA_SERVER_CLIENT_ID and
// EXTRA_REQUEST_EMAIL) goes to an account picker supplied by the host, which answers with a result
// intent carrying EXTRA_ID_TOKEN and EXTRA_EMAIL.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.STAND_IN_SIGN_IN";
    /** Request extra (String): the id token audience passed to requestIdToken. */
    public static final String EXTRA_SERVER_CLIENT_ID = "serverClientId";
    /** Request extra (boolean): whether requestEmail() was called. */
    public static final String EXTRA_REQUEST_EMAIL = "requestEmail";
    /** Result extra (String): the id token; absent means the sign-in was cancelled. */
    public static final String EXTRA_ID_TOKEN = "idToken";
    /** Result extra (String): the account's email. */
    public static final String EXTRA_EMAIL = "email";
    /** Status code of the ApiException for a cancelled sign-in. */
    public static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String idToken = data != null ? data.getStringExtra(EXTRA_ID_TOKEN) : null;
        if (idToken == null) {
            return Tasks.forException(new ApiException(SIGN_IN_CANCELLED, "Sign-in cancelled"));
        }
        return Tasks.forResult(new GoogleSignInAccount(idToken, data.getStringExtra(EXTRA_EMAIL)));
    }
}
