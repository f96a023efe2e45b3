package com.obnevia.bushelmobile.poc

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * A presenter drives its view from presenterScope, whose coroutines resume on the main thread.
 */
abstract class BasePresenter<V> {

    abstract var view: V

    /**
     * MainScope has a SupervisorJob, so one failing coroutine leaves the others running.
     */
    val presenterScope: CoroutineScope = MainScope()
}
