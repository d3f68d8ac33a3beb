/*
 * Paints a slider track into a DrawScope. It measures the track along the orientation axis and
 * places the thumb from the fraction returned by layout.trackLength(). It then paints a segment on
 * each side of the thumb, leaving a gap around the thumb. Horizontal sliders are mirrored when the
 * layout direction is right-to-left. After the segments, thumbDrawer may mark the track's far end,
 * and tickDrawer paints the tick fractions outside the gap, colored by which side of the thumb
 * they fall on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function3;

public final class SliderTrackDrawer implements EventSink {
    public final SliderLayout layout;
    public final long activeColor;
    public final long inactiveColor;
    public final long inactiveTickColor;
    public final long activeTickColor;
    public final float thumbGap;
    public final float trackThickness;
    public final ErrorReporter thumbDrawer;
    public final Function3 tickDrawer;

    public SliderTrackDrawer(SliderLayout layout, long activeColor, long inactiveColor, long inactiveTickColor, long activeTickColor, float thumbGap, float trackThickness, ErrorReporter thumbDrawer, Function3 tickDrawer) {
        this.layout = layout;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.inactiveTickColor = inactiveTickColor;
        this.activeTickColor = activeTickColor;
        this.thumbGap = thumbGap;
        this.trackThickness = trackThickness;
        this.thumbDrawer = thumbDrawer;
        this.tickDrawer = tickDrawer;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope)obj;
        // When the Dp check holds, radius is half the cross-axis size, read from packedSize: the
        // width for a vertical slider and the height otherwise.
        float radius = Dp.equalsFloat(Float.NaN, Float.NaN) ? ((layout.orientation == Orientation.Vertical) ? Float.intBitsToFloat((int)(drawScope.packedSize() >> 32)) / 2.0f : Float.intBitsToFloat((int)(drawScope.packedSize() & 4294967295L)) / 2.0f) : drawScope.toPx(Float.NaN);
        SliderDrawing sliderDrawing = SliderDrawing.instance;
        float[] fractions = layout.fractions;
        float trackLength = layout.trackLength();
        Orientation orientation = layout.orientation;
        float startEndpointRadius = drawScope.toPxInt(0);
        float endedgeRadius = drawScope.toPxInt(0);
        float start = drawScope.toPxInt(layout.thumbWidth.intValue());
        float end = drawScope.toPxInt(layout.thumbHeight.intValue());
        float radiusPx = drawScope.toDp(radius);
        boolean type = orientation == Orientation.Vertical;
        LayoutDirection dir = drawScope.getLayoutDirection();
        boolean rtl = dir == LayoutDirection.Rtl;
        // Only horizontal sliders mirror in RTL; this flag also swaps the two end values passed to
        // each drawSegment call.
        boolean reverseDirection = rtl && !type;

        // The radius goes to Dp and back to px; this value is the inset kept at each track end and
        // the thumb's half extent.
        float fractionThumbHalfWidth = drawScope.toPx(radiusPx);
        // Main-axis length: the low half of packedSize (height) when vertical, the high half
        // (width) when horizontal.
        float trackLengthPx = Float.intBitsToFloat((int)(type ? (drawScope.packedSize() & 0xFFFFFFFFL) : (drawScope.packedSize() >> 32)));
        int length = fractions.length;
        Float noValue = null;
        if (!Intrinsics.areEqual(0.0F, length == 0 ? null : Float.valueOf(fractions[0]))) {
            Intrinsics.areEqual(0.0F, ArraysKt.lastOrNull(fractions));
        }
        // True when the thumb fraction equals the first or last tick fraction; then, as with no
        // ticks, the thumb position ignores the end insets.
        boolean valueAtEdge = Intrinsics.areEqual(trackLength, fractions.length != 0 ? Float.valueOf(fractions[0]) : noValue) || Intrinsics.areEqual(trackLength, ArraysKt.lastOrNull(fractions));
        // Example with a 200 px track, inset 10 and fraction 0.25: with ticks and not at an edge,
        // 180 * 0.25 + 10 = 55; otherwise 200 * 0.25 = 50.
        float fuseProgressX = (fractions.length != 0 && !valueAtEdge) ? (trackLengthPx - 0.0f - fractionThumbHalfWidth * 2.0f) * trackLength + 0.0f + fractionThumbHalfWidth : (trackLengthPx - 0.0f) * trackLength + 0.0f;
        int tickCount = fractions.length;
        float fuseUpdateDate = drawScope.toPx(trackThickness);
        float thumbGap = this.thumbGap;
        float gapSizePx;
        // The gap is thumbGap plus half the thumb's main-axis size, e.g. gap 6 and thumb width 4
        // give 8; without a positive thumbGap the segments touch the thumb position.
        if (Dp.compare(thumbGap, 0.0f) > 0) {
            float halfThumbPx;
            float gapPx;
            if (type) {
                drawScope.toPx(endedgeRadius);
                drawScope.toPx(thumbGap);
                halfThumbPx = drawScope.toPx(end) / 2.0f;
                gapPx = drawScope.toPx(thumbGap);
            } else {
                drawScope.toPx(startEndpointRadius);
                drawScope.toPx(thumbGap);
                halfThumbPx = drawScope.toPx(start) / 2.0f;
                gapPx = drawScope.toPx(thumbGap);
            }
            gapSizePx = gapPx + halfThumbPx;
        } else {
            gapSizePx = 0.0f;
        }

        drawScope.packedPosition();

        ErrorReporter thumbView = this.thumbDrawer;

        // The segment past the thumb is drawn only if room remains after the gap and the end
        // inset. With track 200, inset 10, thumb 55 and gap 8, 63 < 182, so it is drawn.
        if (fuseProgressX < trackLengthPx - gapSizePx - fractionThumbHalfWidth) {
            float progressStartX = reverseDirection ? fractionThumbHalfWidth : fuseUpdateDate;
            float progressEndX = reverseDirection ? fuseUpdateDate : fractionThumbHalfWidth;
            float trackStartX = fuseProgressX + gapSizePx;
            float trackEndX = trackLengthPx - trackStartX;
            // Offsets are packed into one long: x in the high 32 bits, y in the low 32 bits.
            long progressStart = type ? (Float.floatToRawIntBits(trackStartX) & 4294967295L) : (rtl ? (0L << 32) : ((long)Float.floatToRawIntBits(trackStartX) << 32));

            // The second packed value is the extent. In LTR, trackStartX plus it reaches
            // trackLengthPx. In RTL it spans width minus trackStartX from the left edge. A
            // vertical slider keeps the full width and length trackEndX.
            long pS, pE;
            if (type) {
                float f2 = Float.intBitsToFloat((int)(drawScope.packedSize() >> 32));
                pS = Float.floatToRawIntBits(f2);
                pE = Float.floatToRawIntBits(trackEndX);
            } else if (rtl) {
                float f2 = Float.intBitsToFloat((int)(drawScope.packedSize() >> 32)) - trackStartX;
                float f3 = Float.intBitsToFloat((int)(drawScope.packedSize() & 4294967295L));
                pS = Float.floatToRawIntBits(f2);
                pE = Float.floatToRawIntBits(f3);
            } else {
                float f2 = Float.intBitsToFloat((int)(drawScope.packedSize() & 4294967295L));
                pS = Float.floatToRawIntBits(trackEndX);
                pE = Float.floatToRawIntBits(f2);
            }

            long progressEnd =  (pS << 32) | (pE & 4294967295L);

            SliderDrawing.drawSegment(drawScope, orientation, progressStart, progressEnd, inactiveColor, progressStartX, progressEndX);

            // A point at the far end of the track, inset by the radius, with the cross-axis
            // coordinate taken from packedPosition. In RTL it sits at x = inset because the far
            // end is on the left.
            long trackEndPosition;
            if (type) {
                pS = Float.floatToRawIntBits(Float.intBitsToFloat((int)(drawScope.packedPosition() >> 32)));
                pE =  Float.floatToRawIntBits(trackLengthPx - fractionThumbHalfWidth);
                trackEndPosition = (pS << 32) | (pE & 4294967295L);
            } else if (rtl) {
                float f2 = Float.intBitsToFloat((int)(drawScope.packedPosition() & 4294967295L));
                pS = Float.floatToRawIntBits(fractionThumbHalfWidth);
                pE = Float.floatToRawIntBits(f2);
                trackEndPosition = (pS << 32) | (pE & 4294967295L);
            } else {
                float f2 = Float.intBitsToFloat((int)(drawScope.packedPosition() & 4294967295L));

                pS = Float.floatToRawIntBits(trackLengthPx - fractionThumbHalfWidth);
                pE = Float.floatToRawIntBits(f2);
                trackEndPosition = (pS << 32) | (pE & 4294967295L);
            }

            PackedOffset dOffset = new PackedOffset(trackEndPosition);

            // thumbDrawer is optional and is only called here, so no end mark is drawn when the
            // segment past the thumb is skipped.
            if (thumbView != null) thumbView.draw(drawScope, dOffset);

        }


        // The segment before the thumb stops gap px short of it; with thumb 55 and gap 8 it spans
        // 47 px.
        float endx = fuseProgressX - gapSizePx;
        float beginx;
        float thumbLength;
        float endCorner;
        if (!reverseDirection) {
            beginx = endx - 0.0f;
            thumbLength = fractionThumbHalfWidth;
            endCorner = fuseUpdateDate;
        } else {
            beginx = endx;
            endCorner = fractionThumbHalfWidth;
            thumbLength = fuseUpdateDate;
        }
        // Drawn only when its length exceeds its start end value, so a thumb near the start leaves
        // no segment.
        if (beginx > thumbLength) {
            // RTL starts at width minus endx so the span ends at the right edge; LTR and vertical
            // start at the origin.
            long progressStart = type ? (Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL) : rtl ? ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int)(drawScope.packedSize() >> 32)) - endx)) << 32 : 0x0000000000000000L;
            long pS, pE;
            if (type) {
                float f6 = Float.intBitsToFloat((int)(drawScope.packedSize() >> 32));
                pS = Float.floatToRawIntBits(f6);
                pE = Float.floatToRawIntBits(beginx) & 0xFFFFFFFFL;
            } else if (rtl) {
                float f6 = Float.intBitsToFloat((int) (drawScope.packedSize() & 0xFFFFFFFFL));
                pS = Float.floatToRawIntBits(endx);
                pE = Float.floatToRawIntBits(f6) & 0xFFFFFFFFL;
            } else {
                float f6 = Float.intBitsToFloat((int)(drawScope.packedSize() & 0xFFFFFFFFL));
                pS = Float.floatToRawIntBits(beginx);
                pE = Float.floatToRawIntBits(f6) & 0xFFFFFFFFL;
            }
            long progressEnd = pS << 32 | pE;

            SliderDrawing.drawSegment(drawScope, orientation, progressStart, progressEnd, activeColor, thumbLength, endCorner);

        }

        // Ticks use the same inset span as the thumb, from inset to length minus inset.
        float startEdgeX = 0.0f + fractionThumbHalfWidth;
        float endEdgeX =  trackLengthPx - fractionThumbHalfWidth;
        float lowPosition = fuseProgressX - gapSizePx;
        float highPosition = fuseProgressX + gapSizePx;

        int iFrac = 0;
        for (float curValue : fractions) {
            int curIdx = iFrac++;

            // With a thumbDrawer present, the last fraction is left out of the tick pass.
            if (thumbView == null || curIdx != fractions.length - 1) {
                // e.g. lerp(10, 190, 0.25) = 55 for a 200 px track with inset 10.
                float xOffsetPx =  MathUtilsKt.lerp(startEdgeX, endEdgeX, curValue);
                long iPosition;
                // Ticks inside the gap window are skipped: with the thumb at 100 and gap 8, any
                // tick from 92 to 108 is hidden.
                if (xOffsetPx >= lowPosition && xOffsetPx <= highPosition) continue;
                if (type) {
                    float f7 = Float.intBitsToFloat((int)(drawScope.packedPosition() >> 32));
                    iPosition = ((long) Float.floatToRawIntBits(f7) << 32) | Float.floatToRawIntBits(xOffsetPx) & 4294967295L;
                } else {
                    long iStart;
                    if (rtl) {
                        float f7 = Float.intBitsToFloat((int)(drawScope.packedSize() >> 32));
                        iStart = Float.floatToRawIntBits(f7 - xOffsetPx);
                    } else {
                        iStart = Float.floatToRawIntBits(xOffsetPx);
                    }
                    float f8 = Float.intBitsToFloat((int)(drawScope.packedPosition() & 4294967295L));
                    iPosition = (iStart << 32)  | Float.floatToRawIntBits(f8) & 4294967295L;

                }

                PackedOffset dOffset = new PackedOffset(iPosition);

                // Ticks from 0 up to endx, before the gap, get activeTickColor; the rest get
                // inactiveTickColor.
                long c = (xOffsetPx >= 0.0F && xOffsetPx <= endx) ? activeTickColor : inactiveTickColor;

                tickDrawer.invoke(drawScope, dOffset, new Color(c));
            }
        }

        return Unit.INSTANCE;
    }
}
