/*
 * Robolectric run that starts MainActivity, prints its title, toolbar colour and navigation state,
 * and saves a PNG screenshot of the laid-out screen.
 */
package co.belvirex.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

import java.io.File

/** Starts the app on its own config file: mvn test -Dtest=AppLauncher */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppLauncher {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val binding = activity.binding
        val model = activity.viewModel
        // The toolbar colour prints as eight hex digits, alpha first; the cast fails if the
        // background is not a ColorDrawable.
        println("title: ${binding.titleBarTitle.text}, toolbar: #%08X".format((binding.toolbar.background as ColorDrawable).color))
        println("${model.navigationState}, selected: ${model.selectedDestination.value}, ${model.mainUIState.value.toolbarCountrySpinner.selectedCountry}")
        // The bitmap takes the root's laid-out size, which the screen qualifier above sets; a zero
        // size would make createBitmap throw.
        val bitmap = Bitmap.createBitmap(binding.root.width, binding.root.height, Bitmap.Config.ARGB_8888)
        binding.root.draw(Canvas(bitmap))
        // The target directory must already exist, and the quality argument is ignored for PNG.
        File("target/home.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/home.png")
    }
}
