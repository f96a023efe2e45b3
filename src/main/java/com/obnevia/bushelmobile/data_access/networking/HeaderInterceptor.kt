/*
 * Rewrites each outgoing OkHttp request so it carries a JSON Accept header, identifying values
 * from BuildConfiguration and InstallationId, and a fixed User-Agent, then passes the copy down
 * the chain.
 */
package com.obnevia.bushelmobile.data_access.networking

import com.obnevia.bushelmobile.util.BuildConfiguration
import com.obnevia.bushelmobile.util.InstallationId
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor @Inject constructor(
    private val buildConfiguration: BuildConfiguration,
    private val installationId: InstallationId,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any value of the same name already set, so these values override
        // caller-set ones.
        val request = chain.request()
            .newBuilder()
            .header("Accept", "application/json")
            .header("App-Company", buildConfiguration.slug)
            .header("App-Name", buildConfiguration.appId)
            .header("App-Version", buildConfiguration.versionName)
            .header("App-Installation-ID", installationId.get())
            .header("User-Agent", "Acadia Android")
            .build()
        return chain.proceed(request)
    }
}
