package app.core;

import android.graphics.Path;

/**
 * Content that also provides its outline as an android Path.
 */
interface PathProvider2 extends Content {
  Path getPath();
}
