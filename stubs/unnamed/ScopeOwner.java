/* Stand-in: Room's connection scope (as DBUtil.performSuspending hands it on). */
package unnamed;

public interface ScopeOwner {
}
