package selmevia;

/**
 * Hands the stored answer to the boolean callback.
 */
public final class ExistsCallback extends d4.d_2 implements c4.a_2 {
   public final c4.b_2<Boolean, t3.c_2> callback;
   public final d4.e_2 existsRef;

   @Override
   public Object a() {
      // Reads existsRef.a at call time, after ExistsQuery has filled it.
      this.callback.f(this.existsRef.a);
      return t3.c_2.a;
   }

   @SuppressWarnings("unchecked")
   public ExistsCallback(c4.b_2<? super Boolean, t3.c_2> callback, d4.e_2 existsRef) {
      super(0);
      this.callback = (c4.b_2<Boolean, t3.c_2>) callback;
      this.existsRef = existsRef;
   }
}
