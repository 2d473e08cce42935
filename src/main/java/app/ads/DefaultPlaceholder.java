package app.ads;

/**
 * Declares no members; all behavior comes from q4.c_2.
 */
public final class DefaultPlaceholder extends q4.c_2 {}
