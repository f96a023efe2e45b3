package com.obnevia.bushelmobile.poc

import android.content.Context
import android.webkit.WebResourceError
import android.webkit.WebView
import com.getcapacitor.WebViewListener

class WebPortalListener(private val context: Context) : WebViewListener() {

    private var hasHandledError: Boolean = false

    override fun onReceivedError(webView: WebView, error: WebResourceError) {

        super.onReceivedError(webView, error)

        // shouldIgnoreError returns true for every error not in handledErrorDescriptions, so only a
        // listed description reaches the error screen.
        if (shouldIgnoreError(error)) return

        // Opens the error screen at most once per listener instance; the flag is never reset.
        if (!hasHandledError) {
            hasHandledError = true

            context.startActivity(WebViewErrorActivity.newInstance(context))
        }
    }

    /**
     * The error descriptions that are acted on; all others are ignored.
     */
    private val handledErrorDescriptions = listOf("net::ERR_INTERNET_DISCONNECTED")

    private fun shouldIgnoreError(error: WebResourceError?): Boolean {

        return !handledErrorDescriptions.contains(error?.description)
    }
}
