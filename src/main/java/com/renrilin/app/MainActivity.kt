package com.renrilin.app

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.ComponentActivity

/** The launcher activity: creates the app's objects once and shows the main screen. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this))
    }
}
