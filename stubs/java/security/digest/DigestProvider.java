// Stand-in for the interface of the Google Play services library that its digest-algorithm table
// (security/digest/DigestAlgorithms, copied into the tree) implements; no member is called.
package security.digest;

public interface DigestProvider {
}
