/*
 * Applies collected trim path operations to a Path through PathContentMerger.
 */
package app.core;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class CompoundTrimPathContent {
    private List<TrimPathContent> operations = new ArrayList();

    public void applyTo(Path path) {
        // Runs newest first: with A then B added, B is applied before A.
        for (int i = this.operations.size() - 1; i >= 0; i--) {
            PathContentMerger.applyTrimPath(path, this.operations.get(i));
        }
    }

    void addOperation(TrimPathContent operation) {
        this.operations.add(operation);
    }
}
