package unnamed

/** SettingsProxySelector's companion; it has no members of its own. */
class ProxySelectorCompanion
