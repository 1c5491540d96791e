/*
 * Suspend lambda base that pairs a continuation with a fixed arity, which it reports through
 * FunctionBase.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public abstract class SuspendLambda extends ContinuationImpl implements FunctionBase<Object> {
    public final int arity;

    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // With no completion the object renders as a lambda via Reflection. Once bound to a
        // completion, it uses the inherited string instead.
        if (this.completion == null) {
            String s = Reflection.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(s, "Reflection.renderLambdaToString(this)");
            return s;
        }
        return super.toString();
    }

}
