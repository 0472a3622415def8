/*
 * Binary tree node carrying Body2 and ContactPairBase payloads, with left and right child links.
 */
package app.core;

public class Node {
    public Body2 fileNode = null;
    public ContactPairBase nodeData = null;
    public Node left = null;
    public Node right = null;
}
