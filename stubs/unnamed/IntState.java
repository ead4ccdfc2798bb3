// Stand-in for Compose runtime's MutableIntState (mutableIntStateOf): an observable int state.
package unnamed;

public class IntState extends MutableState<Integer> {
    public IntState(int value) {
        super(value);
    }

    public int getIntValue() {
        return getValue();
    }
}
