// Stand-in for Compose foundation's BringIntoViewRequesterImpl: modifiers = its nodes.
package unnamed;

public class BringIntoViewRequesterImpl {
    public final RequestList modifiers = new RequestList(new Object[16]);
}
