package co.belvirex.app.utils.extensions

import android.widget.ImageView

import com.bumptech.glide.RequestManager

/**
 * Loads the URL into this view through the request manager of the view's owner.
 */
fun ImageView.setUrlWithOwner(glideManager: RequestManager, url: String?) {
    glideManager.load(url).into(this)
}
