/*
 * Adds SortedSet's range views and endpoint methods to Guava's ForwardingSet, each one passing
 * straight to the delegate. Subclasses only supply a SortedSet delegate and override what they
 * change.
 */
package unnamed;

import com.google.common.collect.ForwardingSet;

import java.util.Comparator;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

public abstract class ForwardingSortedSet<E> extends ForwardingSet<E>
    implements SortedSet<E> {

  /**
   * Narrowed to SortedSet so the methods below can call sorted operations without casts.
   */
  @Override
  public abstract SortedSet<E> delegate();

  @Override
  @CheckForNull
  public Comparator<? super E> comparator() {
    // Null means the delegate uses natural ordering.
    return delegate().comparator();
  }

  @Override
  public SortedSet<E> subSet(E fromElement, E toElement) {
    return delegate().subSet(fromElement, toElement);
  }

  @Override
  public SortedSet<E> headSet(E toElement) {
    return delegate().headSet(toElement);
  }

  @Override
  public SortedSet<E> tailSet(E fromElement) {
    return delegate().tailSet(fromElement);
  }

  @Override
  public E first() {
    return delegate().first();
  }

  @Override
  public E last() {
    return delegate().last();
  }

}
