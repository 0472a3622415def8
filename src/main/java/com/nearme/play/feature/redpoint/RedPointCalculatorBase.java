/*
 * Turns a requested red point number into the value to store, according to the calculation type.
 */
package com.nearme.play.feature.redpoint;

abstract class RedPointCalculatorBase {
    private RedPointStore store;
    private RedPointTree tree;
    public RedPointCalculatorBase(RedPointStore store) {
        this.store = store;
        this.tree = new RedPointTree();
    }

    /**
     * Replace and None return number as given. Add adds the store's count for the node that this
     * object's own tree maps key to, and the store gives 0 for a null node.
     */
    public int calculate(String key, int number, RedPointCalculateType type) {
        if (type == RedPointCalculateType.Add) {
            RedPointNode curr = tree.getNode(key);
            return store.getNumber(curr) + number;
        }
        return number;
    }
}
