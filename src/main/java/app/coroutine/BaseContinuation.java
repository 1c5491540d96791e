package app.coroutine;

import java.io.Serializable;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs invokeSuspend when resumed and hands its outcome on to the completion.
 */
public abstract class BaseContinuation implements Continuation<Object>, Serializable {

    public final Continuation<Object> completion;

    public BaseContinuation(Continuation<Object> completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    public void releaseIntercepted() {
    }

    @Override
    public final void resumeWith(Object result) {
        // A loop rather than recursion: a finished frame resumes its completion in place, so a long
        // chain of frames does not grow the stack.
        BaseContinuation current = this;
        Object outcome = result;
        while (true) {
            Continuation<Object> completion = current.completion;
            // Every frame in the chain must have a completion; a null one throws here.
            Intrinsics.checkNotNull(completion);
            try {
                outcome = current.invokeSuspend(outcome);
                // On suspension it returns at once; whoever resumes later calls resumeWith on this
                // frame again.
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
            } catch (Throwable e) {
                // A thrown exception is not rethrown: it becomes a failure result passed up as the
                // next outcome.
                outcome = ResultKt.createFailure(e);
            }
            // Runs only once a frame has finished with a value or failure, never on suspension;
            // the default does nothing.
            current.releaseIntercepted();
            // A completion outside this hierarchy is resumed by its own resumeWith, which ends the
            // loop.
            if (!(completion instanceof BaseContinuation)) {
                completion.resumeWith(outcome);
                return;
            }
            current = (BaseContinuation) completion;
        }
    }
}
