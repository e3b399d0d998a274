package app.loader;

import android.util.Log;

import androidx.core.widget.ContentLoadingProgressBar;

import com.ssk.ramayanam.activity.MainActivity;

public final class ShowProgressBarAction extends i3.i_2 implements m3.p_2 {

    public final MainActivity activity;

    public ShowProgressBarAction(final MainActivity activity, final g3.e_2 completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final g3.e_2 a(final Object value, final g3.e_2 completion) {
        // Ignores value. The copy keeps only the activity and takes the given completion.
        return new ShowProgressBarAction(this.activity, completion);
    }

    @Override
    public final Object c(final Object p1, final Object p2) {
        return ((ShowProgressBarAction) a((u3.v_2) p1, (g3.e_2) p2)).h(e3.f_2.a);
    }

    @Override
    public final Object h(final Object obj) {
        m2.k_2.p0(obj);
        Log.d("TAG", "main thread > " + Thread.currentThread().getName());
        final ContentLoadingProgressBar cpb = this.activity.binding.progressBar;
        // Post the progress bar update to the view's queue
        cpb.post(new m0.d_2(cpb, 0));
        return e3.f_2.a;
    }

}
