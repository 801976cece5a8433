/*
 * Read accessors shared by a lite protobuf message and its builder for two string fields, root and
 * name, each available as a String or as its raw ByteString.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RootPathOrBuilder extends
    MessageLiteOrBuilder {

  @Override
  MessageLite getDefaultInstanceForType();

  String getRoot();

  ByteString
      getRootBytes();

  String getName();

  ByteString
      getNameBytes();

  @Override
  boolean isInitialized();
}
