/*
 * Launches the launcher activity against a CentreStandIn set up for each test, waits for the
 * version check, and checks where each answer leads: the portal, a deprecated screen with update
 * and continue, an expired screen with no way on, an error screen whose retry checks again, a
 * config with no app status, and the headers each request carries. The app reports version
 * 4.0.746, so each test picks thresholds around it. Teardown stops any started centre and clears
 * centre.url.
 */
package com.obnevia.bushelmobile.poc.forcedupdate

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import centre.CentreStandIn
import com.obnevia.bushelmobile.poc.R
import com.obnevia.bushelmobile.poc.WebPortalActivity
import com.obnevia.bushelmobile.poc.awaitVersionCheck
import com.obnevia.bushelmobile.poc.launchLauncherActivity
import com.obnevia.bushelmobile.poc.startCentre
import java.net.ServerSocket
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ForcedUpdateActivityTest {

    /**
     * The link the update button must open, checked as the VIEW intent's data.
     */
    private val storeLink = "https://store.example/app/sampleelevator"
    /**
     * Stays null in tests that point centre.url elsewhere, so teardown skips it.
     */
    private var centre: CentreStandIn? = null

    @After
    fun stopCentre() {
        centre?.shutdown()
        System.clearProperty("centre.url")
    }

    /**
     * The manifest's launcher is expected to be ForcedUpdateActivity, hence the cast.
     */
    private fun launch() = launchLauncherActivity() as ForcedUpdateActivity

    private fun ForcedUpdateActivity.visibility(id: Int) = findViewById<View>(id)!!.visibility

    private fun ForcedUpdateActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * nextStartedActivity removes the intent it returns, so each call checks the next screen
     * started.
     */
    private fun ForcedUpdateActivity.assertOpenedWebPortal() {
        val started = shadowOf(this).nextStartedActivity
        assertEquals(WebPortalActivity::class.java.name, started.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, started.flags)
    }

    @Test
    fun supportedVersionOpensWebPortal() {
        // 4.0.746 against 4.0.700: the first two parts tie, 746 > 700, so the version counts as
        // supported.
        centre = startCentre(supportedFrom = "4.0.700", allowedFrom = "3.0.0", link = storeLink)
        val activity = launch()
        activity.awaitVersionCheck()

        activity.assertOpenedWebPortal()
    }

    @Test
    fun deprecatedVersionOffersUpdateAndContinue() {
        // 4.0.746 is below 4.1.0 but equal to 4.0.746, which counts as allowed, so the version
        // counts as deprecated.
        centre = startCentre(supportedFrom = "4.1.0", allowedFrom = "4.0.746", link = storeLink)
        val activity = launch()
        activity.awaitVersionCheck()

        assertEquals(activity.getString(R.string.app_update_title_deprecated), activity.text(R.id.tv_header))
        assertEquals(activity.getString(R.string.app_update_body_deprecated), activity.text(R.id.tv_body))
        assertEquals(View.GONE, activity.visibility(R.id.container_progress_indicator))
        assertEquals(View.VISIBLE, activity.visibility(R.id.btn_update))
        assertEquals(View.VISIBLE, activity.visibility(R.id.btn_continue))

        // Continue opens the portal, then update on the same screen opens the store link; both
        // intents are checked in start order.
        activity.findViewById<View>(R.id.btn_continue)!!.performClick()
        activity.assertOpenedWebPortal()

        activity.findViewById<View>(R.id.btn_update)!!.performClick()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(storeLink, store.dataString)
    }

    @Test
    fun expiredVersionWithoutLinkLeavesNoWayOn() {
        // 4.0.746 is below 4.0.747, so the version counts as expired; with no link the update
        // button is hidden too.
        centre = startCentre(supportedFrom = "5.0.0", allowedFrom = "4.0.747", link = null)
        val activity = launch()
        activity.awaitVersionCheck()

        assertEquals(activity.getString(R.string.app_update_title_expired), activity.text(R.id.tv_header))
        assertEquals(activity.getString(R.string.app_update_body_expired), activity.text(R.id.tv_body))
        assertEquals(View.GONE, activity.visibility(R.id.btn_update))
        assertEquals(View.GONE, activity.visibility(R.id.btn_continue))
        // An expired version opens neither the portal nor a store.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun unreachableCentreShowsErrorAndRetryChecksAgain() {
        // Binding and closing a socket yields a free port with nothing listening, so the config
        // call fails and ForcedUpdateService returns Failure.
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("centre.url", "http://127.0.0.1:$port/api/")
        val activity = launch()
        activity.awaitVersionCheck()

        assertEquals(activity.getString(R.string.app_update_title_error), activity.text(R.id.tv_header))
        assertEquals(activity.getString(R.string.app_update_body_error), activity.text(R.id.tv_body))
        // On the error screen the update button carries the retry label and does the retry.
        assertEquals(activity.getString(R.string.retry), activity.text(R.id.btn_update))
        assertEquals(View.GONE, activity.visibility(R.id.btn_continue))

        // A centre now listens on that same port; 4.0.746 lies between 4.0.0 and 5.0.0, so the
        // retry gets deprecated.
        centre = startCentre(supportedFrom = "5.0.0", allowedFrom = "4.0.0", link = storeLink, port = port)
        activity.findViewById<View>(R.id.btn_update)!!.performClick()
        // Right after the click, before the main looper runs the answer, loading shows and the
        // content is hidden.
        assertEquals(View.VISIBLE, activity.visibility(R.id.container_progress_indicator))
        assertEquals(View.GONE, activity.visibility(R.id.container_content))

        activity.awaitVersionCheck()
        assertEquals(activity.getString(R.string.app_update_title_deprecated), activity.text(R.id.tv_header))
    }

    @Test
    fun configWithoutAppStatusLetsTheUserIn() {
        val server = MockWebServer()
        // The body carries no app status, which ForcedUpdateService treats as SUPPORTED, so the
        // portal opens.
        server.enqueue(MockResponse().setBody("""{"data": {}}"""))
        server.start()
        try {
            System.setProperty("centre.url", server.url("/api/").toString())
            val activity = launch()
            activity.awaitVersionCheck()

            activity.assertOpenedWebPortal()
        } finally {
            // In finally so the server stops even when an assertion fails; this test doesn't use
            // the centre field.
            server.shutdown()
        }
    }

    @Test
    fun requestsCarryAppHeadersAndKeptInstallationId() {
        centre = startCentre(supportedFrom = "4.0.0", allowedFrom = "3.0.0", link = null)
        // Two launches make two config requests to the same server.
        launch().awaitVersionCheck()
        launch().awaitVersionCheck()

        // takeRequest returns the recorded requests in the order they arrived.
        val first = centre!!.server.takeRequest()
        val second = centre!!.server.takeRequest()
        assertEquals("/api/config", first.path)
        assertEquals("application/json", first.getHeader("Accept"))
        assertEquals("sampleelevator", first.getHeader("App-Company"))
        assertEquals("com.example.scaletickets.sampleelevator", first.getHeader("App-Name"))
        // The version every threshold in this class is chosen around.
        assertEquals("4.0.746", first.getHeader("App-Version"))
        assertEquals("Acadia Android", first.getHeader("User-Agent"))
        val legacyPrefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("com.example.scaletickets.sampleelevator", Context.MODE_PRIVATE)
        // The installation ID sent is the one kept under installation_id in the legacy preferences
        // file.
        assertEquals(legacyPrefs.getString("installation_id", null), first.getHeader("App-Installation-ID"))
        // The second launch reuses the kept ID instead of making a new one.
        assertEquals(first.getHeader("App-Installation-ID"), second.getHeader("App-Installation-ID"))
    }
}
