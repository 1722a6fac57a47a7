package unnamed;

/** The settings route's screen (its restart lambda is LambdaBlock 8); its sections are composed by SettingsScreens.settings. */
public final class SettingsScreen {
    public static void Content(SettingsViewModel viewModel, Composer composer, int changed) {
        RecomposeScope scope;
        composer.startRestartGroup(-1);
        TextKt.Text("设置", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        SettingsScreens.settings(viewModel, (Composer) composer);
        scope = composer.endRestartGroup();
        if (scope != null) scope.updater = new LambdaBlock(8, viewModel);
    }
}
