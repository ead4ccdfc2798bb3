/*
 * Holds one ReflectionFactory, created once at class load and shared by every caller.
 */
package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

/** kotlin's Reflection.factory (private there): the default factory. */
public final class ReflectionSupport {
    public static final ReflectionFactory factory = new ReflectionFactory();
}
