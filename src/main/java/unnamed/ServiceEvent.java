/*
 * An event for the service's handler. Events that touch the engine are dropped while libchewing
 * is not connected.
 */
package unnamed;

public interface ServiceEvent {
    default boolean needsChewing() {
        return true;
    }
}
