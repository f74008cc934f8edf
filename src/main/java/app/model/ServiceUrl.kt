/*
 * Mutable holder of status, company and several URLs; every property defaults to null or zero, so
 * no-argument construction works.
 */
package app.model

data class ServiceUrl(
        var statusText: String? = null,
        var status: Int = 0,
        var company: String? = null,
        var serviceUrl: String? = null,
        var privacyUrl: String? = null,
        var platformUrl: String? = null,
        var redDotTip: Int = 0,
        var redDotUpdateMark: Int = 0,
        var informationUrl: String? = null,
        var memberServiceUrl: String? = null
)
