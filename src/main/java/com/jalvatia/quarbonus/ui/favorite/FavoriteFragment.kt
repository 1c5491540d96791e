/*
 * Shows the favorite addons list. onCreate fetches the component builder from the App's
 * appComponent. onCreateView builds a component from this fragment and the inflater, which
 * supplies the binding, presenter and adapter. onViewCreated wires the menu listener and calls
 * presenter.load(). The showAddons and removeAddon callbacks then fill, reveal and trim the list,
 * and getNavController exposes this fragment's navigation.
 */
package com.jalvatia.quarbonus.ui.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.jalvatia.quarbonus.App
import databinding.FragmentFavoritesBinding
import favorite.FavoritePresenter
import favorite.FavoriteView
import favorite.MenuClickListener
import favoritelist.FavoriteComponentBuilder
import app.favorites.ui.FavoritesAdapter
import model.Addon

class FavoriteFragment : Fragment(), FavoriteView {

    companion object {
        const val defaultIndex = 0
    }

    lateinit var binding: FragmentFavoritesBinding

    /**
     * Set in onCreate and first used in onCreateView, so this relies on onCreate running before
     * onCreateView.
     */
    lateinit var favoriteComponentBuilder: FavoriteComponentBuilder

    lateinit var presenter: FavoritePresenter
    lateinit var adapter: FavoritesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        favoriteComponentBuilder = (requireActivity().application as App).appComponent
            .favoriteComponentBuilder()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val component = favoriteComponentBuilder
            .fragment(fragment = this)
            .inflater(inflater = inflater)
            .build()

        binding = component.binding()
        presenter = component.presenter()

        // The component supplies the adapter together with its own presenter instance
        adapter = component.adapter()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.textViewFavoriteHome.setOnClickListener(MenuClickListener(view = this))
        // Loading starts only here, after onCreateView has set the binding, presenter and adapter
        // that the view callbacks use.
        presenter.load()
    }

    override fun showAddons(addons: List<Addon>) {
        adapter.items.addAll(addons)
        adapter.notifyItemRangeInserted(0, addons.size)

        // The RecyclerView gets its adapter only here, so the list has no adapter until the first
        // showAddons call.
        binding.recyclerViewAddonsFavorites.adapter = adapter

        // INVISIBLE hides the progress bar but keeps its layout space.
        binding.progressBarAddons.visibility = View.INVISIBLE
        binding.linearLayoutMenuFavorites.visibility = View.VISIBLE
        binding.recyclerViewAddonsFavorites.visibility = View.VISIBLE
    }

    override fun removeAddon(addon: Addon) {
        // indexOf matches by equals. If the addon is absent it returns -1 and removeAt throws. For
        // items [a, b, c], removing b gives index 1, leaves [a, c], and notifies row 1.
        val indexOfRemovedAddon = adapter.items.indexOf(element = addon)
        adapter.items.removeAt(index = indexOfRemovedAddon)
        adapter.notifyItemRemoved(indexOfRemovedAddon)
    }

    override fun getNavController(): NavController {
        return findNavController()
    }
}
