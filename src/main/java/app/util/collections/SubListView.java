package app.util.collections;

import basecollections.AbstractReadOnlyList;

import checks.AppUtils;

import java.util.List;

import lists.SourceList;

/**
 * A read-through view over the source list; it holds no elements of its own.
 */
public final class SubListView extends AbstractReadOnlyList {
    public final SourceList list;
    public final int offset;
    public final int size;

    public SubListView(SourceList list2, int fromIndex, int toIndex) {
        super(0);
        this.list = list2;
        this.offset = fromIndex;
        // The range is checked only against the source size at construction.
        AppUtils.checkRangeIndexes(fromIndex, toIndex, list2.size());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final Object get(int index) {
        // Indexes are checked against the view's size, not the source's.
        AppUtils.checkElementIndex(index, this.size);
        int actualIndex = this.offset + index;
        return this.list.get(actualIndex);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        AppUtils.checkRangeIndexes(fromIndex, toIndex, this.size);
        int offset = this.offset;
        // Nested views map straight onto the source. For example, offset 2 with subList(1, 3)
        // covers source indexes 3 to 5.
        return new SubListView(this.list, fromIndex + offset, offset + toIndex);
    }
}
