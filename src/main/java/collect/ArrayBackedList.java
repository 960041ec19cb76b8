/*
 * Extends AbstractList with only get and size, so the mutators inherited from it throw
 * UnsupportedOperationException.
 */
package collect;

/**
 * An unmodifiable view of the first size elements of an array.
 */
public final class ArrayBackedList extends BaseList {
    public final Object[] array;
    public final int size;

    public ArrayBackedList(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public final Object get(int index) {
        // Bounds come from size, not array.length: a 5-slot array with size 3 rejects get(3) with
        // "index 3, size 3".
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return array[index];
    }

    @Override
    public final int size() {
        return size;
    }
}
