/*
 * Finds the title, image, overlay and title border views of a circles item inside a given root,
 * once at construction. bind only calls the constructor and inflates nothing.
 */
package co.belvirex.app.dashboard.databinding

import android.view.View
import android.widget.TextView

import co.belvirex.app.dashboard.R

import com.google.android.material.imageview.ShapeableImageView

class ItemDashboardMultiCollectionsCirclesItemBinding(val root: View) {
    val itemTitle: TextView = root.findViewById(R.id.itemTitle)
    val itemImage: ShapeableImageView = root.findViewById(R.id.itemImage)
    val itemOverlay: View = root.findViewById(R.id.itemOverlay)
    val itemTitleBorder: ShapeableImageView = root.findViewById(R.id.itemTitleBorder)

    companion object {
        fun bind(root: View) = ItemDashboardMultiCollectionsCirclesItemBinding(root)
    }
}
