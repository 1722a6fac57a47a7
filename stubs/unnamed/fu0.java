/* Stand-in: a Compose UI node interface (of focus/bring-into-view requester nodes) under its shrunk name fu0. */
package unnamed;

public interface fu0 {
}
