// Stand-in for the platform text-input service a selection-handle gesture reads from a composition local.
package unnamed;

public class LocalService {
}
