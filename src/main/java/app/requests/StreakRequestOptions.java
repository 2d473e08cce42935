package app.requests;

/**
 * Overrides narrow the return type to this class, so chained calls keep the subtype.
 */
public final class StreakRequestOptions extends L3.g_2 {

    @Override
    public final L3.a_2 a(L3.a_2 options) {
        return (StreakRequestOptions) super.a(options);
    }

    @Override
    public final L3.a_2 b() {
        return (StreakRequestOptions) super.b();
    }

    @Override
    public final L3.a_2 c_5() {
        return (StreakRequestOptions) super.c_5();
    }

    @Override
    public final Object clone() {
        // Uses the same super call as c_5 instead of Object.clone.
        return (StreakRequestOptions) super.c_5();
    }

    @Override
    public final L3.a_2 d(Class resourceClass) {
        return (StreakRequestOptions) super.d(resourceClass);
    }

    @Override
    public final L3.a_2 e(v3.k strategy) {
        return (StreakRequestOptions) super.e(strategy);
    }

    @Override
    public final L3.a_2 h() {
        // Sets l and returns this without calling super.
        this.l = true;
        return this;
    }

    @Override
    public final L3.a_2 i(int width, int height) {
        return (StreakRequestOptions) super.i(width, height);
    }

    @Override
    public final L3.a_2 j(com.bumptech.glide.i_2 priority) {
        return (StreakRequestOptions) super.j(priority);
    }

    @Override
    public final L3.a_2 l(O3.b_2 key) {
        return (StreakRequestOptions) super.l(key);
    }

    @Override
    public final L3.a_2 m() {
        return (StreakRequestOptions) super.m();
    }

    @Override
    public final L3.a_2 q() {
        return (StreakRequestOptions) super.q();
    }

    /**
     * Typed shortcut for a with a base options object.
     */
    public final StreakRequestOptions merge(L3.g_2 baseRequestOptions) {
        return (StreakRequestOptions) super.a(baseRequestOptions);
    }

    @Override
    public final L3.a_2 o(t3.l_2 transformation) {
        throw null;
    }

}
