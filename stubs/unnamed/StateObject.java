// Stand-in for Compose runtime's StateObject (holder of the first StateRecord of a state).
package unnamed;

public class StateObject {
    public StateRecord record;

    public StateRecord firstRecord() {
        return record;
    }

    public void setFirstRecord(StateRecord value) {
        this.record = value;
    }
}
