// Stand-in for Compose foundation's BringIntoViewRequesterImpl (obfuscated dg): a = its nodes.
package unnamed;

public class dg {
    public final RequestList a = new RequestList(new Object[16]);
}
