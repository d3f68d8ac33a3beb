/*
 * Interpolator that declares no members, so its behavior comes from the interface's default
 * methods.
 */
package unnamed;

public final class NoOpHandler implements Interpolator {
}
