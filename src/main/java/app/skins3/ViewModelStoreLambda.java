package app.skins3;

import androidx.lifecycle.h0_2;

// Even cases return the owner's store, odd ones its creation extras (or the empty default).
public final class ViewModelStoreLambda extends R8.l_2 implements Q8.a_2 {
    /**
     * Indices 0, 2, 4, 6, 8, 10 and 12 return the store; 1 through 11 odd and anything from 13 up
     * or below 0 return extras.
     */
    public final int caseIndex;
    /**
     * Held as Object but only ever set from a C8.h_2 in the constructor, so every cast in invoke
     * holds.
     */
    public final Object storeLazy;

    public ViewModelStoreLambda(C8.h_2 storeLazy, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.storeLazy = storeLazy;
    }

    @Override
    public final Object invoke() {
        // Every case reads the lazy's value when invoke runs, not at construction.
        switch (caseIndex) {
            case 0:
                return ((h0_2) ((C8.h_2) this.storeLazy).getValue()).h();
            case 1:
                h0_2 value = (h0_2) ((C8.h_2) this.storeLazy).getValue();
                androidx.lifecycle.m_2 withExtras = null;
                // A null value or an owner that is not an m_2 falls back to g2.a_2.b instead of
                // throwing.
                if (value instanceof androidx.lifecycle.m_2) {
                    withExtras = (androidx.lifecycle.m_2) value;
                }
                return withExtras != null ? withExtras.e() : g2.a_2.b;
            case 2:
                return ((h0_2) ((C8.h_2) this.storeLazy).getValue()).h();
            case 3:
                h0_2 value2 = (h0_2) ((C8.h_2) this.storeLazy).getValue();
                androidx.lifecycle.m_2 withExtras2 = null;
                if (value2 instanceof androidx.lifecycle.m_2) {
                    withExtras2 = (androidx.lifecycle.m_2) value2;
                }
                return withExtras2 != null ? withExtras2.e() : g2.a_2.b;
            case 4:
                return ((h0_2) ((C8.h_2) this.storeLazy).getValue()).h();
            case 5:
                h0_2 value3 = (h0_2) ((C8.h_2) this.storeLazy).getValue();
                androidx.lifecycle.m_2 withExtras3 = null;
                if (value3 instanceof androidx.lifecycle.m_2) {
                    withExtras3 = (androidx.lifecycle.m_2) value3;
                }
                return withExtras3 != null ? withExtras3.e() : g2.a_2.b;
            case 6:
                return ((h0_2) ((C8.h_2) this.storeLazy).getValue()).h();
            case 7:
                h0_2 value4 = (h0_2) ((C8.h_2) this.storeLazy).getValue();
                androidx.lifecycle.m_2 withExtras4 = null;
                if (value4 instanceof androidx.lifecycle.m_2) {
                    withExtras4 = (androidx.lifecycle.m_2) value4;
                }
                return withExtras4 != null ? withExtras4.e() : g2.a_2.b;
            case 8:
                return ((h0_2) ((C8.h_2) this.storeLazy).getValue()).h();
            case 9:
                h0_2 value5 = (h0_2) ((C8.h_2) this.storeLazy).getValue();
                androidx.lifecycle.m_2 withExtras5 = null;
                if (value5 instanceof androidx.lifecycle.m_2) {
                    withExtras5 = (androidx.lifecycle.m_2) value5;
                }
                return withExtras5 != null ? withExtras5.e() : g2.a_2.b;
            case 10:
                return ((h0_2) ((C8.h_2) this.storeLazy).getValue()).h();
            case 11:
                h0_2 value6 = (h0_2) ((C8.h_2) this.storeLazy).getValue();
                androidx.lifecycle.m_2 withExtras6 = null;
                if (value6 instanceof androidx.lifecycle.m_2) {
                    withExtras6 = (androidx.lifecycle.m_2) value6;
                }
                return withExtras6 != null ? withExtras6.e() : g2.a_2.b;
            case 12:
                return ((h0_2) ((C8.h_2) this.storeLazy).getValue()).h();
            // The default branch handles every index not listed, including negatives, with the
            // extras behaviour.
            default:
                h0_2 value7 = (h0_2) ((C8.h_2) this.storeLazy).getValue();
                androidx.lifecycle.m_2 withExtras7 = null;
                if (value7 instanceof androidx.lifecycle.m_2) {
                    withExtras7 = (androidx.lifecycle.m_2) value7;
                }
                return withExtras7 != null ? withExtras7.e() : g2.a_2.b;
        }
    }
}
