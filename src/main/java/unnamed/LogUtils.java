package unnamed;

/**
 * The same println-style log as Logger, under the name the payment and chat code use.
 */
public class LogUtils extends Logger {
}
