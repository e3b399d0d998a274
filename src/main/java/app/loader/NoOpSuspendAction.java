package app.loader;

/**
 * Action that does nothing
 */
public final class NoOpSuspendAction extends i3.i_2 implements m3.p_2 {

    public NoOpSuspendAction(final g3.e_2 completion) {
        super(completion);
    }

    @Override
    public final g3.e_2 a(final Object value, final g3.e_2 completion) {
        return new NoOpSuspendAction(completion);
    }

    @Override
    public final Object c(final Object p1, final Object p2) {
        // Builds a fresh copy for the new completion and runs h on that copy, never on this
        // instance.
        return ((NoOpSuspendAction) a((u3.v_2) p1, (g3.e_2) p2)).h(e3.f_2.a);
    }

    @Override
    public final Object h(final Object obj) {
        m2.k_2.p0(obj);
        return e3.f_2.a;
    }

}
