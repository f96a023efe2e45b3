package com.obnevia.bushelmobile.poc.forcedupdate

/**
 * The states of the version-check screen that ForcedUpdatePresenter drives.
 */
interface ForcedUpdateView {

    fun navigateToWebPortalFromSupportedState()

    fun navigateToWebPortalFromDeprecatedState()

    fun showUpdateIsAvailable(storeUrl: String?)

    /**
     * A null storeUrl leaves no update button, so the user has no way on.
     */
    fun showAppVersionIsNotAllowed(storeUrl: String?)

    fun showError()

    fun navigateToPlayStore(storeUrl: String)

    fun showLoading()
}
