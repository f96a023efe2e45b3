/*
 * Writes legacy values straight into the SharedPreferences files the migrators read, reruns the
 * application's onCreate, and checks what lands in CapacitorStorage and that the legacy keys are
 * gone.
 */
package com.obnevia.bushelmobile.poc

import android.content.Context
import android.content.SharedPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The application has run its migrations before a test can write legacy values, so each test
 * writes them and runs the application's start again, which runs its injected migrators.
 */
@RunWith(RobolectricTestRunner::class)
class MigrationTest {

    private val application = RuntimeEnvironment.getApplication() as BushelMobileApplication

    private fun prefs(name: String): SharedPreferences = application.getSharedPreferences(name, Context.MODE_PRIVATE)

    private val legacy = prefs(SAMPLE_APP_NAME)
    private val notify = prefs("com.myriadmobile.notify")
    private val capacitor = prefs("CapacitorStorage")

    @Test
    fun favoriteLocationsMoveOnceIntoPortalStorage() {
        // commit rather than apply, so the write is done before onCreate reads it.
        legacy.edit().putString("location_favorites", """{"favorite_location_ids":[4,2,9]}""").commit()

        application.onCreate()

        // The IDs keep their order and sit under the sample app's slug inside data.
        assertEquals("""{"data":{"sampleelevator":[4,2,9]}}""", capacitor.getString("bwp-favorite-location-ids", null))
        assertFalse(legacy.contains("location_favorites"))
    }

    @Test
    fun notificationIdsMoveToUserOrAnonymousGroupByAuthState() {
        // Nothing was stored before the application started, so nothing was written.
        assertTrue(capacitor.all.isEmpty())

        // Any non-null auth_state sends the group ID to the user slot.
        legacy.edit().putString("auth_state", "signed-in").commit()
        notify.edit().putString("notify_uid", "group-1").putString("notify_deviceid", "device-1").commit()
        application.onCreate()

        assertEquals("""{"data":"group-1"}""", capacitor.getString("bwp-user-group-id", null))
        assertEquals("""{"data":"device-1"}""", capacitor.getString("bwp-registrant-id", null))
        // Only one group slot is written per run.
        assertFalse(capacitor.contains("bwp-anonymous-group-id"))
        // Both Notify keys are removed; auth_state lives in the legacy file and is not touched.
        assertTrue(notify.all.isEmpty())

        // Without an auth state the next group ID goes to the anonymous slot; no registrant ID is
        // written, so its portal value stays device-1.
        legacy.edit().remove("auth_state").commit()
        notify.edit().putString("notify_uid", "group-2").commit()
        application.onCreate()

        assertEquals("""{"data":"group-2"}""", capacitor.getString("bwp-anonymous-group-id", null))
        // Moves never clear a target, so the user slot keeps the first run's value.
        assertEquals("""{"data":"group-1"}""", capacitor.getString("bwp-user-group-id", null))
    }
}
