/*
 * Loads a URL into this image view through the given Glide request manager.
 */
package co.belvirex.app.utils.extensions

import android.widget.ImageView

import com.bumptech.glide.RequestManager

fun ImageView.setUrlWithOwner(glideManager: RequestManager, url: String?) {
    glideManager.load(url).into(this)
}
