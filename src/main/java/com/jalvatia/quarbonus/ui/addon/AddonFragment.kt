/*
 * Shows the details of the addon held in AddonCache and hands user actions and loading to a
 * presenter from the app's dependency graph. onCreate takes a component builder from the App,
 * onCreateView builds the component with this fragment as its view, then keeps the presenter and
 * inflates the binding. onViewCreated attaches the click listeners and, only when a cached addon
 * exists, asks the presenter to show it and then to load it. The AddonView methods below update
 * the bound layout, so they depend on the binding being set.
 */
package com.jalvatia.quarbonus.ui.addon

import adapter.AddonItemAdapter
import addon.AddonClickListener
import addon.AddonComponentBuilder
import addon.AddonLoadCallback
import addon.AddonPresenter
import addon.AddonView
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.nerita.battle.royale.R
import com.jalvatia.quarbonus.App
import com.squareup.picasso.Picasso
import databinding.FragmentAddonBinding
import format.NumberFormatter
import logging.Logger
import model.Addon
import model.AddonStatus
import repo.AddonCache

class AddonFragment : Fragment(), AddonView {

    /**
     * Set in onCreate, so it is ready before onCreateView builds the component from it.
     */
    private lateinit var addonComponentBuilder: AddonComponentBuilder
    private lateinit var numberFormatter: NumberFormatter
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: AddonPresenter
    private lateinit var binding: FragmentAddonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addonComponentBuilder = (requireActivity().application as App).appComponent
                .addonComponentBuilder()
        // DEFAULT_MODE (2) sets the formatter's mode; it is only used for the favorites count.
        numberFormatter = NumberFormatter(DEFAULT_MODE)
    }

    /**
     * The component must be built first, since the presenter comes from it. The binding is
     * inflated without the container, and its root becomes the fragment's view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?) = addonComponentBuilder.view(this).inflater(inflater).build()
            .let {
                presenter = it.getPresenter()
                binding = FragmentAddonBinding.inflate(inflater)
                binding.root
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.textViewAddonFavorite.setOnClickListener(AddonClickListener(this, MODE_FAVORITE))
        binding.buttonAddon.setOnClickListener(AddonClickListener(this, MODE_DOWNLOAD))
        binding.textViewAddonBack.setOnClickListener(AddonClickListener(this, MODE_BACK))
        // With no cached addon, nothing is shown or loaded, and the layout stays as inflated.
        val addon = AddonCache.addon
        if (addon != null) {
            // Details are requested before the load starts, so the static fields are filled while
            // loading runs.
            presenter.onShowDetails(addon)
            presenter.onLoad(addon, AddonLoadCallback(presenter))
        }
    }

    override fun showDetails(addon: Addon) {
        binding.textViewAddonTitle.text = addon.title
        binding.textViewAddonAuthor.text = addon.author
        binding.textViewDescription.text = addon.description
        (if (addon.pictureUrls.isNotEmpty()) Picasso.get().load(addon.pictureUrls[0])
                .placeholder(R.color.grey_100)
        else Picasso.get().load(R.color.grey_100))
                .into(binding.imageViewAddonPicture)
        // For ONLINE, the stats are filled and an empty store or achievements list is hidden
        // together with its title. PURCHASED hides the stats card and both list sections.
        when (addon.status) {
            AddonStatus.ONLINE -> {
                with(addon) {
                    binding.textViewOnline.text = online
                    binding.textViewUpdated.text = updated
                    // Only favorites goes through the formatter; the other stats are assigned as
                    // they are.
                    binding.textViewFavorites.text = numberFormatter.format(favorites)
                    binding.textViewVisits.text = visits
                    if (store.isNotEmpty()) {
                        binding.recyclerViewStore.adapter = AddonItemAdapter(store, MODE_STORE)
                    } else {
                        binding.recyclerViewStore.visibility = View.GONE
                        binding.textViewStoreTitle.visibility = View.GONE
                    }
                    if (achievements.isNotEmpty()) {
                        binding.recyclerViewAchievements.adapter = AddonItemAdapter(achievements,
                                MODE_ACHIEVEMENTS)
                    } else {
                        binding.recyclerViewAchievements.visibility = View.GONE
                        binding.textViewAchievementsTitle.visibility = View.GONE
                    }
                }
            }
            AddonStatus.PURCHASED -> {
                binding.cardViewAddonStats.visibility = View.GONE
                binding.textViewStoreTitle.visibility = View.GONE
                binding.recyclerViewStore.visibility = View.GONE
                binding.textViewAchievementsTitle.visibility = View.GONE
                binding.recyclerViewAchievements.visibility = View.GONE
            }
        }
    }

    override fun showProgress() {
        // INVISIBLE keeps the button's space in the layout, so the progress bar takes its place
        // without a shift.
        binding.buttonAddon.visibility = View.INVISIBLE
        binding.progressBarAddon.visibility = View.VISIBLE
    }

    override fun setDownloadProgress(progress: Int) {
        // Any Throwable here is logged through Logger.e and not rethrown, for example one raised
        // when the binding is not yet set.
        try {
            binding.progressBarAddon.progress = progress
        } catch (e: Throwable) {
            Logger.e(e)
        }
    }

    override fun showPlayButton() {
        try {
            binding.progressBarAddon.visibility = View.INVISIBLE
            binding.buttonAddon.visibility = View.VISIBLE
            // getString needs the fragment attached; otherwise it throws, and the catch below logs
            // the error.
            binding.buttonAddon.text = getString(R.string.play)
        } catch (e: Throwable) {
            Logger.e(e)
        }
    }

    override fun showFavorited() {
        binding.textViewAddonFavorite.text = getString(R.string.is_favorite)
    }

    override fun showNotFavorited() {
        binding.textViewAddonFavorite.text = getString(R.string.to_favorite)
    }

    override fun getViewContext(): Context {
        // Throws IllegalStateException if the fragment is not attached to a context.
        return requireContext()
    }

    override fun getNavController(): NavController {
        return findNavController()
    }

    companion object {

        // Click actions passed to AddonClickListener
        private const val MODE_DOWNLOAD = 0
        private const val MODE_BACK = 1
        private const val MODE_FAVORITE = 2

        // Item kinds passed to AddonItemAdapter
        private const val MODE_ACHIEVEMENTS = 0
        private const val MODE_STORE = 1

        private const val DEFAULT_MODE = 2

    }
}
