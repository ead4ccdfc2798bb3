// Stand-in for the default ContentFactory: a scope lambda and a dispatcher.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultContentFactory implements ContentFactory {
    public Function0 scope;
    public DefaultDispatcher dispatcher;
}
