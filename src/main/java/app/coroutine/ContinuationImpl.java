/*
 * Coroutine continuation base that keeps a CoroutineContext, either taken from its completion or
 * given directly. It lets that context's interceptor release whatever intercepted continuation is
 * held.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContinuationImpl extends BaseContinuation {

    public transient Continuation<Object> intercepted;
    public final CoroutineContext context;

    public ContinuationImpl(Continuation<Object> completion) {
        super(completion);
        // A null completion leaves context null, and getContext then fails its checkNotNull.
        this.context = completion != null ? completion.getContext() : null;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = this.context;
        Intrinsics.checkNotNull(context);
        return context;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> intercepted = this.intercepted;
        // Nothing is released when no continuation was intercepted or the field points back to
        // this object.
        if (intercepted != null && intercepted != this) {
            CoroutineContext context = this.context;
            Intrinsics.checkNotNull(context);
            CoroutineContext.Element element = context.get(ContinuationInterceptor.Key);
            Intrinsics.checkNotNull(element);
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(intercepted);
        }
        // The field is overwritten even when nothing was released, so every call ends with
        // CompletedContinuation.INSTANCE stored.
        this.intercepted = CompletedContinuation.INSTANCE;
    }

    public ContinuationImpl(Continuation<Object> completion, CoroutineContext context) {
        super(completion);
        this.context = context;
    }
}
