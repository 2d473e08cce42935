/*
 * Dispatches on opId to one of three callbacks, each casting the inherited field b to the receiver
 * it needs. Branch 0 takes a Boolean: true calls resetState; false, when pending is set, scans the
 * entries table and passes a CleanupAction for each occupied slot and for current to c9.x_2.v,
 * then calls pool.a(), clears current and calls finishReset. Branch 1 forwards a Throwable to
 * errorSink.l; any other opId snapshots the registry's values under its lock and walks the
 * snapshot.
 */
package app.dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class CacheCleanupRef extends R8.i_2 implements Function1 {

    public final int opId;

    /**
     * The first seven arguments go unchanged to the superclass; op becomes opId, where 0 and 1
     * pick their own branches and every other value picks the default branch.
     */
    public CacheCleanupRef(int arity, Object owner, Class type, String getter, String signature,
                           int flags, int kind, int op) {
        super(arity, owner, type, getter, signature, flags, kind);
        this.opId = op;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (opId) {
            case 0: {
                final boolean opFlag = (Boolean) arg;
                final ItemStore store = (ItemStore) this.b;
                final x.w_2 pool = store.entries;
                if (opFlag) {
                    store.resetState();
                } else {
                    if (store.pending != null) {
                        final Object[] backing = pool.c;
                        long[] ctrl = pool.a;
                        final int lastIndex = ctrl.length - 2;
                        if (lastIndex >= 0) {
                            int g = 0;
                            while (true) {
                                long group = ctrl[g];
                                // A marker byte with its high bit clear is an occupied slot. The
                                // mask equals 0x8080808080808080 only when all eight bytes have
                                // the high bit set and the low bit clear, so such a group holds no
                                // occupied slot and is skipped.
                                long mask = (~group << 7) & group & 0x8080808080808080L;
                                if (mask != 0x8080808080808080L) {
                                    // Eight markers are read for every group before lastIndex but
                                    // seven for lastIndex itself: with lastIndex 2, g 0 gives
                                    // ~(-2) >>> 31 = 0 and bits 8, while g 2 gives ~0 >>> 31 = 1
                                    // and bits 7.
                                    int bits = 8 - (~(g - lastIndex) >>> 31);
                                    for (int j = 0; j < bits; j++) {
                                        long test = group & 0xff;
                                        if (test < 0x80) {
                                            // The slot index is group times eight plus position,
                                            // so g 2 and j 3 read backing[19].
                                            final E.k e = (E.k) backing[(g << 3) + j];
                                            c9.x_2.v(
                                                    store.scope(), null, null,
                                                    new CleanupAction(store, e, null, 0), 3);
                                        }
                                        group >>= 8;
                                    }
                                    if (bits != 8) {
                                        break;
                                    }
                                }
                                if (g == lastIndex) {
                                    break;
                                } else {
                                    g++;
                                }
                            }
                        }
                        final E.k n = store.current;
                        if (n != null) {
                            c9.x_2.v(store.scope(), null, null,
                                    new CleanupAction(store, n, null, 1), 3);
                        }
                    }
                    // Runs whether pending was null or not, and only after every CleanupAction has
                    // been built from the entries.
                    pool.a();
                    store.current = null;
                    store.finishReset();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final c9.b0_2 errorSink = (c9.b0_2) this.b;
                errorSink.l((Throwable) arg);
                return Unit.INSTANCE;
            }
            default: {
                final Set<?> ids = (Set<?>) arg;
                Intrinsics.checkNotNullParameter(ids, "p0");
                final z2.f_2 registry = (z2.f_2) this.b;
                final ReentrantLock safetyLock = registry.d;
                safetyLock.lock();
                Iterable snapshot;
                try {
                    snapshot = D8.m_2.m1((Iterable) registry.c.values());
                } finally {
                    safetyLock.unlock();
                }
                for (Object entry : snapshot) {
                    // any registered listener ends in a NullPointerException
                    ((z2.l_2) entry).getClass();
                    throw null;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
