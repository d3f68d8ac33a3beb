/*
 * Holds mutable graphics-layer properties together with a dirtyFlags bitmask. Each setter sets its
 * own bit only when the new value differs, so a reader can tell which properties changed since the
 * flags were last cleared. reset restores every default and then clears the flags. The Density
 * methods forward to a wrapped density object or to ListStore helpers that receive this object.
 */
package unnamed;

public final class GraphicsLayerState implements Density {
    public Outline outline;

    /**
     * The bits are 1 scaleX, 2 scaleY, 4 alpha, 8 and 16 translation, 32 rotationZ, 64 pivot, 128
     * position, 256 and 512 rotationX and rotationY, 1024 camera distance, 2048 shadow elevation,
     * 4096 size, 8192 shape, 16384 clip, 32768 compositing strategy, 262144 render effect, 524288
     * blend mode and 1048576 colour space.
     */
    public int dirtyFlags;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float alpha = 1.0f;
    public float translationX;
    public float translationY;
    public float rotationZ;
    public long pivot = PackedDefaults.zero;
    public long position = PackedDefaults.zero;
    public float rotationX;
    public float rotationY;
    public float cameraDistance;
    public float shadowElevation = 8.0f;
    public long size = PackedSize.UnspecifiedPacked;
    public Shape shape = Shapes.RectangleShape;
    public boolean clip;
    public int compositingStrategy = 0;
    public RenderEffect renderEffect;
    /**
     * reset assigns this same constant again.
     */
    public long unspecifiedSize = 9205357640488583168L;
    public int blendMode = 3;
    public ColorSpace colorSpace = ColorSpace.Srgb;
    /**
     * Every density and font-scale conversion below reads this wrapped object.
     */
    public Density density;
    public LayoutDirection layoutDirection;

    public GraphicsLayerState() {
        this.density = Preferences.createLayer();
        this.layoutDirection = LayoutDirection.Ltr;
    }

    public final void reset() {
        setScaleX(1.0F);
        setScaleY(1.0F);
        setAlpha(1.0F);
        // Properties without setters are reset inline with the same rule: a property is marked
        // dirty only if it actually held a non-default value.
        if (0.0F != this.translationX) {
            dirtyFlags |= 8;
            translationX = 0.0F;
        }
        if (0.0F != this.translationY) {
            dirtyFlags |= 16;
            translationY = 0.0F;
        }
        setRotationZ(0.0F);
        setPivot(PackedDefaults.zero);
        setPosition(PackedDefaults.zero);
        if (0.0F != this.rotationX) {
            dirtyFlags |= 256;
            rotationX = 0.0F;
        }
        if (0.0F != this.rotationY) {
            dirtyFlags |= 512;
            rotationY = 0.0F;
        }

        float f = this.cameraDistance;
        boolean eq = 0.0F == f;
        if (!eq) {
            dirtyFlags |= 1024;
            cameraDistance = 0.0F;
        }
        if (8.0F != this.shadowElevation) {
            dirtyFlags |= 2048;
            shadowElevation = 8.0F;
        }
        setSize(PackedSize.UnspecifiedPacked);
        setShape(Shapes.RectangleShape);
        setClip(false);

        boolean eq2 = kotlin.jvm.internal.Intrinsics.areEqual(this.renderEffect, null);
        if (!eq2) {
            dirtyFlags |= 262144;
            renderEffect = null;
        }
        if (3 != this.blendMode) {
            dirtyFlags |= 524288;
            blendMode = 3;
        }
        if (0 != this.compositingStrategy) {
            dirtyFlags |= 32768;
            compositingStrategy = 0;
        }

        ColorSpace srgbColorSpace = ColorSpace.Srgb;
        boolean eq3 = kotlin.jvm.internal.Intrinsics.areEqual(this.colorSpace, srgbColorSpace);
        if (!eq3) {
            dirtyFlags |= 1048576;
            colorSpace = srgbColorSpace;
        }
        // These two are restored without touching dirtyFlags.
        unspecifiedSize = 9205357640488583168L;
        outline = null;
        // Clearing must come last: the bits set by the steps above are discarded, so after reset
        // no property reports itself as changed.
        dirtyFlags = 0;
    }

    @Override
    public final float toDp(long sp) {
        return ListStore.unitToDp(sp, this);
    }

    @Override
    public final int roundToPx(float dp) {
        return ListStore.floatToPx(dp, this);
    }

    @Override
    public final long toSp(long px) {
        return ListStore.unitToSp(px, this);
    }

    @Override
    public final long toSize(float dp) {
        // The float is first converted with toDp(float) and that result goes to the size helper.
        // For example, 16 px at density 2 passes 8.
        return ListStore.toSizeFromFloat(toDp(dp), this);
    }

    @Override
    public final float toDp(int px) {
        float density = this.density.getDensity();
        // Divides by the current density; for example, 300 px at density 2.0 gives 150.
        return px / density;
    }

    @Override
    public final float toDp(float px) {
        float density = this.density.getDensity();
        return px / density;
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final long toSize(long px) {
        return ListStore.toSizeFromLong(px, this);
    }

    @Override
    public final float toPx(long px) {
        return ListStore.unitToPx(px, this);
    }

    @Override
    public final float toPx(float sp) {
        float density = this.density.getDensity();
        // Multiplies by the density; for example, 10 at density 3.0 gives 30.
        return sp * density;
    }

    public final void setAlpha(float alpha) {
        // Comparison uses float ==, so setting NaN always marks the property dirty, and switching
        // between 0.0 and -0.0 never does.
        if (this.alpha == alpha) {
            return;
        }
        dirtyFlags |= 4;
        this.alpha = alpha;
    }

    public final void setClip(boolean selected) {
        if (this.clip != selected) {
            dirtyFlags |= 16384;
            this.clip = selected;
        }
    }

    public final void setPivot(long pivot) {
        long id = this.pivot;
        int marker = PackedSize.Marker;
        // Packed values are compared with equalsPacked rather than as raw longs.
        boolean eq = PackedValueUtils.equalsPacked(id, pivot);
        if (!eq) {
            dirtyFlags |= 64;
            this.pivot = pivot;
        }
    }

    public final void setPosition(long position) {
        long idLong = this.position;
        int marker = PackedSize.Marker;
        boolean eq = PackedValueUtils.equalsPacked(idLong, position);
        if (!eq) {
            dirtyFlags |= 128;
            this.position = position;
        }
    }

    public final void setRotationZ(float rotationZ) {
        if (this.rotationZ == rotationZ) {
            return;
        }
        dirtyFlags |= 32;
        this.rotationZ = rotationZ;
    }

    public final void setScaleX(float scaleX) {
        if (this.scaleX == scaleX) {
            return;
        }
        dirtyFlags |= 1;
        this.scaleX = scaleX;
    }

    public final void setScaleY(float scaleY) {
        if (this.scaleY == scaleY) {
            return;
        }
        dirtyFlags |= 2;
        this.scaleY = scaleY;
    }

    public final void setShape(Shape shape) {
        boolean eq = kotlin.jvm.internal.Intrinsics.areEqual(this.shape, shape);
        if (!eq) {
            dirtyFlags |= 8192;
            this.shape = shape;
        }
    }

    public final void setSize(long size) {
        // Unlike pivot and position, the size is compared as a raw long.
        if (this.size == size) {
            return;
        }
        dirtyFlags |= 4096;
        this.size = size;
    }
}
