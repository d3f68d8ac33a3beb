/* Stand-in for a saveable-state callback that restores a value. */
package unnamed;

public interface Restorable {
}
