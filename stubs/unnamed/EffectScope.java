/* Stand-in for Compose runtime's disposable-effect scope, the receiver of an effect's start. */
package unnamed;

public final class EffectScope {
}
