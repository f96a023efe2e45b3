/*
 * Stand-in for Capacitor's Bridge (npm @capacitor/android), whose published versions lack the
 * WebViewListener.onReceivedError(WebView, WebResourceError) this app overrides: it shows the web
 * portal's WebView and hands its errors to the listeners. Only the members this app calls.
 */
package com.getcapacitor;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;

public class Bridge {
  /** The portal's start page on Capacitor's local origin; its web files are not in this project. */
  public static final String START_URL = "https://localhost/";

  private final WebView webView;
  private final List<WebViewListener> webViewListeners = new ArrayList<>();

  public Bridge(WebView webView) {
    this.webView = webView;
    // Only forwards errors. Capacitor's own client also serves the web files.
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        for (WebViewListener listener : webViewListeners) {
          listener.onReceivedError(view, error);
        }
      }
    });
    webView.loadUrl(START_URL);
  }

  public WebView getWebView() {
    return webView;
  }

  public void addWebViewListener(WebViewListener webViewListener) {
    webViewListeners.add(webViewListener);
  }
}
