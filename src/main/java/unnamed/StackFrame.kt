package unnamed

/**
 * Following callerFrame until it is null walks the chain outward from this frame.
 */
public interface StackFrame {
    // The frame that called this one, if known.
    public val callerFrame: StackFrame?

    public val stackTraceElement: StackTraceElement?
}
