package app.loader;

import com.ssk.ramayanam.activity.MainActivity;

import app.ramayana.data.BookRepository;

public final class LoadBookListAction extends i3.i_2 implements m3.p_2 {

    public final MainActivity activity;

    public LoadBookListAction(final MainActivity activity, final g3.e_2 completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final g3.e_2 a(final Object value, final g3.e_2 completion) {
        // Ignores value. The copy keeps only the activity.
        return new LoadBookListAction(this.activity, completion);
    }

    @Override
    public final Object c(final Object p1, final Object p2) {
        return ((LoadBookListAction) a((u3.v_2) p1, (g3.e_2) p2)).h(e3.f_2.a);
    }

    @Override
    public final Object h(final Object obj) {
        m2.k_2.p0(obj);
        // Returns the loaded books as the result, not e3.f_2.a, so whoever runs this action
        // receives them.
        return BookRepository.loadBooks(this.activity);
    }

}
