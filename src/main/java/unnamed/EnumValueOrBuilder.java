/*
 * Read accessors shared by a lite protobuf enum-value message and its builder. They expose the
 * name as a String or as raw bytes, the numeric value, and an indexed, counted list of Option
 * entries.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Option;

import java.util.List;

public interface EnumValueOrBuilder extends
    MessageLiteOrBuilder {

  @Override
  MessageLite getDefaultInstanceForType();

  String getName();

  ByteString
      getNameBytes();

  int getNumber();

  List<Option>
      getOptionsList();

  Option getOptions(int index);

  int getOptionsCount();

  @Override
  boolean isInitialized();
}
