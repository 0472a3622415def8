/*
 * Checks an unpacked package on disk. verifyManifest compares a manifest's hash with a signature.
 * checkPackageFiles confirms that each listed path exists under a parent directory and deletes
 * that directory at the first missing one. hasLinkTo searches directory trees for a symlink
 * pointing at a given target, building on the listing helpers, which fill caller-supplied lists.
 * Failures are returned as Exception values instead of being thrown.
 */
package com.nearme.instant.game.utils;

import android.os.Build;
import android.system.Os;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

public class PackageFileUtil {
    /**
     * Returns the raw link target, or null for an empty path, below Android 5.0, or when readlink
     * fails, which includes a path that is not a symlink.
     */
    private static String readLink(String filePath) {
        if (TextUtils.isEmpty(filePath)) return null;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return null;
        } else {
            String link = null;

            try {
                link = Os.readlink(filePath);
            } catch (Exception e) {
                link = null;
            }

            return link;
        }
    }

    /**
     * Returns null on success; an empty signature skips hashing, so then only existence and
     * non-empty content are checked.
     */
    public static Exception verifyManifest(String signature,  String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return new FileNotFoundException("manifest.json: Path does not exist");
        }

        File file = new File(filePath);
        if (!file.exists()) {
            return new FileNotFoundException("manifest.json: Path does not exist");
        }

        String manifest = FileUtils.readText(filePath);
        if (TextUtils.isEmpty(manifest)) {
            return new IOException("manifest.json: Content is empty");
        }

        if (TextUtils.isEmpty(signature)) {
            return null;
        }

        // The hash of the manifest text must equal the signature string exactly, case included.
        String encManifest = FileUtils.hash(manifest);
        if (TextUtils.isEmpty(encManifest)) {
            return new IOException("manifest.json: Hash error");
        }

        if (!encManifest.equals(signature)) {
            return new IOException("manifest.json: Hash error");
        }

        // success
        return null;
    }

    public static Exception checkPackageFiles(JSONArray pathArray, final String parentPath) {
        if (TextUtils.isEmpty(parentPath)) {
            return new NullPointerException("parentPath is null");
        }

        if (pathArray == null) {
            return new NullPointerException("pathArray is null");
        }

        try {
            IOException exception = null;
            for (int i = 0, l = pathArray.length(); i < l; ++i) {
                String path = pathArray.getString(i);
                // Only a name ending in ".zip" (any case) is an archive; any other entry is checked as a
                // plain file.
                if (ArchiveUtils.isZipName(path)) {
                    final String archiveName = ".zip";
                    final int archiveLen = archiveName.length();

                    // Example: "game.zip" becomes "game", which is then tested for the tag before
                    // any existence check.
                    path = path.substring(0, path.length() - archiveLen);

                    // archives are only checked when their stripped name contains the tag
                    if (!path.contains(ArchiveUtils.getCpuAbi())) {
                        path = null; // do not check
                    }
                }

                // A null path marks a skipped archive.
                if (!TextUtils.isEmpty(path)) {
                    File file = new File(parentPath, path);

                    if (!file.exists()) {
                        exception = new IOException(String.format(Locale.US, "%s not exists", file.getAbsolutePath()));
                        break;
                    }
                }
            }

            if (exception != null) {
                // A missing entry passes the whole parentPath to FileUtils.delete, and the
                // returned IOException names the first missing file.
                FileUtils.delete(parentPath);
            }

            return exception;
        } catch (JSONException exception) {
            // An array entry that cannot be read ends the loop and returns its JSONException
            // without deleting anything.
            return exception;
        }
    }

    public static boolean hasLinkTo(String linkTo, ArrayList<String> paths) {
        if (TextUtils.isEmpty(linkTo)) {
            return true; // invalid params
        }

        if (paths == null) {
            return false; // invalid params
        }

        // The list is not cleared between roots, so files found under earlier roots are checked
        // again on each later pass.
        ArrayList<String> regularCollection = new ArrayList<>();
        for (String anyPath : paths) {
            collectFiles(anyPath, regularCollection, true);

            if (regularCollection.size() > 0) {
                for (String regularFilePath : regularCollection) {
                    File regularFile = new File(regularFilePath);
                    // Only existing entries that isSymlink reports as links are read.
                    if (!regularFile.exists() || !isSymlink(regularFile)) {
                        continue; // skip for normal path
                    }

                    String realPath = readLink(regularFilePath);
                    // The raw readlink target is compared exactly, so a relative target only
                    // matches an equally relative linkTo.
                    if (linkTo.equals(realPath)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }


    /**
     * Returns the direct subdirectories first, then the direct files of root, without recursion;
     * returns null when both are empty.
     */
    public static String[] listAll(File root) {
        if (root == null) {
            return null;
        }

        ArrayList<String> dirCollection = new ArrayList<>();
        ArrayList<String> fileCollection = new ArrayList<>();

        collectDirectories(root.getAbsolutePath(), dirCollection);
        collectFiles(root.getAbsolutePath(), fileCollection, false);

        if (fileCollection.size() <= 0 && dirCollection.size() <= 0) {
            return null;
        }

        String[] dirs = dirCollection.toArray(new String[dirCollection.size()]);
        String[] files = fileCollection.toArray(new String[fileCollection.size()]);

        String[] all = new String[files.length + dirs.length];

        if (dirs.length > 0) {
            System.arraycopy(dirs, 0, all, 0, dirs.length);
        }

        if (files.length > 0) {
            System.arraycopy(files, 0, all, dirs.length, files.length);
        }

        return all;
    }

    /**
     * Unlike listAll, an empty directory gives an empty array; only a null argument gives null.
     */
    public static String[] listDirectories(File anyPath) {
        if (anyPath == null) {
            return null;
        }

        ArrayList<String> dirCollection = new ArrayList<>();
        collectDirectories(anyPath.getAbsolutePath(), dirCollection);

        return dirCollection.toArray(new String[dirCollection.size()]);
    }

    /**
     * Adds immediate subdirectories only; an unreadable or non-directory path adds nothing.
     */
    public static void collectDirectories(String anyPath, ArrayList<String> outCollection) {
        if (TextUtils.isEmpty(anyPath)) {
            return;
        }

        if (outCollection == null) {
            return;
        }

        File parent = new File(anyPath);
        File[] children = parent.listFiles();

        if (children == null) {
            return;
        }

        for (File child : children) {
            if (child.isDirectory()) {
                outCollection.add(child.getPath());
            }
        }
    }

    /**
     * Appends to outCollection, so callers can gather several roots into one list; with recur
     * true, each subdirectory's files are added at the point where that directory appears in its
     * parent's listing.
     */
    public static void collectFiles(String anyPath, ArrayList<String> outCollection, boolean recur) {
        if (TextUtils.isEmpty(anyPath)) {
            return;
        }

        if (outCollection == null) {
            return;
        }

        File parent = new File(anyPath);
        File[] children = parent.listFiles();

        if (children == null) {
            return;
        }

        for (File child : children) {
            if (child.isFile()) {
                outCollection.add(child.getPath());
            }

            if (recur && child.isDirectory()) {
                collectFiles(child.getPath(), outCollection, true);
            }
        }
    }

    public static boolean isSymlink(File file) {
       if (file == null) {
           return false;
       }

       // Before Android 5.0, a file counts as a link if resolving its name inside the canonical
       // parent directory changes its path; on later versions, a readable link target is the test.
       if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
           try {
               File canon;
               // A file with no parent is canonicalised as it is.
               if (file.getParent() == null) {
                   canon = file;
               } else {
                   File canonDir = file.getParentFile().getCanonicalFile();
                   canon = new File(canonDir, file.getName());
               }
               return !canon.getCanonicalFile().equals(canon.getAbsoluteFile());
           } catch (IOException e) {
               return false;
           }
       } else {
           String link = readLink(file.getAbsolutePath());
           return !TextUtils.isEmpty(link);
       }
    }
}
