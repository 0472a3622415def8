/*
 * Combines the paths of earlier shapes in a Lottie group into one Path according to a MergePaths
 * mode. absorbContent runs first and moves the preceding PathContent items out of the group into
 * contents, nearest first. getPath then either appends them all or folds them with an Android
 * Path.Op. The three Path fields are reused buffers that are reset on each call, so the returned
 * Path is overwritten by the next getPath.
 */
package app.core;

import android.annotation.TargetApi;
import android.graphics.Path;
import android.os.Build;

import com.airbnb.lottie.model.content.MergePaths;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

@TargetApi(Build.VERSION_CODES.KITKAT)
public class PathMergeContent implements AbsorbingContent, PathContent {

    private final Path firstPath = new Path();
    private final Path otherPaths = new Path();
    private final Path resultPath = new Path();

    private final List<PathContent> contents = new ArrayList<>();
    private final MergePaths mergePaths;
    private final String name;

    public PathMergeContent(MergePaths mergePaths) {
        // Path.op is KitKat API, so construction fails with IllegalStateException on older
        // devices.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) throw new IllegalStateException(
                "Merge paths are not supported pre-KitKat.");
        name = mergePaths.getName();
        this.mergePaths = mergePaths;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setContents(List<Content> topOfGroup, List<Content> restOfGroup) {
        // Forwards group context only to the absorbed children; this object keeps no content list
        // of its own to update.
        for (int i = 0; i < contents.size(); i++) {
            contents.get(i).setContents(topOfGroup, restOfGroup);
        }
    }

    /**
     * First rewinds the iterator to this element. Then it takes every earlier PathContent and
     * removes it from the group. contents therefore runs from the nearest preceding shape to the
     * farthest.
     */
    @Override
    public void absorbContent(ListIterator<Content> contentIterator) {
        // Walks back until it passes this element, leaving the cursor just before it so the next
        // loop sees only earlier items.
        while (contentIterator.hasPrevious() && contentIterator.previous() != this) {
            // Do nothing
        }
        while (contentIterator.hasPrevious()) {
            Content previous = contentIterator.previous();
            // Non-path contents are stepped over and stay in the group.
            if (previous instanceof PathContent) {
                contents.add((PathContent) previous);
                contentIterator.remove();
            }
        }
    }

    @Override
    public Path getPath() {
        resultPath.reset();
        // A hidden merge yields an empty path, and so does a mode the switch does not list.
        if (mergePaths.isHidden()) {
            return resultPath;
        }

        switch (mergePaths.getMode()) {
            case MERGE:
                addAllPaths();
                break;
            case ADD:
                combinePaths(Path.Op.UNION);
                break;
            // REVERSE_DIFFERENCE subtracts firstPath from otherPaths, so the nearest shape is cut
            // out of the farther ones.
            case SUBTRACT:
                combinePaths(Path.Op.REVERSE_DIFFERENCE);
                break;
            case INTERSECT:
                combinePaths(Path.Op.INTERSECT);
                break;
            case EXCLUDE_INTERSECTIONS:
                combinePaths(Path.Op.XOR);
        }

        return resultPath;
    }

    /**
     * Appends contours without any boolean operation, nearest shape first.
     */
    private void addAllPaths() {
        for (int i = 0; i < contents.size(); i++) {
            resultPath.addPath(contents.get(i).getPath());
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void combinePaths(Path.Op op) {
        otherPaths.reset();
        firstPath.reset();

        for (int i = contents.size() - 1; i >= 1; i--) {
            PathContent content = contents.get(i);

            // Group children are transformed and added one by one; transform changes the Path
            // object returned by the child's getPath.
            if (content instanceof ContentGroup) {
                ContentGroup contentGroup = (ContentGroup) content;
                List<PathContent> pathList = contentGroup.i();
                for (int j = pathList.size() - 1; j >= 0; j--) {
                    Path path = pathList.get(j).getPath();
                    path.transform(contentGroup.j());
                    otherPaths.addPath(path);
                }
            } else {
              otherPaths.addPath(content.getPath());
            }
        }

        PathContent content = contents.get(0);

        if (content instanceof ContentGroup) {
            ContentGroup contentGroup = (ContentGroup) content;
            List<PathContent> pathList = contentGroup.i();
            for (int i = 0; i < pathList.size(); i++) {
                Path path = pathList.get(i).getPath();
                path.transform(contentGroup.j());
                firstPath.addPath(path);
            }
        } else {
            firstPath.set(content.getPath());
        }
        resultPath.op(firstPath, otherPaths, op);
    }
}
