// Stand-in for Firebase Analytics' consent source enum (not served here); a is the character each
// source is written as.
package k5;

public enum h_2 {
    UNSET('0'),
    API('1'),
    MANIFEST('2'),
    TCF('3'),
    INITIALIZATION('4');

    public final char a;

    h_2(char a) {
        this.a = a;
    }
}
