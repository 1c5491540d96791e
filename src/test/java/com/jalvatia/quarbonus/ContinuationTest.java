/*
 * Tests the continuation base classes from Java, which lets Completion override resumeWith(Object)
 * and store the raw result. A SuspendLambda built by task resumes its completion with the value
 * that invokeSuspend returns, or with a failure Result when invokeSuspend throws.
 * RestrictedContinuationImpl takes its context from its completion and refuses a completion whose
 * context is the Unconfined dispatcher.
 */
package com.jalvatia.quarbonus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.coroutine.RestrictedContinuationImpl;
import app.coroutine.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;

// In Java: Kotlin does not see a Java resumeWith(Object) as the one it declares with a Result.
public class ContinuationTest {

    /**
     * Stores whatever resumeWith receives: the plain value on success, or the boxed failure that
     * Result uses on the JVM, so tests can read it back raw.
     */
    static final class Completion implements Continuation<Object> {
        final CoroutineContext context;
        Object result;

        Completion(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public CoroutineContext getContext() {
            return context;
        }

        @Override
        public void resumeWith(Object result) {
            this.result = result;
        }
    }

    /**
     * The arity 1 and the completion go to SuspendLambda; a non-null failure makes invokeSuspend
     * throw instead of returning done.
     */
    static SuspendLambda task(Completion completion, RuntimeException failure) {
        return new SuspendLambda(1, completion) {
            @Override
            public Object invokeSuspend(Object result) {
                if (failure != null) {
                    throw failure;
                }
                return "done";
            }
        };
    }

    @Test
    public void suspendLambdaCompletesItsContinuationWithItsResultOrFailure() {
        Completion completion = new Completion(EmptyCoroutineContext.INSTANCE);
        // Resuming with Unit runs invokeSuspend once and passes its done up to the completion.
        task(completion, null).resumeWith(Unit.INSTANCE);
        assertEquals("done", completion.result);

        IllegalStateException failure = new IllegalStateException("broken");
        // The same Completion is reused, so its result is overwritten by the failure, which
        // throwOnFailure rethrows as the very same instance.
        task(completion, failure).resumeWith(Unit.INSTANCE);
        assertSame(failure, assertThrows(IllegalStateException.class, () -> ResultKt.throwOnFailure(completion.result)));
    }

    @Test
    public void restrictedContinuationRefusesACompletionWithAnotherContext() {
        RestrictedContinuationImpl restricted = new RestrictedContinuationImpl(new Completion(EmptyCoroutineContext.INSTANCE)) {
            @Override
            public Object invokeSuspend(Object result) {
                return result;
            }
        };
        assertSame(EmptyCoroutineContext.INSTANCE, restricted.getContext());
        // A completion carrying Unconfined, a non-empty context, makes the constructor throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new RestrictedContinuationImpl(new Completion(Dispatchers.getUnconfined())) {
            @Override
            public Object invokeSuspend(Object result) {
                return result;
            }
        });
    }
}
