package com.obnevia.bushelmobile.poc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.getcapacitor.BridgeActivity

/**
 * Hosts the web portal; a lost connection in its WebView opens WebViewErrorActivity.
 */
class WebPortalActivity : BridgeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bridge exists only after super.onCreate, so the listener that opens the error screen
        // is added here.
        bridge.addWebViewListener(WebPortalListener(this))
    }

    companion object {

        fun newInstance(context: Context): Intent {
            return Intent(context, WebPortalActivity::class.java).apply {
                // The portal starts a new task, so no error screen or earlier portal stays behind.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        }
    }
}
