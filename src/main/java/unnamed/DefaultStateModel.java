/*
 * The model that DefaultValueFactory builds for kind 0. No file reads a member of it, so it holds
 * none.
 */
package unnamed;

public final class DefaultStateModel {
}
