// Stand-in for Firebase's ComponentFactory (firebase-components, not served here), under the name
// the merged dispatcher uses: h builds a component from its container.
package D6;

public interface e_2 {
    Object h(V6.r_2 container);
}
