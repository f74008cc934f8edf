/*
 * Connects the app to SdkBridge in the object's init block, which runs on first access to
 * SdkInitializer. The block stores the application context, installs an AppInfoProvider that
 * answers from BaseApp and AppConfig, and installs a listener for confirm events. Only then does
 * it call ModuleInit.init and finally Love.loadSo.
 */
package app.support

import android.text.TextUtils
import com.seldeno.aggocr.util.AggAgentUtil
import com.seldeno.common.love.Love
import com.seldeno.lib_base.BaseApp
import com.seldeno.lib_base.utils.SpUtils
import app.util.AppConfig
import config.SdkConfig
import logger.DeviceSdkSession
import storage.ModuleInit
import net.EncryptionInterceptor
import oaid.OaidHelper
import app.network.AppInfoProvider
import app.network.SdkBridge
import app.network.SdkListener

object SdkInitializer {
    /**
     * A constant 0; reading it is enough to run the init block below.
     */
    val initState = 0

    init {
        val context = BaseApp.appContext
        SdkBridge.Holder.context = context

        SdkBridge.infoProvider = object : AppInfoProvider {

            override fun host() {
            }

            override fun versionCode(): String = BaseApp.versionCode.toString()
            override fun appName(): String = BaseApp.appName

            override fun packageName(): String = BaseApp.packageName

            override fun versionName(): String = BaseApp.versionName

            // Same lookup order as DeviceInfoProvider.oaid: memory, the key_oaid preference, then
            // a fetch.
            override fun oaid(): String {
                // 检查oaid是否存在
                if (AppConfig.oaid.isNullOrEmpty()) {
                    AppConfig.oaid = SpUtils.getString("key_oaid")
                }
                if (AppConfig.oaid.isNullOrEmpty()) {
                    OaidHelper.fetchOaid(BaseApp.appContext, DeviceSdkSession())
                }
                return if (AppConfig.oaid.isNullOrEmpty()) "" else AppConfig.oaid!!
            }

            override fun deviceId(): String = AppConfig.getDeviceId()

            // key is created once from the native library and then cached
            override fun encryptKey(): String? {
                // Double-checked locking on the KeyHolder class: the outer check skips the lock
                // once a key exists, and the inner check keeps two racing threads from both
                // calling Love.g.
                if (TextUtils.isEmpty(EncryptionInterceptor.KeyHolder.key)) {
                    synchronized(EncryptionInterceptor.KeyHolder::class.java) {
                        if (TextUtils.isEmpty(EncryptionInterceptor.KeyHolder.key)) {
                            EncryptionInterceptor.KeyHolder.key = Love.g(BaseApp.appContext, "11")
                        }
                    }
                }
                return EncryptionInterceptor.KeyHolder.key
            }

            override fun reset() {
            }

            // Each call builds a new EncryptionInterceptor.
            override fun interceptor(): EncryptionInterceptor = EncryptionInterceptor()

            override fun sdkVersion(): Int = SdkConfig.getVersion()

            override fun uniqueId(): String = AppConfig.getUniqueId()

            override fun channel(): String = AppConfig.getChannel()

            override fun flush() {
            }

            override fun release() {
            }

            override fun clear() {
            }

            override fun prepare() {
            }

            override fun refresh() {
            }
        }

        SdkBridge.Holder.listener = object : SdkListener {
            override fun onCancel() {
            }

            // With no analytics session id yet, event 1 is added to AggAgentUtil.agentList instead
            // of being sent; otherwise it is sent right away.
            override fun onConfirm() {
                if (DeviceSdkSession.sessionId.isNullOrEmpty()) {
                    AggAgentUtil.agentList.value.add(1)
                } else {
                    AggAgentUtil.sendAgentEvent(1)
                }
            }
        }

        // Runs only after both SdkBridge hooks are set, and the native library is loaded last.
        ModuleInit.init(context)
        Love.loadSo()
    }
}
