package app.core;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;

/**
 * A simple model loader that serves as an identity function to return the given model.
 *
 * @param <Model> The type that this ModelLoader will return.
 */
public class IdentityModelLoader<Model> implements ModelLoader<Model, Model> {
  /**
   * The factory for loading models via this IdentityModelLoader.
   *
   * @param <Model> The type to load the model.
   */
  public static class IdentityModelLoaderFactory<Model>
      implements ModelLoaderFactory<Model, Model> {
    /**
     * One shared factory serves every Model type. The unchecked cast holds because the factory
     * keeps no state tied to Model.
     */
    @SuppressWarnings("rawtypes")
    private static final IdentityModelLoaderFactory<?> instance = new IdentityModelLoaderFactory();

    /** Returns the singleton instance for this factory instance. */
    @SuppressWarnings("unchecked")
    public static <Model> IdentityModelLoaderFactory<Model> getInstance() {
      return (IdentityModelLoaderFactory<Model>) instance;
    }

    @Deprecated
    public IdentityModelLoaderFactory() {}

    /**
     * Ignores the registry and always returns the shared loader.
     */
    @Override
    public ModelLoader<Model, Model> create(LoaderRegistry registry) {
      return IdentityModelLoader.getInstance();
    }
  }

  private static class IdentityDataFetcher<Model> implements DataFetcher<Model> {
    private final Model model;

    IdentityDataFetcher(Model model) {
      this.model = model;
    }

    /**
     * Uses the runtime class of the model, so a subclass instance reports the subclass.
     */
    @Override
    public Class<Model> getDataClass() {
      @SuppressWarnings("unchecked")
      Class<Model> result = (Class<Model>) model.getClass();
      return result;
    }

    @Override
    public DataSource getDataSource() {
      return DataSource.LOCAL;
    }

    /**
     * Delivers the model synchronously on the caller's thread. Nothing is held, so cleanup and
     * cancel have nothing to do.
     */
    @Override
    public void loadData(Priority priority, DataCallback<? super Model> callback) {
      callback.onDataReady(model);
    }

    @Override
    public void cleanup() {
      // do nothing.
    }

    @Override
    public void cancel() {
      // do nothing.
    }
  }

  @SuppressWarnings("rawtypes")
  private static final IdentityModelLoader<?> instance = new IdentityModelLoader();

  /** Returns the singleton instance for this model loader. */
  @SuppressWarnings("unchecked")
  public static <T> IdentityModelLoader<T> getInstance() {
    return (IdentityModelLoader<T>) instance;
  }

  @Deprecated
  public IdentityModelLoader() {}

  @Override
  public LoadData<Model> buildLoadData(
      Model model, int width, int height, Options options) {
    // width, height and options are ignored; the load depends only on the model.
    return new LoadData<>(new ColorFilter2(model), new IdentityDataFetcher<>(model));
  }

  /**
   * Accepts every model.
   */
  @Override
  public boolean handles(Model model) {
    return true;
  }
}
