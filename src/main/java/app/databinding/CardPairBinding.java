/*
 * Wraps the card_pair layout: two CardViews and an image view inside a RelativeLayout root.
 * inflate builds the tree and hands it to bind. bind checks pairFirstCard, pairSecondCard and
 * pairIcon in turn, and builds the binding only when all three exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsavan.voicenotes.R;

public final class CardPairBinding implements ViewBinding {
    @NonNull
    public final CardView firstCard;

    @NonNull
    public final CardView secondCard;

    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    private final RelativeLayout rootView;

    private CardPairBinding(@NonNull RelativeLayout rootView, @NonNull CardView firstCard,
            @NonNull CardView secondCard, @NonNull AppCompatImageView iconView) {
        this.rootView = rootView;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.iconView = iconView;
    }

    @NonNull
    public static CardPairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches directly; when attachToParent is true, the non-null parent
        // receives the root through addView.
        View root = inflater.inflate(R.layout.card_pair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardPairBinding bind(@NonNull View rootView) {
        int id;
        // Each check sets id first, so the error path reports whichever of the three views was
        // missing first. If pairSecondCard is absent, pairIcon is not searched.
        missingId:
        {
            id = R.id.pairFirstCard;
            CardView firstCard = ViewBindings.findChildViewById(rootView, id);
            if (firstCard != null) {
                id = R.id.pairSecondCard;
                CardView secondCard = ViewBindings.findChildViewById(rootView, id);
                if (secondCard != null) {
                    id = R.id.pairIcon;
                    AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
                    if (iconView != null) {
                        // Requires the root to be a RelativeLayout; the cast throws
                        // ClassCastException otherwise.
                        return new CardPairBinding((RelativeLayout) rootView, firstCard, secondCard, iconView);
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // Reached only after a break; the id left from the failed step becomes the message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
