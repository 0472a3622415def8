/*
 * Process-wide entry point for red points. Each call resolves a path-like key such as
 * "/message/assistant" to a node in its tree and forwards it to the store, which keeps and
 * persists flags and counts. updateNumber first runs the calculator to get the value to store.
 */
package com.nearme.play.feature.redpoint;

public class RedPointManager {

    private static RedPointManager instance;
    private RedPointListener listener;
    private RedPointStore store;
    private RedPointNumberCalculator calculator;
    private RedPointTree tree;

    /**
     * The store loads persisted state at once, but the tree stays empty until init runs buildTree.
     * Before that every key resolves to null, which the store treats as a no-op, 0 or false.
     */
    private RedPointManager(){
        listener = new RedPointListener() {
        };
        store = new RedPointStore();
        tree = new RedPointTree();
        calculator = new RedPointNumberCalculator(store);
    }

    public static RedPointManager getInstance(){
        if(instance == null){
            synchronized (RedPointManager.class){
                if(instance == null){
                    instance = new RedPointManager();
                }
            }
        }
        return instance;
    }

    public void hide(String key) {
        RedPointNode curr = tree.getNode(key);
        store.hideNode(curr);
    }

    public void registerListener(){
        calculator.registerListener(listener);
    }

    public int getNumber(String key) {
        RedPointNode curr = tree.getNode(key);
        return store.getNumber(curr);
    }

    /**
     * Exceptions while building are only printed, leaving whatever nodes were added so far.
     */
    public void init() {
        try {
            tree.buildTree();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isForceHidden(String key) {
        RedPointNode curr = tree.getNode(key);
        return store.isForceHidden(curr);
    }

    public void dumpInfo() {
        store.dumpFlags();
        store.dumpNumbers();        
    }

    public void show(String key) {
        RedPointNode curr = tree.getNode(key);
        store.showNode(curr);
    }
    
    public void updateNumber(String key, int number, RedPointCalculateType type) {
        int result = calculator.calculate(key, number, type);
        RedPointNode curr = tree.getNode(key);
        store.updateNode(curr, result);
    }
}
