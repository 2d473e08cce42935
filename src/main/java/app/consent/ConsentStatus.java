package app.consent;

/**
 * Where the consent and ad start-up stands; ConsentState.consentStatus holds it. Callers switch on
 * the ordinal (1 asks for the consent form, 2 initialises the ads SDK, 3 loads ads), so the
 * declaration order is fixed.
 */
public enum ConsentStatus {
    /** Nothing decided yet. */
    UNKNOWN,
    /** The consent form must be requested before ads start. */
    REQUEST_CONSENT,
    /** Consent is settled; MobileAds.initialize is due. */
    INITIALIZE_ADS,
    /** MobileAds is initialised; ads may load. */
    ADS_INITIALIZED
}
