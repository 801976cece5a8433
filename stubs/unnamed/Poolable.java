// Stand-in for Glide's package-private bitmap_recycle.Poolable, as unnamed/GroupedLinkedMap names it.
package unnamed;

public interface Poolable {
    void offer();
}
