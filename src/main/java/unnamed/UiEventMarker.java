/*
 * An interface that extends UiEventBase and declares no members of its own.
 */
package unnamed;

public interface UiEventMarker extends UiEventBase {
}
