package top.lormeren.delegate

import android.app.Application
import android.content.Context

/**
 * Callbacks an Application forwards to delegates; the attach context may be null.
 */
interface AppLifecycle {
    fun attachBaseContext(base: Context?)
    fun onCreate(application: Application)
    fun onTerminate(application: Application)
}
