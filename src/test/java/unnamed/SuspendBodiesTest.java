package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.StateFlowKt;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** The suspend bodies run to their result when kotlinx.coroutines (or the stdlib) starts them. */
@RunWith(RobolectricTestRunner.class)
public class SuspendBodiesTest {

    private static Object run(Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void liveShareSuspendTellsWhetherPositive() {
        Object[] result = new Object[1];
        Continuation<Object> completion = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object value) {
                result[0] = value;
            }
        };
        ContinuationKt.startCoroutine(new LiveShareSuspend(2, null), 5, completion);
        assertEquals(Boolean.TRUE, result[0]);
        ContinuationKt.startCoroutine(new LiveShareSuspend(2, null), -1, completion);
        assertEquals(Boolean.FALSE, result[0]);
    }

    @Test
    public void downloaderKind3WritesTheFile() throws Exception {
        File file = File.createTempFile("station", ".json");
        assertEquals(Unit.INSTANCE, run(new OfflineRegionDownloader(file, "{\"name\":\"Zermatt\"}", null, (byte) 3)));
        assertEquals("{\"name\":\"Zermatt\"}", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void sessionLoaderListsStoredDays() throws Exception {
        SessionStorage.init(RuntimeEnvironment.getApplication());
        Files.write(SessionStorage.sessionFile(42L).toPath(), "42,45.9,7.7,1600.0,5.0,3.0\n".getBytes(StandardCharsets.UTF_8));
        Files.write(SessionStorage.jsonFile(42L).toPath(), "{\"start\":42}".getBytes(StandardCharsets.UTF_8));
        List sessions = (List) run(new SessionLoader(StateFlowKt.MutableStateFlow(new TrackingUiState(0L, 127)), null, (byte) 0));
        assertEquals(1, sessions.size());
        assertEquals(42L, ((JSONObject) sessions.get(0)).getLong("start"));
    }

    @Test
    public void apiRequestAndFriendRequestSuspendAndResume() throws Exception {
        int port = BackendServer.start(0, new File("stubs/server/pistes"));
        System.setProperty("schuss.backend", "http://127.0.0.1:" + port);
        try {
            friendRequest();
        } finally {
            BackendServer.stop();
            System.clearProperty("schuss.backend");
        }
    }

    private void friendRequest() throws Exception {
        SessionStorage.init(RuntimeEnvironment.getApplication());
        JSONObject anna = (JSONObject) run(new MapUpdateTask("/session", "POST", new JSONObject().put("name", "Anna"), null, (byte) 0));
        JSONObject bob = (JSONObject) run(new MapUpdateTask("/session", "POST", new JSONObject().put("name", "Bob"), null, (byte) 0));
        SessionStorage.preferences().edit().putString("token", bob.getString("token")).commit();
        assertEquals("Bob", ((JSONObject) run(new MapUpdateTask("/me", "GET", null, null, (byte) 0))).getString("name"));

        // Case 0 sends the friend code through withContext(IO), suspends, and resumes with the reply.
        MutableState<Object> code = new MutableState<>(anna.getString("code"));
        MutableState<Object> counter = new MutableState<>(0);
        MutableState<Object> message = new MutableState<>(null);
        assertEquals(Unit.INSTANCE, run(new SuspendTaskRunner(code, counter, message, null, (byte) 0)));
        assertEquals("Demande envoy\u00e9e \u00e0 Anna", message.getValue());
        assertEquals(1, counter.getValue());
        assertEquals("", code.getValue());
        assertTrue(BackendServer.users().size() >= 2);
    }
}
