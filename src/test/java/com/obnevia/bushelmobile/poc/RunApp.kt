package com.obnevia.bushelmobile.poc

import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as Android would (the manifest's application and launcher activity) against the
 * Centre stand-in, and prints what the launcher screen shows once the version check is done.
 * Settings: -Dcentre.supportedFrom, -Dcentre.allowedFrom, -Dcentre.link (empty for none).
 * Surefire's default includes leave this class out; the README's start command names it.
 */
@RunWith(RobolectricTestRunner::class)
class RunApp {

    @Test
    fun run() {
        // An empty -Dcentre.link becomes null below, so the config carries no link.
        val link = System.getProperty("centre.link", "https://play.google.com/store/apps/details?id=$SAMPLE_APP_NAME")
        val centre = startCentre(
            supportedFrom = System.getProperty("centre.supportedFrom", "4.1.0"),
            allowedFrom = System.getProperty("centre.allowedFrom", "4.0.0"),
            link = link.ifEmpty { null },
        )
        try {
            val activity = launchLauncherActivity()
            // The answer comes on another thread, so the screen is read only after this returns.
            activity.awaitVersionCheck()

            val application = RuntimeEnvironment.getApplication()
            println("== ${application.javaClass.simpleName} started ${activity.javaClass.simpleName}; Centre at ${System.getProperty("centre.url")}")
            // A supported version opens the portal. Otherwise the screen stays, and its visible
            // texts are printed.
            val opened = shadowOf(activity).nextStartedActivity
            if (opened != null) {
                println("== It opened ${opened.component!!.shortClassName}")
            } else {
                for (id in listOf(R.id.tv_header, R.id.tv_body, R.id.btn_update, R.id.btn_continue)) {
                    val view = activity.findViewById<TextView>(id)!!
                    // Hidden views are skipped, so only what this state shows is listed.
                    if (view.isShown) println("== ${activity.resources.getResourceEntryName(id)}: ${view.text}")
                }
            }
        } finally {
            centre.shutdown()
            System.clearProperty("centre.url")
        }
    }
}
