/*
 * Wraps the card_detail layout, a RelativeLayout holding a CardView and four text views, so
 * callers reach those views through typed final fields. Both inflate overloads build the view tree
 * and pass it to bind, which looks up each child id in a fixed order and builds the instance only
 * when all five are present. bind can also be called on a tree that was inflated elsewhere.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsavan.voicenotes.R;

public final class CardDetailBinding implements ViewBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatTextView firstText;

    /**
     * Bound to the cardPrimaryText id, and thirdText to cardSecondaryText. CardInfoBinding reads
     * the same two ids into its firstText and secondText, so field position does not match the id
     * name here.
     */
    @NonNull
    public final AppCompatTextView secondText;

    @NonNull
    public final AppCompatTextView thirdText;

    @NonNull
    public final AppCompatTextView fourthText;
    @NonNull
    private final RelativeLayout rootView;

    private CardDetailBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
            @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText,
            @NonNull AppCompatTextView thirdText, @NonNull AppCompatTextView fourthText) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @NonNull
    public static CardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout parameters; attaching is done by the addView below. When attachToParent
        // is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.card_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardDetailBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a break leaves the block with id holding the first
        // view that was not found. For example, if detailFirstText is absent, the two card text
        // ids and detailFourthText are never searched, and detailFirstText is the one reported.
        missingId:
        {
            id = R.id.detailCard;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView != null) {
                id = R.id.detailFirstText;
                AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
                if (firstText != null) {
                    id = R.id.cardPrimaryText;
                    AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
                    if (secondText != null) {
                        id = R.id.cardSecondaryText;
                        AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
                        if (thirdText != null) {
                            id = R.id.detailFourthText;
                            AppCompatTextView fourthText = ViewBindings.findChildViewById(rootView, id);
                            if (fourthText != null) {
                                // The cast needs the layout root to be a RelativeLayout. Any other
                                // root type throws ClassCastException here instead of the
                                // missing-view error.
                                return new CardDetailBinding((RelativeLayout) rootView, cardView, firstText, secondText,
                                        thirdText, fourthText);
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
        // This line is reached only through a break. getResourceName turns the int in id into its
        // resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
