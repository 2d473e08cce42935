package app.dispatch;

import java.util.List;

public final class EmptyLayoutPolicy implements E0.C_2 {

    public static final EmptyLayoutPolicy instance = new EmptyLayoutPolicy();

    @Override
    public E0.D_2 d(E0.E_2 scope, List measurables, long constraints) {
        // Measurables are ignored; width and height come only from constraints.
        int width = b1.a_2.j(constraints);
        int height = b1.a_2.i(constraints);
        A.P_2 renderer = new A.P_2(5);
        return scope.G(width, height, D8.v_2.a, renderer);
    }
}
