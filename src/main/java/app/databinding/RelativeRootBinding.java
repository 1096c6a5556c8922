/*
 * Binds a layout whose only exposed view is its own RelativeLayout root, published both as
 * contentLayout and through getRoot. There is no inflate method here, so the caller must supply an
 * already built view to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RelativeRootBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    private final RelativeLayout rootView;

    private RelativeRootBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public static RelativeRootBinding bind(@NonNull View rootView) {
        // Explicit guard so a null argument fails with a message naming the parameter, before the
        // cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup: the root itself is the content layout, so any non-RelativeLayout root
        // throws ClassCastException.
        RelativeLayout contentLayout = (RelativeLayout) rootView;
        return new RelativeRootBinding((RelativeLayout) rootView, contentLayout);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
