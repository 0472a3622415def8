/*
 * Loads a File as a data type chosen by a FileOpener, in the shape of a Glide model loader. A
 * FileFactory subclass supplies the opener: FileStreamFactory opens a FileInputStream and
 * ParcelFileDescriptorFactory a read-only descriptor. create gives that opener to a new
 * FileLoader, whose buildLoadData returns a FileFetcher keyed by the File. The fetcher opens the
 * file in loadData, keeps what it opened, and closes it through the same opener in cleanup, so
 * cleanup has to follow a successful load for the resource to be released.
 */
package app.core;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;

public class FileLoader<Data> implements ImageModelLoader<File, Data> {
  private final FileOpener<Data> fileOpener;

  /**
   * Accepts every File; a missing or unreadable file only shows up when the fetcher tries to open
   * it.
   */
  @Override
  public boolean handles(File model) {
    return true;
  }

  public FileLoader(FileOpener<Data> fileOpener) {
    this.fileOpener = fileOpener;
  }

  /**
   * Factory for loading {@link InputStream}s from File.
   */
  public static class FileStreamFactory extends FileFactory<InputStream> {
    public FileStreamFactory() {
      super(new FileOpener<InputStream>() {

        @Override
        public Class<InputStream> getDataClass() {
          return InputStream.class;
        }

        @Override
        public void close(InputStream data) throws IOException {
          data.close();
        }

        @Override
        public InputStream open(File file) throws FileNotFoundException {
          return new FileInputStream(file);
        }
      });
    }
  }

  /**
   * Factory for loading {@link ParcelFileDescriptor}s from File.
   */
  public static class ParcelFileDescriptorFactory extends FileFactory<ParcelFileDescriptor> {

    public ParcelFileDescriptorFactory() {
      super(new FileOpener<ParcelFileDescriptor>() {
        @Override
        public Class<ParcelFileDescriptor> getDataClass() {
          return ParcelFileDescriptor.class;
        }

        @Override
        public void close(ParcelFileDescriptor data) throws IOException {
          data.close();
        }

        @Override
        public ParcelFileDescriptor open(File file) throws FileNotFoundException {
          // ParcelFileDescriptor.open throws FileNotFoundException when the file cannot be opened
          // in this read-only mode.
          int modeResourceBased = ParcelFileDescriptor.MODE_READ_ONLY;
          return ParcelFileDescriptor.open(file, modeResourceBased);
        }
      });
    }
  }

  public static class FileFactory<Data> implements ResponseFactory<File, Data> {
    private final FileOpener<Data> opener;

    public FileFactory(FileOpener<Data> opener) {
      this.opener = opener;
    }

    /**
     * Each call makes a new loader, and all of them share this factory's single opener.
     */
    @Override
    public final ImageModelLoader<File, Data> create(MultiModelLoaderFactory multiFactory) {
      return new FileLoader<Data>(opener);
    }
  }


  @Override
  public LoadData<Data> buildLoadData(File model, int width, int height, com.bumptech.glide.load.Options options) {
    // The cache key depends only on the File; width, height and options play no part here.
    return new LoadData<>(new ObjectKey(model), new FileFetcher<>(model, fileOpener));
  }

  private static final class FileFetcher<Data> implements DataFetcher<Data> {
    private final File file;
    private final FileOpener<Data> opener;
    /**
     * Set only after a successful open and left null on failure, so cleanup then has nothing to
     * close.
     */
    private Data data;

    FileFetcher(File file, FileOpener<Data> opener) {
      this.file = file;
      this.opener = opener;
    }

    @Override
    public Class<Data> getDataClass() {
      return opener.getDataClass();
    }

    @Override
    public void cleanup() {
      if (data != null) {
        // Close errors are swallowed, so cleanup never throws.
        try {
          opener.close(data);
        } catch (IOException e) {
          // Ignored.
        }
      }
    }

    /**
     * The file is opened synchronously inside loadData, so no work is left in flight to cancel.
     */
    @Override
    public void cancel() {
      // Do nothing.
    }

    @Override
    public DataSource getDataSource() {
      return DataSource.LOCAL;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super Data> callback) {
      Data result;
      try {
        result = opener.open(file);
      } catch (FileNotFoundException e) {
        Log.isLoggable("FileLoader", Log.DEBUG);
        // Only FileNotFoundException is caught; the failure goes to the callback and data stays
        // unset.
        callback.onLoadFailed(e);
        return;
      }
      // Kept so that a later cleanup can close what was opened.
      data = result;
      callback.onDataReady(result);
    }
  }

  /**
   * Interface for opening and closing a specific type of resource.
   *
   * @param <Data> The type of resource data.
   */
  public interface FileOpener<Data> {
    Class<Data> getDataClass();

    void close(Data data) throws IOException;

    Data open(File file) throws FileNotFoundException;
  }
}
