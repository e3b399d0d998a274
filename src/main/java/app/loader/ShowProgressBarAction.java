/*
 * Coroutine body for the main screen that logs the name of the thread it runs on. It then queues a
 * ProgressBarHideRunnable with argument 0 on the activity's progress bar and returns Unit. The
 * runnable goes through View.post, so it runs on the view's UI thread whichever dispatcher
 * launched this body. create gives each launch a new instance over the same activity.
 */
package app.loader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.animation.ProgressBarHideRunnable;

import android.util.Log;

import androidx.core.widget.ContentLoadingProgressBar;

import com.ssk.ramayanam.activity.MainActivity;

public final class ShowProgressBarAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity activity;

    public ShowProgressBarAction(final MainActivity activity, final Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new ShowProgressBarAction(this.activity, completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((ShowProgressBarAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The thread name in the log shows where the coroutine was dispatched; the code does not
        // depend on it.
        Log.d("TAG", "main thread > " + Thread.currentThread().getName());
        final ContentLoadingProgressBar cpb = this.activity.binding.progressBar;
        // Post the progress bar update to the view's queue
        cpb.post(new ProgressBarHideRunnable(cpb, 0));
        // Returns right after queuing; the progress bar changes only when the posted runnable
        // runs.
        return Unit.INSTANCE;
    }

}
