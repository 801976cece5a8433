/*
 * Turns ProcessLifecycleOwner's start and stop callbacks into an Observable of AppState. Each
 * subscriber adds its own observer and removes it on dispose. A new observer is brought up to the
 * current state when added, so subscribing while the app is visible emits FOREGROUND at once.
 * Subscribe on the main thread, as the lifecycle's addObserver requires.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.melnovio.mod.appstate.AppState;

import io.reactivex.rxjava3.core.Observable;

/**
 * Emits FOREGROUND when the app's first activity starts and BACKGROUND when its last one stops.
 */
public class AppStateMonitor {
    public static Observable<AppState> observe(Application application) {
        return Observable.create(emitter -> {
            DefaultLifecycleObserver observer = new DefaultLifecycleObserver() {
                @Override
                public void onStart(@NonNull LifecycleOwner owner) {
                    emitter.onNext(AppState.FOREGROUND);
                }

                @Override
                public void onStop(@NonNull LifecycleOwner owner) {
                    emitter.onNext(AppState.BACKGROUND);
                }
            };
            ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
            emitter.setCancellable(() -> ProcessLifecycleOwner.get().getLifecycle().removeObserver(observer));
        });
    }
}
