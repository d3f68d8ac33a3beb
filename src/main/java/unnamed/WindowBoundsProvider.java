/*
 * Gives window bounds and related values for an activity, and also holds composable helpers and a
 * keyboard layout builder. The `kind` byte set in the constructor fixes what `getBounds` does:
 * kind 1 reads the display's real size, kind 2 takes the usable area and stretches it over the
 * navigation bar, and kind 3 reads the hidden window configuration, then widens the result over
 * the navigation bar and display cutout insets. Every other kind reads the window configuration's
 * bounds and falls back to the shared kind 3 instance when reflection fails. The composable
 * methods (`materialColors`, `switchAnimation`, `outlinedDecoration`) build change bitmasks for
 * the composer and register a restart block so they can be called again with the same inputs.
 * `createKeyboardLayout` turns labelled pairs into rows of key specs through `keysOf`.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.ghostsinthelab.apps.guilelessbopomofo.R;

public final class WindowBoundsProvider implements BoundsSource, DensityProvider, SizeProvider, Cancellable, Resettable, ConfigListener, Equivalence, LayoutDirectionProvider {
    /**
     * Nine alignments, one for each combination of -1, 0 and 1 in the two bias values.
     */
    public static final BiasAlignment TopStart = new BiasAlignment(-1.0f, -1.0f);
    public static final BiasAlignment TopCenter = new BiasAlignment(0.0f, -1.0f);
    public static final BiasAlignment TopEnd = new BiasAlignment(1.0f, -1.0f);
    public static final BiasAlignment CenterStart = new BiasAlignment(-1.0f, 0.0f);
    public static final BiasAlignment Center = new BiasAlignment(0.0f, 0.0f);
    public static final BiasAlignment CenterEnd = new BiasAlignment(1.0f, 0.0f);
    public static final BiasAlignment BottomStart = new BiasAlignment(-1.0f, 1.0f);
    public static final BiasAlignment BottomCenter = new BiasAlignment(0.0f, 1.0f);
    public static final BiasAlignment BottomEnd = new BiasAlignment(1.0f, 1.0f);
    public static final HorizontalBias Start = new HorizontalBias(-1.0f);
    public static final HorizontalBias CenterHorizontal = new HorizontalBias(0.0f);
    public static final HorizontalBias End = new HorizontalBias(1.0f);
    public static final VerticalBias Top = new VerticalBias(-1.0f);
    public static final VerticalBias CenterVertical = new VerticalBias(0.0f);
    public static final VerticalBias Bottom = new VerticalBias(1.0f);
    /**
     * Shared instances that differ only in `kind`. `getBounds` handles 1, 2 and 3 on their own
     * branches and sends every other value to the default branch. `toString` treats 28 specially.
     */
    public static final WindowBoundsProvider RealSize = new WindowBoundsProvider((byte) 1);
    public static final WindowBoundsProvider NavigationBar = new WindowBoundsProvider((byte) 2);
    public static final WindowBoundsProvider WindowConfig = new WindowBoundsProvider((byte) 3);
    public static final WindowBoundsProvider Variant4 = new WindowBoundsProvider((byte) 4);
    public static final Assertions Assertions = new Assertions((byte) 3);
    public static final WindowBoundsProvider Variant7 = new WindowBoundsProvider((byte) 7);
    public static final Marker Marker = new Marker((byte) 17);
    public static final Tag Tag17 = new Tag((byte) 17);
    public static final Tag Tag18 = new Tag((byte) 18);
    public static final Tag Tag19 = new Tag((byte) 19);
    public static final Tag Tag20 = new Tag((byte) 20);
    public static final Flag Flag27 = new Flag((byte) 27);
    public static final Phase Phase0 = new Phase(0);
    public static final Phase Phase1 = new Phase(1);
    public static final Phase Phase2 = new Phase(2);
    public static final WindowBoundsProvider Variant9 = new WindowBoundsProvider((byte) 9);
    public static final WindowBoundsProvider Variant10 = new WindowBoundsProvider((byte) 10);
    public static final WindowBoundsProvider Variant11 = new WindowBoundsProvider((byte) 11);
    public static final WindowBoundsProvider Variant12 = new WindowBoundsProvider((byte) 12);
    public static final WindowBoundsProvider Variant13 = new WindowBoundsProvider((byte) 13);
    public static final WindowBoundsProvider Variant14 = new WindowBoundsProvider((byte) 14);
    public static final LayoutDirection Ltr = LayoutDirection.Ltr;
    public static final Size Size11 = new Size(1.0f, 1.0f);
    public static final WindowBoundsProvider Variant15 = new WindowBoundsProvider((byte) 15);
    public static final WindowBoundsProvider Variant16 = new WindowBoundsProvider((byte) 16);
    public static final WindowBoundsProvider Variant17 = new WindowBoundsProvider((byte) 17);
    public static final FloatBox FloatBox = new FloatBox(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    public static final WindowBoundsProvider Variant19 = new WindowBoundsProvider((byte) 19);
    public static final WindowBoundsProvider Variant20 = new WindowBoundsProvider((byte) 20);
    public static final WindowBoundsProvider Variant21 = new WindowBoundsProvider((byte) 21);
    public static final WindowBoundsProvider Variant22 = new WindowBoundsProvider((byte) 22);
    public static final WindowBoundsProvider Variant23 = new WindowBoundsProvider((byte) 23);
    public static final WindowBoundsProvider Variant24 = new WindowBoundsProvider((byte) 24);
    public static final WindowBoundsProvider Variant25 = new WindowBoundsProvider((byte) 25);
    public static final WindowBoundsProvider Variant26 = new WindowBoundsProvider((byte) 26);
    public static final WindowBoundsProvider Variant27 = new WindowBoundsProvider((byte) 27);
    public static final WindowBoundsProvider Variant28 = new WindowBoundsProvider((byte) 28);
    public static final WindowBoundsProvider Variant29 = new WindowBoundsProvider((byte) 29);
    /**
     * Chosen once in the constructor and read by `getBounds` and `toString`. Because it is final,
     * an instance's behaviour never changes.
     */
    public final byte kind;

    public WindowBoundsProvider(byte kind) {
        this.kind = kind;
    }

    public static Modifier alignmentModifier(BiasAlignment biasAlignment) {
        return new BiasAlignmentModifier(biasAlignment);
    }

    /**
     * Builds one `KeyCodeSpec` per pair, in order, naming the key code "KEYCODE_" plus the label.
     * For example ("Q", drawable) gives "KEYCODE_Q" with that drawable id. The label must be a
     * String and the code a Number, or the casts throw ClassCastException. An empty argument list
     * gives an empty list.
     */
    public static ArrayList keysOf(CandidatePair... pairs) {
        ArrayList keys = new ArrayList(pairs.length);
        for (CandidatePair pair : pairs) {
            keys.add(new KeyCodeSpec("KEYCODE_" + ((String) pair.label), ((Number) pair.code).intValue()));
        }
        return keys;
    }

    /**
     * Returns the ButtonColors cached on the colour scheme and rebuilds them only when none are
     * cached. A cached value whose content colour differs from the composer's current ContentColor
     * is copied with the new colour and written back, so the next call finds it current. Each
     * branch opens its own keyed group, so the composer sees the same group structure on every
     * pass through that branch.
     */
    public static ButtonColors materialColors(ColorScheme colorScheme, Composer composer) {
        ButtonColors buttonColors = colorScheme.cachedColors;
        // With nothing cached, an empty group is still started and ended, so this path always
        // emits exactly one group before falling through to the build below.
        if (buttonColors == null) {
            composer.startGroup(390452338);
            composer.endGroup(false);
            buttonColors = null;
        } else {
            composer.startGroup(390452339);
            ContentColor contentColor = (ContentColor) composer.consume(ContentColorLocal.local);
            // The copy is stored only on a mismatch, so equal colours leave the cache object
            // untouched.
            if (!Intrinsics.areEqual(buttonColors.contentColor, contentColor)) {
                ButtonColors updatedColors = ButtonColors.copyWithContentColor(buttonColors, contentColor);
                colorScheme.cachedColors = updatedColors;
                buttonColors = updatedColors;
            }
            composer.endGroup(false);
        }
        if (buttonColors == null) {
            composer.startGroup(-1788321191);
            // Disabled text, icon, label and supporting colours get alpha 0.38 and the disabled
            // outline gets 0.12. All four container colours are transparent. The prefix and suffix
            // use one token each for every state and are dimmed only when disabled. The disabled
            // placeholder takes the disabled input text token.
            ButtonColors createdColors = new ButtonColors(TokenResolver.resolve(colorScheme, ColorTokens.FOCUS_INPUT_TEXT), TokenResolver.resolve(colorScheme, ColorTokens.INPUT_TEXT), Color.withAlpha(0.38f, TokenResolver.resolve(colorScheme, ColorTokens.DISABLED_INPUT_TEXT)), TokenResolver.resolve(colorScheme, ColorTokens.ERROR_INPUT_TEXT), Color.TRANSPARENT, Color.TRANSPARENT, Color.TRANSPARENT, Color.TRANSPARENT, TokenResolver.resolve(colorScheme, ColorTokens.CARET), TokenResolver.resolve(colorScheme, ColorTokens.ERROR_CARET), (ContentColor) composer.consume(ContentColorLocal.local), TokenResolver.resolve(colorScheme, ColorTokens.FOCUS_OUTLINE), TokenResolver.resolve(colorScheme, ColorTokens.OUTLINE), Color.withAlpha(0.12f, TokenResolver.resolve(colorScheme, ColorTokens.DISABLED_OUTLINE)), TokenResolver.resolve(colorScheme, ColorTokens.ERROR_OUTLINE), TokenResolver.resolve(colorScheme, ColorTokens.FOCUS_LEADING_ICON), TokenResolver.resolve(colorScheme, ColorTokens.LEADING_ICON), Color.withAlpha(0.38f, TokenResolver.resolve(colorScheme, ColorTokens.DISABLED_LEADING_ICON)), TokenResolver.resolve(colorScheme, ColorTokens.ERROR_LEADING_ICON), TokenResolver.resolve(colorScheme, ColorTokens.FOCUS_TRAILING_ICON), TokenResolver.resolve(colorScheme, ColorTokens.TRAILING_ICON), Color.withAlpha(0.38f, TokenResolver.resolve(colorScheme, ColorTokens.DISABLED_TRAILING_ICON)), TokenResolver.resolve(colorScheme, ColorTokens.ERROR_TRAILING_ICON), TokenResolver.resolve(colorScheme, ColorTokens.FOCUS_LABEL), TokenResolver.resolve(colorScheme, ColorTokens.LABEL), Color.withAlpha(0.38f, TokenResolver.resolve(colorScheme, ColorTokens.DISABLED_LABEL)), TokenResolver.resolve(colorScheme, ColorTokens.ERROR_LABEL), TokenResolver.resolve(colorScheme, ColorTokens.PLACEHOLDER), TokenResolver.resolve(colorScheme, ColorTokens.PLACEHOLDER), Color.withAlpha(0.38f, TokenResolver.resolve(colorScheme, ColorTokens.DISABLED_INPUT_TEXT)), TokenResolver.resolve(colorScheme, ColorTokens.PLACEHOLDER), TokenResolver.resolve(colorScheme, ColorTokens.FOCUS_SUPPORTING), TokenResolver.resolve(colorScheme, ColorTokens.SUPPORTING), Color.withAlpha(0.38f, TokenResolver.resolve(colorScheme, ColorTokens.DISABLED_SUPPORTING)), TokenResolver.resolve(colorScheme, ColorTokens.ERROR_SUPPORTING), TokenResolver.resolve(colorScheme, ColorTokens.INPUT_PREFIX), TokenResolver.resolve(colorScheme, ColorTokens.INPUT_PREFIX), Color.withAlpha(0.38f, TokenResolver.resolve(colorScheme, ColorTokens.INPUT_PREFIX)), TokenResolver.resolve(colorScheme, ColorTokens.INPUT_PREFIX), TokenResolver.resolve(colorScheme, ColorTokens.INPUT_SUFFIX), TokenResolver.resolve(colorScheme, ColorTokens.INPUT_SUFFIX), Color.withAlpha(0.38f, TokenResolver.resolve(colorScheme, ColorTokens.INPUT_SUFFIX)), TokenResolver.resolve(colorScheme, ColorTokens.INPUT_SUFFIX));
            // Caching here means later calls take the cached branch and only check the content
            // colour.
            colorScheme.cachedColors = createdColors;
            composer.endGroup(false);
            return createdColors;
        }
        // The cached path also emits one empty group, keeping its group count equal to the build
        // path's.
        composer.startGroup(-1788515437);
        composer.endGroup(false);
        return buttonColors;
    }

    /**
     * Returns a new Rect on each call, so callers may change it freely. The declared reflection
     * exceptions cover the hidden-API lookups in kind 3 and the default branch. In practice those
     * are caught and logged, and only other exceptions escape.
     */
    @Override
    public final Rect getBounds(Activity activity) throws ClassNotFoundException, IllegalAccessException,
            InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        Rect rect;
        byte kind = this.kind;
        // Kept only so the catch blocks can null-check it with getClass() before logging under
        // DisplayLog.TAG.
        DisplayLog displayLog = BoundsSource.log;
        // Stays null unless kind 3 reads a cutout from the display info.
        DisplayCutout displayCutout = null;
        switch (kind) {
            case 1: {
                Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                // getClass() on a null display throws NullPointerException here instead of later.
                defaultDisplay.getClass();
                Point realSize = new Point();
                defaultDisplay.getRealSize(realSize);
                Rect bounds = new Rect();
                int width = realSize.x;
                // A zero width or height counts as unreported. The new Rect starts at 0,0, so
                // setting right and bottom to the real size gives the full screen, for example
                // 1080x2340 gives Rect(0, 0, 1080, 2340).
                if (width != 0) {
                    int height = realSize.y;
                    if (height != 0) {
                        bounds.right = width;
                        bounds.bottom = height;
                        return bounds;
                    }
                }
                // the real size is not reported, fall back to the usable area
                defaultDisplay.getRectSize(bounds);
                return bounds;
            }
            // Starts from the usable area. Outside multi-window mode it widens one edge by the
            // navigation bar height when that makes the edge reach the real size.
            case 2: {
                Rect bounds = new Rect();
                Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                defaultDisplay.getRectSize(bounds);
                if (!activity.isInMultiWindowMode()) {
                    // stretch the bounds over the navigation bar at the bottom or right edge
                    Point realSize = new Point();
                    defaultDisplay.getRealSize(realSize);
                    Resources resources = activity.getResources();
                    int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                    // A missing resource gives identifier 0, so the height stays 0 and neither
                    // edge changes unless it already matches the real size.
                    int navigationBarHeight = identifier > 0 ? resources.getDimensionPixelSize(identifier) : 0;
                    int bottom = bounds.bottom;
                    // The bottom edge is tried first. For example, with usable bottom 2214, bar
                    // height 126 and real height 2340, 2214+126 = 2340, so the bottom becomes
                    // 2340. The right edge is tried only when the bottom does not match.
                    if (bottom + navigationBarHeight == realSize.y) {
                        bounds.bottom = bottom + navigationBarHeight;
                    } else {
                        int right = bounds.right;
                        if (right + navigationBarHeight == realSize.x) {
                            bounds.right = right + navigationBarHeight;
                        }
                    }
                }
                return bounds;
            }
            // Reads the hidden windowConfiguration of the Configuration through reflection. In
            // multi-window mode it uses the window bounds, otherwise the app bounds. It then
            // extends the rectangle over the navigation bar and the cutout safe insets.
            case 3: {
                Rect bounds = new Rect();
                Configuration configuration = activity.getResources().getConfiguration();
                int navigationBarHeight = 0;
                try {
                    Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
                    declaredField.setAccessible(true);
                    Object windowConfiguration = declaredField.get(configuration);
                    if (activity.isInMultiWindowMode()) {
                        Object windowBounds = windowConfiguration.getClass().getDeclaredMethod("getBounds", new Class[0]).invoke(windowConfiguration, null);
                        // A null result throws NullPointerException, which is not in the handled
                        // list below, so it is rethrown and not replaced by the fallback.
                        windowBounds.getClass();
                        bounds.set((Rect) windowBounds);
                    } else {
                        Object appBounds = windowConfiguration.getClass().getDeclaredMethod("getAppBounds", new Class[0]).invoke(windowConfiguration, null);
                        appBounds.getClass();
                        bounds.set((Rect) appBounds);
                    }
                } catch (Exception e) {
                    // Only reflection failures are handled: each is logged and the usable display
                    // area is used instead. Any other exception is rethrown unchanged.
                    if ((e instanceof NoSuchFieldException) || (e instanceof NoSuchMethodException) || (e instanceof IllegalAccessException) || (e instanceof InvocationTargetException)) {
                        displayLog.getClass();
                        Log.w(DisplayLog.TAG, e);
                        activity.getWindowManager().getDefaultDisplay().getRectSize(bounds);
                    } else {
                        throw e;
                    }
                }
                Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                Point realSize = new Point();
                defaultDisplay.getRealSize(realSize);
                // Same bottom-then-right widening as kind 2, plus a third case for a bar on the
                // left edge.
                if (!activity.isInMultiWindowMode()) {
                    Resources resources = activity.getResources();
                    int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                    if (identifier > 0) {
                        navigationBarHeight = resources.getDimensionPixelSize(identifier);
                    }
                    int bottom = bounds.bottom;
                    if (bottom + navigationBarHeight == realSize.y) {
                        bounds.bottom = bottom + navigationBarHeight;
                    } else {
                        int right = bounds.right;
                        if (right + navigationBarHeight == realSize.x) {
                            bounds.right = right + navigationBarHeight;
                        } else {
                            int left = bounds.left;
                            // When the left edge sits exactly one bar height in, it moves back to
                            // the screen edge. For example, left 126 with bar height 126 gives
                            // left 0.
                            if (left == navigationBarHeight) {
                                bounds.left = left - navigationBarHeight;
                            }
                        }
                    }
                }
                // The cutout is read only when the bounds are still smaller than the real size in
                // either dimension, and never in multi-window mode.
                if ((bounds.width() < realSize.x || bounds.height() < realSize.y) && !activity.isInMultiWindowMode()) {
                    // read the display cutout from the hidden DisplayInfo to cover the safe insets
                    try {
                        // DisplayInfo is not a public class, so it is loaded by name, built with
                        // its no-argument constructor and filled through Display.getDisplayInfo.
                        Class<?> displayInfoClass = Class.forName("android.view.DisplayInfo");
                        Constructor<?> constructor = displayInfoClass.getConstructor(new Class[0]);
                        constructor.setAccessible(true);
                        Object displayInfo = constructor.newInstance(null);
                        Method declaredMethod = defaultDisplay.getClass().getDeclaredMethod("getDisplayInfo", displayInfoClass);
                        declaredMethod.setAccessible(true);
                        declaredMethod.invoke(defaultDisplay, displayInfo);
                        Field cutoutField = displayInfo.getClass().getDeclaredField("displayCutout");
                        cutoutField.setAccessible(true);
                        Object cutout = cutoutField.get(displayInfo);
                        if (cutout instanceof DisplayCutout) {
                            displayCutout = (DisplayCutout) cutout;
                        }
                    } catch (Exception e) {
                        // A failed lookup is only logged. The cutout stays null and the bounds
                        // keep their earlier value.
                        if ((e instanceof ClassNotFoundException) || (e instanceof NoSuchMethodException) || (e instanceof NoSuchFieldException) || (e instanceof IllegalAccessException) || (e instanceof InvocationTargetException) || (e instanceof InstantiationException)) {
                            displayLog.getClass();
                            Log.w(DisplayLog.TAG, e);
                        } else {
                            throw e;
                        }
                    }
                    // Each edge is widened only when its gap from the screen edge equals that
                    // side's safe inset. For example, top 80 with a safe top inset of 80 gives top
                    // 0, and real width 1080 with right 1000 and a right inset of 80 gives right
                    // 1080.
                    if (displayCutout != null) {
                        if (bounds.left == displayCutout.getSafeInsetLeft()) {
                            bounds.left -= displayCutout.getSafeInsetLeft();
                        }
                        if (realSize.x - bounds.right == displayCutout.getSafeInsetRight()) {
                            bounds.right = displayCutout.getSafeInsetRight() + bounds.right;
                        }
                        if (bounds.top == displayCutout.getSafeInsetTop()) {
                            bounds.top -= displayCutout.getSafeInsetTop();
                        }
                        if (realSize.y - bounds.bottom == displayCutout.getSafeInsetBottom()) {
                            bounds.bottom = displayCutout.getSafeInsetBottom() + bounds.bottom;
                        }
                    }
                }
                return bounds;
            }
            // Copies the window configuration's full bounds into a new Rect. On a reflection
            // failure it logs and delegates to the kind 3 instance, which has its own usable-area
            // fallback.
            default: {
                Configuration configuration = activity.getResources().getConfiguration();
                try {
                    Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
                    declaredField.setAccessible(true);
                    Object windowConfiguration = declaredField.get(configuration);
                    Object windowBounds = windowConfiguration.getClass().getDeclaredMethod("getBounds", new Class[0]).invoke(windowConfiguration, null);
                    // A null bounds object throws NullPointerException, which is rethrown and not
                    // sent to the fallback.
                    windowBounds.getClass();
                    rect = new Rect((Rect) windowBounds);
                    return rect;
                } catch (Exception e) {
                    if ((e instanceof NoSuchFieldException) || (e instanceof NoSuchMethodException) || (e instanceof IllegalAccessException) || (e instanceof InvocationTargetException)) {
                        displayLog.getClass();
                        Log.w(DisplayLog.TAG, e);
                        return WindowConfig.getBounds(activity);
                    }
                    throw e;
                }
            }
        }
    }

    /**
     * Reads the density factor from the context's current display metrics, so it follows
     * configuration changes.
     */
    @Override
    public final float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    @Override
    public final long getPackedSize() {
        // two packed NaN floats
        return 9205357640488583168L;
    }

    /**
     * Returns false for every pair, including an object compared with itself, whatever the kind.
     */
    @Override
    public final boolean areEquivalent(Object first, Object second) {
        return false;
    }

    /**
     * Has no effect for any kind.
     */
    @Override
    public final void cancel() {
    }

    /**
     * Fixed to left-to-right for every kind.
     */
    @Override
    public final LayoutDirection getLayoutDirection() {
        return Ltr;
    }

    /**
     * Every kind returns the same shared 1 x 1 Size.
     */
    @Override
    public final Measurement getSize() {
        return Size11;
    }

    /**
     * Passes this instance along with the context and flags to FontScale.
     */
    @Override
    public final void onConfigurationChanged(Context context, int flags) {
        FontScale.notifyConfigurationChanged(this, context, flags);
    }

    @Override
    public final void reset() {
    }

    /**
     * Draws a bordered selection box whose border colour and width follow the enabled and focus
     * state. Change bits are gathered into `flags`: each parameter owns a slot in which the higher
     * bit means changed and the lower bit means unchanged. The `defaultFlags` bits 8, 64 and 128
     * mark the modifier, `focusedWidth` and `unfocusedWidth` as left at their defaults.
     */
    public final void switchAnimation(boolean enabled, BooleanState booleanState, Modifier modifier, ButtonColors buttonColors, Alignment alignment, float focusedWidth, float unfocusedWidth, Composer composer, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(1035477640);
        // The slots are enabled 4/2, a constant false 32/16 and booleanState 256/128. The caller's
        // changedFlags are ORed in so slots the caller already knows are kept.
        int dirty = (composer.changed(enabled) ? 4 : 2) | changedFlags | (composer.changed(false) ? 32 : 16) | (composer.changed(booleanState) ? 256 : 128);
        int modifierDefault = defaultFlags & 8;
        Modifier actualModifier;
        // A defaulted modifier marks its slot with 3072 and is replaced with
        // ModifierHolder.Default further down.
        if (modifierDefault != 0) {
            dirty |= 3072;
            actualModifier = modifier;
        } else if ((changedFlags & 3072) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        int flags = dirty | (composer.changed(buttonColors) ? 16384 : 8192) | (composer.changed(alignment) ? 131072 : 65536);
        int widthBit;
        // A width slot is computed only when the caller left it empty. A defaulted width is always
        // recorded as unchanged (524288 or 4194304), even if a value was passed.
        if ((changedFlags & 1572864) == 0) {
            if ((defaultFlags & 64) == 0 && composer.changed(focusedWidth)) {
                widthBit = 1048576;
            } else {
                widthBit = 524288;
            }
            flags |= widthBit;
        }
        if ((changedFlags & 12582912) == 0) {
            if ((defaultFlags & 128) == 0 && composer.changed(unfocusedWidth)) {
                widthBit = 8388608;
            } else {
                widthBit = 4194304;
            }
            flags |= widthBit;
        }
        // The body runs when shouldExecute returns true. Its second argument is true when any masked
        // bit differs from the fixed pattern.
        if (composer.shouldExecute(flags & 1, (flags & 38347923) != 38347922)) {
            composer.startDefaults();
            // Defaults are applied when the caller did not set bit 1, or when the composer is
            // skipping. Each defaulted width also clears its slot bits (0x380000 for focused,
            // 0x1C00000 for unfocused).
            if ((changedFlags & 1) == 0 || composer.getSkipping()) {
                if (modifierDefault != 0) {
                    actualModifier = ModifierHolder.Default;
                }
                if ((defaultFlags & 64) != 0) {
                    flags &= -3670017;
                    // Default widths are 2.0 focused and 1.0 unfocused.
                    focusedWidth = 2.0f;
                }
                if ((defaultFlags & 128) != 0) {
                    flags &= -29360129;
                    unfocusedWidth = 1.0f;
                }
            } else {
                // Keeps the values passed in but still clears the slot bits of any defaulted
                // width.
                composer.skipToGroupEnd();
                if ((defaultFlags & 64) != 0) {
                    flags &= -3670017;
                }
                if ((defaultFlags & 128) != 0) {
                    flags &= -29360129;
                }
            }
            composer.endDefaults();
            // (flags >> 6) & 14 moves the booleanState slot from bits 7–9 down to bits 1–3 for
            // collectState.
            boolean focused = ((Boolean) ToggleStates.collectState(booleanState, composer, (flags >> 6) & 14).getValue()).booleanValue();
            long borderColor = buttonColors.colorFor(enabled, focused);
            SpeedKind speedKind = SpeedKind.FastEffects;
            AnimationSpec colorSpec = CoroutineUtils.animationSpecFor(speedKind, composer);
            State colorState;
            // An enabled control animates colour changes, while a disabled one holds the colour as
            // a plain state, so it switches at once. Each branch has its own group key.
            if (enabled) {
                composer.startGroup(-1674507999);
                colorState = ColorAnimation.animateColorAsState(borderColor, colorSpec, composer);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1674427244);
                colorState = StateKt.stateOf(new Color(borderColor), composer);
                composer.endGroup(false);
            }
            AnimationSpec widthSpec = CoroutineUtils.animationSpecFor(SpeedKind.FastSpatial, composer);
            State widthState;
            if (enabled) {
                composer.startGroup(-1674245832);
                // Only an enabled control animates between the focused and unfocused width. A
                // disabled one stays at `unfocusedWidth` whatever its focus.
                widthState = AnimationSpecs.dpAnimationSpec(focused ? focusedWidth : unfocusedWidth, widthSpec, composer);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1674063769);
                widthState = StateKt.stateOf(new Dp(unfocusedWidth), composer);
                composer.endGroup(false);
            }
            float width = ((Dp) widthState.getValue()).value;
            long color = ((Color) colorState.getValue()).value;
            // The current width and colour are wrapped together into one AnimatedOffset, which is
            // read back just below.
            State borderState = StateKt.stateOf(new AnimatedOffset(width, new Offset2(color)), composer);
            // The container colour is chosen by priority: disabled first, then focused, then
            // unfocused. Unlike the border colour, it is animated even when disabled.
            State containerColorState = ColorAnimation.animateColorAsState(!enabled ? buttonColors.disabledContainerColor : focused ? buttonColors.focusedContainerColor : buttonColors.unfocusedContainerColor, CoroutineUtils.animationSpecFor(speedKind, composer), composer);
            AnimatedOffset border = (AnimatedOffset) borderState.getValue();
            float borderWidth = border.width;
            Offset2 borderOffset = border.offset;
            // The caller's modifier is followed by the border offset with the alignment, then
            // SwitchLambda. SwitchLambda gets a property reference to the container colour state's
            // value rather than the colour itself.
            SelectionBox.draw(LayoutModifiers.then(actualModifier.then(new AlignmentOffset(borderWidth, borderOffset, alignment)), new SwitchLambda(alignment, new PropertyHolder(new PropertyReference(containerColorState, State.class, "value", "getValue()Ljava/lang/Object;", 0, (byte) 2)), (byte) 3)), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a restart scope, its block captures every argument so this
        // method can run again alone. It stores the resolved modifier and widths, so defaults
        // already applied are reused.
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            SwitchUpdate switchUpdate = new SwitchUpdate(this, enabled, booleanState, actualModifier, buttonColors, alignment, focusedWidth, unfocusedWidth, changedFlags, defaultFlags);
            recomposeScope.block = switchUpdate;
        }
    }

    /**
     * Renders the outlined text field decoration through TextFieldDecoration.render with
     * FieldStyle.Outlined. The text shown comes from a remembered DisplayText, and the optional
     * label is wrapped as a composable block. Change tracking uses two masks: `dirty` for the
     * leading parameters and `dirtyExtra` for the rest.
     */
    public final void outlinedDecoration(String value, ContentSlot innerField, boolean enabled, boolean singleLine, TextTransformation transformation, BooleanState booleanState, ComposableBlock label, ComposableBlock placeholder, ComposableBlock leadingIcon, ComposableBlock trailingIcon, ButtonColors buttonColors, Padding padding, ComposableBlock container, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1732281618);
        int dirty;
        // Each slot is computed only when the caller left it empty. For example, the value slot is
        // filled only when changedFlags & 0x6 is 0.
        if ((changedFlags & 0x6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInstance(innerField) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(singleLine) ? 2048 : 1024;
        }
        int unchangedBit = 8192;
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changed(transformation) ? 16384 : 8192;
        }
        if ((changedFlags & 0x30000) == 0) {
            dirty |= composer.changed(booleanState) ? 131072 : 65536;
        }
        if ((changedFlags & 0x180000) == 0) {
            // A constant false takes this slot, so it always records the same value.
            dirty |= composer.changed(false) ? 1048576 : 524288;
        }
        if ((changedFlags & 0xc00000) == 0) {
            dirty |= composer.changedInstance(label) ? 8388608 : 4194304;
        }
        if ((changedFlags & 0x6000000) == 0) {
            dirty |= composer.changedInstance(placeholder) ? 67108864 : 33554432;
        }
        if ((changedFlags & 0x30000000) == 0) {
            dirty |= composer.changedInstance(leadingIcon) ? 536870912 : 268435456;
        }
        // The second mask tracks trailingIcon, three null slots and buttonColors. The 0xd80000 and
        // 0x10000 bits are fixed and are not compared with anything.
        int dirtyExtra = 0xd80000 | (composer.changedInstance(trailingIcon) ? 4 : 2) | (composer.changedInstance(null) ? 32 : 16) | (composer.changedInstance(null) ? 256 : 128)
                | (composer.changedInstance(null) ? 2048 : 1024) | (composer.changed(buttonColors) ? 16384 : unchangedBit) | 0x10000;
        Padding actualPadding;
        // The body runs unless both masks match their fixed patterns and the composer allows a
        // skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x492493) != 4793490)) {
            composer.startDefaults();
            int extraFlags;
            // Only when the caller set bit 1 and the composer is not skipping are the defaults
            // skipped and the passed padding kept. On every other path the padding is 16 on each
            // side.
            if ((changedFlags & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                // Clears bits 16–18, the slot that held the fixed 0x10000.
                extraFlags = dirtyExtra & ~0x70000;
                actualPadding = padding;
            } else {
                actualPadding = new Padding(16.0f, 16.0f, 16.0f, 16.0f);
                extraFlags = dirtyExtra & ~0x70000;
            }
            composer.endDefaults();
            // The DisplayText is rebuilt when the value slot or the transformation slot reads as
            // changed (4 or 16384), or on first use, when the composer returns the EMPTY sentinel.
            // The value is wrapped unchanged with the identity index mapping.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == ComposerConstants.EMPTY) {
                StyledText styledText = new StyledText(value);
                DisplayText displayText = new DisplayText(styledText, IndexMapping.IDENTITY);
                composer.updateRememberedValue(displayText);
                remembered = displayText;
            }
            String text = ((DisplayText) remembered).content.text;
            LabelPlacement labelPlacement = new LabelPlacement();
            ComposableBlock labelBlock;
            // A null label gives an empty group and no block, so the decoration draws no label.
            // Otherwise it is wrapped with a fixed key.
            if (label == null) {
                composer.startGroup(1927058812);
                composer.endGroup(false);
                labelBlock = null;
            } else {
                composer.startGroup(1927058813);
                labelBlock = ComposableLambdas.lambdaOf(-1459717586, new SlotWrapper(label, (byte) 1), composer);
                composer.endGroup(false);
            }
            // Each masked shift moves a caller slot into the 3-bit slot of the matching render
            // argument. For example, dirty << 3 & 0x380 moves innerField's slot from bits 4–6 to
            // bits 7–9, render's third argument. dirty >> 9 & 0x70000 moves placeholder from bits
            // 25–27 to bits 16–18.
            int dirtyShifted = dirty >> 9;
            int extraShifted = extraFlags << 21;
            int decorationFlags = dirty << 3 & 0x380 | 6 | dirtyShifted & 0x70000 | dirtyShifted & 0x380000 | extraShifted & 0x1c00000 | extraShifted & 0xe000000
                    | extraShifted & 0x70000000;
            int decorationFlagsExtra = extraFlags >> 9 & 0xe | dirty >> 6 & 0x70 | dirty & 0x380 | dirtyShifted & 0x1c00 | dirty >> 3 & 0xe000 | extraFlags << 6 & 0x380000
                    | 0xc00000;
            TextFieldDecoration.render(FieldStyle.Outlined, text, innerField, labelPlacement, labelBlock, placeholder, leadingIcon, trailingIcon, singleLine, enabled, booleanState, actualPadding, buttonColors, container, composer, decorationFlags, decorationFlagsExtra);
        } else {
            // When skipped, nothing is drawn and the passed padding is kept for the restart block.
            composer.skipToGroupEnd();
            actualPadding = padding;
        }
        // The restart block stores the padding actually used, so a restarted call draws with the
        // same padding.
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new DecorationUpdate(this, value, innerField, enabled, singleLine, transformation, booleanState, label, placeholder, leadingIcon, trailingIcon, buttonColors, actualPadding, container, changedFlags);
        }
    }

    /**
     * Only kind 28 has its own name. Every other kind uses Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 28:
                return "NeverEqualPolicy";
            default:
                return super.toString();
        }
    }

    /**
     * Builds four rows of ten character keys through `keysOf` (1–0, Q–P, A–semicolon, Z–slash) and
     * a bottom row of action keys.
     */
    public final KeyboardLayout createKeyboardLayout(ScreenSize screenSize) {
        // Each label becomes a key code name, such as "SEMICOLON" giving "KEYCODE_SEMICOLON". In
        // the bottom row, space has weight 2 and the minus key is built directly as a KeyCodeSpec.
        // Enter gets weight 1.0 on LARGE_SCREEN and 1.5 on any other size.
        List rows = RangeUtilsKt.toList(new List[]{keysOf(new CandidatePair("1", Integer.valueOf(R.drawable.guileless_bopomofo_keyboard_b)), new CandidatePair("2", Integer.valueOf(R.drawable.guileless_bopomofo_keyboard_d)), new CandidatePair("3", Integer.valueOf(R.drawable.guileless_bopomofo_keyboard_tone_3)), new CandidatePair("4", Integer.valueOf(R.drawable.guileless_bopomofo_keyboard_tone_4)), new CandidatePair("5", Integer.valueOf(R.drawable.guileless_bopomofo_keyboard_zhi)), new CandidatePair("6", Integer.valueOf(R.drawable.guileless_bopomofo_keyboard_tone_2)), new CandidatePair("7", Integer.valueOf(R.drawable.guileless_bopomofo_keyboard_tone_light)), new CandidatePair("8", Integer.valueOf(R.drawable.guileless_bopomofo_keyboard_a)), new CandidatePair("9", Integer.valueOf(R.drawable.guileless_bopomofo_keyboard_ai)), new CandidatePair("0", Integer.valueOf(R.drawable.guileless_bopomofo_keyboard_an))), keysOf(new CandidatePair("Q", Integer.valueOf(R.drawable.guileless_bopomofo_keyboard_p)), new CandidatePair("W", Integer.valueOf(R.drawable.guileless_bopomofo_keyboard_t)), new CandidatePair("E", Integer.valueOf(R.drawable.guileless_bopomofo_keyboard_g)), new CandidatePair("R", Integer.valueOf(R.drawable.guileless_bopomofo_keyboard_j)), new CandidatePair("T", Integer.valueOf(R.drawable.guileless_bopomofo_keyboard_chi)), new CandidatePair("Y", Integer.valueOf(R.drawable.guileless_bopomofo_keyboard_zi)), new CandidatePair("U", Integer.valueOf(R.drawable.guileless_bopomofo_keyboard_yi)), new CandidatePair("I", Integer.valueOf(R.drawable.guileless_bopomofo_keyboard_o)), new CandidatePair("O", Integer.valueOf(R.drawable.guileless_bopomofo_keyboard_ei)), new CandidatePair("P", Integer.valueOf(R.drawable.guileless_bopomofo_keyboard_en))), keysOf(new CandidatePair("A", Integer.valueOf(R.drawable.guileless_bopomofo_keyboard_m)), new CandidatePair("S", Integer.valueOf(R.drawable.guileless_bopomofo_keyboard_n)), new CandidatePair("D", Integer.valueOf(R.drawable.guileless_bopomofo_keyboard_k)), new CandidatePair("F", Integer.valueOf(R.drawable.guileless_bopomofo_keyboard_q)), new CandidatePair("G", Integer.valueOf(R.drawable.guileless_bopomofo_keyboard_shi)), new CandidatePair("H", Integer.valueOf(R.drawable.guileless_bopomofo_keyboard_ci)), new CandidatePair("J", Integer.valueOf(R.drawable.guileless_bopomofo_keyboard_wu)), new CandidatePair("K", Integer.valueOf(R.drawable.guileless_bopomofo_keyboard_e)), new CandidatePair("L", Integer.valueOf(R.drawable.guileless_bopomofo_keyboard_ao)), new CandidatePair("SEMICOLON", Integer.valueOf(R.drawable.guileless_bopomofo_keyboard_ang))), keysOf(new CandidatePair("Z", Integer.valueOf(R.drawable.guileless_bopomofo_keyboard_f)), new CandidatePair("X", Integer.valueOf(R.drawable.guileless_bopomofo_keyboard_l)), new CandidatePair("C", Integer.valueOf(R.drawable.guileless_bopomofo_keyboard_h)), new CandidatePair("V", Integer.valueOf(R.drawable.guileless_bopomofo_keyboard_x)), new CandidatePair("B", Integer.valueOf(R.drawable.guileless_bopomofo_keyboard_ri)), new CandidatePair("N", Integer.valueOf(R.drawable.guileless_bopomofo_keyboard_si)), new CandidatePair("M", Integer.valueOf(R.drawable.guileless_bopomofo_keyboard_yu)), new CandidatePair("COMMA", Integer.valueOf(R.drawable.guileless_bopomofo_keyboard_ie)), new CandidatePair("PERIOD", Integer.valueOf(R.drawable.guileless_bopomofo_keyboard_ou)), new CandidatePair("SLASH", Integer.valueOf(R.drawable.guileless_bopomofo_keyboard_eng))), RangeUtilsKt.toList(new KeySpec[]{new KeyWeight(KeyAction.MODE_SWITCH_TO_ENGLISH, 1.0f), new KeyWeight(KeyAction.LEFT_OUTER, 1.0f), new KeyWeight(KeyAction.LEFT_INNER, 1.0f), new KeyWeight(KeyAction.SPACE, 2.0f), new KeyCodeSpec("KEYCODE_MINUS", R.drawable.guileless_bopomofo_keyboard_er), new KeyWeight(KeyAction.RIGHT_INNER, 1.0f), new KeyWeight(KeyAction.RIGHT_OUTER, 1.0f), new KeyWeight(KeyAction.ENTER, screenSize == ScreenSize.LARGE_SCREEN ? 1.0f : 1.5f)})});
        // The rows are passed to the layout in order, top row first.
        return new KeyboardLayout(rows);
    }
}
