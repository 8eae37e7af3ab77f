/*
 * Mutable pair of an int index and a value; the no-argument constructor leaves 0 and null.
 */
package app.event;

public final class IndexedValue<T> {
    public int index;
    public T value;

    public IndexedValue() {
    }

    public IndexedValue(int index, T value) {
        this.index = index;
        this.value = value;
    }
}
