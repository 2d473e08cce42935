/*
 * Builds a static map once, when the class loads, from each of five SHA digest algorithms (SHA-1,
 * SHA-224, SHA-256, SHA-384 and SHA-512) to its matching DigestOid. The map is exposed as
 * digestAlgorithmMap, and the class adds no other members.
 */
package security.digest;

import util.StreakManager;

import app.core.ImmutableMapBuilder;

import algorithms.DigestAlgorithm;

import hashes.DigestOid;

public final class DigestAlgorithms implements DigestProvider
{
    public static final StreakManager digestAlgorithmMap;

    static {
        ImmutableMapBuilder builder = StreakManager.builder();
        builder.put(DigestAlgorithm.SHA1, DigestOid.SHA1);
        builder.put(DigestAlgorithm.SHA224, DigestOid.SHA224);
        builder.put(DigestAlgorithm.SHA256, DigestOid.SHA256);
        builder.put(DigestAlgorithm.SHA384, DigestOid.SHA384);
        builder.put(DigestAlgorithm.SHA512, DigestOid.SHA512);
        digestAlgorithmMap = builder.build();
    }

}
