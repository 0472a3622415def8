package app.core;

import java.util.List;

/**
 * Lets a card build the exposure items for one visible position of a horizontal container in
 * place of the container's default (the resource at that position).
 */
public interface ExposureCollector {

    void collect(List<ExposureItem> exposureItems, int position);
}
