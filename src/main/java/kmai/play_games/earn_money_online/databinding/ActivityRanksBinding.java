/*
 * Gives typed access to the views of activity_ranks: a toolbar, a title, three numbered sets of
 * avatar, rank, name, icon and reward views, a topRanks LinearLayout and a RecyclerView. The
 * static inflate and bind methods pass R.layout.activity_ranks to the data binding library. The
 * library returns a concrete subclass that has filled every final field.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import kmai.play_games.earn_money_online.R;

/**
 * Abstract. The fields are set once by the constructor and never reassigned.
 */
public abstract class ActivityRanksBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar1;

  @NonNull
  public final CircleImageView avatar2;

  @NonNull
  public final CircleImageView avatar3;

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
  public final TextView title;

  /**
   * The androidx appcompat Toolbar, matching what an AppCompatActivity expects for its action bar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topRanks;

  /**
   * Views arrive in alphabetical order of field name. The numbered fields must stay in position:
   * rank1, rank2 and rank3 are all TextViews, so a swap would compile and show values in the wrong
   * place.
   */
  public ActivityRanksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar1, CircleImageView avatar2, CircleImageView avatar3, ImageView icon1,
      ImageView icon2, ImageView icon3, TextView name1, TextView name2, TextView name3,
      TextView rank1, TextView rank2, TextView rank3, RecyclerView recyclerView, TextView reward1,
      TextView reward2, TextView reward3, TextView title, Toolbar toolbar, LinearLayout topRanks) {
    // ActivityRanksBindingImpl passes 0 here because no observable data is tracked.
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
    this.title = title;
    this.toolbar = toolbar;
    this.topRanks = topRanks;
  }

  @NonNull
  public static ActivityRanksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one was set on DataBindingUtil, then
    // delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRanksBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must place the returned getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRanksBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from activity_ranks instead of creating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_ranks and attaches it to root only if attachToRoot is true.
    return ViewDataBinding.<ActivityRanksBinding>inflateInternal(inflater, R.layout.activity_ranks, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied to the new root.
    return ViewDataBinding.<ActivityRanksBinding>inflateInternal(inflater, R.layout.activity_ranks, null, false, component);
  }

  @Deprecated
  public static ActivityRanksBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the ViewDataBinding that the base bind returns; it holds only if the binding found
    // is this type.
    return (ActivityRanksBinding)bind(component, view, R.layout.activity_ranks);
  }
}
