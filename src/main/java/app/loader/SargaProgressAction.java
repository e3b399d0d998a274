/*
 * Coroutine body for the Sarga screen that queues a ProgressBarHideRunnable with argument 0 onto
 * the activity's progress bar and returns Unit. It touches no view directly, because View.post
 * runs the runnable later on the view's UI thread. create makes a fresh instance over the same
 * activity for each launch, and invoke runs it at once.
 */
package app.loader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.animation.ProgressBarHideRunnable;

import androidx.core.widget.ContentLoadingProgressBar;

import com.ssk.ramayanam.activity.Sarga;

public final class SargaProgressAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Sarga activity;

    public SargaProgressAction(final Sarga activity, final Continuation completion) {
        // Arity 2 maps to the scope and continuation of Function2.
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        // Each launch gets its own instance, but all of them share the one activity and its
        // binding.
        return new SargaProgressAction(this.activity, completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((SargaProgressAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The progress bar is read from the activity's binding at run time, so the binding must
        // already be set when this body runs.
        final ContentLoadingProgressBar cpb = (ContentLoadingProgressBar) this.activity.binding.progressBar;
        // Post the progress bar update to the view's queue
        cpb.post(new ProgressBarHideRunnable(cpb, 0));
        // Unit is returned as soon as the runnable is queued; the runnable itself has not run yet.
        return Unit.INSTANCE;
    }

}
