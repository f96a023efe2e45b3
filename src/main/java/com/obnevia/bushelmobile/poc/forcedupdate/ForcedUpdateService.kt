package com.obnevia.bushelmobile.poc.forcedupdate

import com.obnevia.bushelmobile.data_access.networking.CentreApi
import com.obnevia.bushelmobile.data_access.util.Failure
import com.obnevia.bushelmobile.data_access.util.FetchResult
import com.obnevia.bushelmobile.data_access.util.Success
import javax.inject.Inject

/**
 * Asks the Centre API whether this app version may still be used.
 */
class ForcedUpdateService @Inject constructor(
    private val centreApi: CentreApi,
) {

    /**
     * A config without a status lets the user in; a failed call, an HTTP error or an unreadable
     * body gives a Failure.
     */
    suspend fun doesAppRequireUpdate(): FetchResult<ForcedUpdateViewModel> {
        return try {
            val mobileAppStatus = centreApi.getConfig().item.mobileAppStatus
            // For example "deprecated" gives DEPRECATED. An unknown word such as "retired" makes
            // valueOf throw, which ends in Failure.
            val appVersionStatus = mobileAppStatus?.status
                ?.let { AppVersionStatus.valueOf(it.uppercase()) }
                ?: AppVersionStatus.SUPPORTED
            // The link is passed on in every state, including SUPPORTED, and is null when the
            // config has none.
            Success(ForcedUpdateViewModel(appVersionStatus, mobileAppStatus?.link))
        } catch (e: Exception) {
            Failure()
        }
    }
}
