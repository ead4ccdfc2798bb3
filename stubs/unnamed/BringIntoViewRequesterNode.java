// Stand-in for Compose foundation's BringIntoViewRequesterNode: requester = its requester.
package unnamed;

public final class BringIntoViewRequesterNode extends ModifierNode {
    public BringIntoViewRequesterImpl requester;
}
