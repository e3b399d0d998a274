/*
 * Coroutine body with no work and no captured state. It fits wherever a two-argument suspend block
 * is required. create and invoke follow the same fresh-instance pattern as the other actions.
 */
package app.loader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Action that does nothing
 */
public final class NoOpSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public NoOpSuspendAction(final Continuation completion) {
        // Arity 2 is for the scope and the continuation.
        super(2, completion);
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        // No fields need carrying over, so the copy only receives the completion.
        return new NoOpSuspendAction(completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // The scope is cast but then discarded by create.
        return ((NoOpSuspendAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Unit is the result once any failure passed in has been rethrown above.
        return Unit.INSTANCE;
    }

}
