package logger

import app.util.AppLogger
import com.seldeno.lib_base.BaseApp

/**
 * The device SDK's session: its id and event key once a session exists, and what happens when the
 * install channel the server reports differs from the kept one.
 */
class DeviceSdkSession {
    companion object {
        /**
         * Both stay null until a session exists. These are plain statics with no locking.
         */
        var sessionId: String? = null
        var eventKey: String? = null

        /**
         * Only logs the change; nothing kept is updated here.
         */
        fun onChannelChanged(app: BaseApp) = AppLogger.log("channel", "install channel changed for ${app.packageName}")
    }
}
