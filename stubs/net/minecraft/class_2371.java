// Stand-in for Minecraft's DefaultedList (class_2371): a fixed-size list whose empty entries hold a default.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_2371<E> extends AbstractList<E> {
    private final List<E> list;
    private final E def;
    private class_2371(List<E> list, E def) { this.list = list; this.def = def; }
    public static <E> class_2371<E> method_10213(int size, E def) { return new class_2371<>(new ArrayList<>(Collections.nCopies(size, def)), def); }
    public static <E> class_2371<E> method_10211() { return new class_2371<>(new ArrayList<>(), null); }
    public E get(int i) { return list.get(i); }
    /**
     * Accepts null; Minecraft's DefaultedList rejects a null element in set and add.
     */
    public E set(int i, E e) { return list.set(i, e); }
    public void add(int i, E e) { list.add(i, e); }
    public E remove(int i) { return list.remove(i); }
    public int size() { return list.size(); }
    public void clear() { if (def == null) list.clear(); else Collections.fill(list, def); }
}
