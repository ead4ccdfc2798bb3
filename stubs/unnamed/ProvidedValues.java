// Stand-in for the Compose map holder made by a remember initialiser around a LinkedHashMap.
package unnamed;

import java.util.Map;

public final class ProvidedValues {
    public ProvidedValues(Map values) {
    }
}
