/*
 * Small view helpers: inflating a layout against a parent without attaching it, visibility
 * toggles, width as a share of the screen, and a click listener that drops rapid repeat clicks.
 */
package co.belvirex.commonandroid.extensions.view

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

private const val SAFE_CLICK_INTERVAL_MS = 500L

fun ViewGroup.inflate(@LayoutRes layout: Int): View =
    LayoutInflater.from(context).inflate(layout, this, false)

fun View.gone() {
    visibility = View.GONE
}

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

// The share is of the screen's width.
fun View.setWidthPercentage(percent: Int) {
    // This uses integer maths, so 1080 px at 50 gives 540. The view must already have layout
    // params.
    layoutParams = layoutParams.apply { width = resources.displayMetrics.widthPixels * percent / 100 }
}

// Ignores a click within SAFE_CLICK_INTERVAL_MS of the last one passed on.
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    // The clock starts one interval back, so the first click always passes.
    var lastClickTime = -SAFE_CLICK_INTERVAL_MS
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= SAFE_CLICK_INTERVAL_MS) {
            lastClickTime = now
            onSafeClick(it)
        }
    }
}
