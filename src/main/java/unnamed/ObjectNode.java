/*
 * State record holding one object; create copies the value under a new key, and assign takes
 * another ObjectNode's value.
 */
package unnamed;

public final class ObjectNode extends StateRecord {
    public Object value;

    public ObjectNode(long key, Object value) {
        super(key);
        this.value = value;
    }

    @Override
    public void assign(StateRecord other) {value = ((ObjectNode) other).value;}

    @Override
    public StateRecord create(long key) {return new ObjectNode(key, value);}
}
