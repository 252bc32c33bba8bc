package app.registration;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links of the terms page inside the terms WebView.
 */
public final class TermsWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
