// Stand-in for a Firebase Analytics measurement component (not served here).
package k5;

public class e0_2 extends R3.c_2 {
}
