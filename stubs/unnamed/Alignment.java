/* Stand-in for Compose UI's Alignment: places a size in a space, as a packed offset in whole pixels,
 * its horizontal alignments, and the layout node setters under the names that the files use. */
package unnamed;

public interface Alignment {
    HorizontalBias HorizontalStart = new HorizontalBias(-1.0F);
    HorizontalBias HorizontalCenter = new HorizontalBias(0.0F);
    /** A layout node's setters: measure policy, composition locals, key hash and modifier. */
    kotlin.jvm.functions.Function2 SetModifier = h3.D;
    kotlin.jvm.functions.Function2 SetDensity = h3.C;
    kotlin.jvm.functions.Function2 SetVersion = h3.E;
    kotlin.jvm.functions.Function2 SetLayout = h3.B;
    /** The key of a context's job, which LazyCoroutineContext reads under this name. */
    kotlin.coroutines.CoroutineContext.Key JobKey = kotlinx.coroutines.Job.Key;

    long a(long size, long space, LayoutDirection layoutDirection);
}
