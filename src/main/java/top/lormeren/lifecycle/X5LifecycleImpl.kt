/*
 * Initialises the Tencent X5 web engine at application start when its SDK is present. onCreate
 * probes for the QbSdk class, then on a new background thread applies loader settings, permits
 * core downloads without Wi-Fi, registers a listener that logs download and install progress, and
 * finally starts environment initialisation with a callback that logs completion. The other
 * lifecycle hooks do nothing.
 */
package top.lormeren.lifecycle

import android.app.Application
import android.content.Context
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsListener
import kotlin.concurrent.thread
import top.lormeren.delegate.AppLifecycle
import top.lormeren.utils.Timber

class X5LifecycleImpl : AppLifecycle {
    override fun attachBaseContext(base: Context?) {
    }

    override fun onCreate(application: Application) {
        try {
            // Only initialise when the X5 SDK is on the classpath
            Class.forName("com.tencent.smtt.sdk.QbSdk")
            // Initialisation runs off the calling thread, so onCreate returns without waiting for
            // it.
            thread {
                Timber.d("QbSdk----Thread.currentThread()===${Thread.currentThread()}")
                val settings = mapOf(
                    "use_speedy_classloader" to true,
                    "use_dexloader_service" to true
                )
                QbSdk.initTbsSettings(settings)
                QbSdk.setDownloadWithoutWifi(true)
                val tbsListener = object : TbsListener {
                    override fun onDownloadProgress(progress: Int) {
                        Timber.d("QbSdk----onDownloadProgress--->$progress")
                    }

                    override fun onDownloadFinish(progress: Int) {
                        Timber.d("QbSdk----onDownloadFinish--->$progress")
                    }

                    override fun onInstallFinish(state: Int) {
                        Timber.d("QbSdk----onInstallFinish--->$state")
                    }
                }
                // The settings and this listener are set before initX5Environment is called, so
                // they are already in place when it runs.
                QbSdk.setTbsListener(tbsListener)
                val preInitCallback = object : QbSdk.PreInitCallback {
                    override fun onCoreInitFinished() {
                        Timber.d("QbSdk----onCoreInitFinished")
                    }

                    override fun onViewInitFinished(isX5: Boolean) {
                        Timber.d("QbSdk----onViewInitFinished--->$isX5")
                    }
                }
                QbSdk.initX5Environment(application, preInitCallback)
            }
        } catch (e: Throwable) {
        }
    }

    override fun onTerminate(application: Application) {
    }
}
