/*
 * Lottie content that can supply its outline as an Android Path.
 */
package app.core;

import android.graphics.Path;
import com.airbnb.lottie.animation.content.Content;

interface PathContent extends Content {
  Path getPath();
}
