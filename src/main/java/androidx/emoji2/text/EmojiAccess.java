package androidx.emoji2.text;

import java.util.Set;

/**
 * Reaches emoji2's package-private EmojiProcessor and EmojiExclusions, which the app's copy of
 * EmojiCompat's metadata loading (app.startup.LoadState, EmojiLoadCallback) builds on.
 */
public final class EmojiAccess {
    private EmojiAccess() {
    }

    /**
     * An EmojiProcessor over repo. emoji2 1.3.0's processor also takes the emoji-as-default-style
     * settings, which the copied code does not pass: off, no exceptions.
     */
    public static Object newProcessor(MetadataRepo repo, EmojiCompat.SpanFactory spanFactory,
            EmojiCompat.GlyphChecker glyphChecker, Set<int[]> exclusions) {
        return new EmojiProcessor(repo, spanFactory, glyphChecker, false, null, exclusions);
    }

    /**
     * The emoji code point ranges excluded from processing. Below API 34, where the copied code
     * calls it, emoji2 reads them from the platform by reflection.
     */
    public static Set<int[]> exclusions() {
        return EmojiExclusions.getEmojiExclusions();
    }
}
