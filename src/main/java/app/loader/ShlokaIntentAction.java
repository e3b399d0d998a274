package app.loader;

import androidx.core.widget.ContentLoadingProgressBar;

import com.ssk.ramayanam.activity.Shloka;

public final class ShlokaIntentAction extends i3.i_2 implements m3.p_2 {

    public final Shloka activity;

    public ShlokaIntentAction(final Shloka activity, final g3.e_2 completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final g3.e_2 a(final Object value, final g3.e_2 completion) {
        // Ignores value. The copy keeps only the activity.
        return new ShlokaIntentAction(this.activity, completion);
    }

    @Override
    public final Object c(final Object p1, final Object p2) {
        return ((ShlokaIntentAction) a((u3.v_2) p1, (g3.e_2) p2)).h(e3.f_2.a);
    }

    @Override
    public final Object h(final Object obj) {
        m2.k_2.p0(obj);
        final ContentLoadingProgressBar cpb = (ContentLoadingProgressBar) this.activity.binding.progressBar;
        // Post the progress bar update to the view's queue
        cpb.post(new m0.d_2(cpb, 0));

        // Get the position of the shloka to scroll to upon opening
        this.activity.bookNumber = this.activity.getIntent().getIntExtra("book_number", 1);
        // Each missing extra defaults to 1. The numbers are 1-based, since ShlokaTabsAction
        // selects tab shlokaNumber - 1.
        this.activity.chapterNumber = this.activity.getIntent().getIntExtra("chapter_number", 1);
        this.activity.shlokaNumber = this.activity.getIntent().getIntExtra("shloka_number", 1);
        // shlokaNumber must be set before ShlokaTabsAction runs, because that action reads it to
        // pick the starting tab.
        return e3.f_2.a;
    }

}
