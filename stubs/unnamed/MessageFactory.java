// Stand-in for protobuf's package-private NewInstanceSchema, under the name the unnamed/ protobuf
// fragments give it.
package unnamed;

public interface MessageFactory {
    Object newInstance(Object defaultInstance);
}
