// Stand-in for the portail.example sign-in service: "Se connecter avec portail.example" gets a token,
// a name and a friend code from the backend stand-in (POST /api/session through the app's API
// request) and stores them as the preferences "token", "name" and "code".
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONObject;

public final class PortalSignIn {
    private PortalSignIn() {
    }

    /** Signs in off the main thread; a failure ("Pas de réseau", the server's error) goes to message. */
    public static void signIn(CoroutineScope scope, MutableState message) {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) (s, c) -> {
            try {
                JSONObject session = (JSONObject) new MapUpdateTask("/session", "POST", new JSONObject(), null, (byte) 0).invoke(null, null);
                SessionStorage.preferences().edit().putString("token", session.getString("token"))
                        .putString("name", session.getString("name")).putString("code", session.getString("code")).apply();
                SessionStorage.tokenRevision.setValue(SessionStorage.tokenRevision.getValue() + 1);
            } catch (Exception e) {
                message.setValue(e.getMessage());
            }
            return Unit.INSTANCE;
        });
    }
}
