/*
 * Names the Object type to Gson through a concrete TypeToken subclass.
 */
package unnamed;

public class ObjectTypeToken extends com.google.gson.reflect.TypeToken<Object> {
}
