/* Stand-in: Room's connection scope (as DBUtil.performSuspending hands it on) under the name ScopeOwner. */
package unnamed;

public interface ScopeOwner {
}
