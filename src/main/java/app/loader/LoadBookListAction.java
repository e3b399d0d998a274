/*
 * Coroutine body for the main screen that loads the book data through BookRepository.loadBooks and
 * returns it as the coroutine's result. create builds a fresh instance bound to the same activity
 * for each launch. invoke runs that new instance's invokeSuspend at once, so one object can be
 * launched any number of times.
 */
package app.loader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.ssk.ramayanam.activity.MainActivity;

import app.ramayana.data.BookRepository;

public final class LoadBookListAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity activity;

    /**
     * An arity of 2 matches Function2: the coroutine scope and the continuation.
     */
    public LoadBookListAction(final MainActivity activity, final Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        // The incoming value (the scope) is ignored; only the activity and the completion are
        // carried into the copy.
        return new LoadBookListAction(this.activity, completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((LoadBookListAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        // A failed Result handed in on resume is rethrown here, before any loading begins.
        kotlin.ResultKt.throwOnFailure(obj);
        // Returns the loaded books as the result, not Unit.INSTANCE, so whoever runs this action
        // receives them.
        return BookRepository.loadBooks(this.activity);
    }

}
