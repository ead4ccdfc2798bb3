// Stand-in for Compose runtime's MutableVector over a given backing array.
package unnamed;

import java.util.Arrays;

public final class RequestList {
    public Object[] content;
    public int size;

    public RequestList(Object[] content) {
        this.content = content;
    }

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }

    public void add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = element;
    }

    public boolean remove(Object element) {
        for (int i = 0; i < size; i++) {
            if (content[i] == element || (content[i] != null && content[i].equals(element))) {
                System.arraycopy(content, i + 1, content, i, size - i - 1);
                content[--size] = null;
                return true;
            }
        }
        return false;
    }
}
