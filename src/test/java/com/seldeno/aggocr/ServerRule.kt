package com.seldeno.aggocr

import android.os.Looper
import com.seldeno.lib_base.http.RetrofitManager
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import server.AppServer

/** Runs the server replacement for one test, with the app pointed at it. */
class ServerRule : ExternalResource() {
    val server = AppServer()

    override fun before() {
        server.start()
        RetrofitManager.serverUrl = server.baseUrl
    }

    override fun after() {
        // Cleared so no later test talks to the stopped server.
        RetrofitManager.serverUrl = null
        server.stop()
    }
}

/** Runs the main looper until [done] holds (requests run on IO threads), for at most ten seconds. */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        // Checks the deadline before each round; check throws IllegalStateException after ten
        // seconds.
        check(System.currentTimeMillis() < end) { "timed out" }
        // Callbacks from IO threads are posted to the main looper and run only when it is idled.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
