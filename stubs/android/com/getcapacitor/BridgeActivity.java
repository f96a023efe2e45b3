/*
 * Stand-in for Capacitor's BridgeActivity (npm @capacitor/android), whose published versions lack
 * the WebViewListener.onReceivedError(WebView, WebResourceError) this app overrides: an activity
 * that shows its bridge's WebView. Only the members this app calls.
 */
package com.getcapacitor;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class BridgeActivity extends AppCompatActivity {
  protected Bridge bridge;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Builds a bare bridge with no plugins, unlike Capacitor's.
    bridge = new Bridge(new WebView(this));
    setContentView(bridge.getWebView());
  }
}
