package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The Compose stand-in: the project's composables become views, clicks run the project's code. */
@RunWith(RobolectricTestRunner.class)
public class ComposeStandInTest {
    private ComposeHostView view;

    private void show(ComposableContent content) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new ComposeHostView(activity);
        activity.setContentView(view);
        view.setContent(content);
    }

    /** The text of every shown TextView in tree order, buttons marked. */
    private static ArrayList<String> texts(View v, ArrayList<String> out) {
        if (v instanceof TextView) {
            out.add((v instanceof Button ? "[" : "") + ((TextView) v).getText() + (v instanceof Button ? "]" : ""));
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            texts(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    private static Button button(View v) {
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            Button b = button(((ViewGroup) v).getChildAt(i));
            if (b != null) {
                return b;
            }
        }
        return v instanceof Button ? (Button) v : null;
    }

    @Test
    public void pisteCardShowsTitleAndSubtitle() {
        show((c, changed) -> {
            PisteUtils.PisteCard("Titre", "Sous-titre", ModifierCompanion.INSTANCE, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        assertEquals("[Titre, Sous-titre]", texts(view, new ArrayList<>()).toString());
    }

    @Test
    public void startButtonShowsItsLabelAndRunsItsClick() {
        int[] clicks = {0};
        show((c, changed) -> {
            Buttons.button(() -> {
                clicks[0]++;
                return Unit.INSTANCE;
            }, null, false, null, null, null, new ToolbarActionLambda((byte) 17), (Composer) c, 0, 510);
            return Unit.INSTANCE;
        });
        assertEquals("[[Démarrer]]", texts(view, new ArrayList<>()).toString());
        button(view).performClick();
        assertEquals(1, clicks[0]);
    }

    @Test
    public void rideListShowsARunRowAndALiftRow() {
        DownSegment run = new DownSegment(0, 9, 412.0, 2300.0, 180_000L, 15.0, 0L);
        run.name = "Le Mur";
        RiseSegment lift = new RiseSegment(9, 10, 20, 400.0, 240_000L, 0L, 200_000L);
        show((c, changed) -> {
            LazyListKt.items(null, 2, new RideListItem(new ArrayList<>(Arrays.asList(run, lift))), (Composer) c);
            return Unit.INSTANCE;
        });
        ArrayList<String> shown = texts(view, new ArrayList<>());
        assertEquals(3, shown.size());
        assertEquals("Le Mur", shown.get(0));
        assertTrue(shown.get(1), shown.get(1).contains("412 m D− · 2,3 km · max 54 km/h · 3 min"));
        assertEquals("↑ Remontée · 4 min", shown.get(2));
    }

    @Test
    public void rememberedStateSetFromAClickShowsItsNewValue() {
        show((c, changed) -> {
            Composer composer = (Composer) c;
            Object slot = composer.rememberedValue();
            if (slot == ComposerDefaults.Empty) {
                slot = StateUtils.mutableStateOf(0);
                composer.updateRememberedValue(slot);
            }
            MutableState count = (MutableState) slot;
            TextKt.text("Compte " + count.getValue(), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            Buttons.button(() -> {
                count.setValue((Integer) count.getValue() + 1);
                return Unit.INSTANCE;
            }, null, false, null, null, null, new ToolbarActionLambda((byte) 6), composer, 0, 510);
            return Unit.INSTANCE;
        });
        button(view).performClick();
        assertEquals("[Compte 0, [Ajouter]]", texts(view, new ArrayList<>()).toString());
        ShadowLooper.idleMainLooper();
        assertEquals("[Compte 1, [Ajouter]]", texts(view, new ArrayList<>()).toString());
    }
}
