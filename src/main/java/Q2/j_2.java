package Q2;

/**
 * Work a screen hands to its renderer to run once the current frame is drawn (ActivityAi opens
 * the 3D viewer this way).
 */
public interface j_2 {
    void a();
}
