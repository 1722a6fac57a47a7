package com.renrilin.app

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import okhttp3.OkHttpClient
import unnamed.AppLauncher
import unnamed.DeviceToolExecutor

/** The launcher activity: creates the app's objects once and shows the main screen. */
class MainActivity : ComponentActivity() {
    /** Runs the device commands that the model calls (time, battery, apps, calendar, weather …). */
    lateinit var deviceTools: DeviceToolExecutor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deviceTools = DeviceToolExecutor(applicationContext, AppLauncher(applicationContext), OkHttpClient())
        setContentView(FrameLayout(this))
    }
}
