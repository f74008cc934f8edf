/*
 * Checks Cockroach crash handling in two ways. An exception escaping a plain thread must end up in
 * a log file under Cockroach.crashLogDir. On a handler thread, crashes are passed to
 * Cockroach.listener until a TimeoutException ends the loop.
 */
package com.seldeno.aggocr.init

import android.Manifest
import android.os.Handler
import android.os.HandlerThread
import app.support.TaskRunnable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

@RunWith(RobolectricTestRunner::class)
class CrashTest {
    /**
     * Reads the text of each file in the crash log folder; a missing folder gives an empty list.
     */
    private fun crashLogs() = File(Cockroach.crashLogDir).listFiles().orEmpty().map { it.readText() }

    @Test
    fun anUncaughtExceptionIsWrittenWhereCockroachSays() {
        // The storage permissions are granted before the crash, so they are already in place when
        // the log is written.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        Thread { throw IllegalStateException("boom in a worker") }.apply { start(); join() }

        assertTrue(crashLogs().any { it.contains("IllegalStateException: boom in a worker") && it.contains("verName=2.0.3") })
    }

    @Test
    fun theCrashLoopForwardsCrashesUntilATimeoutEndsIt() {
        val seen = mutableListOf<Throwable>()
        Cockroach.listener = object : Cockroach.CrashListener {
            override fun onCrash(throwable: Throwable) {
                seen += throwable
            }
        }
        val thread = HandlerThread("crash-loop").apply { start() }
        val handler = Handler(thread.looper)
        val done = CountDownLatch(1)
        // The tasks run in order on one looper. The first crash must reach the listener, the
        // timeout must not be passed on, and the last task must still count down the latch within
        // 10 s.
        handler.post(TaskRunnable(1))
        handler.post { throw IllegalStateException("first") }
        handler.post { throwTimeout() }
        handler.post { done.countDown() }

        assertTrue(done.await(10, TimeUnit.SECONDS))
        assertEquals(listOf("first"), seen.map { it.message })
        thread.quit()
    }

    private fun throwTimeout(): Nothing = throw TimeoutException("end of the loop")
}
