package co.belvirex.app.databinding

import android.view.View

import co.belvirex.app.R

/**
 * Binding for side_menu, written by hand in the form that view binding generates.
 */
class SideMenuBinding(val root: View) {
    val menuBackground: View = root.findViewById(R.id.menuBackground)

    companion object {
        fun bind(root: View) = SideMenuBinding(root)
    }
}
