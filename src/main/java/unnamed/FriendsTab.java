/*
 * Composes the friends screen and keeps the shared list of friends' live positions. A remembered
 * Holder keeps the tab's state across recompositions. Two effects work in sequence. The first
 * reruns whenever the token revision changes and checks the stored token. The second loads the
 * friends on the IO dispatcher once that check has cleared, and again when the token or counter
 * changes. Without a token the tab shows sign-in and the message. With one, it shows the share
 * card, the add-friend row, the requests with an accept button, the friend names and sign-out.
 * Sign-out clears the stored identity and the positions, then bumps the revision.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The Amis tab: sign in (the portail.example stand-in) or the live-share card, add a friend by
 * code, the pending requests ("Accepter"), the friends, sign out.
 */
public final class FriendsTab {
    /** The friends sharing now ({"name","lat","lon"} from GET /friends): the map's "amis" source. */
    public static final MutableStateFlow positions = StateFlowKt.MutableStateFlow(Collections.emptyList());

    private FriendsTab() {
    }

    /** What the tab remembers. check is TRUE until clearExpiredToken has run (it resets check, reply and message). */
    static final class Holder {
        /**
         * The text typed into the add-friend field.
         */
        final MutableState code = new MutableState("");
        /**
         * A key of the load effect, so any change to it triggers a new fetch. It is handed to the
         * add-friend runner.
         */
        final MutableState counter = new MutableState(0);
        final MutableState message = new MutableState(null);
        /**
         * The load effect fires only while this is null, so friends are fetched only after the
         * token check has reset it.
         */
        final MutableState check = new MutableState(Boolean.TRUE);
        /**
         * The last friends reply. Requests and friends are drawn from it, and nothing is listed
         * while it is null.
         */
        final MutableState reply = new MutableState(null);
        final LiveShareController controller = new LiveShareController();
        final ShareInfo share;

        Holder(CoroutineScope scope) {
            share = new ShareInfo(scope);
        }
    }

    public static void Content(Composer composer, int changed) {
        composer.startRestartGroup(1350618441);
        Context context = (Context) composer.consume(LocalsKt.LocalContext);
        CoroutineScope scope = StateKt.coroutineScope(composer);
        // The Holder lasts only while the tab is composed; AppRoot gives each tab its own group,
        // so switching tabs drops it.
        Object slot = composer.rememberedValue();
        if (slot == ComposerDefaults.Empty) {
            slot = new Holder(scope);
            composer.updateRememberedValue(slot);
        }
        Holder h = (Holder) slot;
        // The preferences are read again whenever the token changes (sign in, sign out, a 401).
        Object revision = StateUtils.collectAsState(SessionStorage.tokenRevision, composer);
        // A null token means signed out and selects the sign-in branch below.
        String token = SessionStorage.readToken();
        h.controller.revision.getValue();
        // Keyed on the revision: after a sign-in, a sign-out or a 401, check becomes TRUE again.
        // That blocks the load effect until clearExpiredToken settles it.
        StateKt.runEffect((Function2) (s, cont) -> {
            h.check.setValue(Boolean.TRUE);
            return new StationSearchTask().clearExpiredToken(token, scope, h.check, h.reply, h.message, (Continuation) cont);
        }, composer, revision);
        StateKt.runEffect((Function2) (s, cont) -> {
            // Both conditions are needed: without a token there is nothing to load, and a non-null
            // check means validation is still pending.
            if (token != null && h.check.getValue() == null) {
                // load makes a blocking network call, so it runs on the IO dispatcher.
                BuildersKt.launch((CoroutineScope) s, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) (ls, lc) -> {
                    load(h);
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        }, composer, Arrays.asList(token, h.counter.getValue(), h.check.getValue()));

        Layouts.scroll(null, (Function3) (scrollScope, sc, si) -> {
            Layouts.column(Layouts.padding(ModifierCompanion.INSTANCE, 16f), new SpacedArrangement(8f, new ArrangementAlignment((byte) 0)), null,
                (Function3) (columnScope, c, i) -> {
                    Composer col = (Composer) c;
                    // Separate group keys for the signed-out and signed-in layouts keep their
                    // remembered slots apart.
                    col.startReplaceGroup(token == null ? 1 : 2);
                    if (token == null) {
                        Buttons.button(() -> {
                            h.message.setValue(null);
                            // The message is cleared first, so an old error does not stay next to
                            // a new sign-in attempt.
                            PortalSignIn.signIn(scope, h.message);
                            return Unit.INSTANCE;
                        }, null, false, null, null, null, new ToolbarActionLambda((byte) 4), col, 0, 510);
                        message(h, col);
                    } else {
                        long border = ((PisteColors) col.consume(PisteThemeKt.LocalPisteColors)).borderColor;
                        CardKt.Card(null, null, BorderKt.borderOf(border, col), null, new LiveShareContent(context, h.share, h.controller), col, 0, 0);
                        Layouts.row(null, null, VerticalAlignment.CENTER, (Function3) (rowScope, rc, ri) -> {
                            TextFieldKt.TextField((String) h.code.getValue(), v -> {
                                h.code.setValue(v);
                                return Unit.INSTANCE;
                            }, new ContentPadding(1f, true), "Code ami", (Composer) rc, 0);
                            Buttons.button(() -> {
                                // The runner gets the field's state rather than its current text,
                                // so it reads the code when it runs.
                                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTaskRunner(h.code, h.counter, h.message, null, (byte) 0));
                                return Unit.INSTANCE;
                            }, null, false, null, null, null, new ToolbarActionLambda((byte) 6), (Composer) rc, 0, 510);
                            return Unit.INSTANCE;
                        }, col);
                        message(h, col);
                        JSONObject reply = (JSONObject) h.reply.getValue();
                        // With no reply yet, an empty array is used, so no request rows are drawn
                        // before the first load.
                        JSONArray requests = reply == null ? new JSONArray() : reply.optJSONArray("requests");
                        LazyListKt.items(null, requests.length(), (Function4) (itemScope, index, ic, ii) -> {
                            JSONObject request = requests.optJSONObject((Integer) index);
                            Layouts.row(null, null, VerticalAlignment.CENTER, (Function3) (rowScope, rc, ri) -> {
                                TextKt.text(request.optString("name"), new ContentPadding(1f, true), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) rc, 0, 0, 262142);
                                // Accepting is adding the requester's code.
                                Buttons.button(() -> {
                                    // A one-off state holding the requester's code lets the same
                                    // add-friend runner accept the request, with the tab's own
                                    // counter and message.
                                    MutableState requesterCode = new MutableState(request.optString("code"));
                                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTaskRunner(requesterCode, h.counter, h.message, null, (byte) 0));
                                    return Unit.INSTANCE;
                                }, null, false, null, null, null, new ToolbarActionLambda((byte) 7), (Composer) rc, 0, 510);
                                return Unit.INSTANCE;
                            }, (Composer) ic);
                            return Unit.INSTANCE;
                        }, col);
                        JSONArray friends = reply == null ? new JSONArray() : reply.optJSONArray("friends");
                        LazyListKt.items(null, friends.length(), (Function4) (itemScope, index, ic, ii) -> {
                            TextKt.text(friends.optJSONObject((Integer) index).optString("name"), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) ic, 0, 0, 262142);
                            return Unit.INSTANCE;
                        }, col);
                        Buttons.button(() -> {
                            // Removing token, name and code signs the user out locally; apply
                            // writes the change in the background.
                            SessionStorage.preferences().edit().remove("token").remove("name").remove("code").apply();
                            // Empties the shared positions at once, without waiting for a load.
                            positions.setValue(Collections.emptyList());
                            // Bumping the revision reruns the token effect and the preference
                            // read, and the now-null token brings back the sign-in branch.
                            SessionStorage.tokenRevision.setValue(SessionStorage.tokenRevision.getValue() + 1);
                            return Unit.INSTANCE;
                        }, null, false, null, null, null, new ToolbarActionLambda((byte) 8), col, 0, 510);
                    }
                    col.endGroup(false);
                    return Unit.INSTANCE;
                }, (Composer) sc);
            return Unit.INSTANCE;
        }, composer);
        // The composer calls this block to rerun Content alone when state it read changes.
        composer.endRestartGroup().block = (c, i) -> {
            Content((Composer) c, changed | 1);
            return Unit.INSTANCE;
        };
    }

    /** The last message (friend added, request sent, an error) with "Fermer". */
    private static void message(Holder h, Composer composer) {
        String message = (String) h.message.getValue();
        // A fixed group key keeps the message row's slots in one place, whether or not the row
        // shows.
        composer.startReplaceGroup(3);
        if (message != null) {
            Layouts.row(null, null, VerticalAlignment.CENTER, (Function3) (rowScope, rc, ri) -> {
                TextKt.text(message, new ContentPadding(1f, true), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) rc, 0, 0, 262142);
                Buttons.button(() -> {
                    h.message.setValue(null);
                    return Unit.INSTANCE;
                }, null, false, null, null, null, new ToolbarActionLambda((byte) 9), (Composer) rc, 0, 510);
                return Unit.INSTANCE;
            }, composer);
        }
        composer.endGroup(false);
    }

    /** GET /friends (off the main thread): the friends, the requests, and the positions of those sharing. */
    private static void load(Holder h) {
        try {
            // Called directly, with no scope or continuation, from the IO coroutine launched in
            // Content. The result is cast to the parsed reply.
            JSONObject reply = (JSONObject) new MapUpdateTask("/friends", "GET", null, null, (byte) 0).invoke(null, null);
            List shared = new ArrayList();
            JSONArray friends = reply.getJSONArray("friends");
            for (int i = 0; i < friends.length(); i++) {
                // Only friends with a lat field count as sharing; of three friends, two with
                // positions give a list of two.
                if (friends.getJSONObject(i).has("lat")) {
                    shared.add(friends.getJSONObject(i));
                }
            }
            // Both results are published only after the whole reply has been read, so a failure
            // leaves the last lists in place.
            h.reply.setValue(reply);
            positions.setValue(shared);
        } catch (Exception e) {
            // Any failure, including a missing friends array, is shown as the message text.
            h.message.setValue(e.getMessage());
        }
    }
}
