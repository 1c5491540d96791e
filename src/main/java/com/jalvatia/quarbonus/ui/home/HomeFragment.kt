/*
 * Shows the home grid of addons, building its binding, presenter and adapter from a component the
 * same way the favorites screen does. onViewCreated sets up a three-column grid, attaches the
 * adapter, wires the menu listener and calls presenter.load(). The adapter's list has a front
 * block of favoriteCount items. prependAddon inserts at the end of that block and grows it, while
 * appendAddon adds after everything. showContent, showSnackbar and getNavController are the
 * remaining view callbacks.
 */
package com.jalvatia.quarbonus.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.jalvatia.quarbonus.App
import com.google.android.material.snackbar.Snackbar
import databinding.FragmentHomeBinding
import favorite.MenuClickListener
import home.HomeComponentBuilder
import home.HomePresenterImpl
import home.HomeViewContract
import homelist.HomeAdapter
import model.Addon

class HomeFragment : Fragment(), HomeViewContract {

    companion object {
        const val defaultIndex = 0
    }

    lateinit var binding: FragmentHomeBinding

    lateinit var homeComponentBuilder: HomeComponentBuilder

    lateinit var presenter: HomePresenterImpl
    lateinit var adapter: HomeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        homeComponentBuilder = (requireActivity().application as App).appComponent
            .homeComponentBuilder()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val component = homeComponentBuilder
            .fragment(fragment = this)
            .inflater(inflater = inflater)
            .build()

        binding = component.binding()
        presenter = component.presenter()
        // The component supplies the adapter together with its own presenter instance
        adapter = component.adapter()

        return binding.root
    }

    override fun appendAddon(addon: Addon) {
        adapter.addons.add(addon)
        // The position is read after the add, so itemCount - 1 points at the row just appended.
        adapter.notifyItemInserted(adapter.itemCount - 1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each row has 3 spans. An item returning 1 takes a third of a row, and an item returning
        // 3 takes the whole row.
        binding.recyclerViewAddons.layoutManager = GridLayoutManager(requireContext(), 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The adapter is read from the RecyclerView at lookup time. Lookups happen
                    // during layout, after the adapter is attached below.
                    val homeAdapter = binding.recyclerViewAddons.adapter as HomeAdapter
                    // The match is a case-insensitive substring test. If an addon's icon href
                    // contains any key of addonImageMap, it spans the full row. Otherwise it spans
                    // 1, so three non-matching addons share a row.
                    val rowImageEntry = homeAdapter.addonImageMap.entries.firstOrNull {
                        homeAdapter.addons[position].icon.href.contains(
                            it.key,
                            true
                        )
                    }

                    return if (rowImageEntry != null) 3 else 1
                }
            }
        }
        binding.recyclerViewAddons.adapter = adapter

        binding.textViewHomeFavorite.setOnClickListener(MenuClickListener(view = this))
        // Loading starts after the layout manager and adapter are attached, so inserted items can
        // be laid out at once.
        presenter.load()
    }

    override fun getNavController(): NavController {
        return findNavController()
    }

    override fun prependAddon(addon: Addon) {
        // With favoriteCount 2 and addons [f1, f2, x], the new addon goes to index 2, giving [f1,
        // f2, n, x]. Row 2 is notified, then the count becomes 3. The increment comes last so the
        // notified position is the insertion index.
        adapter.addons.add(adapter.favoriteCount, addon)
        adapter.notifyItemInserted(adapter.favoriteCount)
        adapter.favoriteCount++
    }

    override fun showSnackbar(string: String) {
        Snackbar.make(binding.root, string, Snackbar.LENGTH_SHORT)
            .show()
    }

    override fun showContent() {
        binding.progressBarAddons.visibility = View.INVISIBLE
        binding.linearLayoutMenu.visibility = View.VISIBLE
        binding.recyclerViewAddons.visibility = View.VISIBLE
    }
}
