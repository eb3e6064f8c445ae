/*
 * Wraps a given root view and finds its menuBackground view.
 */
package co.belvirex.app.databinding

import android.view.View

import co.belvirex.app.R

class SideMenuBinding(val root: View) {
    val menuBackground: View = root.findViewById(R.id.menuBackground)
}
