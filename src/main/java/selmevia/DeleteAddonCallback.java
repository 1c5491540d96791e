package selmevia;

/**
 * Calls the wrapped no-result callback and returns unit.
 */
public final class DeleteAddonCallback extends d4.d_2 implements c4.a_2 {
   public final c4.a_2<t3.c_2> callback;

   @Override
   public Object a() {
      this.callback.a();
      return t3.c_2.a;
   }

   public DeleteAddonCallback(c4.a_2<t3.c_2> callback) {
      super(0);
      this.callback = callback;
   }
}
