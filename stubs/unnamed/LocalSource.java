// Stand-in for the Compose object read (for its class initialisation) by a composition-local default.
package unnamed;

public final class LocalSource {
}
