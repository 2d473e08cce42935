// Stand-in for a Firebase Analytics measurement component base (not served here): a is the scion
// it belongs to.
package R3;

public class c_2 {
    public Object a;
}
