package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComposeBlock implements r50 {

    public final byte kind;
    public final boolean mirrored;
    public final Object other;
    public final Object source;

    public ComposeBlock(ro1 g, boolean f, vs0 h) {
        kind = 1;
        mirrored = f;
        source = g;
        other = h;
    }

    public ComposeBlock(boolean f, i01 g, i01 h) {
        kind = 0;
        mirrored = f;
        source = g;
        other = h;
    }

    @Override
    public final Object e(Object o, Object o1, Object o2) {
        byte kind = this.kind;
        Object other = this.other;
        boolean mirrored = this.mirrored;
        Object source = this.source;
        switch (kind) {
            case 0:
                {
                    i01 start = (i01) source;
                    i01 end = (i01) other;
                    oq0 scope = (oq0) o;
                    hq0 measurable = (hq0) o1;
                    xn constraints = (xn) o2;
                    long contentOffset = constraints.a;
                    int minWidth = yn.g(start.h(), contentOffset);
                    long value = constraints.a;
                    int maxHeight = yn.f(end.h(), value);
                    int maxWidth;
                    if (mirrored) {
                        maxWidth = minWidth;
                    } else {
                        minWidth = xn.j(value);
                        maxWidth = xn.h(value);
                    }
                    r21 placeable = measurable.d(xn.a(constraints.a, minWidth, maxWidth, 0, maxHeight, 4));
                    int width = placeable.e;
                    int height = placeable.f;
                    h4 placement = new h4(placeable, (byte) 3);
                    return scope.T(width, height, oy.e, placement);
                }
            default:
                {
                    ro1 ro = (ro1) source;
                    l01 orientationState = ro.f;
                    vs0 onScroll = (vs0) other;
                    kr0 kr = (kr0) o;
                    Composer composer = (Composer) o1;
                    ((Integer) o2).getClass();
                    composer.V(-2137546592);
                    Object layoutDirection = composer.j(kn.n);
                    LayoutDirection rtl = LayoutDirection.Rtl;
                    boolean enabled = true;
                    int isRtl = layoutDirection == rtl ? 1 : 0;
                    boolean reverse = (Orientation) orientationState.getValue() == Orientation.Vertical || isRtl == 0;
                    boolean changed = composer.f(ro);
                    Object remembered = composer.K();
                    Object empty = ComposerConstants.EMPTY;
                    if (changed || remembered == empty) {
                        remembered = new al0(ro, (byte) 24);
                        composer.f0(remembered);
                    }
                    MutableState updated = df1.z((Function1) remembered, composer);
                    Object rememberedWrapper = composer.K();
                    if (rememberedWrapper == empty) {
                        a9 callback = new a9(updated, (byte) 9);
                        wr wrapper = new wr(callback);
                        composer.f0(wrapper);
                        rememberedWrapper = wrapper;
                    }
                    ac1 ac = (ac1) rememberedWrapper;
                    boolean changedBoth = composer.f(ac) | composer.f(ro);
                    Object rememberedModifier = composer.K();
                    if (changedBoth || rememberedModifier == empty) {
                        rememberedModifier = new qo1(ac, ro);
                        composer.f0(rememberedModifier);
                    }
                    kr0 modifier = xe0.v((qo1) rememberedModifier, (Orientation) orientationState.getValue(),
                            !mirrored || ro.b.h() == 0.0F ? false : enabled, reverse, onScroll);
                    composer.p(false);
                    return modifier;
                }
        }
    }
}
