/*
 * Generic page wrapper holding a list of results and a Boolean end flag, which is true by default
 * on every path except the two-argument constructor and setEnd.
 */
package com.heytap.intl.instant.game.proto.common;

import io.protostuff.Tag;

import java.io.Serializable;
import java.util.List;

public class PageResult<T> implements Serializable {

    /**
     * Package-private rather than private, so classes in this package can reach it without the
     * accessors.
     */
    @Tag(1)
    List<T> results;

    /**
     * The initializer gives the no-arg constructor end=true with null results; the two-argument
     * constructor or setEnd can still make it false or null.
     */
    @Tag(2)
    private Boolean end = true;

    public PageResult() {
    }

    public PageResult(List<T> results, Boolean end) {
        this.results = results;
        this.end = end;
    }

    public PageResult(List<T> results) {

        this(results, true);
    }
    
    public Boolean getEnd() {
        return end;
    }
    
    public List<T> getResults() {
        return results;
    }
    
    public void setEnd(Boolean end) {
        this.end = end;
    }
    
    public void setResults(List<T> results) {
        this.results = results;
    }
    
    @Override
    public String toString() {
        return "PageResult{" +
                "results=" + results +
                ", end=" + end +
                '}';
    }
}
