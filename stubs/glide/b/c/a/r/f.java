package b.c.a.r;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

// Stand-in for Glide's obfuscated RequestListener: told when a load fails (m) or is ready (e).
public interface f<R> {
    boolean m(GlideException e, Object model, Target<R> target, boolean isFirstResource);

    boolean e(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource);
}
