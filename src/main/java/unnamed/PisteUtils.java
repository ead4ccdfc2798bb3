/*
 * Compose UI pieces and French text formatting for piste data. Snowfall animates 90 remembered
 * flakes unless system animations are off. PisteTheme picks dark or light colors from the
 * configuration's night bits, and PisteCard draws a bordered card with a title and subtitle. Each
 * composable starts a restart group, computes dirty bits, then runs or skips its body, and finally
 * registers a block on the scope update so it can be re-invoked with the same arguments. The
 * remaining helpers turn meters, milliseconds and difficulty or direction codes into display
 * strings.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.random.Random;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class PisteUtils {
    /**
     * Shared by the number formatters, so decimals use a comma: 1500 meters becomes "1,5 km".
     */
    public static final Locale formatLocale = Locale.FRANCE;
    public static final long defaultColor = ColorKt.colorOf(4294921003L);

    /**
     * The keys are the same difficulty codes that pisteLabel recognises.
     */
    public static final Map pisteColors = MapsKt.mapOf(
        new Pair("vert", new Color(ColorKt.colorOf(4280196682L))),
        new Pair("bleu", new Color(ColorKt.colorOf(4280250347L))),
        new Pair("rouge", new Color(ColorKt.colorOf(4293210669L))),
        new Pair("noir", new Color(ColorKt.colorOf(4279638045L))),
        new Pair("hors-piste", new Color(ColorKt.colorOf(4293954048L)))
    );

    /**
     * Bits 4/2 flag key and bits 32/16 flag onDone. (dirty & 19) != 18 is
     * true unless both carry their unchanged bits (2 and 16) and bit 0 is clear.
     */
    public static final void Snowfall(final Integer key, final Function0 onDone, Composer composer, final int changed) {
        // Fails at once if onDone is null.
        onDone.getClass();
        composer.startRestartGroup(2046498379);
        int dirty = changed | (composer.changedInstance(key) ? 4 : 2) | (composer.changedInstance(onDone) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // Reads the system animator duration scale with a default of 1.0; exactly 0 means
            // animations are off.
            boolean animationsOff = Settings.Global.getFloat(((Context) composer.consume(LocalsKt.LocalContext)).getContentResolver(), "animator_duration_scale", 1.0f) == 0.0f;
            // The remembered slots are read in a fixed order (progress, flakes, effect, renderer),
            // and each rememberedValue is paired with its updateRememberedValue. Changing that
            // order would mix up the stored values.
            boolean keyChanged = composer.changed(key);
            Object progressSlot = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.Empty;

            // Progress restarts at 0 whenever key changes.
            if (keyChanged || progressSlot == empty) {
                progressSlot = StateKt.mutableState(0.0f);
                composer.updateRememberedValue(progressSlot);
            }
            final MutableState progressState = (MutableState) progressSlot;
            // A second key check, so the flake list is also rebuilt on a key change.
            boolean keyChanged2 = composer.changed(key);
            Object flakesSlot = composer.rememberedValue();
            if (keyChanged2 || flakesSlot == empty) {

                // Five candidate colors; the last is the unspecified color.
                Color[] colors = new Color[5];
                colors[0] = new Color(defaultColor);
                colors[1] = new Color(ColorKt.colorOf(4280250347L));
                colors[2] = new Color(ColorKt.colorOf(4280196682L));
                colors[3] = new Color(ColorKt.colorOf(4294952253L));
                colors[4] = new Color(Color.unspecified);

                Collection flakeColors = CollectionsKt.listOf(colors);

                // There are 90 flakes, each with five values: [0,1), [0,0.4), [0.6,1.6), [0,360)
                // and a color index from 0 to 4. They are regenerated only when key
                // changes.
                ArrayList flakes = new ArrayList(90);
                flakesSlot = flakes;
                for (int flake = 0; flake < 90; flake++) {
                    Random random = Random.Default;

                    Float x = random.nextFloat();
                    Float offset = random.nextFloat() * 0.4f;
                    Float size = random.nextFloat() + 0.6f;
                    Float phase = random.nextFloat() * 360.0f;
                    // Range 0 to 4, one index for each flake color.
                    IntRange intRange = new IntRange(0, flakeColors.size() - 1, 1);
                    int colorIndex;
                    try {
                        if (!intRange.isEmpty()) {
                            int last = intRange.last;
                            int first = intRange.first;
                            // nextInt's upper bound is exclusive, so last + 1 yields 0 to 4 here.
                            // The other two branches only matter for a range that ends at
                            // Integer.MAX_VALUE.
                            if (last < Integer.MAX_VALUE) {
                                colorIndex = Random.Default.nextInt(first, last + 1);
                            } else if (first > Integer.MIN_VALUE) {
                                colorIndex = Random.Default.nextInt(first - 1, last) + 1;
                            } else {
                                colorIndex = Random.Default.nextInt();
                            }
                        } else {
                            // Cannot happen with the five-color list; the 0 assigned afterwards
                            // only satisfies definite assignment.
                            ExceptionsKt.throwEmptyRange("Cannot get random in empty range: ", intRange);
                            colorIndex = 0;
                        }
                    } catch (IllegalArgumentException e) {
                        PreconditionsKt.fail(e.getMessage());
                        return;
                    }
                    // The color index is stored as a float, as the fifth value after the four
                    // random ones.
                    List values = CollectionsKt.listOf(new Float[]{x, offset, size, phase, (float) colorIndex});

                    // Each flake is paired with the whole five-color list, not with a single
                    // color.
                    flakes.add(new Pair(values, flakeColors));
                }

                composer.updateRememberedValue(flakesSlot);
            }

            final List snowParticles = (List) flakesSlot;
            // (dirty & 112) == 32 means the caller reported onDone as changed. The effect
            // object is rebuilt then, or when the motion flag or the progress state changes.
            boolean effectChanged = composer.changedBoolean(animationsOff) | composer.changedInstance(progressState) | ((dirty & 112) == 32);
            Object effectSlot = composer.rememberedValue();
            if (effectChanged || effectSlot == empty) {
                // The fade task receives the motion flag, the progress state and onDone.
                effectSlot = new DelayedFadeTask(animationsOff, progressState, onDone, null);
                composer.updateRememberedValue(effectSlot);
            }
            // The effect is keyed on key, so a new key restarts it.
            StateKt.runEffect((Function2) effectSlot, composer, key);
            // With animations off nothing is drawn. The early return skips the shared
            // endRestartGroup below, so the group is ended exactly once on either path, and the
            // restart block uses variant 0 instead of 1.
            if (animationsOff) {
                ScopeUpdate scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.block = new SnowfallBlock(key, onDone, changed, (byte) 0);
                    return;
                }
                return;
            }
            Modifier modifier = LayoutModifiers.fillMaxSize;
            // The renderer is rebuilt when the particle list or the progress state instance
            // changes.
            boolean rendererChanged = composer.changedInstance(snowParticles) | composer.changedInstance(progressState);
            Object rendererSlot = composer.rememberedValue();
            if (rendererChanged || rendererSlot == empty) {
                rendererSlot = new FlakeRenderer(snowParticles, progressState, (byte) 6);
                composer.updateRememberedValue(rendererSlot);
            }
            // Draws the flakes on a full-size canvas.
            CanvasNode.draw(6, (Function1) rendererSlot, composer, modifier);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Re-invokes Snowfall with the same key, onDone and changed flags when the scope
            // restarts.
            scopeUpdate.block = new SnowfallBlock(key, onDone, changed, (byte) 1);
        }
    }

    public static final void PisteTheme(Composer composer, final int changed) {
        composer.startRestartGroup(963746736);
        // The same skip test as the other composables, applied to the two low bits only because
        // there are no parameters.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            PisteColors colors;
            // Android's night mask is 48 and its night-yes value is 32, so this branch builds the
            // dark palette.
            if ((((Configuration) composer.consume(LocalsKt.LocalConfiguration)).uiMode & 48) == 32) {
                long unspecifiedColor = Color.unspecified;
                long secondaryContainer = ColorKt.colorOf(4283047961L);
                long onSecondaryContainer = ColorKt.colorOf(4294957778L);
                long primaryContainer = ColorKt.colorOf(4283047961L);
                long onPrimaryContainer = ColorKt.colorOf(4294957778L);
                long background = ColorKt.colorOf(4279047456L);
                long surface = ColorKt.colorOf(4279047456L);
                long surfaceVariant = ColorKt.colorOf(4279903539L);
                long surfaceContainerHigh = ColorKt.colorOf(4279640108L);
                ProvidableCompositionLocal localPisteColors = PisteThemeKt.LocalPisteColors;
                // Arguments are positional and must follow the PisteColors constructor order;
                // slots without a value here take PisteDefaults colors.
                colors = new PisteColors(defaultColor, unspecifiedColor, primaryContainer, onPrimaryContainer, PisteDefaults.color9, PisteDefaults.color10, PisteDefaults.color11, secondaryContainer, onSecondaryContainer, PisteDefaults.color12, PisteDefaults.color13, PisteDefaults.color14, PisteDefaults.color15, background, PisteDefaults.color16, surface, PisteDefaults.color17, surfaceVariant, PisteDefaults.color18, defaultColor, PisteDefaults.color19, PisteDefaults.color20, PisteDefaults.color21, PisteDefaults.color22, PisteDefaults.color23, PisteDefaults.color24, PisteDefaults.color25, PisteDefaults.color26, PisteDefaults.color27, PisteDefaults.color28, PisteDefaults.color33, surfaceContainerHigh, PisteDefaults.color29, PisteDefaults.color30, PisteDefaults.color31, PisteDefaults.color32, PisteDefaults.color34, PisteDefaults.color35, PisteDefaults.color36, PisteDefaults.color37, PisteDefaults.color38, PisteDefaults.color39, PisteDefaults.color40, PisteDefaults.color41, PisteDefaults.color42, PisteDefaults.color43, PisteDefaults.color44, PisteDefaults.color45);
            } else {
                colors = PisteThemeKt.lightColors(defaultColor, Color.unspecified, ColorKt.colorOf(4294960092L), ColorKt.colorOf(4284093445L), ColorKt.colorOf(4294960092L), ColorKt.colorOf(4284093445L), ColorKt.colorOf(4294244347L), ColorKt.colorOf(4294244347L), ColorKt.colorOf(4293324019L), ColorKt.colorOf(4294967295L), -1073914256);
            }
            ThemeProviderKt.provideTheme(colors, null, null, composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block is a SemanticsMerger carrying changed.
            scopeUpdate.block = new SemanticsMerger(changed);
        }
    }

    public static final void PisteCard(final String title, final String subtitle, Modifier modifier, Composer composer, int changed) {
        // Both strings must be non-null; modifier is not checked.
        title.getClass();
        subtitle.getClass();
        composer.startRestartGroup(-224926956);
        // Bits 4/2, 32/16 and 256/128 flag title, subtitle and modifier as changed or
        // unchanged. (dirty & 147) != 146 skips the body only when all three are unchanged and bit 0
        // is clear.
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(subtitle) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {

            // The border color comes from the PisteColors provided by the current theme.
            long borderColor = ((PisteColors) composer.consume(PisteThemeKt.LocalPisteColors)).borderColor;
            BorderStroke borderStroke = BorderKt.borderOf(borderColor, composer);
            // (dirty >> 6) & 14 moves modifier's change bits into Card's first-parameter slot,
            // e.g. 256 >> 6 = 4.
            CardKt.Card(modifier, null, borderStroke, null, ComposableLambdaKt.composableLambda(-33158046, new PisteCardBody(title, subtitle, (byte) 5), composer), composer, (dirty >> 6) & 14 | 0x30000, 26);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Re-invokes PisteCard with the same arguments on restart.
            scopeUpdate.block = new PisteCardBlock(title, subtitle, modifier, changed);
        }
    }

    public static final String formatMeters(double meters) {

        Object[] args = {Double.valueOf(meters)};
        // Rounds to whole meters with the locale's grouping separator: 12345.6 becomes 12346 split
        // into thousands, followed by " m".
        String text = String.format(formatLocale, "%,.0f m", Arrays.copyOf(args, 1));

        return text;
    }

    public static final String formatDistance(double meters) {
        String text;
        Object[] args;
        // The test runs before rounding, so 999.6 prints as "1000 m" and not as km.
        if (meters < 1000.0d) {

            args = new Object[]{ meters };
            text = String.format(formatLocale, "%.0f m", Arrays.copyOf(args, 1));
        } else {

            // One decimal in km: 1500 gives "1,5 km".
            args = new Object[]{Double.valueOf(meters / 1000.0d)};
            text = String.format(formatLocale, "%.1f km", Arrays.copyOf(args, 1));
        }
        return text;
    }

    public static final String formatDuration(long millis) {
        StringBuilder text;
        // Seconds are truncated, not rounded: 59999 gives "59 s".
        if (millis < 60000) {
            text = new StringBuilder();
            text.append((millis / 1000));
            text.append(" s");
        } else {
            long minutes = millis / 60000;
            // Whole minutes below one hour: 119999 gives "1 min".
            if (minutes < 60) {
                text = new StringBuilder();
                text.append(minutes);
                text.append(" min");
            } else {
                long minutesPerHour = 60;
                text = new StringBuilder();
                text.append(minutes / minutesPerHour);
                text.append(" h ");
                // No locale is passed here, so the default locale applies. %02d pads the minutes:
                // 65 minutes gives "1 h 05".
                text.append(String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes % minutesPerHour)}, 1)));
            }
        }
        return text.toString();
    }

    public static final String formatSpeed(double metersPerSecond) {
        // Converts m/s to km/h with no unit attached: 10 gives "36".
        String speed = String.format(formatLocale, "%.0f", Arrays.copyOf(new Object[]{Double.valueOf(metersPerSecond * 3.6d)}, 1));
        return speed;
    }

    public static final String formatElapsedTime(long millis) {
        StringBuilder text;
        // Unlike formatDuration there is no hour form: 3725000 gives "62 min 05", and 125000 gives
        // "2 min 05".
        if (millis < 60000) {
            text = new StringBuilder();
            text.append(millis / 1000);
            text.append(" s");
        } else {
            text = new StringBuilder();
            text.append(millis / 60000);
            text.append(" min ");

            text.append(String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf((millis / 1000) % 60)}, 1)));
        }
        return text.toString();
    }

    public static final String pisteLabel(String difficulty) {
        difficulty.getClass();
        // Any code other than the five listed returns the generic "Piste".
        switch (difficulty) {
            case "bleu":
                return "Piste bleue";
            case "vert":
                return "Piste verte";
            case "rouge":
                return "Piste rouge";
            case "noir":
                return "Piste noire";
            case "hors-piste":
                return "Hors-piste";
            default:
                return "Piste";
        }
    }

    public static final String directionLabel(String dominantDirection) {
        // A null value throws from the string switch; every unlisted code maps to "Arrêt".
        switch (dominantDirection) {
            case "up":
                return "Remontée";
            case "down":
                return "Descente";
            case "move":
                return "En mouvement";
            default:
                return "Arrêt";
        }
    }
}
