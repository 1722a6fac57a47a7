/*
 * Launches the app's launcher activity under Robolectric and prints its view tree, the composed
 * elements, and what its stores and view models hold. It finds the launcher activity through the
 * package manager as the system launcher would, runs it through setup, waits up to three seconds
 * for the update check, then prints the state and tears the activity down.
 */
package com.renrilin.app

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The start (README): launches the manifest's launcher activity in Robolectric the way Android
 * does, and prints what it shows and holds. Run alone with -Dtest=AppStart; not part of the suite.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        // first() throws NoSuchElementException when no launcher activity is declared for this
        // package.
        val info = context.packageManager.queryIntentActivities(launch, 0).first().activityInfo
        val intent = Intent(launch).setClassName(info.packageName, info.name)
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(info.name) as Class<MainActivity>
        // setup() takes the activity through create, start, resume and visible before it is read.
        val controller = Robolectric.buildActivity(activityClass, intent).setup()
        val activity = controller.get()
        println("== started ${info.name} (${activity.lifecycle.currentState})")
        println("== shows:")
        printView(activity.window.decorView.findViewById<View>(android.R.id.content)!!, "  ")
        // The update check at launch answers over HTTP; its banner shows once a newer release is known.
        val end = System.currentTimeMillis() + 3_000
        // Polls while idling the main looper so that posted results are delivered; after three
        // seconds it goes on anyway, and the newer release prints as null below.
        while (activity.settingsViewModel.updateInfo.value == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        ShadowLooper.idleMainLooper()
        println("== composed (texts, icons and controls that the screen's calls received):")
        print(activity.composer!!.shown.dump("  "))
        println("== holds:")
        // runBlocking waits for the first value that the settings flow emits.
        val settings = runBlocking { activity.settingsStore.settingsFlow.first() }
        println("  providers: ${settings.providers.map { it.name + " " + it.baseUrl }}, current ${settings.currentProviderId} / ${settings.currentModelId}, temperature ${settings.temperature}")
        println("  chats: ${runBlocking { activity.chatRepository.getStats() }}")
        println("  chat screen: ${activity.chatViewModel.uiState.value}")
        println("  newer release: ${activity.settingsViewModel.updateInfo.value}")
        println("  PC link: ${activity.remoteChatViewModel.connectionState.value}, UDP: ${activity.remoteChatViewModel.pcStatus.value}")
        controller.pause().stop().destroy()
    }

    private fun printView(view: View, indent: String) {
        println(indent + view.javaClass.simpleName)
        // Each level adds two spaces, so the indent shows how the views nest.
        if (view is ViewGroup) for (i in 0 until view.childCount) printView(view.getChildAt(i), "$indent  ")
    }
}
