package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlin.jvm.internal.Reflection

/**
 * The main screen's update banner (the scaffold's top bar): while the settings view model knows a newer release,
 * LambdaBlock 23 ("发现新版本 v… · 点此下载"); a tap opens the UpdatePrompt dialog (LambdaBlock 24's text), whose
 * 前往下载 opens the release's address in the browser and 稍后 closes it.
 */
class UpdateBanner : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val owner = LocalStoreOwner.current(c)
        val viewModel = ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(SettingsViewModel::class.java), owner, OwnerDefaults.factory(owner), OwnerDefaults.extras(owner), c) as SettingsViewModel
        val update = ComposeHelpers.collectAsState(viewModel.updateInfo, c).value as UpdateInfo?
        val prompt = SettingsScreens.remember(c) { SnapshotMutableStateImpl(null) }
        c.startReplaceGroup(if (update == null) 401 else 402)
        if (update != null) {
            val colors = c.consume(ColorsLocal.LOCAL) as ThemeColors
            SurfaceKt.Surface(Clickables.clickable(EmptyModifier.INSTANCE, true, null, ResultProvider { prompt.value = UpdatePrompt(update) }, 0), null,
                colors.primaryContainer, colors.onPrimaryContainer, 0f, 0f, null, LambdaBlock(update, 0, 23), c, 0, 0)
        }
        c.endGroup()
        val shown = prompt.value as UpdatePrompt?
        c.startReplaceGroup(if (shown == null) 403 else 404)
        if (shown != null) {
            val context = c.consume(AndroidLocals.LOCAL_CONTEXT) as Context
            val download = { dialogComposer: Any?, _: Any? ->
                textButton("前往下载", dialogComposer) {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(shown.update.downloadUrl)))
                    prompt.value = null
                }
            }
            val later = { dialogComposer: Any?, _: Any? -> textButton("稍后", dialogComposer) { prompt.value = null } }
            ComposeHelpers.alertDialog(ResultProvider { prompt.value = null }, download, null, later, null, null, LambdaBlock(shown, 0, 24),
                0L, 0L, 0L, 0L, null, c, 0, 0)
        }
        c.endGroup()
        return Unit
    }
}
