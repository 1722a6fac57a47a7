/* Stand-in: Compose's RecomposeScope under this name; the instances that Composer.endRestartGroup() gives. */
package unnamed;

public class RecomposeScope extends RestartScope {
}
