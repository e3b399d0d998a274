package app.loader;

import com.ssk.ramayanam.activity.Sarga;

import app.ramayana.data.BookRepository;

public final class LoadSargaListAction extends i3.i_2 implements m3.p_2 {

    public final Sarga activity;

    public LoadSargaListAction(final Sarga activity, final g3.e_2 completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final g3.e_2 a(final Object value, final g3.e_2 completion) {
        // Ignores value. The copy keeps only the activity.
        return new LoadSargaListAction(this.activity, completion);
    }

    @Override
    public final Object c(final Object p1, final Object p2) {
        return ((LoadSargaListAction) a((u3.v_2) p1, (g3.e_2) p2)).h(e3.f_2.a);
    }

    @Override
    public final Object h(final Object obj) {
        m2.k_2.p0(obj);
        // Returns the loaded books as the result, not e3.f_2.a. The same loader runs here as for
        // the book list.
        return BookRepository.loadBooks(this.activity);
    }

}
