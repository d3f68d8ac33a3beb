/*
 * Checks ScaledTextSpan's modes: mode 0 sets baselineShift to the ceiling of the paint's ascent
 * times the scale, and mode 1 sets the text skew to the scale value given.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.text.TextPaint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScaledTextSpanTest {
    @Test
    public void modeZeroShiftsTheBaselineAndOtherModesSkew() {
        TextPaint paint = new TextPaint();
        paint.setTextSize(30f);
        new ScaledTextSpan(0.5f, (byte) 0).updateDrawState(paint);
        // Ascent is negative, so ceil rounds the scaled shift toward zero.
        assertEquals((int) Math.ceil(paint.ascent() * 0.5f), paint.baselineShift);

        TextPaint skewed = new TextPaint();
        new ScaledTextSpan(0.25f, (byte) 1).updateMeasureState(skewed);
        assertEquals(0.25f, skewed.getTextSkewX(), 0f);
    }
}
