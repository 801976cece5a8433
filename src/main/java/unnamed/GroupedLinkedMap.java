package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stores a list of values for each key in a {@link HashMap}, and keeps the keys in a doubly
 * linked list ordered by their last use.
 */
public class GroupedLinkedMap<K extends Poolable, V> {
  /**
   * Sentinel of a circular list: it links to itself when empty and never holds a key or values.
   */
  public final LinkedEntry<K, V> head = new LinkedEntry<>();
  public final Map<K, LinkedEntry<K, V>> keyToEntry = new HashMap<>();

  /**
   * Adds the value to the queue for the given key.
   *
   * @param key   The key to add the value for.
   * @param value The value to add.
   */
  public void put(K key, V value) {
    LinkedEntry<K, V> entry = keyToEntry.get(key);
    if (entry == null) {
      entry = new LinkedEntry<>(key);
      // A new key starts at the tail, the least recently used end, until a get moves it to the
      // head.
      makeTail(entry);
      keyToEntry.put(key, entry);
    } else {
      // The existing entry already holds an equal key, so the passed key goes back to its pool
      // through offer().
      key.offer();
    }
    entry.add(value);
  }

  /**
   * Removes and returns the most recently added value for the given key, or null if there is
   * none, and moves the key to the front of the list.
   *
   * @param key The key to remove a value for.
   */
  @Nullable
  public V get(K key) {
    LinkedEntry<K, V> entry = keyToEntry.get(key);
    if (entry == null) {
      // A miss still creates and links an entry, so later puts for this key join it; removeLast
      // drops it once it is empty.
      entry = new LinkedEntry<>(key);
      keyToEntry.put(key, entry);
    } else {
      key.offer();
    }
    makeHead(entry);
    return entry.pop();
  }

  /**
   * Removes and returns the newest value of the least recently used key that still has values,
   * or null if no such value exists.
   */
  @Nullable
  public V removeLast() {
    // Walks from the tail toward the head, so the least recently used keys are drained first.
    LinkedEntry<K, V> last = this.head.prev;
    while (!last.equals(head)) {
      V removed = last.pop();
      if (removed != null) {
        return removed;
      }
      // Empty entry: unlink it and drop its key.
      removeEntry(last);
      keyToEntry.remove(last.key);
      // The key goes back to its pool once it is no longer mapped.
      last.key.offer();
      last = last.prev;
    }
    return null;
  }

  @Override
  public String toString() {
    StringBuilder result = new StringBuilder();
    result.append("GroupedLinkedMap( ");
    boolean hadAtLeastOneItem = false;
    LinkedEntry<K, V> current = head.next;
    while (!current.equals(head)) {
      hadAtLeastOneItem = true;
      result.append('{').append(current.key).append(':').append(current.size()).append("}, ");
      current = current.next;
    }
    if (hadAtLeastOneItem) {
      // Trims the ", " left after the last item.
      result.delete(result.length() - 2, result.length());
    }
    return result.append(" )").toString();
  }

  /**
   * Also works on an unlinked entry: a fresh entry points to itself, so removing it changes
   * nothing.
   */
  public final void makeHead(LinkedEntry<K, V> entry) {
    removeEntry(entry);
    entry.prev = head;
    entry.next = head.next;
    updateEntry(entry);
  }

  public final void makeTail(LinkedEntry<K, V> entry) {
    removeEntry(entry);
    entry.prev = head.prev;
    entry.next = head;
    updateEntry(entry);
  }

  public static <K, V> void updateEntry(LinkedEntry<K, V> entry) {
    entry.next.prev = entry;
    entry.prev.next = entry;
  }

  public static <K, V> void removeEntry(LinkedEntry<K, V> entry) {
    entry.prev.next = entry.next;
    entry.next.prev = entry.prev;
  }

  /**
   * The values list is created on first add, so an entry that never held a value has size 0.
   */
  public static class LinkedEntry<K, V> {
    public final K key;
    public LinkedEntry<K, V> prev = this;
    public LinkedEntry<K, V> next = this;
    public List<V> values;

    public LinkedEntry() {
      this(null);
    }

    public LinkedEntry(K key) {
      this.key = key;
    }

    /**
     * Returns the most recently added value, so each key's values come back last in, first out.
     */
    @Nullable
    public V pop() {
      final int valueSize = size();
      return valueSize > 0 ? values.remove(valueSize - 1) : null;
    }

    public int size() {
      return values != null ? values.size() : 0;
    }

    public void add(V value) {
      if (values == null) {
        values = new ArrayList<>();
      }
      values.add(value);
    }
  }
}
