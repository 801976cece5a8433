/*
 * A java.net.Socket subclass that adds no members or behavior.
 */
package unnamed;

import java.net.Socket;

public class PlainSocket extends Socket {}
