package unnamed;

/** The companion object of AppLauncher (its statics stand on AppLauncher itself). */
public final class AppLauncherCompanion {
}
