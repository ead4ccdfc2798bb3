/*
 * Checks the stored session by requesting the current user on the IO dispatcher. It returns the
 * reply, and any failure propagates to the caller.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The session check at start: GET /me through the API request (MapUpdateTask case 0), off the main
// thread. A rejected token comes out as ApiException with code 401.
object AuthApi {
    @Suppress("UNCHECKED_CAST")
    suspend fun checkSession(): Any? =
        withContext(Dispatchers.IO, MapUpdateTask("/me", "GET", null, null, 0) as suspend CoroutineScope.() -> Any?)
}
