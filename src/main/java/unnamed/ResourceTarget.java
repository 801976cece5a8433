/*
 * Callback contract for a Glide load target. It hears when a load starts, fails, delivers its
 * resource or is cleared, reports its size through SizeReadyCallback, and stores the Request
 * driving it. As a LifecycleListener it also receives start, stop and destroy events.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;

public interface ResourceTarget<R> extends LifecycleListener {

    void onLoadStarted(@Nullable Drawable placeholder);

    void onLoadFailed(@Nullable Drawable errorDrawable);

    void onResourceReady(@NonNull R resource, @Nullable Transition<? super R> transition);

    void onLoadCleared(@Nullable Drawable placeholder);

    void getSize(@NonNull SizeReadyCallback cb);

    void removeCallback(@NonNull SizeReadyCallback cb);

    void setRequest(@Nullable Request request);

    @Nullable
    Request getRequest();
}
