/*
 * Wraps the card_edit layout, a RelativeLayout holding a CardView, one editable text field and
 * three text views, and exposes them as typed final fields. The inflate overloads build the tree
 * and then call bind. bind looks up the five children in order, from the card through the edit
 * field to the third text. It returns a binding only if every one is found; otherwise it throws
 * naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsavan.voicenotes.R;

public final class CardEditBinding implements ViewBinding {
    @NonNull
    public final CardView cardView;

    /**
     * This is the only editable view in this binding; the other three children are display-only
     * AppCompatTextView instances.
     */
    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;

    @NonNull
    public final AppCompatTextView thirdText;
    @NonNull
    private final RelativeLayout rootView;

    private CardEditBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
            @NonNull AppCompatEditText editText, @NonNull AppCompatTextView firstText,
            @NonNull AppCompatTextView secondText, @NonNull AppCompatTextView thirdText) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.editText = editText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    public static CardEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The tree is inflated detached, with the parent used only for layout parameters, and is
        // then added by hand when attachToParent is set. In that case parent must not be null.
        View root = inflater.inflate(R.layout.card_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardEditBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed check jump to the single error path below, with id
        // left at the view that failed. For example, a layout that lacks editSecondText reports
        // that name, and editThirdText is never looked up.
        missingId:
        {
            id = R.id.editCard;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView != null) {
                id = R.id.editText;
                AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
                if (editText != null) {
                    id = R.id.editFirstText;
                    AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
                    if (firstText != null) {
                        id = R.id.editSecondText;
                        AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
                        if (secondText != null) {
                            id = R.id.editThirdText;
                            AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
                            if (thirdText != null) {
                                // This point is reached only when all five lookups succeeded. The
                                // root is cast to RelativeLayout, so a layout with a different
                                // root type fails here with ClassCastException.
                                return new CardEditBinding((RelativeLayout) rootView, cardView, editText, firstText,
                                        secondText, thirdText);
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // The resource name of the failing id is built only on this failure path, so a successful
        // bind never resolves names.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
