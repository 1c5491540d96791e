package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Marks a continuation whose intercepted one was released: it can be neither read nor resumed.
 */
public final class CompletedContinuation implements Continuation<Object> {
    /**
     * It holds no state, so one shared instance serves every release.
     */
    public static final CompletedContinuation INSTANCE = new CompletedContinuation();

    @Override
    public CoroutineContext getContext() {
        // Both members throw, so any use after release fails loudly instead of acting on a
        // finished continuation.
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public void resumeWith(Object result) {
        throw new IllegalStateException("This continuation is already complete");
    }
}
