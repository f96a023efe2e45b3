/*
 * Moves the legacy group ID and registrant ID into the web portal's storage, each wrapped by
 * WebPortalStorageFormatter, and removes each legacy entry once moved. migrate reads the legacy
 * auth state only to pick which portal slot gets the group ID, then hands each pair to move. A
 * later run that finds no legacy values writes nothing, so the portal values from an earlier run
 * stay.
 */
package com.obnevia.bushelmobile.poc.notification_migration

import com.obnevia.bushelmobile.poc.di.qualifier.LegacyAuthenticationState
import com.obnevia.bushelmobile.poc.di.qualifier.LegacyGroupId
import com.obnevia.bushelmobile.poc.di.qualifier.LegacyRegistrantId
import com.obnevia.bushelmobile.poc.di.qualifier.WebPortalAnonymousGroupId
import com.obnevia.bushelmobile.poc.di.qualifier.WebPortalRegistrantId
import com.obnevia.bushelmobile.poc.di.qualifier.WebPortalUserGroupId
import com.obnevia.bushelmobile.util.PersistedString
import javax.inject.Inject

/**
 * Moves Notify's group and registrant IDs into the web portal's storage.
 */
class NotificationPersistenceMigrator @Inject constructor(
    @LegacyAuthenticationState private val legacyAuthenticationState: PersistedString,
    @LegacyGroupId private val legacyGroupId: PersistedString,
    @LegacyRegistrantId private val legacyRegistrantId: PersistedString,
    @WebPortalUserGroupId private val webPortalUserGroupId: PersistedString,
    @WebPortalAnonymousGroupId private val webPortalAnonymousGroupId: PersistedString,
    @WebPortalRegistrantId private val webPortalRegistrantId: PersistedString,
    private val webPortalStorageFormatter: WebPortalStorageFormatter,
) {

    /**
     * The group ID belongs to the signed-in user when the legacy app kept an auth state, else to
     * the anonymous user.
     */
    fun migrate() {
        // The auth state is only read here and never cleared, so on a later run a new group ID
        // still goes to the user slot as long as it is present.
        val groupIdTarget =
            if (legacyAuthenticationState.get() != null) webPortalUserGroupId else webPortalAnonymousGroupId
        move(legacyGroupId, groupIdTarget)
        // The registrant ID has one target whatever the auth state.
        move(legacyRegistrantId, webPortalRegistrantId)
    }

    private fun move(from: PersistedString, to: PersistedString) {
        // An absent legacy value returns before the write, so an earlier portal value in the
        // target is kept.
        val value = from.get() ?: return
        // The formatter wraps the raw value, e.g. "group-1" becomes {"data":"group-1"}, as
        // MigrationTest expects.
        to.set(webPortalStorageFormatter.format(value))
        // Removing the source means the next migrate finds null above and moves nothing again.
        from.set(null)
    }
}
