package favorite

import android.view.View
import app.nerita.battle.royale.R
import home.HomeViewContract

/**
 * The menu entry of Home opens the Favorites screen; the one of the Favorites screen goes back to Home.
 */
class MenuClickListener(private val view: Any) : View.OnClickListener {

    override fun onClick(clicked: View) {
        // The view is typed Any: one that is neither contract makes the click do nothing.
        when (view) {
            is HomeViewContract -> view.getNavController().navigate(R.id.favoriteFragment)
            is FavoriteView -> view.getNavController().popBackStack(R.id.homeFragment, false)
        }
    }
}
