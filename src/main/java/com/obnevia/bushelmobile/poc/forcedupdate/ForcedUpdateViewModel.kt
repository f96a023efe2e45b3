/*
 * Outcome of the update check; a null storeUrl makes the screen hide its Update button.
 */
package com.obnevia.bushelmobile.poc.forcedupdate

data class ForcedUpdateViewModel(
    val appVersionStatus: AppVersionStatus,
    val storeUrl: String?
)
