/*
 * Coroutine body for the Shloka screen that queues a ProgressBarHideRunnable with argument 0 on
 * the progress bar. It then copies the book, chapter and shloka numbers from the launching intent
 * into the activity's fields. ShlokaTabsAction reads shlokaNumber to choose the starting tab, so
 * this body has to run before it for the intent's value to take effect.
 */
package app.loader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.animation.ProgressBarHideRunnable;

import androidx.core.widget.ContentLoadingProgressBar;

import com.ssk.ramayanam.activity.Shloka;

public final class ShlokaIntentAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Shloka activity;

    public ShlokaIntentAction(final Shloka activity, final Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new ShlokaIntentAction(this.activity, completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((ShlokaIntentAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The binding is read when the body runs and must already exist; the post only queues the
        // runnable on the view's thread.
        final ContentLoadingProgressBar cpb = (ContentLoadingProgressBar) this.activity.binding.progressBar;
        // Post the progress bar update to the view's queue
        cpb.post(new ProgressBarHideRunnable(cpb, 0));

        // Get the position of the shloka to scroll to upon opening
        this.activity.bookNumber = this.activity.getIntent().getIntExtra("book_number", 1);
        // Each extra falls back to 1 when it is absent, so an intent with no extras opens book 1,
        // chapter 1, shloka 1.
        this.activity.chapterNumber = this.activity.getIntent().getIntExtra("chapter_number", 1);
        // shlokaNumber is 1-based: an extra of 5 later selects tab index 4.
        this.activity.shlokaNumber = this.activity.getIntent().getIntExtra("shloka_number", 1);
        // Only fields are assigned here; nothing is redrawn until another step reads them.
        return Unit.INSTANCE;
    }

}
