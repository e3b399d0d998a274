/*
 * A one-argument function on Object, used by MatchSequence to map items.
 */
package functions;

public interface OneArgFunction {
    Object invoke(Object arg);
}
