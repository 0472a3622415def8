package app.core;

/**
 * QuintConsumer represents an operation that accepts five input arguments and returns no result.
 * This is a five-arity specialization of Consumer.
 * @param <T1> the type of the first argument to the operation
 * @param <T2> the type of the second argument to the operation
 * @param <T3> the type of the third argument to the operation
 * @param <T4> the type of the fourth argument to the operation
 * @param <T5> the type of the fifth argument to the operation
 */
public interface QuintConsumer<T1, T2, T3, T4, T5> {
  /**
   * Performs this operation on the given arguments.
   * @param a the first input argument
   * @param b the second input argument
   * @param c the third input argument
   * @param d the fourth input argument
   * @param e the fifth input argument
   */
  void accept(T1 a, T2 b, T3 c, T4 d, T5 e);
}
