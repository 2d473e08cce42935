// Stand-in for Firebase's ComponentContainer (firebase-components, not served here): c looks up a
// dependency by its class.
package V6;

public interface r_2 {
    Object c(Class<?> type);
}
