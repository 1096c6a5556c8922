/*
 * Wraps the title_only layout: one text view inside a RelativeLayout root. inflate builds the tree
 * and calls bind. bind looks up the single child and throws, naming its id, when it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsavan.voicenotes.R;

public final class TitleOnlyBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    private final RelativeLayout rootView;

    private TitleOnlyBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @NonNull
    public static TitleOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated detached and attached manually by addView. When attachToParent is
        // true, parent must therefore be non-null.
        View root = inflater.inflate(R.layout.title_only, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleOnlyBinding bind(@NonNull View rootView) {
        // With only one required view, a plain null check replaces the labeled-block chain used
        // for layouts with several views.
        int id = R.id.titleOnlyText;
        AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Needs the root to be a RelativeLayout, or the cast throws ClassCastException.
        return new TitleOnlyBinding((RelativeLayout) rootView, titleText);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
