package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

public class AssetUriLoader<Data> implements ModelLoader<Uri, Data> {
  // length of "file:///android_asset/"
  public static final int PREFIX_LENGTH = 22;
  /**
   * Passed to each fetcher that the factory builds.
   */
  public final AssetManager assetManager;
  public final AssetFetcherFactory<Data> fetcherFactory;

  public AssetUriLoader(AssetManager assetManager, AssetFetcherFactory<Data> factory) {
    this.assetManager = assetManager;
    fetcherFactory = factory;
  }

  @Override
  public LoadData<Data> buildLoadData(
      @NonNull Uri uri, int width, int height, @NonNull Options options) {
    return new LoadData<>(
        new ObjectKey(uri), fetcherFactory.buildFetcher(assetManager, uri.toString().substring(
            PREFIX_LENGTH)));
  }

  /**
   * Checks only the scheme and the first path segment; the rest of the path is not inspected.
   */
  @Override
  public boolean handles(@NonNull Uri uri) {
    return "file".equals(uri.getScheme())
        && !uri.getPathSegments().isEmpty()
        && "android_asset".equals(uri.getPathSegments().get(0));
  }

  /** Factory for producing {@link AssetFileDescriptor}s from asset files. */
  public static class FileDescriptorFactory
      implements ModelLoaderFactory<Uri, AssetFileDescriptor>, AssetFetcherFactory<AssetFileDescriptor> {
    public final AssetManager assetManager;

    public FileDescriptorFactory(AssetManager assetManager) {
      this.assetManager = assetManager;
    }

    @Override
    public DataFetcher<AssetFileDescriptor> buildFetcher(AssetManager assetManager, String path) {
      return new AssetFileDescriptorFetcher(assetManager, path);
    }

    @NonNull
    @Override
    public ModelLoader<Uri, AssetFileDescriptor> build(
        MultiModelLoaderFactory registry) {
      // Each build returns a new loader that shares this factory's AssetManager and uses this
      // factory for its fetchers.
      return new AssetUriLoader<>(assetManager, this);
    }

    @Override
    public void teardown() {
    }
  }

  /** Factory for producing {@link InputStream}s from asset files. */
  public static class StreamFactory implements ModelLoaderFactory<Uri, InputStream>,
      AssetFetcherFactory<InputStream> {
    public final AssetManager assetManager;

    public StreamFactory(AssetManager assetManager) {
      this.assetManager = assetManager;
    }

    @Override
    public DataFetcher<InputStream> buildFetcher(AssetManager assetManager, String path) {
      return new StreamAssetPathFetcher(assetManager, path);
    }

    @NonNull
    @Override
    public ModelLoader<Uri, InputStream> build(
        MultiModelLoaderFactory registry) {
      return new AssetUriLoader<>(assetManager, this);
    }

    @Override
    public void teardown() {
    }
  }

  /**
   * Factory interface for
   * {@link AssetUriLoader#AssetUriLoader(AssetManager, AssetUriLoader.AssetFetcherFactory)}.
   *
   * @param <Data> The type of data this factory will produce.
   */
  public interface AssetFetcherFactory<Data> {
    /**
     * path is relative to the assets root, with the Uri prefix already removed.
     */
    DataFetcher<Data> buildFetcher(AssetManager assetManager, String path);
  }
}
