package services;

import androidx.emoji2.text.MetadataRepo;

/** The loaded emoji font metadata: emoji2's MetadataRepo. */
public final class FontMetadata {
    public final MetadataRepo repo;

    public FontMetadata(MetadataRepo repo) {
        this.repo = repo;
    }
}
