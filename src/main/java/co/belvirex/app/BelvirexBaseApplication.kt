/*
 * Sets a global instance on start, then builds the repository component from the raw app_config
 * resource, read whole as text, before any activity runs.
 */
package co.belvirex.app

import android.app.Application

class BelvirexBaseApplication : Application() {
    lateinit var repositoryComponent: RepositoryComponent

    override fun onCreate() {
        super.onCreate()
        instance = this
        repositoryComponent = RepositoryComponent(
            resources.openRawResource(R.raw.app_config).bufferedReader().use { it.readText() }
        )
    }

    companion object {
        lateinit var instance: BelvirexBaseApplication
            private set
    }
}
