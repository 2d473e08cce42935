/*
 * Presents a window of a backing AbstractList without copying. get shifts indices by offset, and
 * subList builds a new view over the same backing list rather than nesting views.
 */
package app.util.collections;

import kotlin.collections.AbstractList;


import java.util.List;


public final class SubListView extends AbstractList {
    public final AbstractList list;
    public final int offset;
    public final int size;

    public SubListView(AbstractList list2, int fromIndex, int toIndex) {
        super();
        this.list = list2;
        this.offset = fromIndex;
        // Fails when the range falls outside the backing list's current size.
        AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(fromIndex, toIndex, list2.size());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final Object get(int index) {
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, this.size);
        int actualIndex = this.offset + index;
        return this.list.get(actualIndex);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(fromIndex, toIndex, this.size);
        int offset = this.offset;
        // For a view from 2 to 7, subList(1, 3) yields a view over 3 to 5 of the backing list.
        return new SubListView(this.list, fromIndex + offset, offset + toIndex);
    }
}
