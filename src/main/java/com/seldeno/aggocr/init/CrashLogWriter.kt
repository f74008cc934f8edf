/*
 * Implements the crash listener by writing a report file, but only when both external storage
 * permissions are granted. It refills the shared device-info map from the declared fields of
 * android.os.Build by reflection, then appends the app version name and the stack traces of the
 * throwable and its causes. The report is saved as a timestamped .log file in the crash directory.
 * Whether or not a file is written, the throwable's stack trace is also sent to the app logger.
 */
package com.seldeno.aggocr.init

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.seldeno.lib_base.BaseApp
import app.util.AppLogger
import java.io.File
import java.io.FileOutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date

class CrashLogWriter : Cockroach.CrashListener {
    override fun onCrash(throwable: Throwable) {
        if (ContextCompat.checkSelfPermission(
                BaseApp.getContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            &&
            ContextCompat.checkSelfPermission(
                BaseApp.getContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            //保存日志文件
            if (Cockroach.deviceInfo == null) {
                // Clearing the reused map keeps values from an earlier crash out of this report.
                Cockroach.deviceInfo = HashMap<String, String>()
            } else {
                Cockroach.deviceInfo!!.clear()
            }
            if (Cockroach.dateFormat == null) {
                Cockroach.dateFormat = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss")
            }

            // Each field is read as a static value with get(null); a field that can't be read is
            // printed and skipped, so the map holds only the readable ones.
            val fields = Build::class.java.getDeclaredFields()
            for (field in fields) {
                try {
                    field.setAccessible(true)
                    Cockroach.deviceInfo!![field.getName()] = field.get(null).toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            val stringBuffer = StringBuffer()

            for ((key, value) in Cockroach.deviceInfo!!.entries) {
                stringBuffer.append("$key=$value\n")
            }

            // trimIndent drops the blank first and last lines of the raw string, so this appends
            // "verName=<version>" followed by one newline.
            val sb = stringBuffer.append(
                """
                verName=${BaseApp.versionName}
                
                """.trimIndent()
            )
            val writer = StringWriter()
            val printWriter = PrintWriter(writer)
            throwable.printStackTrace(printWriter)
            // After the full trace, each nested cause is printed as its own trace, walking the
            // chain until cause is null.
            var cause = throwable.cause
            while (cause != null) {
                cause.printStackTrace(printWriter)
                cause = cause.cause
            }
            printWriter.close()
            val result = writer.toString()
            sb.append(result)
            try {
                val timestamp = System.currentTimeMillis()
                val time = Cockroach.dateFormat!!.format(Date())
                // Joins the formatted local time with epoch millis, so two crashes within the same
                // second still get distinct file names.
                val fileName = "crash-$time-$timestamp.log"
                val path = Cockroach.crashLogDir
                val dir = File(path)
                if (!dir.exists()) {
                    dir.mkdirs()
                }

                // The directory path ends with '/', so plain concatenation forms the full file
                // path; use closes the stream even if write throws.
                FileOutputStream(path + fileName).use { it.write(sb.toString().toByteArray()) }
            } catch (e: java.lang.Exception) {
                AppLogger.log(
                    AppLogger.TAG,
                    e.message!!
                )
            }
        }

        // Runs whether or not the permissions were granted; if building the trace fails, an empty
        // string is logged instead.
        val stackTrace = try {
            val writer = StringWriter()
            val printWriter = PrintWriter(writer)
            throwable.printStackTrace(printWriter)
            printWriter.close()
            writer.toString()
        } catch (e: Exception) {
            ""
        }
        AppLogger.log("Cockroach", "Cockroach---installCrashHanlder  $stackTrace")
    }

}
