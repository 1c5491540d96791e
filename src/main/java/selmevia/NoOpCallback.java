package selmevia;

/**
 * A shared callback that does nothing and returns unit.
 */
public final class NoOpCallback extends d4.d_2 implements c4.a_2 {
   public static final NoOpCallback INSTANCE = new NoOpCallback();

   public NoOpCallback() {
      super(0);
   }

   @Override
   public Object a() {
      return t3.c_2.a;
   }
}
