// Stand-in for Compose foundation's IndicationNodeFactory (obfuscated xc0).
package unnamed;

public interface xc0 {
}
