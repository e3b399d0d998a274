/*
 * Coroutine body for the Sarga screen that calls BookRepository.loadBooks with that activity and
 * returns what it gives back. create makes a new instance over the same activity for each launch.
 * invoke runs that instance's invokeSuspend directly with Unit.
 */
package app.loader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.ssk.ramayanam.activity.Sarga;

import app.ramayana.data.BookRepository;

public final class LoadSargaListAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Sarga activity;

    /**
     * Arity 2 corresponds to the two Function2 arguments, a CoroutineScope and a Continuation.
     */
    public LoadSargaListAction(final Sarga activity, final Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        // Only the activity and completion pass to the copy; the scope argument is dropped.
        return new LoadSargaListAction(this.activity, completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Both arguments are cast, so anything but a CoroutineScope and a Continuation throws
        // ClassCastException.
        return ((LoadSargaListAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        // A failure Result is rethrown before the loader is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        // Returns the loaded books as the result, not Unit.INSTANCE. The same loader runs here as for
        // the book list.
        return BookRepository.loadBooks(this.activity);
    }

}
