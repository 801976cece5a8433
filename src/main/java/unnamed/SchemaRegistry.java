package unnamed;

/**
 * Locator for the full and lite schema instances.
 */
public final class SchemaRegistry {
  /**
   * Null when the full-runtime class cannot be loaded, so callers of full() must handle null.
   */
  private static final MessageFactory FULL_SCHEMA = loadSchemaForFullRuntime();

  private static final MessageFactory LITE_SCHEMA = new MutableMessageFactory();

  public static MessageFactory full() {
    return FULL_SCHEMA;
  }

  public static MessageFactory lite() {
    return LITE_SCHEMA;
  }

  /**
   * Gets the schema for the full runtime by reflectively loading its class; null if it is not present.
   */
  private static MessageFactory loadSchemaForFullRuntime() {
    try {
      // The class is loaded by name, so there is no compile-time dependency on the full runtime.
      // Any lookup or construction failure yields null.
      Class<?> clazz = Class.forName("com.google.protobuf.NewInstanceSchemaFull");
      return (MessageFactory) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }

}
