package app.network

import android.content.Context
import com.seldeno.lib_base.utils.SpUtils
import java.util.UUID

/**
 * What the device SDK is handed at start (context, app info, consent listener), and the ids it
 * keeps for this install.
 */
object SdkBridge {
    object Holder {
        lateinit var context: Context
        var listener: SdkListener? = null
    }

    var infoProvider: AppInfoProvider? = null

    /** The first time this install reached the server (DataRepository.fetchServiceTime keeps it); "" before. */
    fun getFirstLinkTime(context: Context): String? = SpUtils.getString("KEY_FIRST_LINK_TIME")

    /** A random id made once per install. */
    fun getUniqueId(context: Context): String? = SpUtils.getString("key_unique_id").ifEmpty {
        // Made and stored on the first call that finds the stored value empty. A UUID's 36
        // characters minus 4 dashes leave 32 hex characters.
        UUID.randomUUID().toString().replace("-", "").also { SpUtils.put("key_unique_id", it) }
    }

    /** No push service gives a device token here. */
    fun getDeviceToken(context: Context): String? = null
}
