package app.loader;

import androidx.core.widget.ContentLoadingProgressBar;

import com.ssk.ramayanam.activity.Sarga;

public final class SargaProgressAction extends i3.i_2 implements m3.p_2 {

    public final Sarga activity;

    public SargaProgressAction(final Sarga activity, final g3.e_2 completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final g3.e_2 a(final Object value, final g3.e_2 completion) {
        // Ignores value. The copy keeps the activity and takes the new completion.
        return new SargaProgressAction(this.activity, completion);
    }

    @Override
    public final Object c(final Object p1, final Object p2) {
        return ((SargaProgressAction) a((u3.v_2) p1, (g3.e_2) p2)).h(e3.f_2.a);
    }

    @Override
    public final Object h(final Object obj) {
        m2.k_2.p0(obj);
        // Posts 0, like ShowProgressBarAction. View.post runs the update from the UI thread's
        // queue.
        final ContentLoadingProgressBar cpb = (ContentLoadingProgressBar) this.activity.binding.progressBar;
        // Post the progress bar update to the view's queue
        cpb.post(new m0.d_2(cpb, 0));
        return e3.f_2.a;
    }

}
