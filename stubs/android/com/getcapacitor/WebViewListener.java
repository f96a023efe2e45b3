/*
 * Stand-in for Capacitor's WebViewListener (npm @capacitor/android), whose published versions lack
 * onReceivedError(WebView, WebResourceError): only the members this app calls.
 */
package com.getcapacitor;

import android.webkit.WebResourceError;
import android.webkit.WebView;

/** Told of what happens in the bridge's WebView; each method does nothing unless overridden. */
public abstract class WebViewListener {
  public void onReceivedError(WebView webView, WebResourceError error) {}
}
