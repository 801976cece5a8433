package unnamed

/**
 * A function type that also exposes how many parameters it takes.
 */
public interface ArityFunction<out R> : Function<R> {
    public val arity: Int // number of parameters
}
