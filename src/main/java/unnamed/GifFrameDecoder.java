package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

/**
 * Decode arrays and bitmaps come from a BitmapProvider and go back through its release methods, so
 * each obtain should be paired with the matching release.
 */
public interface GifFrameDecoder {

    /**
     * Get a byte buffer containing the raw data.
     */
    @NonNull
    ByteBuffer getData();

    /**
     * Get the size in bytes of the raw data.
     */
    int getByteSize();

    /**
     * Frame indices start at 0, the frame resetFrameIndex returns to.
     */
    int getFrameCount();

    int getHeight();

    int getWidth();

    /**
     * Advance to the next frame.
     */
    void advance();

    /**
     * Set the desired {@link android.graphics.Bitmap.Config} for the next frames.
     *
     * @param config The desired config.
     */
    void setDefaultBitmapConfig(@NonNull Bitmap.Config config);

    /**
     * Reset the frame iterator to frame 0.
     */
    void resetFrameIndex();

    /**
     * Returns the next frame, or null if there is none.
     */
    @Nullable
    Bitmap getNextFrame();

    /**
     * Clear decoder memory.
     */
    void clear();

  /**
   * Supplies and takes back the arrays and bitmaps used while decoding.
   */
  interface BitmapProvider {
    /**
     * Returns an int[] to be used for decoding.
     */
    @NonNull
    int[] obtainIntArray(int size);

    /**
     * Release the given array.
     *
     * @param array The array to release.
     */
    void releaseIntArray(@NonNull int[] array);

    /**
     * Returns a byte array to be used for decoding.
     *
     * @param size The desired byte size of the array to return.
     */
    @NonNull
    byte[] obtainByteArray(int size);

    /**
     * Release the given array.
     *
     * @param array The array to release.
     */
    void releaseByteArray(@NonNull byte[] array);

    /**
     * Returns a {@link android.graphics.Bitmap}.
     *
     * @param width  The width in pixels of the desired bitmap.
     * @param height The height in pixels of the desired bitmap.
     * @param format The {@link android.graphics.Bitmap.Config} of the desired bitmap.
     */
    @NonNull
    Bitmap obtainBitmap(int width, int height, @NonNull Bitmap.Config format);

    /**
     * Release the given {@link android.graphics.Bitmap}.
     */
    void releaseBitmap(@NonNull Bitmap bitmap);
  }
}
