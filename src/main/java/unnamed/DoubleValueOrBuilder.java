/*
 * Read-only view of a lite protobuf message with a single double value, shared by the message and
 * its builder.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DoubleValueOrBuilder
    extends
    MessageLiteOrBuilder {

  @Override
  MessageLite getDefaultInstanceForType();

  double getValue();

  @Override
  boolean isInitialized();
}
