/*
 * Stand-in for Jetpack Compose runtime's recompose scope: the restart group that it belongs to,
 * and the block that composes that group again.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RecomposeScope {
    final Composer composer;
    final Composer.Group group;
    public Function2 block;
    boolean invalidated;
    boolean running;

    RecomposeScope(Composer composer, Composer.Group group) {
        this.composer = composer;
        this.group = group;
    }

    /** Marks the scope to run again at the composer's next recompose. */
    void invalidate() {
        invalidated = true;
        composer.invalid.add(this);
        composer.schedule();
    }
}
