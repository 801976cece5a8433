package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** Creates mutable instances of generated lite messages. */
public final class MutableMessageFactory implements MessageFactory {
  @Override
  public Object newInstance(Object protoType) {
    // protoType must be a GeneratedMessageLite, or the cast throws ClassCastException.
    GeneratedMessageLite<?, ?> message = (GeneratedMessageLite<?, ?>) protoType;
    return message.newMutableInstance();
  }
}
