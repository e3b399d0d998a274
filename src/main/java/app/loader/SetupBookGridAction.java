package app.loader;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ssk.ramayanam.activity.MainActivity;
import com.ssk.ramayanam.databinding.ActivityMainBinding;

import app.list.BookListAdapter;

public final class SetupBookGridAction extends i3.i_2 implements m3.p_2 {

    public final MainActivity activity;

    public SetupBookGridAction(final MainActivity activity, final g3.e_2 completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final g3.e_2 a(final Object value, final g3.e_2 completion) {
        return new SetupBookGridAction(this.activity, completion);
    }

    @Override
    public final Object c(final Object p1, final Object p2) {
        return ((SetupBookGridAction) a((u3.v_2) p1, (g3.e_2) p2)).h(e3.f_2.a);
    }

    @Override
    public final Object h(final Object obj) {
        m2.k_2.p0(obj);

        // Post the progress bar update to the view's queue
        final ContentLoadingProgressBar cpb = this.activity.binding.progressBar;
        // Posts 1, where the loading actions post 0. The update runs from the UI thread's queue.
        cpb.post(new m0.d_2(cpb, 1));

        // Plug adapter to the list View
        final ActivityMainBinding binding  = this.activity.binding;
        final GridLayoutManager   glm      = new GridLayoutManager();
        final RecyclerView        listView = binding.recyclerView;
        // The layout manager is set before the adapter, since RecyclerView lays out nothing
        // without one.
        listView.setLayoutManager(glm);
        // The adapter reads activity.bookNames, so those names must be filled before this runs.
        listView.setAdapter(new BookListAdapter(this.activity, this.activity.bookNames));
        return e3.f_2.a;
    }

}
