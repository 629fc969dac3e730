/*
 * Lets an array or list be walked with for-each by handing out the backing list's own iterator.
 */
package com.adform.adformtrackingsdk.utils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class ProductsIteratable<T> implements Iterable<T> {
    private List<T> list;

    public ProductsIteratable(T[] array) {
        // Array-backed view, so writes to the array show through.
        list = Arrays.asList(array);
    }
    public ProductsIteratable(List<T> list) {
        this.list = list;
    }
    @Override
    public Iterator<T> iterator() {
        return list.iterator();
    }
}
