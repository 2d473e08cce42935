/*
 * Ad listener with no overrides; every callback keeps AdListener's default behaviour.
 */
package app.ads;

public final class DefaultPlaceholder extends com.google.android.gms.ads.AdListener {}
