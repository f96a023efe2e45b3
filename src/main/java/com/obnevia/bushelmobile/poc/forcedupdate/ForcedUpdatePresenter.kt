/*
 * Runs the update check and turns its outcome into calls on ForcedUpdateView. Both start and retry
 * call checkForAppUpdate, which awaits the service in a presenterScope coroutine. A Failure shows
 * the error state, and a Success is dispatched by version status. The remaining methods forward
 * button taps to view navigation.
 */
package com.obnevia.bushelmobile.poc.forcedupdate

import com.obnevia.bushelmobile.data_access.util.Failure
import com.obnevia.bushelmobile.data_access.util.Success
import com.obnevia.bushelmobile.poc.BasePresenter
import javax.inject.Inject
import kotlinx.coroutines.launch

class ForcedUpdatePresenter @Inject constructor(
    override var view: ForcedUpdateView,
    private val service: ForcedUpdateService
) : BasePresenter<ForcedUpdateView>() {

    fun start() {
        checkForAppUpdate()
    }

    private fun checkForAppUpdate() {
        presenterScope.launch {

            val doesAppRequireUpdateResult = service.doesAppRequireUpdate()

            when (doesAppRequireUpdateResult) {
                is Success -> handleAppUpdateState(doesAppRequireUpdateResult)
                is Failure -> view.showError()
            }
        }
    }

    fun continueToApp() {
        view.navigateToWebPortalFromDeprecatedState()
    }

    fun openPlayStore(storeUrl: String) {
        view.navigateToPlayStore(storeUrl)
    }

    fun retry() {
        // The loader is shown first because the error state is still on screen while the new check
        // runs.
        view.showLoading()
        checkForAppUpdate()
    }

    private fun handleAppUpdateState(doesAppRequireUpdateSuccess: Success<ForcedUpdateViewModel>) {
        when (doesAppRequireUpdateSuccess.data.appVersionStatus) {
            AppVersionStatus.SUPPORTED -> view.navigateToWebPortalFromSupportedState()
            AppVersionStatus.DEPRECATED -> view.showUpdateIsAvailable(doesAppRequireUpdateSuccess.data.storeUrl)
            AppVersionStatus.EXPIRED -> view.showAppVersionIsNotAllowed(doesAppRequireUpdateSuccess.data.storeUrl)
            else -> Unit
        }
    }

}
