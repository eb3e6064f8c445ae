/*
 * Inflates the main activity layout once, at construction, and finds its toolbar, title bar,
 * navigation icon, spinner, logout and Compose views so callers can reach them as fields.
 */
package co.belvirex.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView

import co.belvirex.app.R

class ActivityMainBinding(inflater: LayoutInflater) {
    /**
     * No parent is given, so the root's own layout attributes are not turned into layout params
     * here.
     */
    val root: View = inflater.inflate(R.layout.activity_main, null)
    val toolbar: Toolbar = root.findViewById(R.id.toolbar)
    val startNavItemIcon: ImageView = root.findViewById(R.id.startNavItemIcon)
    val titleBarLogo: ImageView = root.findViewById(R.id.titleBarLogo)
    val titleBarTitle: TextView = root.findViewById(R.id.titleBarTitle)
    val countrySpinner: Spinner = root.findViewById(R.id.countrySpinner)
    val endNavItemIcon: ImageView = root.findViewById(R.id.endNavItemIcon)
    val logoutButton: ImageView = root.findViewById(R.id.logoutButton)
    val homeComposeView: ComposeView = root.findViewById(R.id.homeComposeView)
}
