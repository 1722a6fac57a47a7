package unnamed;

/** Looks up the apps that AppLauncher knows (its appTable) by key or by one of their names. */
public final class AppDirectory {
    private AppDirectory() {
    }

    /** Case is ignored; null when no known app has that key or name. */
    public static AppEntry findByName(String name) {
        String wanted = name.trim();
        for (Object item : AppLauncher.appTable) {
            AppEntry entry = (AppEntry) item;
            if (entry.key.equalsIgnoreCase(wanted)) {
                return entry;
            }
            for (Object alias : entry.names) {
                if (((String) alias).equalsIgnoreCase(wanted)) {
                    return entry;
                }
            }
        }
        return null;
    }
}
