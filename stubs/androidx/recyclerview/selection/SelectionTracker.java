// Stand-in for androidx.recyclerview.selection (not served by the registry here): only the
// membership query the app calls. Nothing in the app creates a tracker.
package androidx.recyclerview.selection;

public abstract class SelectionTracker<K> {
    public abstract boolean isSelected(K key);
}
