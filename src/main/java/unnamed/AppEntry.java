/*
 * Holds one entry's eight string and list values as an immutable record with value equality.
 * equals and hashCode both cover every field. searchScheme is the only field allowed to be null:
 * equals compares it through Intrinsics.areEqual and hashCode counts it as 0 when null.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AppEntry {
	
	public final String key;
	public final List names;
	public final String pkg;
	public final String rootScheme;
	public final String searchScheme;
	public final String webSearch;
	public final String webHome;
	public final String display;
	
	public AppEntry(final String key, final List names, final String pkg, final String rootScheme, final String searchScheme, final String webSearch, final String webHome, final String display) {
		this.key = key;
		this.names = names;
		this.pkg = pkg;
		this.rootScheme = rootScheme;
		this.searchScheme = searchScheme;
		this.webSearch = webSearch;
		this.webHome = webHome;
		this.display = display;
	}
	
	@Override
	public final boolean equals(final Object other) {
		// The same reference returns true at once. Any other object that is not an AppEntry,
		// including null, returns false.
		if (this != other) {
			if (other instanceof AppEntry) {
				final AppEntry appEntry = (AppEntry)other;
				// Fields are compared in declaration order and the check stops at the first
				// mismatch. Every field except searchScheme has equals called on it directly, so
				// those fields must be non-null.
				return this.key.equals(appEntry.key) && this.names.equals(appEntry.names) && this.pkg.equals(appEntry.pkg) && this.rootScheme.equals(appEntry.rootScheme) && Intrinsics.areEqual(this.searchScheme, appEntry.searchScheme) && this.webSearch.equals(appEntry.webSearch) && this.webHome.equals(appEntry.webHome) && this.display.equals(appEntry.display);
			}
			return false;
		}
		return true;
	}
	
	@Override
	public final int hashCode() {
		// Folds the fields in declaration order with multiplier 31. For example, a key hash of 1
		// and a names hash of 2 give (1*31+2)*31 = 1023 before pkg is added.
		final int n = (this.key.hashCode() * 31 + this.names.hashCode()) * 31;
		final int mix = (n + this.pkg.hashCode()) * 31;
		final int mix2 = (mix + this.rootScheme.hashCode()) * 31;
		final String searchScheme = this.searchScheme;
		int hashCode;
		if (searchScheme == null) {
			hashCode = 0;
		}
		else {
			hashCode = searchScheme.hashCode();
		}
		// display is added last with no further multiply. The hash uses the same field set as
		// equals, so equal entries hash alike.
		return this.display.hashCode() + ((((mix2 + hashCode) * 31 + this.webSearch.hashCode()) * 31) + this.webHome.hashCode()) * 31;
	}
	
	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder("AppEntry(key=");
		sb.append(this.key);
		sb.append(", names=");
		sb.append(this.names);
		sb.append(", pkg=");
		sb.append(this.pkg).append(", rootScheme=").append(this.rootScheme).append(", searchScheme=");
		sb.append(this.searchScheme).append(", webSearch=").append(this.webSearch).append(", webHome=");
		sb.append(this.webHome);
		sb.append(", display=");
		sb.append(this.display);
		sb.append(")");
		return sb.toString();
	}
}
