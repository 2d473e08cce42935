// Stand-in for Firebase Analytics' consent type enum (not served here).
package k5;

public enum v0_2 {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
