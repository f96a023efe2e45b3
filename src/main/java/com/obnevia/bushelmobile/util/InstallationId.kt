package com.obnevia.bushelmobile.util

import com.obnevia.bushelmobile.poc.di.qualifier.InstallationUuid
import java.util.UUID
import javax.inject.Inject

/**
 * The ID of this installation: made once, then kept, so every request and start sends the same.
 */
class InstallationId @Inject constructor(
    @InstallationUuid private val installationUuid: PersistedString,
) {

    fun get(): String {
        // The first call makes and saves a random UUID. Later calls, across starts, return that
        // one.
        return installationUuid.get() ?: UUID.randomUUID().toString().also { installationUuid.set(it) }
    }
}
