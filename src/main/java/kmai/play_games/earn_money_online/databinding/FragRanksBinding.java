/*
 * Holds the views of R.layout.frag_ranks as public final fields, with the static inflate and bind
 * entry points that all pass that layout id to ViewDataBinding. The fields come in three numbered
 * sets, avatarN, iconN, nameN, rankN and rewardN for N from 1 to 3, plus recyclerView and the
 * topRanks LinearLayout. The protected constructor is how a concrete subclass hands in the views.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import kmai.play_games.earn_money_online.R;

public abstract class FragRanksBinding extends ViewDataBinding {
    /**
     * The numbered fields are independent views; nothing here links avatar1 to name1 beyond the
     * shared suffix.
     */
    @NonNull
    public final ShapeableImageView avatar1;
    @NonNull
    public final ShapeableImageView avatar2;
    @NonNull
    public final ShapeableImageView avatar3;
    @NonNull
    public final ImageView icon1;
    @NonNull
    public final ImageView icon2;
    @NonNull
    public final ImageView icon3;
    @NonNull
    public final TextView name1;
    @NonNull
    public final TextView name2;
    @NonNull
    public final TextView name3;
    @NonNull
    public final TextView rank1;
    @NonNull
    public final TextView rank2;
    @NonNull
    public final TextView rank3;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView reward1;
    @NonNull
    public final TextView reward2;
    @NonNull
    public final TextView reward3;
    @NonNull
    public final android.widget.LinearLayout topRanks;

    /**
     * Takes 17 views grouped by kind and then by number: avatar1 to avatar3, icon1 to icon3, name1
     * to name3, rank1 to rank3, then recyclerView, reward1 to reward3 and topRanks. The nine
     * TextViews share a type, so passing them by number, such as name1 then rank1, compiles but
     * binds the wrong views. _localFieldCount goes to the superclass.
     */
    protected FragRanksBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView avatar1, ShapeableImageView avatar2, ShapeableImageView avatar3, ImageView icon1,
            ImageView icon2, ImageView icon3, TextView name1, TextView name2, TextView name3, TextView rank1,
            TextView rank2, TextView rank3, RecyclerView recyclerView, TextView reward1, TextView reward2,
            TextView reward3, android.widget.LinearLayout topRanks) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar1 = avatar1;
        this.avatar2 = avatar2;
        this.avatar3 = avatar3;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.name1 = name1;
        this.name2 = name2;
        this.name3 = name3;
        this.rank1 = rank1;
        this.rank2 = rank2;
        this.rank3 = rank3;
        this.recyclerView = recyclerView;
        this.reward1 = reward1;
        this.reward2 = reward2;
        this.reward3 = reward3;
        this.topRanks = topRanks;
    }

    /**
     * Uses the default component; root supplies layout parameters, and the tree joins it only if
     * attachToRoot is true.
     */
    @NonNull
    public static FragRanksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragRanksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here or in the parentless variant, with the component passed
        // on untyped.
        return ViewDataBinding.<FragRanksBinding>inflateInternal(inflater, R.layout.frag_ranks, root, attachToRoot,
                component);
    }

    /**
     * Inflates without a parent, so the root view has no container layout parameters until it is
     * added to one.
     */
    @NonNull
    public static FragRanksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragRanksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // null and false mean there is no parent for sizing and nothing to attach to.
        return ViewDataBinding.<FragRanksBinding>inflateInternal(inflater, R.layout.frag_ranks, null, false, component);
    }

    /**
     * For a tree already inflated from frag_ranks, using the default component.
     */
    public static FragRanksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragRanksBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view belongs to this layout.
        return (FragRanksBinding)bind(component, view, R.layout.frag_ranks);
    }
}
