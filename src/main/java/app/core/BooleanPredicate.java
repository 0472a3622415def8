package app.core;

/*
 * A predicate (boolean-valued function) of one boolean argument.
 */
public interface BooleanPredicate {

	/**
	 * Evaluates this predicate on the given argument.
	 *
	 * @param value the input argument
	 * @return true if the input argument matches the predicate, otherwise false
	 */
	boolean test(boolean value);
}
