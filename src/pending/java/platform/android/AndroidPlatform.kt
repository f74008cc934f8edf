package platform.android

import android.annotation.SuppressLint
import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import adapters.Api29SocketAdapter
import adapters.AndroidCertChainCleaner
import adapters.DelegatingSocketAdapter
import adapters.PrimaryAdapterFactory
import adapters.SecondaryAdapterFactory
import adapters.TertiaryAdapterFactory
import adapters.SocketAdapter
import okhttp3.Protocol
import tls.CertChainCleaner

class AndroidPlatform : BasePlatform() {

    private val socketAdapters: ArrayList<SocketAdapter>

    init {
        // Only on Android API 29+; otherwise null, which listOfNotNull drops.
        val maybeProviderBasedSocketAdapter: SocketAdapter? =
        if (BasePlatform.isAndroid && Build.VERSION.SDK_INT >= 29) {
            Api29SocketAdapter()
        } else {
            null
        }

        val packageSocketAdapters = listOfNotNull(
            maybeProviderBasedSocketAdapter,
            DelegatingSocketAdapter(PrimaryAdapterFactory.instance),
            DelegatingSocketAdapter(SecondaryAdapterFactory.instance),
            DelegatingSocketAdapter(TertiaryAdapterFactory.instance)
        )

        // Order matters: lookups take the first match, so the API 29 adapter wins over the
        // delegating ones. Unsupported adapters are dropped once, here.
        this.socketAdapters = packageSocketAdapters.filterTo(ArrayList()) { it.isSupported() }
    }

    override fun buildCertChainCleaner(trustManager: X509TrustManager): CertChainCleaner {
        // The constructor rejects some trust managers with IllegalArgumentException; those fall
        // back to the base cleaner.
        val extensions = try {
            X509TrustManagerExtensions(trustManager)
        } catch (_: IllegalArgumentException) {
            null // The attempt to find the extensions failed.
        }

        return extensions?.let { AndroidCertChainCleaner(trustManager, it) }
            ?: super.buildCertChainCleaner(trustManager)
    }

    override fun configureSocket(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // With no matching adapter, the socket is left unconfigured and nothing is reported.
        socketAdapters.find { it.matchesSocket(sslSocket) }
            ?.configureTlsExtensions(sslSocket, hostname, protocols)
    }

    @SuppressLint("NewApi")
    override fun isCleartextPermitted(hostname: String) =
        NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)

    /**
     * Null when no adapter recognises the factory.
     */
    override fun findTrustManager(sslSocketFactory: SSLSocketFactory): X509TrustManager? {
        return socketAdapters.find { it.matchesTrustManager(sslSocketFactory) }
            ?.trustManager(sslSocketFactory)
    }

    override fun selectedProtocol(sslSocket: SSLSocket): String? {
        return socketAdapters.find { it.matchesSocket(sslSocket) }
            ?.getSelectedProtocol(sslSocket)
    }

    companion object {
        /**
         * Same check as the adapter choice in init.
         */
        val supportsModernTls: Boolean = BasePlatform.isAndroid && Build.VERSION.SDK_INT >= 29
    }
}
