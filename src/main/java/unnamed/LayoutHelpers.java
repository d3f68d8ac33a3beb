/*
 * Alignment helpers. Two maps, built at class load for the true and false ltr flags, each hold a
 * we spec for nine h3 alignments, and getSpec reads the map for the requested direction.
 * SelectionBox writes the default alignment, composer locals, resolved modifier and key hash into
 * the composer. placeWithAlignment places a child at the offset its BiasAlignment computes.
 */
package unnamed;

public abstract class LayoutHelpers {
    public static final lt0 ltrSpecs = createSpecMap(true);
    public static final lt0 rtlSpecs = createSpecMap(false);
    public static final x5 defaultAlignment = x5.e;

    public static final lt0 createSpecMap(boolean ltr) {
        // Each of the nine h3 alignments is keyed to a we built with the same ltr flag, so getSpec
        // finds these nine without building anything.
        lt0 specs = new lt0(9);
        BiasAlignment first = h3.f;
        mq0 spec = new we(first, ltr);
        specs.l(first, spec);
        BiasAlignment second = h3.g;
        spec = new we(second, ltr);
        specs.l(second, spec);
        first = h3.h;
        spec = new we(first, ltr);
        specs.l(first, spec);
        second = h3.i;
        spec = new we(second, ltr);
        specs.l(second, spec);
        first = h3.j;
        spec = new we(first, ltr);
        specs.l(first, spec);
        second = h3.k;
        spec = new we(second, ltr);
        specs.l(second, spec);
        first = h3.l;
        spec = new we(first, ltr);
        specs.l(first, spec);
        second = h3.m;
        spec = new we(second, ltr);
        specs.l(second, spec);
        first = h3.n;
        spec = new we(first, ltr);
        specs.l(first, spec);
        return specs;
    }

    public static final void SelectionBox(kr0 modifier, Composer composer, int changed) {
        composer.W(-211209833);
        int dirty;
        // dirty gains bit 4 when composer.f(modifier) is true and bit 2 otherwise. Example with
        // changed 0: true gives dirty 4, where dirty & 3 is 0 and the test passes; false gives
        // dirty 2, where dirty & 3 equals 2 and it fails.
        if (composer.f(modifier)) {
            dirty = changed | 4;
        } else {
            dirty = changed | 2;
        }

        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            long key = composer.compoundKeyHash;
            // Folds the 64-bit key into an int by XORing its high and low halves.
            int keyHash = (int) (key ^ key >>> 32);
            kr0 resolvedModifier = lj.V(composer, modifier);
            CompositionLocalMap locals = composer.l();
            composer.Y();
            if (composer.inserting) {
                composer.k(mi0.T);
            } else {
                composer.i0();
            }

            af1.o(h3.D, composer, defaultAlignment);
            af1.o(h3.C, composer, locals);
            af1.l(composer);
            af1.o(h3.B, composer, resolvedModifier);
            af1.o(h3.E, composer, keyHash);
            composer.p(true);
        } else {
            composer.Q();
        }

        RecomposeScope scope = composer.r();
        if (scope != null) {
            // When r returns a scope, that scope stores an se holding the same modifier and
            // changed value.
            scope.block = new se(modifier, changed, (byte) 0);
        }

    }

    public static final mq0 getSpec(BiasAlignment alignment, boolean ltr) {
        lt0 specs;
        if (ltr) {
            specs = ltrSpecs;
        } else {
            specs = rtlSpecs;
        }

        // Only the nine prebuilt alignments are found. Any other alignment gets a new we on every
        // call, and it is not added to the map.
        mq0 spec = (mq0) specs.g(alignment);
        if (spec != null) {
            return spec;
        }

        return new we(alignment, ltr);
    }

    public static final void placeWithAlignment(q21 scope, r21 placeable, hq0 measurable, LayoutDirection layoutDirection, int width, int height, BiasAlignment fallback) {
        BiasAlignment alignment = null;
        Object data = measurable.k();
        // A child whose data is an re with a non-null s uses that alignment; every other child
        // uses fallback.
        if (data instanceof re) {
            re childData = (re) data;
            alignment = childData.s;
        }

        if (alignment == null) {
            alignment = fallback;
        }

        // The placeable's e and f are packed as the content size, and width and height as the
        // space, in the same high/low layout that BiasAlignment.a reads.
        q21.i(scope, placeable, alignment.a((long) placeable.e << 32 | (long) placeable.f & 4294967295L, (long) width << 32 | (long) height & 4294967295L, layoutDirection));
    }
}
