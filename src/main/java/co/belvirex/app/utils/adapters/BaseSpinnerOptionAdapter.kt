/*
 * Binds a list of options to a spinner through the item_option_spinner layout. The collapsed view
 * always shows the option at selectedIndex. Each drop-down row shows its own option. Tapping a row
 * sets selectedIndex and sends a back key press to the window root to close the popup. Setting
 * selectedIndex to a non-negative value calls onItemSelected and refreshes the views, so the
 * collapsed view and the row colours follow the new choice. Subclasses fill rows in
 * setupSpinnerOption and can call setupTextViewsColor to colour them from the themes repository.
 */
package co.belvirex.app.utils.adapters

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import co.belvirex.app.R
import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.commonandroid.extensions.strings.asColor
import co.belvirex.commonandroid.extensions.view.gone
import co.belvirex.commonandroid.extensions.view.setSafeOnClickListener
import co.belvirex.commondomain.featureflags.FeatureFlagRepository
import co.belvirex.commonui.databinding.ItemOptionSpinnerBinding
import co.belvirex.commonui.extensions.themes.ThemeV2Colors
import co.belvirex.multiplatform.repositories.themes.ThemesRepositoryInterface

/**
 * Adapter for the basic product options spinner views
 */
abstract class BaseSpinnerOptionAdapter<T>(
    context: Context,
    private val items: List<T>,
    private val onItemSelected: (Int) -> Unit,
    private val themesRepository: ThemesRepositoryInterface = BelvirexBaseApplication.instance.repositoryComponent.themesRepository
) : ArrayAdapter<T>(context, R.layout.item_option_spinner, items) {

    /**
     * Starting value for selectedIndex. A property initializer writes the backing field directly,
     * so onItemSelected is not called for index 0 at construction.
     */
    private var defaultIndex = 0

    // Use field here to handle setter
    var selectedIndex: Int = defaultIndex
        set(value) {
            field = value
            // A negative index is stored without calling onItemSelected or refreshing. getView
            // then finds no item through getOrNull and leaves the row unfilled.
            if (value >= 0) {
                onItemSelected(value)
                notifyDataSetChanged()
            }
        }

    /**
     * @return View which displays the currently selected option
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A fresh binding is inflated on each call instead of reusing convertView.
        val view =
            ItemOptionSpinnerBinding.inflate(LayoutInflater.from(context), parent, false)

        // Shows the selected option whatever the position is. An index outside items, such as -1,
        // leaves the view empty.
        items.getOrNull(selectedIndex)?.let {
            setupSpinnerOption(view, it, isDropDownView = false)
        }

        view.divider.gone()

        return view.root
    }

    /**
     * @return a more complex view for displaying options
     */
    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // Unlike getView, this indexes items directly, so position must lie within items.
        val item = items[position]

        val view =
            ItemOptionSpinnerBinding.inflate(LayoutInflater.from(context), parent, false)

        setupSpinnerOption(view, item, isDropDownView = true)

        // Only the first row hides its divider, so dividers sit between consecutive rows.
        if (position == 0) {
            view.divider.gone()
        }

        // With a null parent, no click listener is attached and the row cannot change the
        // selection.
        parent?.let { setSpinnerOptionClickListener(it, position, view.root) }

        return view.root
    }

    /**
     * Abstract method to setup specific parts of views that do not match across
     * different item view binding types
     */
    abstract fun setupSpinnerOption(
        binding: ItemOptionSpinnerBinding,
        option: T,
        isDropDownView: Boolean
    )

    protected fun setupTextViewsColor(binding: ItemOptionSpinnerBinding, option: T, isDropDownView: Boolean) {
        val themeV2Colors = ThemeV2Colors(themesRepository.themeV2StateFlow.value?.colorsV2)

        // The collapsed view depends on the themes V2 flag. Drop-down rows always use V2 colours
        // to set the selected option apart from the others.
        if (!isDropDownView) {
            if (FeatureFlagRepository.isThemesV2Enabled) {
                binding.root.setBackgroundColor(themeV2Colors.modalBackgroundColor(context))
                binding.symbolTextView.setTextColor(themeV2Colors.iconsPrimaryColor(context))
                binding.optionItemTextView.setTextColor(themeV2Colors.primaryTextColor(context))
            } else {
                // If no V1 tertiary colour resolves, the text keeps its layout colours.
                themesRepository.themeColorsV1?.colorTertiary?.asColor?.let {
                    binding.symbolTextView.setTextColor(it)
                    binding.optionItemTextView.setTextColor(it)
                }
            }
        } else {
            when (option) {
                // The match is by equality with the selected item, so several equal options would
                // all be drawn as selected.
                items.getOrNull(selectedIndex) -> {
                    binding.optionItemTextView.setTextColor(themeV2Colors.primaryTextColor(context))
                    binding.symbolTextView.setTextColor(themeV2Colors.iconsPrimaryColor(context))
                }
                else -> {
                    binding.optionItemTextView.setTextColor(themeV2Colors.secondaryTextColor(context))
                    binding.symbolTextView.setTextColor(themeV2Colors.iconsSecondaryColor(context))
                }
            }
        }
    }

    private fun dismissSpinner(parent: ViewGroup) {
        // Sends a BACK key down and then up to the root view, making a full key press that
        // dismisses the open drop-down.
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)
            .forEach {
                val keyEvent = KeyEvent(it, KeyEvent.KEYCODE_BACK)
                parent.rootView.dispatchKeyEvent(keyEvent)
            }
    }

    private fun setSpinnerOptionClickListener(
        parent: ViewGroup,
        position: Int,
        view: View
    ) {
        view.setSafeOnClickListener {
            // The setter fires onItemSelected and refreshes the adapter before the popup is
            // dismissed.
            selectedIndex = position
            dismissSpinner(parent)
        }
    }
}
