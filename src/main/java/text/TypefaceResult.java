package text;

import androidx.emoji2.text.EmojiAccess;
import androidx.emoji2.text.EmojiCompat;

import java.util.Set;

import services.FontMetadata;

/** The emoji processor built over loaded metadata: emoji2's EmojiProcessor, held as Object. */
public final class TypefaceResult {
    public final Object processor;

    public TypefaceResult(FontMetadata metadata, EmojiCompat.SpanFactory spanFactory,
            EmojiCompat.GlyphChecker glyphChecker, Set<int[]> exclusions) {
        this.processor = EmojiAccess.newProcessor(metadata.repo, spanFactory, glyphChecker, exclusions);
    }
}
