/*
 * Covers the two screens around the web portal: WebPortalActivity's WebView, whose errors Bridge
 * forwards to the activity's listener, must open WebViewErrorActivity only for the first
 * disconnected error; and the error screen's retry must reopen the portal in a new, cleared task.
 */
package com.obnevia.bushelmobile.poc

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.getcapacitor.Bridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebPortalTest {

    /**
     * Every error made here has the code ERROR_CONNECT, so the two kinds of error in these tests
     * differ only by their description.
     */
    private fun webResourceError(description: String) = object : WebResourceError() {
        override fun getErrorCode() = WebViewClient.ERROR_CONNECT
        override fun getDescription(): CharSequence = description
    }

    @Test
    fun onlyFirstDisconnectedErrorOpensErrorScreen() {
        val activity = Robolectric.buildActivity(WebPortalActivity::class.java).setup().get()
        // BridgeActivity sets the bridge's WebView as the content view, so it is the first child
        // of android.R.id.content.
        val webView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        // Bridge loads START_URL in its constructor.
        assertEquals(Bridge.START_URL, shadowOf(webView).lastLoadedUrl)
        val client = webView.webViewClient

        // Bridge's client ignores the request and passes view and error to each listener, so a
        // null request is enough here.
        client.onReceivedError(webView, null, webResourceError("net::ERR_NAME_NOT_RESOLVED"))
        // A name-not-resolved error, with the same error code, opens nothing.
        assertNull(shadowOf(activity).nextStartedActivity)

        // The disconnected description is the first error that opens the error screen.
        client.onReceivedError(webView, null, webResourceError("net::ERR_INTERNET_DISCONNECTED"))
        val errorScreen = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewErrorActivity::class.java.name, errorScreen.component!!.className)
        // The same new-task and clear-task flags that WebPortalActivity.newInstance sets.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, errorScreen.flags)

        // A second disconnected error on the same activity opens nothing more.
        client.onReceivedError(webView, null, webResourceError("net::ERR_INTERNET_DISCONNECTED"))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun errorScreenRetryReopensWebPortalInNewTask() {
        val activity = Robolectric.buildActivity(WebViewErrorActivity::class.java).setup().get()
        // The error screen shows its own title, body and a visible retry button.
        assertEquals(activity.getString(R.string.web_view_error_title), activity.findViewById<TextView>(R.id.tv_header)!!.text)
        assertEquals(activity.getString(R.string.web_view_error_body), activity.findViewById<TextView>(R.id.tv_body)!!.text)
        val retry = activity.findViewById<TextView>(R.id.btn_refresh)!!
        assertEquals(activity.getString(R.string.retry), retry.text)
        assertEquals(View.VISIBLE, retry.visibility)

        // Tapping retry is expected to start WebPortalActivity with new-task flags.
        retry.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebPortalActivity::class.java.name, started.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, started.flags)
    }
}
