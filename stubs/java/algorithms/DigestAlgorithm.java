// Stand-in for the digest-algorithm enum of the Google Play services library whose copy is
// security/digest/DigestAlgorithms (not served here). Only the constants that class names.
package algorithms;

public enum DigestAlgorithm {
    SHA1, SHA224, SHA256, SHA384, SHA512
}
