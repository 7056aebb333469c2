/*
 * Set backed by two parallel arrays: hashes keeps element hash codes in ascending order and array
 * keeps each element at the same index, with size counting the live slots. Lookups binary-search
 * the hashes and then scan the run of equal hashes with equals; add and remove shift the tails of
 * both arrays, storage grows by half when full and shrinks when mostly empty. Arrays of capacity 4
 * and 8 are recycled through two static pools shared by all instances under the class lock, while
 * the set itself is not synchronized. Iteration goes through lazily created SetCollectionViews.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ObjectArraySet implements Collection, Set {
    /**
     * Shared by every empty set and never written, because add always grows to at least 4 slots
     * when the capacity is 0.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final int[] EMPTY_HASHES = new int[0];
    /**
     * Head of a linked list of free length-8 object arrays, each keeping the next link in slot 0
     * and its own hashes array in slot 1; smallPool does the same for length 4, and each pool
     * holds at most 10 entries.
     */
    public static Object[] largePool = null;
    public static int largePoolSize = 0;
    public static Object[] smallPool = null;
    public static int smallPoolSize = 0;
    /**
     * array[i] holds the element whose hash is hashes[i]; slots from size onward are unused.
     */
    public Object[] array;
    public SetCollectionViews collections;
    /**
     * Kept sorted so binary search works; a null element is stored with hash 0.
     */
    public int[] hashes;
    public int size;

    /**
     * Capacity 0 shares the empty arrays; any other value goes through allocArrays, which may
     * reuse pooled arrays for 4 or 8.
     */
    public ObjectArraySet(int i) {
        if (i == 0) {
            this.hashes = EMPTY_HASHES;
            this.array = EMPTY_ARRAY;
        } else {
            allocArrays(i);
        }
        this.size = 0;
    }

    /**
     * Replaces hashes and array without copying, so a caller that needs the old contents must keep
     * the old arrays in locals before calling.
     */
    public final void allocArrays(int i) {
        if (i == 8) {
            synchronized (ObjectArraySet.class) {
                Object[] objArr = largePool;
                if (objArr != null) {
                    this.array = objArr;
                    // Unlinks the head: slot 0 becomes the new pool head, slot 1 gives back the
                    // hashes array, and both slots are cleared before the array holds elements.
                    Object obj = objArr[0];
                    largePool = (Object[]) obj;
                    this.hashes = (int[]) objArr[1];
                    objArr[1] = null;
                    objArr[0] = null;
                    largePoolSize--;
                    return;
                }
            }
        } else if (i == 4) {
            synchronized (ObjectArraySet.class) {
                Object[] objArr2 = smallPool;
                if (objArr2 != null) {
                    this.array = objArr2;
                    Object obj2 = objArr2[0];
                    smallPool = (Object[]) obj2;
                    this.hashes = (int[]) objArr2[1];
                    objArr2[1] = null;
                    objArr2[0] = null;
                    smallPoolSize--;
                    return;
                }
            }
        }
        this.hashes = new int[i];
        this.array = new Object[i];
    }

    // Keeps arrays of size 4 and 8 in a linked pool: slot 0 links the next pooled array, slot 1 holds the hashes
    public static void recycleArrays(int[] iArr, Object[] objArr, int i) {
        if (iArr.length == 8) {
            synchronized (ObjectArraySet.class) {
                // The cap of 10 bounds what the pool keeps; arrays past it are left to the garbage
                // collector.
                if (largePoolSize < 10) {
                    objArr[0] = largePool;
                    objArr[1] = iArr;
                    // Clears slots 2 to i-1 so a pooled array keeps no element references; slots 0
                    // and 1 are overwritten by the link and the hashes array.
                    for (int i2 = i - 1; i2 >= 2; i2--) {
                        objArr[i2] = null;
                    }
                    largePool = objArr;
                    largePoolSize++;
                }
            }
            return;
        }
        if (iArr.length == 4) {
            synchronized (ObjectArraySet.class) {
                if (smallPoolSize < 10) {
                    objArr[0] = smallPool;
                    objArr[1] = iArr;
                    for (int i3 = i - 1; i3 >= 2; i3--) {
                        objArr[i3] = null;
                    }
                    smallPool = objArr;
                    smallPoolSize++;
                }
            }
        }
    }

    @Override
    public final boolean add(Object obj) {
        int iIndexOfNull;
        int iHashCode;
        // Null is found by identity and stored with hash 0.
        if (obj == null) {
            iIndexOfNull = indexOfNull();
            iHashCode = 0;
        } else {
            iHashCode = obj.hashCode();
            iIndexOfNull = indexOf(obj, iHashCode);
        }
        if (iIndexOfNull >= 0) {
            return false;
        }
        // A miss comes back as ~insertionPoint; e.g. hashes [3, 7, 9] and a new hash 8 give -3, so
        // i is 2.
        int i = ~iIndexOfNull;
        int i2 = this.size;
        int[] iArr = this.hashes;
        // When full, grow to 4 below size 4, to 8 for sizes 4 to 7, and by half from 8 on, e.g.
        // size 8 becomes 12.
        if (i2 >= iArr.length) {
            int i3 = 8;
            if (i2 >= 8) {
                i3 = (i2 >> 1) + i2;
            } else if (i2 < 4) {
                i3 = 4;
            }
            Object[] objArr = this.array;
            allocArrays(i3);
            int[] iArr2 = this.hashes;
            if (iArr2.length > 0) {
                // Contents are copied before recycleArrays runs, because recycling overwrites
                // slots 0 and 1 of the old object array.
                System.arraycopy(iArr, 0, iArr2, 0, iArr.length);
                System.arraycopy(objArr, 0, this.array, 0, objArr.length);
            }
            recycleArrays(iArr, objArr, this.size);
        }
        int i4 = this.size;
        // Shifts the tail one slot right in both arrays to open index i, keeping hashes sorted.
        if (i < i4) {
            int[] iArr3 = this.hashes;
            int i5 = i + 1;
            System.arraycopy(iArr3, i, iArr3, i5, i4 - i);
            Object[] objArr2 = this.array;
            System.arraycopy(objArr2, i, objArr2, i5, this.size - i);
        }
        this.hashes[i] = iHashCode;
        this.array[i] = obj;
        this.size++;
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Grows once to the combined size so the adds below do not regrow step by step; duplicates
        // can leave spare capacity.
        int size = this.size + collection.size();
        int[] iArr = this.hashes;
        boolean z = false;
        if (iArr.length < size) {
            Object[] objArr = this.array;
            allocArrays(size);
            int i = this.size;
            if (i > 0) {
                System.arraycopy(iArr, 0, this.hashes, 0, i);
                System.arraycopy(objArr, 0, this.array, 0, this.size);
            }
            recycleArrays(iArr, objArr, this.size);
        }
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            z |= add(it.next());
        }
        return z;
    }

    @Override
    public final void clear() {
        int i = this.size;
        // Only a non-empty set has arrays to recycle; an empty one already holds the shared empty
        // arrays.
        if (i != 0) {
            recycleArrays(this.hashes, this.array, i);
            this.hashes = EMPTY_HASHES;
            this.array = EMPTY_ARRAY;
            this.size = 0;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        return (obj == null ? indexOfNull() : indexOf(obj, obj.hashCode())) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the index of an element equal to obj with hash i, or the complement of where it
     * belongs; size 0 gives -1, meaning insert at 0.
     */
    public final int indexOf(Object obj, int i) {
        int i2 = this.size;
        if (i2 == 0) {
            return -1;
        }
        int iE = ContainerHelpers.binarySearch(i2, i, this.hashes);
        // A negative search result is passed back as not found, and a hit on an equal element
        // returns at once.
        if (iE < 0 || obj.equals(this.array[iE])) {
            return iE;
        }
        // Several elements can share a hash, so the run of equal hashes is scanned forward and
        // then backward from the search hit.
        int i3 = iE + 1;
        while (i3 < i2 && this.hashes[i3] == i) {
            if (obj.equals(this.array[i3])) {
                return i3;
            }
            i3++;
        }
        for (int i4 = iE - 1; i4 >= 0 && this.hashes[i4] == i; i4--) {
            if (obj.equals(this.array[i4])) {
                return i4;
            }
        }
        // The insertion point is just past the run, e.g. hashes [5, 5, 5, 9] with no equal match
        // gives ~3, so add inserts at 3.
        return ~i3;
    }

    /**
     * Same search as indexOf for hash 0, but tests slots with == null because equals cannot be
     * called on null.
     */
    public final int indexOfNull() {
        int i = this.size;
        if (i == 0) {
            return -1;
        }
        int i2 = ContainerHelpers.binarySearch(i, 0, this.hashes);
        if (i2 < 0 || this.array[i2] == null) {
            return i2;
        }
        int i3 = i2 + 1;
        while (i3 < i && this.hashes[i3] == 0) {
            if (this.array[i3] == null) {
                return i3;
            }
            i3++;
        }
        for (int i4 = i2 - 1; i4 >= 0 && this.hashes[i4] == 0; i4--) {
            if (this.array[i4] == null) {
                return i4;
            }
        }
        return ~i3;
    }

    @Override
    public final boolean isEmpty() {
        return this.size <= 0;
    }

    @Override
    public final Iterator iterator() {
        // Views are created once and reused, so repeated iterator calls share one ViewSet.
        if (this.collections == null) {
            this.collections = new SetCollectionViews(this, 1);
        }
        CollectionViews views = this.collections;
        if (views.viewSet == null) {
            views.viewSet = new ViewSet(views, 1);
        }
        return views.viewSet.iterator();
    }

    public final void removeAt(int i) {
        Object[] objArr = this.array;
        Object obj = objArr[i];
        int i2 = this.size;
        // Removing the last element returns the arrays to the pools and switches to the shared
        // empty arrays.
        if (i2 <= 1) {
            recycleArrays(this.hashes, objArr, i2);
            this.hashes = EMPTY_HASHES;
            this.array = EMPTY_ARRAY;
            this.size = 0;
        } else {
            int[] iArr = this.hashes;
            // Shifts in place unless the capacity exceeds 8 and fewer than a third of its slots
            // are in use.
            if (iArr.length <= 8 || i2 >= iArr.length / 3) {
                int i3 = i2 - 1;
                this.size = i3;
                if (i < i3) {
                    int i4 = i + 1;
                    System.arraycopy(iArr, i4, iArr, i, i3 - i);
                    Object[] objArr2 = this.array;
                    System.arraycopy(objArr2, i4, objArr2, i, this.size - i);
                }
                // Clears the vacated last slot so the set holds no stale reference.
                this.array[this.size] = null;
            } else {
                // Shrinks to 1.5 times the current size, or 8 for sizes up to 8, e.g. capacity 30
                // with size 9 becomes 13; iArr and objArr still hold the old arrays for the copies
                // below.
                allocArrays(i2 > 8 ? (i2 >> 1) + i2 : 8);
                this.size--;
                if (i > 0) {
                    // Copies the part before i and then the part after i, skipping the removed
                    // slot.
                    System.arraycopy(iArr, 0, this.hashes, 0, i);
                    System.arraycopy(objArr, 0, this.array, 0, i);
                }
                int i5 = this.size;
                if (i < i5) {
                    int i6 = i + 1;
                    System.arraycopy(iArr, i6, this.hashes, i, i5 - i);
                    System.arraycopy(objArr, i6, this.array, i, this.size - i);
                }
            }
        }
    }

    @Override
    public final boolean remove(Object obj) {
        int iIndexOfNull = obj == null ? indexOfNull() : indexOf(obj, obj.hashCode());
        if (iIndexOfNull >= 0) {
            removeAt(iIndexOfNull);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        boolean zRemove = false;
        for (Object obj : collection) {
            zRemove |= remove(obj);
        }
        return zRemove;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        boolean z = false;
        // Walks from the end so removeAt's left shift never moves an unchecked element past the
        // loop index.
        for (int i = this.size - 1; i >= 0; i--) {
            if (!collection.contains(this.array[i])) {
                removeAt(i);
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final String toString() {
        if (isEmpty()) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.size * 14);
        sb.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            Object obj = this.array[i];
            // A set that contains itself prints as "(this Set)" instead of recursing without end.
            if (obj != this) {
                sb.append(obj);
            } else {
                sb.append("(this Set)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final Object[] toArray() {
        int i = this.size;
        Object[] objArr = new Object[i];
        System.arraycopy(this.array, 0, objArr, 0, i);
        return objArr;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        // A too-small array is replaced by a new one of the same component type; a larger one gets
        // null just after the last element.
        if (objArr.length < this.size) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), this.size);
        }
        System.arraycopy(this.array, 0, objArr, 0, this.size);
        int length = objArr.length;
        int i = this.size;
        if (length > i) {
            objArr[i] = null;
        }
        return objArr;
    }

    @Override
    public final int hashCode() {
        // The sum of the stored hashes equals the sum of element hash codes with null as 0, as Set
        // requires; the sum wraps on overflow.
        int[] iArr = this.hashes;
        int i = this.size;
        int iHashCode = 0;
        for (int i2 = 0; i2 < i; i2++) {
            iHashCode += iArr[i2];
        }
        return iHashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal sizes plus containment of every element mean equal sets; a NullPointerException or
        // ClassCastException from the other set's contains counts as not equal.
        if (obj instanceof Set) {
            Set set = (Set) obj;
            if (this.size != set.size()) {
                return false;
            }
            try {
                for (int i = 0; i < this.size; i++) {
                    if (!set.contains(this.array[i])) {
                        return false;
                    }
                }
                return true;
            } catch (NullPointerException | ClassCastException e) {
                return false;
            }
        }
        return false;
    }
}
