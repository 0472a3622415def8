package app.core;

/**
 * Something picked at random with a weight (a weight of 0 or less counts as 0).
 */
public interface WeightedItem {

    int weight();
}
