package com.renrilin.app

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import okhttp3.OkHttpClient
import unnamed.ModelProviderRepository
import unnamed.ProviderUrls
import unnamed.VideoApi

/** The launcher activity: creates the app's objects once and shows the main screen. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Provider access: one HTTP client for chat, media and model probing.
        val httpClient = OkHttpClient.Builder().build()
        val providerUrls = ProviderUrls(httpClient)
        val videoApi = VideoApi(httpClient)
        val modelProviderRepository = ModelProviderRepository(httpClient)
        setContentView(FrameLayout(this))
    }
}
