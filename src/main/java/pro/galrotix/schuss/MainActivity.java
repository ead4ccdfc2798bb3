/*
 * Prepares the app's main screen when the activity is created. It sets up session storage and
 * MapLibre, then sends an "ouverture" stats payload on a background thread at most once per
 * calendar day. Next it picks an edge-to-edge implementation by SDK level, caches it, makes sure a
 * hidden probe view sits in the decor view, and applies the system bar styles. Finally it shows
 * the Compose content, either by reusing a host view already in the content area or by installing
 * a new one after tagging any missing view-tree owners.
 */
package pro.galrotix.schuss;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import java.time.LocalDate;

import org.json.JSONException;
import org.json.JSONObject;
import org.maplibre.android.MapLibre;

import unnamed.ComposableContent;
import unnamed.ComposeContents;
import unnamed.ComposeHostView;
import unnamed.DeclaredMathUtils;
import unnamed.EdgeToEdge;
import unnamed.EdgeToEdgeApi28;
import unnamed.EdgeToEdgeApi29;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeApi35;
import unnamed.EdgeToEdgeImpl;
import unnamed.EdgeToEdgeProbeView;
import unnamed.EdgeToEdgeRunnable;
import unnamed.LayoutDefaults;
import unnamed.SavedStateOwnerUtils;
import unnamed.SessionStorage;
import unnamed.StatsUploader;
import unnamed.SystemBarStyle;
import unnamed.ThemeDetector;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends ComponentActivity {

    @Override // androidx.activity.ComponentActivity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SessionStorage.init(this);
        MapLibre.getInstance(getApplicationContext());
        int i = TrackingService.state;
        Context context = this;
        SavedStateOwnerUtils.init(context);
        String today = LocalDate.now().toString();
        // Today's ISO date string is stored before the upload thread starts, so later launches on
        // the same day skip the send even if the upload fails.
        if (!Intrinsics.areEqual(SessionStorage.preferences().getString("stats_jour", ""), today)) {
            SessionStorage.preferences().edit().putString("stats_jour", today).apply();
            String payload;
            try {
                payload = new JSONObject().put("type", "ouverture").toString();
            } catch (JSONException e) {
                // sneakyThrow always throws, and writing it after throw lets the compiler treat
                // payload as definitely assigned below.
                throw sneakyThrow(e);
            }
            new Thread(new StatsUploader(payload, (byte) 12)).start();
        }
        SystemBarStyle light = new SystemBarStyle(0, 0, new ThemeDetector((byte) 4));
        SystemBarStyle dark = new SystemBarStyle(EdgeToEdge.scrimLight, EdgeToEdge.scrimDark, new ThemeDetector((byte) 4));
        View decorView = getWindow().getDecorView();
        // The choice is kept in the static EdgeToEdge.impl field, so the SDK check runs once per
        // process. Levels are tested from newest down: 35+, 30 to 34, 29, 28, and anything older
        // gets the base implementation.
        EdgeToEdgeImpl impl = EdgeToEdge.impl;
        if (impl == null) {
            if (Build.VERSION.SDK_INT >= 35) {
                impl = new EdgeToEdgeApi35();
            } else if (Build.VERSION.SDK_INT >= 30) {
                impl = new EdgeToEdgeApi30();
            } else if (Build.VERSION.SDK_INT >= 29) {
                impl = new EdgeToEdgeApi29();
            } else {
                impl = Build.VERSION.SDK_INT >= 28 ? new EdgeToEdgeApi28() : new EdgeToEdgeImpl();
            }
            EdgeToEdge.impl = impl;
        }
        EdgeToEdgeImpl edgeToEdge = impl;
        EdgeToEdgeRunnable edgeToEdgeRunnable = new EdgeToEdgeRunnable(edgeToEdge, light, dark, this, decorView);
        ViewGroup viewGroup = (ViewGroup) decorView;
        int index = 0;
        int childCount = viewGroup.getChildCount();
        // Add the hidden probe view only if the decor view does not have one yet
        while (true) {
            if (index < childCount) {
                int next = index + 1;
                View childAt = viewGroup.getChildAt(index);
                if (childAt == null) {
                    throw new IndexOutOfBoundsException();
                }
                // A child tagged with an EdgeToEdgeImpl marks a probe that is already there, so
                // running this again on the same decor view does not add a second one.
                if (childAt.getTag() instanceof EdgeToEdgeImpl) {
                    break;
                } else {
                    index = next;
                }
            } else {
                EdgeToEdgeProbeView probeView = new EdgeToEdgeProbeView(edgeToEdgeRunnable, viewGroup.getContext());
                probeView.setTag(edgeToEdge);
                probeView.setVisibility(View.GONE);
                probeView.setWillNotDraw(true);
                viewGroup.addView(probeView);
                break;
            }
        }
        // The runnable runs once now. The probe view is also given the runnable, so it can use it
        // again later.
        edgeToEdgeRunnable.run();
        Window window = getWindow();
        edgeToEdge.applyWindowSettings(window);
        ComposableContent composableLambda = ComposeContents.mainContent;
        View contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        // The content view is cast to ViewGroup. If it has no children, getChildAt(0) returns
        // null, and that leads to the new-host branch.
        View firstChild = ((ViewGroup) contentView).getChildAt(0);
        ComposeHostView existingCompose;
        if (firstChild instanceof ComposeHostView) {
            existingCompose = (ComposeHostView) firstChild;
        } else {
            existingCompose = null;
        }
        if (existingCompose != null) {
            existingCompose.setParentCompositionContext(null);
            existingCompose.setContent(composableLambda);
            // A host that is already attached only needs new content, so the owner tagging and
            // setContentView below are skipped.
            return;
        }
        ComposeHostView newComposeView = new ComposeHostView(context);
        newComposeView.setParentCompositionContext(null);
        newComposeView.setContent(composableLambda);
        View rootView = getWindow().getDecorView();
        // Each owner tag is set on the decor view only when no owner is found for it. This keeps
        // any owner that is already registered.
        if (DeclaredMathUtils.findLifecycleOwner(rootView) == null) {
            rootView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewTreeViewModelStoreOwner.get(rootView) == null) {
            rootView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(rootView) == null) {
            rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(newComposeView, LayoutDefaults.layoutParams);
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The type parameter is erased, so this cast does no runtime check, and the original
        // checked exception travels up unwrapped.
        throw (T) thrown;
    }
}
