/*
 * Keeps a sorted, duplicate-free list for a Swing list view: items go into a TreeSet ordered by
 * their toString text, and after every change the set is copied into an array that index lookups
 * read. Each mutator rebuilds that array and then notifies listeners with one interval from 0 to
 * the last index, so views redraw the whole list.
 */
package com.renlalio.metrica.ui;

import java.util.Comparator;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.AbstractListModel;

/*
 * A list model that uses a TreeSet to sort the data as it is added.
 */
public class ADCSortedListModel extends AbstractListModel {
    /**
     * Ordered by the comparator chosen at construction; items that compare as 0 count as one, so
     * with the case-insensitive default adding "Apple" after "apple" leaves a single entry.
     */
    private TreeSet data;
    /**
     * Sorted snapshot of data that every mutator must reassign after changing the set, because
     * getElementAt reads this array while getSize reads the set.
     */
    private Object[] dataArray = new Object[0];

    public ADCSortedListModel() {
        data = new TreeSet(createDefaultComparator());
    }

    public ADCSortedListModel(boolean caseSensitive) {
        if (caseSensitive) {
            data = new TreeSet(caseSensitiveComparator());
        } else {
            data = new TreeSet(createDefaultComparator());
        }
    }

    /**
     * Array and Vector contents are always sorted case-insensitively; only the Comparator
     * constructor allows another order.
     */
    public ADCSortedListModel(Object[] data) {
        this.data = new TreeSet(createDefaultComparator());
        addItems(data);
    }

    public ADCSortedListModel(Vector data) {
        this.data = new TreeSet(createDefaultComparator());
        addItems(data);
    }

    public ADCSortedListModel(Comparator comparator) {
        this.data = new TreeSet(comparator);
    }

    public Object getElementAt(int index) {
        return dataArray[index];
    }

    public int getSize() {
        return data.size();
    }

    public void setItems(Object[] data) {
        removeAll();
        addItems(data);
    }

    public void setItems(Vector data) {
        removeAll();
        addItems(data);
    }

    public void addItem(Object o) {
        int size = getSize();
        data.add(o);
        dataArray = data.toArray();
        // For an empty set this stays 0, so the notified interval is never negative.
        int added = Math.max(0, getSize() - 1);
        fireIntervalRemoved(this, 0, added);
    }

    public void addItems(Object[] data) {
        for (int i = 0; i < data.length; i++) {
            this.data.add(data[i]);
        }
        dataArray = this.data.toArray();
        int added = Math.max(0, getSize() - 1);
        fireIntervalRemoved(this, 0, added);
    }

    public void addItems(Vector data) {
        for (int i = 0; i < data.size(); i++) {
            this.data.add(data.get(i));
        }
        dataArray = this.data.toArray();
        int added = Math.max(0, getSize() - 1);
        fireIntervalRemoved(this, 0, added);
    }

    public void removeItem(Object o) {
        int size = getSize();
        // TreeSet removal matches by the comparator, so under the default order removing "APPLE"
        // also removes "apple".
        data.remove(o);
        dataArray = data.toArray();
        int removed = Math.max(0, size - 1);
        fireIntervalRemoved(this, 0, removed);
    }

    public void removeItems(Object[] data) {
        int size = getSize();
        for (int i = 0; i < data.length; i++) {
            this.data.remove(data[i]);
        }
        dataArray = this.data.toArray();
        int removed = Math.max(0, size - 1);
        fireIntervalRemoved(this, 0, removed);
    }

    public void removeAll() {
        int size = getSize();
        data.clear();
        dataArray = data.toArray();
        int removed = Math.max(0, size - 1);
        fireIntervalRemoved(this, 0, removed);
    }

    /**
     * Linear scan using equals rather than the comparator, so it can return -1 for a value that
     * removeItem would still match by text; a null argument throws NullPointerException.
     */
    public int indexOf(Object o) {
        int result = -1;

        for (int i = 0; i < dataArray.length; i++) {
            if (o.equals(dataArray[i])) {
                result = i;
                break;
            }
        }

        return result;
    }

    /**
     * Returns the model's own array, not a copy; writing into it changes what getElementAt returns
     * until the next change rebuilds it.
     */
    public Object[] toArray() {
        return dataArray;
    }

    /**
     * Compares toString results ignoring case; a null element throws NullPointerException here.
     */
    private Comparator createDefaultComparator() {
        return new Comparator() {
            public int compare(Object a, Object b) {
                return a.toString().
                        compareToIgnoreCase(b.toString());
            }

            public boolean equals(Object o) {
                return (o == this);
            }
        };
    }

    private Comparator caseSensitiveComparator() {
        return new Comparator() {
            public int compare(Object a, Object b) {
                return a.toString().
                        compareTo(b.toString());
            }

            public boolean equals(Object o) {
                return (o == this);
            }
        };
    }
}
