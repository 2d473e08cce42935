package w5;

/**
 * The push SDK's language provider, as the R8-merged app/bridge/MultiDispatcher implements it: k
 * gives the language code to report.
 */
public interface b_2 {
    String k();
}
