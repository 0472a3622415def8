/*
 * Forwards existence checks, file creation and length queries straight to java.io.File with no
 * extra logic.
 */
package app.core;

import java.io.File;

class FileSystemWrapper {

  public boolean exists(File f) {
    return f.exists();
  }

  public File newFile(String path) {
    return new File(path);
  }

  public long length(File file) {
    return file.length();
  }
}
