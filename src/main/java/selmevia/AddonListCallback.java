package selmevia;

import model.Addon;

import java.util.List;

public final class AddonListCallback extends d4.d_2 implements c4.a_2 {
   public final c4.b_2<List<Addon>, t3.c_2> callback;
   public final List<Addon> addons;

   @Override
   public Object a() {
      // Passes the list that LoadAddonsContinuation filled itself, not a copy.
      this.callback.f(this.addons);
      return t3.c_2.a;
   }

   @SuppressWarnings("unchecked")
   public AddonListCallback(c4.b_2<? super List<Addon>, t3.c_2> callback, List<Addon> addons) {
      super(0);
      // Unchecked cast. The callback accepts a supertype of List<Addon>, so passing List<Addon>
      // still fits.
      this.callback = (c4.b_2<List<Addon>, t3.c_2>) (c4.b_2) callback;
      this.addons = addons;
   }
}
