// Stand-in for an AppLovin SDK internal callback type (SDK not served here), named as an argument
// type only; no callback is ever made.
package adresults;

public interface ResultCallback {
}
