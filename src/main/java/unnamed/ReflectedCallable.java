/*
 * Marker interface over Kotlin's KCallable that adds no members.
 */
package unnamed;

import kotlin.reflect.KCallable;

public interface ReflectedCallable extends KCallable {
}
