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
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class PisteUtils {
    /**
     * French separators apply to every format that passes this locale, e.g. formatDistance(1234)
     * gives "1,2 km".
     */
    public static final Locale formatLocale = Locale.FRANCE;
    public static final long defaultColor = ColorKt.colorOf(4294921003L);

    /**
     * The keys are the same difficulty codes that pisteLabel handles.
     */
    public static final Map pisteColors = MapsKt.mapOf(
        new Pair("vert", new Color(ColorKt.colorOf(4280196682L))),
        new Pair("bleu", new Color(ColorKt.colorOf(4280250347L))),
        new Pair("rouge", new Color(ColorKt.colorOf(4293210669L))),
        new Pair("noir", new Color(ColorKt.colorOf(4279638045L))),
        new Pair("hors-piste", new Color(ColorKt.colorOf(4293954048L)))
    );

    /**
     * Bits 4/2 flag pisteDifficulty and bits 32/16 flag pisteColorKey. (changed & 19) != 18 is
     * true unless both carry their unchanged bits (2 and 16) and bit 0 is clear.
     */
    public static final void Snowfall(final Integer pisteDifficulty, final Function0 pisteColorKey, Composer composer, final int i) {
        pisteColorKey.getClass();
        composer.startRestartGroup(2046498379);
        int changed = i | (composer.changedInstance(pisteDifficulty) ? 4 : 2) | (composer.changedInstance(pisteColorKey) ? 32 : 16);
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            // An animator duration scale of 0 means system animations are off. In that case the
            // method stops before any flakes are drawn, and only the effect still runs.
            boolean z2 = Settings.Global.getFloat(((Context) composer.consume(LocalsKt.LocalContext)).getContentResolver(), "animator_duration_scale", 1.0f) == 0.0f;
            boolean keyChanged = composer.changed(pisteDifficulty);
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.Empty;

            // Progress restarts at 0 whenever pisteDifficulty changes.
            if (keyChanged || objRememberedValue == empty) {
                objRememberedValue = StateKt.mutableState(0.0f);
                composer.updateRememberedValue(objRememberedValue);
            }
            final MutableState progressState = (MutableState) objRememberedValue;
            boolean keyChanged2 = composer.changed(pisteDifficulty);
            Object objRememberedValue2 = composer.rememberedValue();
            if (keyChanged2 || objRememberedValue2 == empty) {

                Color[] colors = new Color[5];
                colors[0] = new Color(defaultColor);
                colors[1] = new Color(ColorKt.colorOf(4280250347L));
                colors[2] = new Color(ColorKt.colorOf(4280196682L));
                colors[3] = new Color(ColorKt.colorOf(4294952253L));
                colors[4] = new Color(Color.unspecified);

                Collection flakeColors = CollectionsKt.listOf(colors);

                // There are 90 flakes, each with five values: [0,1), [0,0.4), [0.6,1.6), [0,360)
                // and a color index from 0 to 4. They are regenerated only when pisteDifficulty
                // changes.
                ArrayList arrayList = new ArrayList(90);
                objRememberedValue2 = arrayList;
                for (int i2 = 0; i2 < 90; i2++) {
                    Random random = Randoms.random;

                    Float fValueOf = random.javaRandom().nextFloat();
                    Float fValueOf2 = random.javaRandom().nextFloat() * 0.4f;
                    Float fValueOf3 = random.javaRandom().nextFloat() + 0.6f;
                    Float fValueOf4 = random.javaRandom().nextFloat() * 360.0f;
                    // With five colors the range is 0..4, so the first branch applies and picks
                    // nextInt(0, 5). The other branches matter only for ranges touching the int
                    // limits.
                    IntRange intRange = new IntRange(0, flakeColors.size() - 1, 1);
                    int colorIndex;
                    try {
                        if (!intRange.isEmpty()) {
                            int last = intRange.last;
                            int first = intRange.first;
                            if (last < Integer.MAX_VALUE) {
                                colorIndex = Randoms.random.nextInt(first, last + 1);
                            } else if (first > Integer.MIN_VALUE) {
                                colorIndex = Randoms.random.nextInt(first - 1, last) + 1;
                            } else {
                                colorIndex = Randoms.random.nextFullInt();
                            }
                        } else {
                            ExceptionsKt.throwEmptyRange("Cannot get random in empty range: ", intRange);
                            colorIndex = 0;
                        }
                    } catch (IllegalArgumentException e) {
                        PreconditionsKt.fail(e.getMessage());
                        return;
                    }
                    List listList2 = CollectionsKt.listOf(new Float[]{fValueOf, fValueOf2, fValueOf3, fValueOf4, (float) colorIndex});

                    arrayList.add(new Pair(listList2, flakeColors));
                }

                composer.updateRememberedValue(objRememberedValue2);
            }

            final List snowParticles = (List) objRememberedValue2;
            // (changed & 112) == 32 means the caller reported pisteColorKey as changed. The effect
            // object is rebuilt then, or when the motion flag or the progress state changes.
            boolean change2 = composer.changedBoolean(z2) | composer.changedInstance(progressState) | ((changed & 112) == 32);
            Object objRememberedValue3 = composer.rememberedValue();
            if (change2 || objRememberedValue3 == empty) {
                objRememberedValue3 = new DelayedFadeTask(z2, progressState, pisteColorKey, null);
                composer.updateRememberedValue(objRememberedValue3);
            }
            StateKt.runEffect((Function2) objRememberedValue3, composer, pisteDifficulty);
            // With animations off, the group ends here and nothing is drawn. A restart block is
            // still set on this early exit, as on the normal path.
            if (z2) {
                ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
                if (scopeUpdateEndRestartGroup != null) {
                    scopeUpdateEndRestartGroup.block = new SnowfallBlock(pisteDifficulty, pisteColorKey, i, (byte) 0);
                    return;
                }
                return;
            }
            Modifier companion = LayoutModifiers.bothSpacing;
            boolean z3 = composer.changedInstance(snowParticles) | composer.changedInstance(progressState);
            Object objRememberedValue4 = composer.rememberedValue();
            if (z3 || objRememberedValue4 == empty) {
                objRememberedValue4 = new FlakeRenderer(snowParticles, progressState, (byte) 6);
                composer.updateRememberedValue(objRememberedValue4);
            }
            CanvasNode.draw(6, (Function1) objRememberedValue4, composer, companion);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup2 = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup2 != null) {
            scopeUpdateEndRestartGroup2.block = new SnowfallBlock(pisteDifficulty, pisteColorKey, i, (byte) 1);
        }
    }

    public static final void PisteTheme(Composer composer, final int i) {
        composer.startRestartGroup(963746736);
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            PisteColors pisteColorsLightColors;
            // uiMode & 48 == 32 is UI_MODE_NIGHT_YES under UI_MODE_NIGHT_MASK, so the dark palette
            // is used only in night mode.
            if ((((Configuration) composer.consume(LocalsKt.LocalConfiguration)).uiMode & 48) == 32) {
                long unspecifiedColor = Color.unspecified;
                long color25 = ColorKt.colorOf(4283047961L);
                long color252 = ColorKt.colorOf(4294957778L);
                long color253 = ColorKt.colorOf(4283047961L);
                long color254 = ColorKt.colorOf(4294957778L);
                long color255 = ColorKt.colorOf(4279047456L);
                long color256 = ColorKt.colorOf(4279047456L);
                long color257 = ColorKt.colorOf(4279903539L);
                long color258 = ColorKt.colorOf(4279640108L);
                ProvidableCompositionLocal localPisteColors = PisteThemeKt.LocalPisteColors;
                pisteColorsLightColors = new PisteColors(defaultColor, unspecifiedColor, color253, color254, PisteDefaults.color9, PisteDefaults.color10, PisteDefaults.color11, color25, color252, PisteDefaults.color12, PisteDefaults.color13, PisteDefaults.color14, PisteDefaults.color15, color255, PisteDefaults.color16, color256, PisteDefaults.color17, color257, PisteDefaults.color18, defaultColor, PisteDefaults.color19, PisteDefaults.color20, PisteDefaults.color21, PisteDefaults.color22, PisteDefaults.color23, PisteDefaults.color24, PisteDefaults.color25, PisteDefaults.color26, PisteDefaults.color27, PisteDefaults.color28, PisteDefaults.color33, color258, PisteDefaults.color29, PisteDefaults.color30, PisteDefaults.color31, PisteDefaults.color32, PisteDefaults.color34, PisteDefaults.color35, PisteDefaults.color36, PisteDefaults.color37, PisteDefaults.color38, PisteDefaults.color39, PisteDefaults.color40, PisteDefaults.color41, PisteDefaults.color42, PisteDefaults.color43, PisteDefaults.color44, PisteDefaults.color45);
            } else {
                pisteColorsLightColors = PisteThemeKt.lightColors(defaultColor, Color.unspecified, ColorKt.colorOf(4294960092L), ColorKt.colorOf(4284093445L), ColorKt.colorOf(4294960092L), ColorKt.colorOf(4284093445L), ColorKt.colorOf(4294244347L), ColorKt.colorOf(4294244347L), ColorKt.colorOf(4293324019L), ColorKt.colorOf(4294967295L), -1073914256);
            }
            ThemeProviderKt.provideTheme(pisteColorsLightColors, null, null, composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new SemanticsMerger(i);
        }
    }

    public static final void PisteCard(final String title, final String subtitle, Modifier modifierResult, Composer composer, int i) {
        title.getClass();
        subtitle.getClass();
        composer.startRestartGroup(-224926956);
        // Bits 4/2, 32/16 and 256/128 flag title, subtitle and modifierResult as changed or
        // unchanged. (i2 & 147) != 146 skips the body only when all three are unchanged and bit 0
        // is clear.
        int i2 = (composer.changed(title) ? 4 : 2) | i | (composer.changed(subtitle) ? 32 : 16) | (composer.changed(modifierResult) ? 256 : 128);
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {

            long borderColor = ((PisteColors) composer.consume(PisteThemeKt.LocalPisteColors)).borderColor;
            BorderStroke borderStroke = BorderKt.borderOf(borderColor, composer);
            // (i2 >> 6) & 14 moves modifierResult's change bits into Card's first-parameter slot,
            // e.g. 256 >> 6 = 4.
            CardKt.Card(modifierResult, null, borderStroke, null, ComposableLambdaKt.composableLambda(-33158046, new PisteCardBody(title, subtitle, (byte) 5), composer), composer, (i2 >> 6) & 14 | 0x30000, 26);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new PisteCardBlock(title, subtitle, modifierResult, i);
        }
    }

    /**
     * Rounds to whole metres with French digit grouping. Unlike formatDistance, it never switches
     * to kilometres.
     */
    public static final String formatMeters(double d) {

        Object[] objArr = {Double.valueOf(d)};
        String str = String.format(formatLocale, "%,.0f m", Arrays.copyOf(objArr, 1));

        return str;
    }

    public static final String formatDistance(double d) {
        String str;
        Object[] objArr;
        // The threshold tests the raw value, so 999.6 rounds up to "1000 m" rather than "1,0 km".
        if (d < 1000.0d) {

            objArr = new Object[]{ d };
            str = String.format(formatLocale, "%.0f m", Arrays.copyOf(objArr, 1));
        } else {

            objArr = new Object[]{Double.valueOf(d / 1000.0d)};
            str = String.format(formatLocale, "%.1f km", Arrays.copyOf(objArr, 1));
        }
        return str;
    }

    /**
     * Takes milliseconds and truncates. Under a minute it shows whole seconds, under an hour whole
     * minutes, otherwise hours plus two-digit minutes, e.g. 5400000 gives "1 h 30".
     */
    public static final String formatDuration(long j) {
        StringBuilder sbAppend;
        if (j < 60000) {
            sbAppend = new StringBuilder();
            sbAppend.append((j / 1000));
            sbAppend.append(" s");
        } else {
            long j2 = j / 60000;
            if (j2 < 60) {
                sbAppend = new StringBuilder();
                sbAppend.append(j2);
                sbAppend.append(" min");
            } else {
                long j3 = 60;
                sbAppend = new StringBuilder();
                sbAppend.append(j2 / j3);
                sbAppend.append(" h ");
                sbAppend.append(String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(j2 % j3)}, 1)));
            }
        }
        return sbAppend.toString();
    }

    public static final String formatSpeed(double d) {
        // Converts m/s to km/h with no unit appended, e.g. 10.0 gives "36".
        String speed = String.format(formatLocale, "%.0f", Arrays.copyOf(new Object[]{Double.valueOf(d * 3.6d)}, 1));
        return speed;
    }

    /**
     * Minutes never roll over into hours, e.g. 3725000 ms gives "62 min 05".
     */
    public static final String formatElapsedTime(long j) {
        StringBuilder sbAppend;
        if (j < 60000) {
            sbAppend = new StringBuilder();
            sbAppend.append(j / 1000);
            sbAppend.append(" s");
        } else {
            sbAppend = new StringBuilder();
            sbAppend.append(j / 60000);
            sbAppend.append(" min ");

            sbAppend.append(String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf((j / 1000) % 60)}, 1)));
        }
        return sbAppend.toString();
    }

    public static final String pisteLabel(String str) {
        str.getClass();
        // Unknown codes fall back to "Piste"; a null code throws NullPointerException.
        switch (str) {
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
        // Any value other than the three codes reads as "Arrêt"; null throws NullPointerException
        // from the switch.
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
