/*
 * Immutable value type holding one set of ad and feature settings, with value equality over all
 * eleven fields. equals and hashCode read the same fields, so configs with equal fields behave as
 * the same key in hash maps and sets. toString prints every field in declaration order.
 */
package app.ads2;

public final class AdsConfig {
    public final int adCount;
    public final int adShowAt;
    public final int svAdCount;
    public final int svAdShowAt;
    public final int maxVideos;
    public final int cooldownSec;
    public final boolean allowUpload;
    public final int aiUploadAccess;
    public final boolean tagsStat;
    public final boolean tagsSearch;
    public final boolean streak;

    /**
     * Arguments are stored as given, with no range checks, so zero or negative counts are kept.
     */
    public AdsConfig(
            int adCount,
            int adShowAt,
            int svAdCount,
            int svAdShowAt,
            int maxVideos,
            int cooldownSec,
            boolean allowUpload,
            int aiUploadAccess,
            boolean tagsStat,
            boolean tagsSearch,
            boolean streak
    ) {
        this.adCount = adCount;
        this.adShowAt = adShowAt;
        this.svAdCount = svAdCount;
        this.svAdShowAt = svAdShowAt;
        this.maxVideos = maxVideos;
        this.cooldownSec = cooldownSec;
        this.allowUpload = allowUpload;
        this.aiUploadAccess = aiUploadAccess;
        this.tagsStat = tagsStat;
        this.tagsSearch = tagsSearch;
        this.streak = streak;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is also false for null, so equals(null) returns false. The class is final, so
        // no subclass can break symmetry.
        if (!(o instanceof AdsConfig)) return false;

        AdsConfig other = (AdsConfig) o;

        // Fields are compared one by one, returning false at the first difference.
        if (adCount != other.adCount) return false;
        if (adShowAt != other.adShowAt) return false;
        if (svAdCount != other.svAdCount) return false;
        if (svAdShowAt != other.svAdShowAt) return false;
        if (maxVideos != other.maxVideos) return false;
        if (cooldownSec != other.cooldownSec) return false;
        if (allowUpload != other.allowUpload) return false;
        if (aiUploadAccess != other.aiUploadAccess) return false;
        if (tagsStat != other.tagsStat) return false;
        if (tagsSearch != other.tagsSearch) return false;
        return streak == other.streak;
    }

    @Override
    public final int hashCode() {
        // Seeds with adCount and folds in each later field with multiplier 31, letting int
        // overflow wrap. For example, adCount 2 and adShowAt 3 give 2, then 31*2+3 = 65.
        int result = adCount;

        result = 31 * result + adShowAt;
        result = 31 * result + svAdCount;
        result = 31 * result + svAdShowAt;
        result = 31 * result + maxVideos;
        result = 31 * result + cooldownSec;
        // Each boolean adds 1231 when true and 1237 when false, the same values Boolean.hashCode
        // uses.
        result = 31 * result + (allowUpload ? 1231 : 1237);
        result = 31 * result + aiUploadAccess;
        result = 31 * result + (tagsStat ? 1231 : 1237);
        result = 31 * result + (tagsSearch ? 1231 : 1237);
        result = 31 * result + (streak ? 1231 : 1237);

        return result;
    }

    @Override
    public final String toString() {
        // Produces text like AdsConfig(adCount=2, adShowAt=3, ...) with every field in declaration
        // order.
        return "AdsConfig(adCount=" +
                adCount +
                ", adShowAt=" +
                adShowAt +
                ", svAdCount=" +
                svAdCount +
                ", svAdShowAt=" +
                svAdShowAt +
                ", maxVideos=" +
                maxVideos +
                ", cooldownSec=" +
                cooldownSec +
                ", allowUpload=" +
                allowUpload +
                ", aiUploadAccess=" +
                aiUploadAccess +
                ", tagsStat=" +
                tagsStat +
                ", tagsSearch=" +
                tagsSearch +
                ", streak=" +
                streak +
                ")";
    }
}
