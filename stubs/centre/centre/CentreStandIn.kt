/*
 * Stand-in for the Centre API, which can't be had here; built on OkHttp's MockWebServer, on
 * 127.0.0.1. It knows, for each app (by App-Name), the version from which it is supported, the
 * version from which it is still allowed, and its store link, and answers GET /api/config by
 * comparing the request's App-Version with them. An app it doesn't know gets 404.
 */
package centre

import com.google.gson.Gson
import java.net.InetAddress
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class CentreStandIn(private val apps: Map<String, AppRelease>) {

    data class AppRelease(val supportedFrom: String, val allowedFrom: String, val link: String?)

    val server = MockWebServer()

    /** Starts on the given port (any free one for 0) and returns the centre URL. */
    fun start(port: Int = 0): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
        return server.url("/api/").toString()
    }

    fun shutdown() = server.shutdown()

    private fun answer(request: RecordedRequest): MockResponse {
        val app = apps[request.getHeader("App-Name")]
        if (request.method != "GET" || request.requestUrl?.encodedPath != "/api/config" || app == null) {
            return MockResponse().setResponseCode(404)
        }
        val version = request.getHeader("App-Version").orEmpty()
        val status = when {
            compareVersions(version, app.supportedFrom) >= 0 -> "supported"
            compareVersions(version, app.allowedFrom) >= 0 -> "deprecated"
            else -> "expired"
        }
        val mobileAppStatus = mapOf("status" to status, "link" to app.link)
        val body = Gson().toJson(mapOf("data" to mapOf("mobile_app_status" to mobileAppStatus)))
        return MockResponse().setHeader("Content-Type", "application/json").setBody(body)
    }

    /** Compares dotted versions part by part as numbers; a missing part counts as 0. */
    private fun compareVersions(a: String, b: String): Int {
        val left = a.split('.').map { it.toIntOrNull() ?: 0 }
        val right = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(left.size, right.size)) {
            val difference = left.getOrElse(i) { 0 }.compareTo(right.getOrElse(i) { 0 })
            if (difference != 0) return difference
        }
        return 0
    }
}
