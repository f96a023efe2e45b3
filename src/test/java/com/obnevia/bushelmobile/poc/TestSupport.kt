package com.obnevia.bushelmobile.poc

import android.app.Activity
import android.os.Looper
import android.view.View
import centre.CentreStandIn
import centre.CentreStandIn.AppRelease
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

const val SAMPLE_APP_NAME = "com.example.scaletickets.sampleelevator"

/** Starts a Centre stand-in that knows the sample app, and points the app's centre URL at it. */
fun startCentre(supportedFrom: String, allowedFrom: String, link: String?, port: Int = 0): CentreStandIn {
    val centre = CentreStandIn(mapOf(SAMPLE_APP_NAME to AppRelease(supportedFrom, allowedFrom, link)))
    // Port 0 takes any free port.
    System.setProperty("centre.url", centre.start(port))
    return centre
}

/** Runs the main looper until condition holds, while answers from the network arrive on other threads. */
fun idleMainLooperUntil(condition: () -> Boolean) {
    // Ten seconds, after which check throws IllegalStateException.
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < deadline) { "timed out waiting on the main looper" }
        // Lets the network threads post their answers before the next idle.
        Thread.sleep(10)
    }
}

/** Starts the manifest's launcher activity with the intent that Android would launch it with. */
fun launchLauncherActivity(): Activity {
    val application = RuntimeEnvironment.getApplication()
    val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val launcher = Class.forName(launch.component!!.className) as Class<out Activity>
    // setup runs create, start, postCreate, resume and visible, as a launch would.
    return Robolectric.buildActivity(launcher, launch).setup().get()
}

/** Waits until the launcher screen's version check has opened another screen or shown its content. */
fun Activity.awaitVersionCheck() = idleMainLooperUntil {
    // peek leaves the started intent queued for the test to take with nextStartedActivity.
    shadowOf(this).peekNextStartedActivity() != null ||
        findViewById<View>(R.id.container_content)!!.visibility == View.VISIBLE
}
