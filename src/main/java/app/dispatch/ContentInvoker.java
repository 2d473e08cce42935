package app.dispatch;

import E0.g_2;
import S.o_2;
import S.p_2;
import g0.e_2;
import g0.m_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import n0.r_2;
import s0.b_2;

/**
 * Holds every ContentBuilder.build argument except the composer, which arrives with each invoke
 * call.
 */
public final class ContentInvoker implements Function2 {

    public final b_2 hostArg;
    public final String keyArg;
    public final m_2 shapeArg;
    public final e_2 brushArg;
    public final g_2 styleArg;
    public final float densityArg;
    public final r_2 layoutDirectionArg;
    public final int maskArg;
    public final int changedArg;

    public ContentInvoker(
            b_2 host, String key, m_2 shape, e_2 brush, g_2 style,
            float density, r_2 layoutDirection, int mask, int changed) {
        this.hostArg = host;
        this.keyArg = key;
        this.shapeArg = shape;
        this.brushArg = brush;
        this.styleArg = style;
        this.densityArg = density;
        this.layoutDirectionArg = layoutDirection;
        this.maskArg = mask;
        this.changedArg = changed;
    }

    @Override
    public Object invoke(Object composerObj, Object changedSlot) {
        // The Integer cast below throws for a non-Integer changedSlot, which is otherwise ignored;
        // changedArg is passed in its place.
        final o_2 composer  = (o_2) composerObj;
        ((Integer) changedSlot).getClass();
        // The lowest bit of maskArg is forced on: a mask of 6 becomes 7, and 7 stays 7.
        final int nonSkipping = p_2.A(maskArg | 1);
        ContentBuilder.build(hostArg, keyArg, shapeArg, brushArg, styleArg,
                densityArg, layoutDirectionArg, composer, nonSkipping, changedArg);
        return Unit.INSTANCE;
    }
}
