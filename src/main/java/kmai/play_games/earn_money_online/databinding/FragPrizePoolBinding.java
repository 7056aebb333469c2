/*
 * Holds the views of R.layout.frag_prize_pool as public final fields and offers the static ways to
 * get an instance: inflate a new tree or bind one that already exists. Every route ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The concrete subclass supplies the
 * views through the protected constructor. The deprecated overloads take an untyped component, and
 * the others pass DataBindingUtil's default one.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kmai.play_games.earn_money_online.R;

public abstract class FragPrizePoolBinding extends ViewDataBinding {
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView prize;
    @NonNull
    public final ProgressBar progress;
    /**
     * rG1, rG2 and rG3 are ConstraintLayout Guideline views, exposed like the text and progress
     * views.
     */
    @NonNull
    public final Guideline rG1;
    @NonNull
    public final Guideline rG2;
    @NonNull
    public final Guideline rG3;
    @NonNull
    public final TextView rankTokens;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView rule1Percentage;
    @NonNull
    public final TextView rule2Percentage;
    @NonNull
    public final TextView rule3Percentage;

    /**
     * Stores each view as given, in the parameter order, which is alphabetical by field name. The
     * three Guidelines share a type, as do the TextViews, so a caller passing them out of order
     * compiles and binds the wrong view. _localFieldCount goes straight to the superclass.
     */
    protected FragPrizePoolBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView date,
            TextView prize, ProgressBar progress, Guideline rG1, Guideline rG2, Guideline rG3, TextView rankTokens,
            RecyclerView recyclerView, TextView rule1Percentage, TextView rule2Percentage, TextView rule3Percentage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.prize = prize;
        this.progress = progress;
        this.rG1 = rG1;
        this.rG2 = rG2;
        this.rG3 = rG3;
        this.rankTokens = rankTokens;
        this.recyclerView = recyclerView;
        this.rule1Percentage = rule1Percentage;
        this.rule2Percentage = rule2Percentage;
        this.rule3Percentage = rule3Percentage;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the new tree is not added
     * to it.
     */
    @NonNull
    public static FragPrizePoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragPrizePoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the parentless variant below; the component is
        // passed on untyped.
        return ViewDataBinding.<FragPrizePoolBinding>inflateInternal(inflater, R.layout.frag_prize_pool, root,
                attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container until
     * it is added to one.
     */
    @NonNull
    public static FragPrizePoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragPrizePoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // null and false mean there is no parent to size against and nothing is attached.
        return ViewDataBinding.<FragPrizePoolBinding>inflateInternal(inflater, R.layout.frag_prize_pool, null, false,
                component);
    }

    /**
     * For a tree already inflated from frag_prize_pool, using the default component.
     */
    public static FragPrizePoolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragPrizePoolBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view belongs to this layout.
        return (FragPrizePoolBinding)bind(component, view, R.layout.frag_prize_pool);
    }
}
