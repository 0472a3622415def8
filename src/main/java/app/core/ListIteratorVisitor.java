/*
 * Callback handed a ListIterator over TreeNode items.
 */
package app.core;

import java.util.ListIterator;

interface ListIteratorVisitor {
    void visit(ListIterator<TreeNode> iterator);
}
