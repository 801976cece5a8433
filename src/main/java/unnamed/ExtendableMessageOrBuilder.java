package unnamed;

/**
 * Declares no members beyond those of MessageLiteOrBuilder.
 */
public interface ExtendableMessageOrBuilder extends
    MessageLiteOrBuilder {
}
