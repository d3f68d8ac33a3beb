/*
 * Interface that joins the Restorable and StateSaver contracts into one type.
 */
package unnamed;

public interface CombinedStateCallbacks extends Restorable, StateSaver {
}
