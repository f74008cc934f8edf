/*
 * Runs one of several jobs picked by the mode given at construction. Mode 0 asks DataRepository
 * for the source channel of the current channel, stores it in memory and preferences, and notifies
 * DeviceSdkSession when it differs from the stored value. Mode 1 re-enters the looper after each
 * exception and reports it. CrashHandler posts mode 2, which runs the empty branch.
 */
package app.support

import android.os.Looper
import android.text.TextUtils
import com.seldeno.aggocr.data.DataRepository
import com.seldeno.aggocr.init.Cockroach
import com.seldeno.aggocr.util.AppInfoCache
import com.seldeno.lib_base.BaseApp
import com.seldeno.lib_base.ext.log
import com.seldeno.lib_base.utils.SpUtils
import app.util.AppConfig
import logger.DeviceSdkSession
import java.util.concurrent.TimeoutException

/**
 * mode 0: fetches the install source channel and caches it.
 * mode 1: keeps the main looper running and forwards its crashes to the listener.
 * other modes: posted only to wake the main looper.
 */
class TaskRunnable(val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // Any Throwable from the lookup or storage steps is caught and ignored, leaving
                // the cached channel unchanged.
                try {
                    log("getInstallChannel", null)
                    val channel = AppConfig.getChannel()
                    val itemChannelBean = DataRepository.getChannelComeFrom(channel)
                    if (itemChannelBean != null) {
                        val data = itemChannelBean.data
                        if (data != null) {
                            val sourceChannel = data.sourceChannel
                            if (!TextUtils.isEmpty(sourceChannel)) {
                                // The old stored value is read before it is overwritten,
                                // defaulting to the current channel, so a first result equal to
                                // that channel does not count as a change.
                                val cacheChannel = SpUtils.getString("sourceChannel", channel)

                                AppInfoCache.sourceChannel = sourceChannel
                                SpUtils.put("sourceChannel", sourceChannel)

                                if (sourceChannel != cacheChannel) {
                                    DeviceSdkSession.onChannelChanged(BaseApp.instance)
                                }
                            }
                        }
                    }
                } catch (e: Throwable) {
                }
            }

            1 -> {
                while (true) {
                    try {
                        // Each exception thrown out of the looper is reported to the listener and
                        // the looper is entered again; a normal return also restarts it, and only
                        // a TimeoutException leaves the while loop.
                        Looper.loop()
                    } catch (e: Throwable) {
                        if (e is TimeoutException) {
                            break
                        }
                        if (Cockroach.listener != null) {
                            Looper.getMainLooper().thread
                            Cockroach.listener!!.onCrash(e)
                        }
                    }
                }
            }

            else -> {
            }
        }
    }
}
