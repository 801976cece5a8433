package unnamed;

/**
 * A pool of reusable objects, looked up by an int and a class.
 */
public interface ObjectPool {

  <T> T acquire(int key, Class<T> clazz);

  <T> T peek(int key, Class<T> clazz);

  /**
   * Put an item back in the pool.
   */
  <T> void put(T instance);

  /**
   * Clear all objects.
   */
  void clear();

  /**
   * Implementations decide the unit of maxSize and which entries are dropped to reach it.
   */
  void trimTo(int maxSize);
}
