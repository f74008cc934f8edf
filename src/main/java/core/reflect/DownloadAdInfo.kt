package core.reflect

/**
 * The app details of a download ad: the SDK hands over an info address, [parseAdInfo] makes it the
 * address that answers with the details as JSON, which is read into [AdInfo].
 */
object DownloadAdInfo {
    @JvmStatic
    fun parseAdInfo(infoUrl: String): String = infoUrl + (if (infoUrl.contains('?')) "&" else "?") + "resType=api"

    @JvmStatic
    fun parse(infoUrl: String): String = parseAdInfo(infoUrl)

    class AdInfo {
        var appName: String? = null
        var versionName: String? = null
        var authorName: String? = null
        // Stays 0 when the details give no size.
        var fileSize: Long = 0
        var iconUrl: String? = null
        var privacyUrl: String? = null
        var permissions: List<String>? = null
    }
}
