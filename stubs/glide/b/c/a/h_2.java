package b.c.a;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import java.util.ArrayList;
import java.util.List;

// Stand-in for Glide's obfuscated RequestBuilder: keeps model, options and listeners, and hands
// the load to the real Glide, forwarding its results to every b.c.a.r.f listener.
public class h_2<TranscodeType> extends b.c.a.r.a {

    private static final String TAG = "GlideStandIn";

    private final Glide glide;
    private final Class<TranscodeType> transcodeClass;
    private final Context context;
    private Object model;
    private List<b.c.a.r.f> listeners = new ArrayList<>();

    public h_2(Glide glide, i_2 manager, Class<TranscodeType> transcodeClass, Context context) {
        this.glide = glide;
        this.transcodeClass = transcodeClass;
        this.context = context;
        if (manager != null && manager.defaults != null) {
            super.a(manager.defaults);
        }
    }

    public h_2 G_2(b.c.a.r.a other) {
        super.a(other);
        return this;
    }

    public h_2 N(Object model) {
        return P(model);
    }

    public h_2 O(String model) {
        return P(model);
    }

    public h_2 P(Object model) {
        this.model = model;
        return this;
    }

    public h_2 F(b.c.a.r.f listener) {
        listeners.clear();
        return M(listener);
    }

    // Takes Object so the raw subclass AppRequestBuilder can declare M(b.c.a.r.f<TranscodeType>)
    // without an erasure clash.
    public h_2 M(Object listener) {
        if (listener != null) {
            listeners.add((b.c.a.r.f) listener);
        }
        return this;
    }

    @Override
    public h_2 clone() {
        h_2 result = (h_2) super.clone();
        result.listeners = new ArrayList<>(listeners);
        return result;
    }

    public Target<TranscodeType> L(ImageView view) {
        Log.i(TAG, "load " + model + " as " + transcodeClass.getSimpleName());
        List<b.c.a.r.f> targets = new ArrayList<>(listeners);
        RequestListener<TranscodeType> forward = new RequestListener<>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<TranscodeType> target,
                    boolean isFirstResource) {
                Log.w(TAG, "failed " + model, e);
                boolean handled = false;
                for (b.c.a.r.f listener : targets) {
                    handled |= listener.m(e, model, target, isFirstResource);
                }
                return handled;
            }

            @Override
            public boolean onResourceReady(TranscodeType resource, Object model, Target<TranscodeType> target,
                    DataSource dataSource, boolean isFirstResource) {
                Log.i(TAG, "ready " + model + " from " + dataSource);
                boolean handled = false;
                for (b.c.a.r.f listener : targets) {
                    handled |= listener.e(resource, model, target, dataSource, isFirstResource);
                }
                return handled;
            }
        };
        return glide.getRequestManagerRetriever().get(context)
                .as(transcodeClass)
                .load(model)
                .apply(options)
                .listener(forward)
                .into(view);
    }
}
