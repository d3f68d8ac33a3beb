/* Stand-in for a saveable-state callback that saves a value. */
package unnamed;

public interface StateSaver {
}
