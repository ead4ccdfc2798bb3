// Stand-in for Compose foundation's BringIntoViewRequesterNode (obfuscated eg): s = its requester.
package unnamed;

public final class eg extends ModifierNode {
    public dg s;
}
