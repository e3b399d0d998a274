/*
 * Coroutine body for the main screen that queues a ProgressBarHideRunnable with argument 1 on the
 * progress bar. It then shows the books as a two-column grid in the RecyclerView, backed by a
 * BookListAdapter over the activity and its bookNames. The binding is read at run time, so it must
 * be initialised before launch. create gives each launch its own instance over the same activity,
 * and invoke runs it immediately.
 */
package app.loader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.animation.ProgressBarHideRunnable;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ssk.ramayanam.activity.MainActivity;
import com.ssk.ramayanam.databinding.ActivityMainBinding;

import app.list.BookListAdapter;

public final class SetupBookGridAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity activity;

    public SetupBookGridAction(final MainActivity activity, final Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new SetupBookGridAction(this.activity, completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((SetupBookGridAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);

        // Post the progress bar update to the view's queue
        final ContentLoadingProgressBar cpb = this.activity.binding.progressBar;
        // The runnable is queued through post, so it runs on the view's thread after this body has
        // finished its own steps.
        cpb.post(new ProgressBarHideRunnable(cpb, 1));

        // Plug adapter to the list View
        final ActivityMainBinding binding  = this.activity.binding;
        // Two spans per row: five book names fill three rows, with the last row half empty.
        final GridLayoutManager   glm      = new GridLayoutManager(this.activity, 2);
        final RecyclerView        listView = binding.recyclerView;
        listView.setLayoutManager(glm);
        // Setting the adapter and layout manager changes views directly, so unlike the queued
        // progress bar update this part must run on the main thread.
        listView.setAdapter(new BookListAdapter(this.activity, this.activity.bookNames));
        // Unit is returned once the grid is wired; the list is drawn on the next layout pass.
        return Unit.INSTANCE;
    }

}
