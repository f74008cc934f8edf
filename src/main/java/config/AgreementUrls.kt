package config

/**
 * The addresses of the agreement pages as the server gives them (DataRepository.prepareData); null
 * until it has answered, and then the links use their built-in addresses.
 */
object AgreementUrls {
    /**
     * No locking or volatile, so a write on one thread may not show at once on another.
     */
    var privacyPolicyUrl: String? = null
    var userAgreementUrl: String? = null
    var sdkInfoUrl: String? = null
    var memberServiceUrl: String? = null
}
