/*
 * Forwards messages posted from a WebView to the stored WebViewBridgeInterface, choosing
 * invocation or callback handling by the classId fixed at construction.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import org.json.JSONException;

public final class WebViewMessageListener implements PostMessageListener {
    public final int classId;
    public final WebViewBridgeInterface bridge;

    public WebViewMessageListener(WebViewBridgeInterface webViewBridgeInterface, int i) {
        this.classId = i;
        this.bridge = webViewBridgeInterface;
    }

    @Override
    public final void onPostMessage(WebView webView, WebMessageData message, Uri uri, boolean z, ReplyProxy replyProxy) throws JSONException {
        // 0 routes to onHandleInvocation and any other value to onHandleCallback. All arguments
        // pass through unchanged, and a JSONException from the bridge propagates to the caller.
        switch (this.classId) {
            case 0:
                this.bridge.onHandleInvocation(webView, message, uri, z, replyProxy);
                return;
            default:
                this.bridge.onHandleCallback(webView, message, uri, z, replyProxy);
                return;
        }
    }
}
