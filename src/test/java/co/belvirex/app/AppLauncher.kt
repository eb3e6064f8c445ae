package co.belvirex.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

import java.io.File

/** Starts the app with its own config file and saves the home screen: mvn test -Dtest=AppLauncher */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val state = activity.viewModel.mainUIState.value
        println("title: " + activity.binding.titleBarTitle.text)
        println("toolbar colour: #%06X".format(0xFFFFFF and (activity.binding.toolbar.background as ColorDrawable).color))
        println("navigation: " + activity.viewModel.navigationState::class.simpleName + " " + activity.viewModel.screens.map { it.title })
        println("selected: " + activity.viewModel.selectedDestination.value)
        println("country: " + state.toolbarCountrySpinner.selectedCountry?.name)
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/home.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/home.png")
    }
}
