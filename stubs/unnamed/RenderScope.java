// Stand-in for the Compose foundation ContextMenuColors.
package unnamed;

public final class RenderScope {
}
