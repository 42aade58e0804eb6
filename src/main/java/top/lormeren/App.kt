/*
 * Forwards the application's attach, create and terminate callbacks to each AppLifecycle delegate,
 * in list order.
 */
package top.lormeren

import android.app.Application
import android.content.Context
import top.lormeren.delegate.AppLifecycle
import top.lormeren.lifecycle.X5LifecycleImpl

class App : Application() {
    private val lifecycles: List<AppLifecycle> = listOf(X5LifecycleImpl())

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        lifecycles.forEach { it.attachBaseContext(base) }
    }

    override fun onCreate() {
        super.onCreate()
        lifecycles.forEach { it.onCreate(this) }
    }

    /**
     * Delegates run before the superclass here, the reverse of attach and create, where the
     * superclass runs first.
     */
    override fun onTerminate() {
        lifecycles.forEach { it.onTerminate(this) }
        super.onTerminate()
    }
}
