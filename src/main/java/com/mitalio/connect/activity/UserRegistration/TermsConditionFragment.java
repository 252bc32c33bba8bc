/*
 * Shows the terms and conditions in a fragment by loading a bundled HTML asset into a WebView. The
 * WebView has a TermsWebViewClient, JavaScript enabled, and zoom and scroll settings set up for a
 * full-width page.
 */
package com.mitalio.connect.activity.UserRegistration;

import app.registration.TermsWebViewClient;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.u_2;

public class TermsConditionFragment extends u_2 {
    public WebView termsWebView;

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(2131558543, container, false);
        this.termsWebView = (WebView) inflate.findViewById(2131363479);
        this.termsWebView.setWebViewClient(new TermsWebViewClient());
        // An initial scale of 1, combined with overview mode and a wide viewport, makes the page
        // open zoomed out to fit the screen width. The built-in zoom controls let the user enlarge
        // it.
        this.termsWebView.setInitialScale(1);
        this.termsWebView.getSettings().setJavaScriptEnabled(true);
        this.termsWebView.getSettings().setLoadWithOverviewMode(true);
        this.termsWebView.getSettings().setUseWideViewPort(true);
        this.termsWebView.getSettings().setBuiltInZoomControls(true);
        this.termsWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        this.termsWebView.setScrollbarFadingEnabled(false);
        this.termsWebView.loadUrl("file:///android_asset/terms_of_condition.html");
        return inflate;
    }
}
