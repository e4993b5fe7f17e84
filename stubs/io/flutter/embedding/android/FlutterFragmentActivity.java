package io.flutter.embedding.android;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;

/**
 * Stand-in for the Flutter embedding (io.flutter), which no registry serves: only the members
 * this app calls. In onCreate it takes the cached engine named by getCachedEngineId() (failing
 * when the cache has none under that id, as Flutter does) or starts a new one, shows an empty
 * frame where the Flutter UI would be, and hands the engine to configureFlutterEngine.
 */
public class FlutterFragmentActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FlutterEngine engine;
        String cachedEngineId = getCachedEngineId();
        if (cachedEngineId != null) {
            engine = FlutterEngineCache.getInstance().get(cachedEngineId);
            if (engine == null) {
                throw new IllegalStateException("The requested cached FlutterEngine did not exist in the FlutterEngineCache: '"
                        + cachedEngineId + "'");
            }
        } else {
            engine = new FlutterEngine(this);
            engine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        }
        setContentView(new FrameLayout(this));
        configureFlutterEngine(engine);
    }

    public String getCachedEngineId() {
        return getIntent().getStringExtra("cached_engine_id");
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }
}
