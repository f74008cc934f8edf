package storage

import app.util.OsType
import com.seldeno.lib_base.BaseApp
import com.seldeno.lib_base.utils.SpUtils
import helper.Md5
import net.NetworkUtils

/**
 * The device facts the device report sends, read once and kept, and the signing hash.
 */
object AppConfigStore {
    /**
     * Each is empty until filled.
     */
    var firstLinkTime = ""
    var manufacturer = ""
    var brand = ""
    var deviceModel = ""
    var sdkVersion = ""
    var systemVersion = ""
    var density = ""

    /**
     * Empty when no oaid is stored.
     */
    @JvmStatic
    fun getOaid(): String = SpUtils.getString("key_oaid")

    /** Whether the ad pages may show their content: the device is online. */
    @JvmStatic
    fun canShowContent(): Boolean = NetworkUtils.isConnected(BaseApp.getContext())

    /**
     * sign and signature give the same MD5.
     */
    fun sign(text: String): String = Md5.digest(text)

    fun signature(text: String): String = Md5.digest(text)

    fun isBlank(text: String?): Boolean = text.isNullOrBlank()

    /** "1" on HarmonyOS, "0" on other systems. */
    fun osType(): String = OsType.isHarmonyOs().toString()

    /** Keeps the first-link time (seconds) for the reports; [fromServer] tells whether the time server gave it. */
    fun saveFirstLinkTime(time: String, fromServer: Boolean) {
        firstLinkTime = time
        // With a null editor nothing is saved, and the time lasts only for this run.
        ModuleInit.instance.editor?.putString("user_first_link_time", time)?.apply()
    }
}
