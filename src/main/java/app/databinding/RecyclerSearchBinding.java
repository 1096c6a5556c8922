/*
 * Wraps the recycler_search layout: a RelativeLayout root with an included empty-state layout, a
 * CustomRecyclerView, a SearchView and a title text view. inflate builds the tree and calls bind.
 * bind finds each child in order and wraps the included empty view in its own
 * LayoutRecyclerEmptyviewBinding, which it keeps as a field instead of a plain view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.module.databinding.LayoutRecyclerEmptyviewBinding;
import com.common.module.view.CustomRecyclerView;

import com.jalsavan.voicenotes.R;

public final class RecyclerSearchBinding implements ViewBinding {
    /**
     * A nested binding for the included empty-state layout. Its own views are reached through this
     * object, not through fields of this class.
     */
    @NonNull
    public final LayoutRecyclerEmptyviewBinding emptyBinding;

    @NonNull
    public final CustomRecyclerView recyclerView;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    private final RelativeLayout rootView;

    private RecyclerSearchBinding(@NonNull RelativeLayout rootView,
            @NonNull LayoutRecyclerEmptyviewBinding emptyBinding, @NonNull CustomRecyclerView recyclerView,
            @NonNull SearchView searchView, @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.emptyBinding = emptyBinding;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.titleText = titleText;
    }

    @NonNull
    public static RecyclerSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false and attached afterwards by addView, which requires a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.recycler_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerSearchBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so a break reports the first missing view among
        // emptyView, recyclerView, searchView and searchTitle, in that order.
        missingId:
        {
            id = R.id.emptyView;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView != null) {
                // The nested bind runs before recyclerView is searched. Any exception it throws
                // leaves this method directly, without the missing-id message below.
                LayoutRecyclerEmptyviewBinding emptyBinding = LayoutRecyclerEmptyviewBinding.bind(emptyView);
                id = R.id.recyclerView;
                CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.searchView;
                    SearchView searchView = ViewBindings.findChildViewById(rootView, id);
                    if (searchView != null) {
                        id = R.id.searchTitle;
                        AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            // This point is reached only when all four children exist. The root
                            // must be a RelativeLayout, or the cast throws ClassCastException.
                            return new RecyclerSearchBinding((RelativeLayout) rootView, emptyBinding, recyclerView,
                                    searchView, titleText);
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // Looks up the resource name of the id that failed so the exception says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
