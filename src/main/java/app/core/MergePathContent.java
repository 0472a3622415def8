/*
 * Combines the paths of sibling animation contents into one Android Path according to a merge
 * mode. visit runs first. It claims every path-providing content that precedes this object in the
 * sibling list and removes each one from that list, so those contents are drawn only through this
 * merge. getPath then either appends the collected paths or applies a Path.Op between the first
 * collected path and the rest. The result is rebuilt on each call in reused Path fields.
 */
package app.core;

import android.annotation.TargetApi;
import android.graphics.Path;
import android.os.Build;

import com.oplus.anim.model.content.MergePaths;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

@TargetApi(19)
public class MergePathContent implements PathProvider, ContentAbsorber {
    private final Path firstPath = new Path();
    private final Path remainderPath = new Path();
    private final Path path = new Path();
    private final String name;
    private final MergePaths mergePaths;
    private final List<PathProvider> contents = new ArrayList<>();

    /**
     * Path.op needs API 19, so construction fails up front rather than at draw time.
     */
    public MergePathContent(MergePaths mergePaths) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            throw new IllegalStateException("Merge paths are not supported pre-KitKat.");
        }
        name = mergePaths.getName();
        this.mergePaths = mergePaths;
    }

    @Override
    public void linkChildren(List<AnimContent> oldChildren, List<AnimContent> newChildren) {
        for (int i = 0; i < contents.size(); i++) {
            contents.get(i).linkChildren(oldChildren, newChildren);
        }
    }

    /**
     * Rewinds to this object, then keeps walking backward, so contents holds the nearest preceding
     * provider first.
     */
    @Override
    public void visit(ListIterator<AnimContent> iterator) {
        while (iterator.hasPrevious() && iterator.previous() != this) {
        }

        while (iterator.hasPrevious()) {
            AnimContent content = iterator.previous();
            if (content instanceof PathProvider) {
                contents.add((PathProvider) content);
                iterator.remove();
            }
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        path.reset();
        // A hidden merge, or a mode not listed in the switch, yields the reset, empty path.
        if (mergePaths.isHidden()) {
            return path;
        }

        switch (mergePaths.getMode()) {
            case MERGE:
                combinePaths();
                break;
            case ADD:
                applyMerge(Path.Op.UNION);
                break;
            case SUBTRACT:
                // REVERSE_DIFFERENCE with firstPath as the first operand gives remainderPath minus
                // firstPath.
                applyMerge(Path.Op.REVERSE_DIFFERENCE);
                break;
            case INTERSECT:
                applyMerge(Path.Op.INTERSECT);
                break;
            case EXCLUDE_INTERSECTIONS:
                applyMerge(Path.Op.XOR);
        }

        return path;
    }

    private void combinePaths() {
        for (int i = 0; i < contents.size(); i++) {
            path.addPath(contents.get(i).getPath());
        }
    }

    /**
     * Needs at least one collected content, because index 0 is read unconditionally. Entries from
     * index 1 up are appended into remainderPath, with group members first transformed by their
     * group's matrix. Index 0 alone becomes firstPath. With three contents A, B and C, ADD yields
     * A united with the appended B and C.
     */
    @TargetApi(19)
    private void applyMerge(Path.Op op) {
        remainderPath.reset();
        firstPath.reset();

        for (int i = contents.size() - 1; i >= 1; i--) {
            PathProvider content = contents.get(i);

            if (content instanceof ContentGroup) {
                ContentGroup pathGroup = (ContentGroup) content;
                List<PathProvider> paths = pathGroup.getPathList();
                for (int j = paths.size() - 1; j >= 0; j--) {
                    Path path = paths.get(j).getPath();
                    path.transform(pathGroup.getTransformationMatrix());
                    remainderPath.addPath(path);
                }
            } else {
                remainderPath.addPath(content.getPath());
            }
        }

        PathProvider content = contents.get(0);
        if (content instanceof ContentGroup) {
            ContentGroup pathGroup = (ContentGroup) content;
            List<PathProvider> paths = pathGroup.getPathList();
            for (int i = 0; i < paths.size(); i++) {
                Path path = paths.get(i).getPath();
                path.transform(pathGroup.getTransformationMatrix());
                firstPath.addPath(path);
            }
        } else {
            firstPath.set(content.getPath());
        }

        path.op(firstPath, remainderPath, op);
    }
}
