/*
 * Joins Kotlin's KProperty0 and ReflectedCallable into one type, adding no members.
 */
package unnamed;

import kotlin.reflect.KProperty0;

public interface PropertyGetter extends KProperty0, ReflectedCallable {
}
