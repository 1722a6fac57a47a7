/* Stand-in: an (unidentified) Modifier.Node holding a session job (a CallbackDispatcher library branch); its job. */
package unnamed;

public class SessionNode {
    public TaskHandle job;
}
