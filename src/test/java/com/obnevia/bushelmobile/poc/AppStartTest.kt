/*
 * Checks that the manifest's application gets both migrators injected, and that launching the
 * launcher activity against a running CentreStandIn gives a ForcedUpdateActivity with a presenter
 * and both buttons inflated; it doesn't wait for the version check.
 */
package com.obnevia.bushelmobile.poc

import android.view.View
import centre.CentreStandIn
import com.google.android.material.button.MaterialButton
import com.obnevia.bushelmobile.poc.forcedupdate.ForcedUpdateActivity
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * Nullable so teardown still works when a test fails before any centre is started.
     */
    private var centre: CentreStandIn? = null

    @After
    fun stopCentre() {
        centre?.shutdown()
        // startCentre set this property; clearing it keeps this URL from reaching the next test.
        System.clearProperty("centre.url")
    }

    @Test
    fun manifestApplicationIsInjectedAndLauncherActivityGetsPresenterAndLayout() {
        val application = RuntimeEnvironment.getApplication() as BushelMobileApplication
        assertNotNull(application.favoriteLocationMigrator)
        assertNotNull(application.notificationPersistenceMigrator)

        // With the app at version 4.0.746, as the header test expects, these thresholds give
        // deprecated, but only the layout is checked.
        centre = startCentre(supportedFrom = "5.0.0", allowedFrom = "4.0.0", link = null)
        val activity = launchLauncherActivity() as ForcedUpdateActivity

        assertNotNull(activity.presenter)
        assertTrue(activity.findViewById<View>(R.id.btn_update) is MaterialButton)
        assertTrue(activity.findViewById<View>(R.id.btn_continue) is MaterialButton)
    }
}
