// Stand-in for the digest-OID constants of the Google Play services library whose copy is
// security/digest/DigestAlgorithms (not served here). Only the constants that class names.
package hashes;

public enum DigestOid {
    SHA1("1.3.14.3.2.26"),
    SHA224("2.16.840.1.101.3.4.2.4"),
    SHA256("2.16.840.1.101.3.4.2.1"),
    SHA384("2.16.840.1.101.3.4.2.2"),
    SHA512("2.16.840.1.101.3.4.2.3");

    public final String oid;

    DigestOid(String oid) {
        this.oid = oid;
    }
}
