/*
 * Declares typed references to the ten views of the prize pool layout and the factories that
 * inflate or bind it. The fields include text views, a ProgressBar, a RecyclerView, the toolbar
 * and two constraint Guidelines. Subclasses set them once through the constructor. The short
 * inflate and bind overloads supply DataBindingUtil's default component. They forward to the
 * deprecated overloads, which call ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_prize_pool, so every path yields a binding for that one layout.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPrizePoolBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.widget.TextView prize;
    @NonNull
    public final android.widget.ProgressBar progress;
    /**
     * Guidelines are layout positioning helpers with no visible content. They are exposed like the
     * other views, so callers can read or adjust them.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline rG1;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline rG3;
    @NonNull
    public final android.widget.TextView rankTokens;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView rule1Percentage;
    @NonNull
    public final android.widget.TextView rule3Percentage;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Views arrive in field order: date first and toolbar last. Subclasses must cast their mapped
     * array to match, since several parameters share the TextView type.
     */
    public ActivityPrizePoolBinding(Object _bindingComponent, View _root, int _localFieldCount
                                       , android.widget.TextView date
                                       , android.widget.TextView prize
                                       , android.widget.ProgressBar progress
                                       , androidx.constraintlayout.widget.Guideline rG1
                                       , androidx.constraintlayout.widget.Guideline rG3
                                       , android.widget.TextView rankTokens
                                       , androidx.recyclerview.widget.RecyclerView recyclerView
                                       , android.widget.TextView rule1Percentage
                                       , android.widget.TextView rule3Percentage
                                       , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // The local field count goes to ViewDataBinding, and the views are then stored without
        // checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.prize = prize;
        this.progress = progress;
        this.rG1 = rG1;
        this.rG3 = rG3;
        this.rankTokens = rankTokens;
        this.recyclerView = recyclerView;
        this.rule1Percentage = rule1Percentage;
        this.rule3Percentage = rule3Percentage;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityPrizePoolBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component. attachToRoot chooses between adding the tree to root and
        // using root only for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrizePoolBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Leads to the overload that passes a null parent and attachToRoot false, so the tree
        // comes back detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrizePoolBinding bind(@NonNull View view) {
        // The view should be the root of an activity_prize_pool inflation, since binding is keyed
        // by that layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPrizePoolBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All attaching inflations for this layout end here, with the layout id fixed to
        // activity_prize_pool.
        return androidx.databinding.ViewDataBinding.<ActivityPrizePoolBinding>inflateInternal(inflater, kmai.play_games.earn_money_online.R.layout.activity_prize_pool, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPrizePoolBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<ActivityPrizePoolBinding>inflateInternal(inflater, kmai.play_games.earn_money_online.R.layout.activity_prize_pool, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPrizePoolBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the ViewDataBinding.bind result, looked up by the activity_prize_pool layout id,
        // to this type.
        return (ActivityPrizePoolBinding) bind(component, view, kmai.play_games.earn_money_online.R.layout.activity_prize_pool);
    }

}
