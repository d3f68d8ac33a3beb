/*
 * Builds the app's Compose theme from two saved settings, a theme mode and a dynamic-color switch,
 * and hands the result to the wrapped content. The night flag starts from the configuration's
 * night bits, and the mode ordinal can then force light or dark. The scheme comes from one of six
 * recipes: platform system_* color resources on API 34 and newer, a palette object on API 31 to
 * 33, or bundled wine (dark) and Morandi (light) color resources when dynamic color is off or
 * below API 31. Text colors and the night flag travel through themeDefaults, while the scheme is
 * captured by the content lambda. clampAlpha is a separate helper that scales a color down when a
 * value read from the composer exceeds a limit.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import kotlin.NoWhenBranchMatchedException;

import org.ghostsinthelab.apps.guilelessbopomofo.R;

public abstract class ThemeKt {
    /**
     * Composition local built once in the static block from a FactoryLambda;
     * GuilelessBopomofoTheme provides a ThemeTextColors value through it to everything composed
     * inside the theme.
     */
    public static final StaticLocal themeDefaults;

    /** LocalContentColor, which SettingsComposable reads under this name. */
    public static final LocalKey contentColor = new LocalKey(() -> new ColorValue(Colors.unspecified));

    static {
        FactoryLambda baseDefaults = new FactoryLambda((byte) 21);
        themeDefaults = new StaticLocal(baseDefaults, (byte) 1);
    }

    /**
     * Composable entry point: content is the block rendered inside the theme, and changed carries
     * the caller's change flags used for skipping. The restart group opened here is closed at the
     * bottom of the method. The RestartLambda registered there lets the composer run this method
     * again later with the same content and flags.
     */
    public static final void GuilelessBopomofoTheme(ComposableBlock content, Composer composer, int changed) {
        composer.beginRestartGroup(-981058765);
        // The body runs only when the composer says it must. The second argument is false exactly
        // when the low two bits of changed equal 2: changed = 2 gives (2 & 3) = 2, so false, and
        // the composer may then take the skip branch below.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The second argument of each call is the value passed as the default: "SYSTEM" for
            // the mode and false for dynamic colors.
            PreferenceState themeModePreference = ComposeSupport.rememberStringPreference("user_theme_mode", "SYSTEM", composer);
            PreferenceState useDynamicColorsPreference = ComposeSupport.rememberBooleanPreference("user_dynamic_color", false, composer);
            String mode = (String) themeModePreference.state.getValue();
            // The ThemeMode returned here is used only for its ordinal, which drives the
            // light/dark override below.
            ThemeMode themeMode = ThemeModes.findByValue(mode);
            // uiMode's night-mode bits say whether the system is in night mode. The mode ordinal
            // below can override this value.
            boolean isDarkMode = (((Configuration) composer.readLocal(AndroidLocals.configuration)).uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            // ordinal 0 keeps the system's night mode, 1 forces light, 2 forces dark
            int ordinal = themeMode.ordinal();
            // Ordinal 0 keeps the configuration's value. Any ordinal past 2 goes to
            // NoWhenBranchMatchedException, and no scheme is built.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    isDarkMode = true;
                } else {
                    isDarkMode = false;
                }
            }
            // Only the dynamic-color branches use this context, to resolve system resources or to
            // build the palette. The bundled branches read their colors through the composer
            // instead.
            Context context = (Context) composer.readLocal(AndroidLocals.context);
            int sdkInt;
            AppColorScheme colorScheme;
            // Dynamic colors need both the preference and API 31 or newer. Because of the
            // short-circuit, sdkInt is assigned only when the preference is true, and it is read
            // only inside this branch, where it is always set.
            if ((Boolean) useDynamicColorsPreference.state.getValue() && (sdkInt = Build.VERSION.SDK_INT) >= Build.VERSION_CODES.S) {
                // The group is opened and closed at once with its own key, so the composer records
                // which path ran. The color reads below do not take the composer, so none of them
                // need to sit inside the group.
                composer.beginGroup(2095345767);
                composer.endGroup(false);
                // isDarkMode already includes any forced light or dark mode at this point.
                if (isDarkMode) {
                    // On API 34 and newer, every role, including the surface containers and the
                    // fixed colors, is resolved straight from the platform's system_* color
                    // resources.
                    if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        long primary = ColorResolver.resolve(context, android.R.color.system_primary_dark);
                        long onPrimary = ColorResolver.resolve(context, android.R.color.system_on_primary_dark);
                        long primaryContainer = ColorResolver.resolve(context, android.R.color.system_primary_container_dark);
                        long onPrimaryContainer = ColorResolver.resolve(context, android.R.color.system_on_primary_container_dark);
                        // Inverse roles take the opposite-mode resource. In this dark scheme
                        // inversePrimary is system_primary_light, and the two inverse surface
                        // values below use the _light surface resources.
                        long inversePrimary = ColorResolver.resolve(context, android.R.color.system_primary_light);
                        long secondary = ColorResolver.resolve(context, android.R.color.system_secondary_dark);
                        long onSecondary = ColorResolver.resolve(context, android.R.color.system_on_secondary_dark);
                        long secondaryContainer = ColorResolver.resolve(context, android.R.color.system_secondary_container_dark);
                        long onSecondaryContainer = ColorResolver.resolve(context, android.R.color.system_on_secondary_container_dark);
                        long tertiary = ColorResolver.resolve(context, android.R.color.system_tertiary_dark);
                        long onTertiary = ColorResolver.resolve(context, android.R.color.system_on_tertiary_dark);
                        long tertiaryContainer = ColorResolver.resolve(context, android.R.color.system_tertiary_container_dark);
                        long onTertiaryContainer = ColorResolver.resolve(context, android.R.color.system_on_tertiary_container_dark);
                        long background = ColorResolver.resolve(context, android.R.color.system_background_dark);
                        long onBackground = ColorResolver.resolve(context, android.R.color.system_on_background_dark);
                        long surface = ColorResolver.resolve(context, android.R.color.system_surface_dark);
                        long onSurface = ColorResolver.resolve(context, android.R.color.system_on_surface_dark);
                        long surfaceVariant = ColorResolver.resolve(context, android.R.color.system_surface_variant_dark);
                        long onSurfaceVariant = ColorResolver.resolve(context, android.R.color.system_on_surface_variant_dark);
                        long inverseSurface = ColorResolver.resolve(context, android.R.color.system_surface_light);
                        long inverseOnSurface = ColorResolver.resolve(context, android.R.color.system_on_surface_light);
                        long outline = ColorResolver.resolve(context, android.R.color.system_outline_dark);
                        long outlineVariant = ColorResolver.resolve(context, android.R.color.system_outline_variant_dark);
                        long surfaceBright = ColorResolver.resolve(context, android.R.color.system_surface_bright_dark);
                        long surfaceDim = ColorResolver.resolve(context, android.R.color.system_surface_dim_dark);
                        long surfaceContainer = ColorResolver.resolve(context, android.R.color.system_surface_container_dark);
                        long surfaceContainerHigh = ColorResolver.resolve(context, android.R.color.system_surface_container_high_dark);
                        long surfaceContainerHighest = ColorResolver.resolve(context, android.R.color.system_surface_container_highest_dark);
                        long surfaceContainerLow = ColorResolver.resolve(context, android.R.color.system_surface_container_low_dark);
                        long surfaceContainerLowest = ColorResolver.resolve(context, android.R.color.system_surface_container_lowest_dark);
                        // Arguments are positional. The 20th resolves system_primary_dark again,
                        // the same resource as primary. The 25th is 0L, where the API 31–33 path
                        // passes palette.scrim. The twelve resolves before the trailing ints read
                        // the system_*_fixed, _fixed_dim and on_*_fixed resources.
                        colorScheme = ColorSchemeBuilder.darkScheme(primary, onPrimary, primaryContainer, onPrimaryContainer,
                                inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary,
                                onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface,
                                surfaceVariant, onSurfaceVariant,
                                ColorResolver.resolve(context, android.R.color.system_primary_dark), inverseSurface,
                                inverseOnSurface, outline, outlineVariant, 0L, surfaceBright, surfaceContainer,
                                surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest,
                                surfaceDim, ColorResolver.resolve(context, android.R.color.system_primary_fixed),
                                ColorResolver.resolve(context, android.R.color.system_primary_fixed_dim),
                                ColorResolver.resolve(context, android.R.color.system_on_primary_fixed),
                                ColorResolver.resolve(context, android.R.color.system_on_primary_fixed_variant),
                                ColorResolver.resolve(context, android.R.color.system_secondary_fixed),
                                ColorResolver.resolve(context, android.R.color.system_secondary_fixed_dim),
                                ColorResolver.resolve(context, android.R.color.system_on_secondary_fixed),
                                ColorResolver.resolve(context, android.R.color.system_on_secondary_fixed_variant),
                                ColorResolver.resolve(context, android.R.color.system_tertiary_fixed),
                                ColorResolver.resolve(context, android.R.color.system_tertiary_fixed_dim),
                                ColorResolver.resolve(context, android.R.color.system_on_tertiary_fixed),
                                ColorResolver.resolve(context, android.R.color.system_on_tertiary_fixed_variant), 331350016, 0);
                    } else {
                        // Below API 34 the dark scheme is assembled from the fields of one palette
                        // object built from the context, instead of from the system_* role
                        // resources used above.
                        DynamicPalette palette = UiHelpers.dynamicPalette(context);
                        long primary = palette.primaryDark;
                        long onPrimary = palette.onPrimaryDark;
                        long primaryContainer = palette.primaryContainerDark;
                        long onPrimaryContainer = palette.primaryContainerLight;
                        long inversePrimary = palette.primaryLight;
                        long secondary = palette.secondaryDark;
                        long onSecondary = palette.onSecondaryDark;
                        long secondaryContainer = palette.secondaryContainerDark;
                        long onSecondaryContainer = palette.secondaryContainerLight;
                        long tertiary = palette.tertiaryDark;
                        long onTertiary = palette.onTertiaryDark;
                        long tertiaryContainer = palette.tertiaryContainerDark;
                        long onTertiaryContainer = palette.tertiaryContainerLight;
                        long background = palette.backgroundDark;
                        long onBackground = palette.onBackgroundDark;
                        long surfaceVariant = palette.surfaceVariantDark;
                        // In this call, background and onBackground also fill the 16th and 17th
                        // slots, where the API 34 call passes surface and onSurface. Background
                        // fills the 32nd slot as well, primary fills the 20th, onBackground the
                        // 21st and surfaceVariant the 24th. The last twelve color slots take
                        // container, on-container and base values from the palette, not
                        // fixed-color resources.
                        colorScheme = ColorSchemeBuilder.darkScheme(primary, onPrimary, primaryContainer, onPrimaryContainer,
                                inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary,
                                onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, background,
                                onBackground, surfaceVariant, palette.onSurfaceVariantDark, primary, onBackground,
                                palette.inverseOnSurfaceDark, palette.outlineDark, surfaceVariant, palette.scrim,
                                palette.surfaceBrightDark, palette.surfaceContainerDark, palette.surfaceContainerHighDark,
                                palette.surfaceContainerHighestDark, palette.surfaceContainerLowDark,
                                palette.surfaceContainerLowestDark, background, onPrimaryContainer, primary,
                                palette.onPrimaryContainerLight, primaryContainer, onSecondaryContainer, secondary,
                                palette.onSecondaryContainerLight, secondaryContainer, onTertiaryContainer, tertiary,
                                palette.onTertiaryContainerLight, tertiaryContainer, 62914560, 0);
                    }
                } else if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    long primary = ColorResolver.resolve(context, android.R.color.system_primary_light);
                    long onPrimary = ColorResolver.resolve(context, android.R.color.system_on_primary_light);
                    long primaryContainer = ColorResolver.resolve(context, android.R.color.system_primary_container_light);
                    long onPrimaryContainer = ColorResolver.resolve(context, android.R.color.system_on_primary_container_light);
                    long inversePrimary = ColorResolver.resolve(context, android.R.color.system_primary_dark);
                    long secondary = ColorResolver.resolve(context, android.R.color.system_secondary_light);
                    long onSecondary = ColorResolver.resolve(context, android.R.color.system_on_secondary_light);
                    long secondaryContainer = ColorResolver.resolve(context, android.R.color.system_secondary_container_light);
                    long onSecondaryContainer = ColorResolver.resolve(context, android.R.color.system_on_secondary_container_light);
                    long tertiary = ColorResolver.resolve(context, android.R.color.system_tertiary_light);
                    long onTertiary = ColorResolver.resolve(context, android.R.color.system_on_tertiary_light);
                    long tertiaryContainer = ColorResolver.resolve(context, android.R.color.system_tertiary_container_light);
                    long onTertiaryContainer = ColorResolver.resolve(context, android.R.color.system_on_tertiary_container_light);
                    long background = ColorResolver.resolve(context, android.R.color.system_background_light);
                    long onBackground = ColorResolver.resolve(context, android.R.color.system_on_background_light);
                    long surface = ColorResolver.resolve(context, android.R.color.system_surface_light);
                    long onSurface = ColorResolver.resolve(context, android.R.color.system_on_surface_light);
                    long surfaceVariant = ColorResolver.resolve(context, android.R.color.system_surface_variant_light);
                    long onSurfaceVariant = ColorResolver.resolve(context, android.R.color.system_on_surface_variant_light);
                    long inverseSurface = ColorResolver.resolve(context, android.R.color.system_surface_dark);
                    long inverseOnSurface = ColorResolver.resolve(context, android.R.color.system_on_surface_dark);
                    long outline = ColorResolver.resolve(context, android.R.color.system_outline_light);
                    long outlineVariant = ColorResolver.resolve(context, android.R.color.system_outline_variant_light);
                    long surfaceBright = ColorResolver.resolve(context, android.R.color.system_surface_bright_light);
                    long surfaceDim = ColorResolver.resolve(context, android.R.color.system_surface_dim_light);
                    long surfaceContainer = ColorResolver.resolve(context, android.R.color.system_surface_container_light);
                    long surfaceContainerHigh = ColorResolver.resolve(context, android.R.color.system_surface_container_high_light);
                    long surfaceContainerHighest = ColorResolver.resolve(context, android.R.color.system_surface_container_highest_light);
                    long surfaceContainerLow = ColorResolver.resolve(context, android.R.color.system_surface_container_low_light);
                    long surfaceContainerLowest = ColorResolver.resolve(context, android.R.color.system_surface_container_lowest_light);
                    colorScheme = ColorSchemeBuilder.lightScheme(primary, onPrimary, primaryContainer, onPrimaryContainer,
                            inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary,
                            onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface,
                            surfaceVariant, onSurfaceVariant,
                            ColorResolver.resolve(context, android.R.color.system_primary_light), inverseSurface,
                            inverseOnSurface, outline, outlineVariant, 0L, surfaceBright, surfaceContainer,
                            surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest,
                            surfaceDim, ColorResolver.resolve(context, android.R.color.system_primary_fixed),
                            ColorResolver.resolve(context, android.R.color.system_primary_fixed_dim),
                            ColorResolver.resolve(context, android.R.color.system_on_primary_fixed),
                            ColorResolver.resolve(context, android.R.color.system_on_primary_fixed_variant),
                            ColorResolver.resolve(context, android.R.color.system_secondary_fixed),
                            ColorResolver.resolve(context, android.R.color.system_secondary_fixed_dim),
                            ColorResolver.resolve(context, android.R.color.system_on_secondary_fixed),
                            ColorResolver.resolve(context, android.R.color.system_on_secondary_fixed_variant),
                            ColorResolver.resolve(context, android.R.color.system_tertiary_fixed),
                            ColorResolver.resolve(context, android.R.color.system_tertiary_fixed_dim),
                            ColorResolver.resolve(context, android.R.color.system_on_tertiary_fixed),
                            ColorResolver.resolve(context, android.R.color.system_on_tertiary_fixed_variant), 331350016, 0);
                } else {
                    // Light scheme for API 31 to 33, again built from the palette object.
                    DynamicPalette palette = UiHelpers.dynamicPalette(context);
                    long primary = palette.primaryLight;
                    long onPrimary = palette.onPrimaryLight;
                    long primaryContainer = palette.primaryContainerLight;
                    long onPrimaryContainer = palette.onPrimaryContainerLight;
                    long inversePrimary = palette.primaryDark;
                    long secondary = palette.secondaryLight;
                    long onSecondary = palette.onSecondaryLight;
                    long secondaryContainer = palette.secondaryContainerLight;
                    long onSecondaryContainer = palette.onSecondaryContainerLight;
                    long tertiary = palette.tertiaryLight;
                    long onTertiary = palette.onTertiaryLight;
                    long tertiaryContainer = palette.tertiaryContainerLight;
                    long onTertiaryContainer = palette.onTertiaryContainerLight;
                    long background = palette.backgroundLight;
                    // Several locals from here on read palette fields whose names differ from the
                    // local's name. The role each value fills is set only by its position in the
                    // lightScheme call below.
                    long onBackground = palette.surfaceContainerLowDark;
                    long surfaceVariant = palette.onBackgroundDark;
                    long onSurfaceVariant = palette.surfaceVariantDark;
                    long inverseSurface = palette.inverseOnSurfaceDark;
                    long inverseOnSurface = palette.inverseOnSurfaceLight;
                    long outline = palette.outlineLight;
                    long outlineVariant = palette.onSurfaceVariantDark;
                    long scrim = palette.scrim;
                    long surfaceDim = palette.surfaceDimLight;
                    // Background fills the 14th, 16th and 26th slots. surfaceVariant fills both
                    // the 18th and 29th slots. Primary is repeated in the 20th slot. The last
                    // twelve slots take container values mixed with several Dark palette fields.
                    colorScheme = ColorSchemeBuilder.lightScheme(primary, onPrimary, primaryContainer, onPrimaryContainer,
                            inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary,
                            onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, background,
                            onBackground, surfaceVariant, onSurfaceVariant, primary, inverseSurface, inverseOnSurface,
                            outline, outlineVariant, scrim, background, palette.surfaceContainerLight,
                            palette.surfaceContainerHighLight, surfaceVariant, palette.surfaceContainerLowLight,
                            palette.surfaceContainerLowestLight, surfaceDim, primaryContainer, inversePrimary,
                            onPrimaryContainer, palette.primaryContainerDark, secondaryContainer, palette.secondaryDark,
                            onSecondaryContainer, palette.secondaryContainerDark, tertiaryContainer, palette.tertiaryDark,
                            onTertiaryContainer, palette.tertiaryContainerDark, 62914560, 0);
                }
            } else if (isDarkMode) {
                // Bundled dark scheme. The resource reads take the composer, so they must stay
                // between this group's begin and end.
                composer.beginGroup(2095349124);
                long wineBase4 = CommonHelpers.colorFromResource(R.color.colorGuilelessBopomofoWineThemeBase4, composer);
                long wineBase5 = CommonHelpers.colorFromResource(R.color.colorGuilelessBopomofoWineThemeBase5, composer);
                long wineBase8 = CommonHelpers.colorFromResource(R.color.colorGuilelessBopomofoWineThemeBase8, composer);
                long wineBase10 = CommonHelpers.colorFromResource(R.color.colorGuilelessBopomofoWineThemeBase10, composer);
                long wineSurfaceContainerHigh = CommonHelpers.colorFromResource(R.color.colorGuilelessBopomofoWineSurfaceContainerHigh, composer);
                long wineBase3 = CommonHelpers.colorFromResource(R.color.colorGuilelessBopomofoWineThemeBase3, composer);
                long wineBase7 = CommonHelpers.colorFromResource(R.color.colorGuilelessBopomofoWineThemeBase7, composer);
                long morandiBase6 = CommonHelpers.colorFromResource(R.color.colorGuilelessBopomofoMorandiThemeBase6, composer);
                long wineBase2 = CommonHelpers.colorFromResource(R.color.colorGuilelessBopomofoWineThemeBase2, composer);
                long wineOnSurfaceVariant = CommonHelpers.colorFromResource(R.color.colorGuilelessBopomofoWineOnSurfaceVariant, composer);
                long wineOutline = CommonHelpers.colorFromResource(R.color.colorGuilelessBopomofoWineOutline, composer);
                long wineOutlineVariant = CommonHelpers.colorFromResource(R.color.colorGuilelessBopomofoWineOutlineVariant, composer);
                long wineSurfaceContainerLowest = CommonHelpers.colorFromResource(R.color.colorGuilelessBopomofoWineSurfaceContainerLowest, composer);
                // One Morandi color (base 6) fills the 5th slot. The 20th, the 25th and the last
                // twelve color slots are 0L. Many wine bases are reused across several roles, for
                // example base 10 and base 4 each appear more than five times.
                colorScheme = ColorSchemeBuilder.darkScheme(wineBase3, wineBase10, wineBase7, wineBase4, morandiBase6,
                        wineBase2, wineBase10, wineBase8, wineBase4, wineBase8, wineBase4, wineBase8, wineBase4, wineBase10,
                        wineBase4, wineBase10, wineBase4, wineBase5, wineOnSurfaceVariant, 0L, wineBase4, wineBase10,
                        wineOutline, wineOutlineVariant, 0L, wineSurfaceContainerHigh, wineBase10, wineSurfaceContainerHigh,
                        wineBase5, CommonHelpers.colorFromResource(R.color.colorGuilelessBopomofoWineSurfaceContainerLow, composer),
                        wineSurfaceContainerLowest, wineBase10, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        331874304, 65520);
                // Closes the group only after the last resource read, which happens inside the
                // darkScheme call itself.
                composer.endGroup(false);
            } else {
                // Bundled light scheme, built mostly from Morandi resources read through the
                // composer inside this group.
                composer.beginGroup(2095350215);
                long morandiSurface = CommonHelpers.colorFromResource(R.color.colorGuilelessBopomofoMorandiSurface, composer);
                long morandiBase4 = CommonHelpers.colorFromResource(R.color.colorGuilelessBopomofoMorandiThemeBase4, composer);
                long morandiBase8 = CommonHelpers.colorFromResource(R.color.colorGuilelessBopomofoMorandiThemeBase8, composer);
                long morandiBase10 = CommonHelpers.colorFromResource(R.color.colorGuilelessBopomofoMorandiThemeBase10, composer);
                long morandiBase6 = CommonHelpers.colorFromResource(R.color.colorGuilelessBopomofoMorandiThemeBase6, composer);
                long morandiOnPrimary = CommonHelpers.colorFromResource(R.color.colorGuilelessBopomofoMorandiOnPrimary, composer);
                long morandiBase2 = CommonHelpers.colorFromResource(R.color.colorGuilelessBopomofoMorandiThemeBase2, composer);
                long wineBase3 = CommonHelpers.colorFromResource(R.color.colorGuilelessBopomofoWineThemeBase3, composer);
                long morandiBase7 = CommonHelpers.colorFromResource(R.color.colorGuilelessBopomofoMorandiThemeBase7, composer);
                long morandiBase1 = CommonHelpers.colorFromResource(R.color.colorGuilelessBopomofoMorandiThemeBase1, composer);
                long morandiOnSecondaryContainer = CommonHelpers.colorFromResource(R.color.colorGuilelessBopomofoMorandiOnSecondaryContainer, composer);
                long morandiBase3 = CommonHelpers.colorFromResource(R.color.colorGuilelessBopomofoMorandiThemeBase3, composer);
                long morandiBase5 = CommonHelpers.colorFromResource(R.color.colorGuilelessBopomofoMorandiThemeBase5, composer);
                long morandiBase9 = CommonHelpers.colorFromResource(R.color.colorGuilelessBopomofoMorandiThemeBase9, composer);
                long morandiOnSurfaceVariant = CommonHelpers.colorFromResource(R.color.colorGuilelessBopomofoMorandiOnSurfaceVariant, composer);
                long morandiOutline = CommonHelpers.colorFromResource(R.color.colorGuilelessBopomofoMorandiOutline, composer);
                long morandiOutlineVariant = CommonHelpers.colorFromResource(R.color.colorGuilelessBopomofoMorandiOutlineVariant, composer);
                // This value is a ColorDefaults constant, not a resource, and it is read without
                // the composer. It fills the 31st slot of the call below.
                long fallbackColor = ColorDefaults.fallbackColor;
                long morandiSurfaceContainerLow = CommonHelpers.colorFromResource(R.color.colorGuilelessBopomofoMorandiSurfaceContainerLow, composer);
                // The 5th slot borrows wine base 3. The 20th, the 25th and the last twelve color
                // slots are 0L, as in the bundled dark call.
                colorScheme = ColorSchemeBuilder.lightScheme(morandiBase6, morandiOnPrimary, morandiBase2, morandiBase10,
                        wineBase3, morandiBase7, morandiBase10, morandiBase1, morandiOnSecondaryContainer, morandiBase3,
                        morandiBase10, morandiBase5, morandiBase9, morandiSurface, morandiBase10, morandiSurface,
                        morandiBase10, morandiBase4, morandiOnSurfaceVariant, 0L, morandiBase10, morandiBase8,
                        morandiOutline, morandiOutlineVariant, 0L, morandiSurface, morandiBase8,
                        CommonHelpers.colorFromResource(R.color.colorGuilelessBopomofoMorandiSurfaceContainerHigh, composer),
                        morandiBase4, morandiSurfaceContainerLow, fallbackColor, morandiBase4, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 331874304, 65520);
                // Closes the group after the SurfaceContainerHigh read, which happens inside the
                // lightScheme call.
                composer.endGroup(false);
            }
            // 1 when the bundled (non-dynamic) palette is in use
            int useStaticColors;
            // This is the same test as the scheme choice above, recomputed, so it is 0 exactly
            // when a dynamic scheme was built.
            if ((Boolean) useDynamicColorsPreference.state.getValue() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                useStaticColors = 0;
            } else {
                useStaticColors = 1;
            }
            long primaryText;
            // Only the bundled light theme has dedicated text colors. For example, with dynamic
            // colors off and the mode forced to light, the Morandi primary-text resource is used.
            // The same settings in dark mode take colorScheme.primary.
            if (useStaticColors != 0 && !isDarkMode) {
                // Each side opens a group with its own key, even the side that reads nothing
                // through the composer, so the composer can tell the two paths apart between
                // passes.
                composer.beginGroup(531557624);
                primaryText = CommonHelpers.colorFromResource(R.color.colorGuilelessBopomofoMorandiPrimaryText, composer);
                composer.endGroup(false);
            } else {
                composer.beginGroup(531648516);
                composer.endGroup(false);
                // The value comes from whichever of the five non-Morandi-light schemes was built
                // above: one of the four dynamic schemes or the wine dark scheme.
                primaryText = colorScheme.primary;
            }
            long secondaryText;
            // The same condition, evaluated again, decides the secondary text color with its own
            // pair of group keys.
            if (useStaticColors != 0 && !isDarkMode) {
                composer.beginGroup(531749142);
                secondaryText = CommonHelpers.colorFromResource(R.color.colorGuilelessBopomofoMorandiSecondaryText, composer);
                composer.endGroup(false);
            } else {
                composer.beginGroup(531842018);
                composer.endGroup(false);
                secondaryText = colorScheme.secondary;
            }
            // isDarkMode here is the resolved value, after any forced mode, not the raw
            // configuration bit.
            ThemeTextColors params = new ThemeTextColors(primaryText, secondaryText, isDarkMode);
            // themeDefaults provides the text colors and night flag to everything composed inside.
            // content runs through a ContentLambda that also captures colorScheme, so the content
            // gets both.
            ComposeSupport.provideLocal(themeDefaults.provides(params), ComposeSupport.composableLambda(-491311117, new ContentLambda(colorScheme, content, (byte) 10), composer), composer, 56);
        } else {
            // On a skipped pass the composer jumps over this group's contents, and no scheme is
            // built.
            composer.skipToGroupEnd();
        }
        // A null result means there is nothing to register. Otherwise the RestartLambda stores
        // content and changed so the composer can call this method again with the same arguments.
        RecomposeScope r = composer.endRestartGroup();
        if (r != null) {
            r.block = new RestartLambda(content, changed, (byte) 2);
        }
    }

    /**
     * Reads a float from the composer's scaleProvider local. If that float is above limit, the
     * value UnitValues.valueOf takes from color is multiplied by limit / current, and the result
     * is packed with the input's bits under the 0xFF00000000 mask. For example, current 0.8 and
     * limit 0.4 give a factor of 0.5. When current equals or is below limit, color is returned
     * unchanged.
     */
    public static final long clampAlpha(long color, float limit, Composer composer) {
        float currentAlpha = ((ScaleProvider) composer.readLocal(UiLocals.scaleProvider)).scale();
        if (currentAlpha > limit) {
            SetFactoryKt.check(color);
            color = SetFactoryKt.pack(UnitValues.valueOf(color) * (limit / currentAlpha), 0xFF00000000L & color);
        }
        return color;
    }
}
