/*
 * Gives the home screen's toolbar, titles, cards, icons and animation view to callers as public
 * final fields. Factory methods either inflate activity_home or bind to a view already built from
 * it. The short overloads supply DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which call into ViewDataBinding. The constructor only stores the views passed to it,
 * so the implementing class must pass them in the declared parameter order.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

import kmai.play_games.earn_money_online.R;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * Fields are declared alphabetically by name, which is also the order of the constructor
   * parameters.
   */
  @NonNull
  public final ImageView back;

  /**
   * An SVGAImageView, from the SVGA player library; the other image fields are plain ImageView.
   */
  @NonNull
  public final SVGAImageView dailyGift;

  /**
   * Several CardView fields have a matching imageX ImageView, such as deposit with imageDeposit
   * and withdraw with imageWithdraw. Both are exposed so callers can reach the card and its image
   * separately.
   */
  @NonNull
  public final CardView dailyReward;

  @NonNull
  public final CardView deposit;

  @NonNull
  public final LinearLayout freeTokens;

  @NonNull
  public final LinearLayout games;

  @NonNull
  public final LinearLayout homeFrame;

  @NonNull
  public final TextView homeTitleView;

  @NonNull
  public final ImageView imageDailyReward;

  @NonNull
  public final ImageView imageDeposit;

  @NonNull
  public final ImageView imageInvite;

  @NonNull
  public final ImageView imagePrizePool;

  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final ImageView imageRanks;

  @NonNull
  public final ImageView imageSupport;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageWithdraw;

  @NonNull
  public final CardView invite;

  /**
   * The only TextView here whose name is not a title or a label.
   */
  @NonNull
  public final TextView myTokens;

  @NonNull
  public final CardView prizePool;

  @NonNull
  public final CardView profile;

  @NonNull
  public final CardView ranks;

  @NonNull
  public final CardView support;

  @NonNull
  public final TextView textDailyReward;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView withdraw;

  /**
   * The order matters: for example, toolbar comes after titleView and before withdraw, so an
   * argument passed in the wrong position lands in the wrong field.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, SVGAImageView dailyGift, CardView dailyReward, CardView deposit,
      LinearLayout freeTokens, LinearLayout games, LinearLayout homeFrame,
      TextView homeTitleView, ImageView imageDailyReward, ImageView imageDeposit,
      ImageView imageInvite, ImageView imagePrizePool, ImageView imageProfile,
      ImageView imageRanks, ImageView imageSupport, ImageView imageView, ImageView imageWithdraw,
      CardView invite, TextView myTokens, CardView prizePool, CardView profile, CardView ranks,
      CardView support, TextView textDailyReward, TextView titleView, Toolbar toolbar,
      CardView withdraw) {
    // ViewDataBinding is initialized first, before any fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.dailyGift = dailyGift;
    this.dailyReward = dailyReward;
    this.deposit = deposit;
    this.freeTokens = freeTokens;
    this.games = games;
    this.homeFrame = homeFrame;
    this.homeTitleView = homeTitleView;
    this.imageDailyReward = imageDailyReward;
    this.imageDeposit = imageDeposit;
    this.imageInvite = imageInvite;
    this.imagePrizePool = imagePrizePool;
    this.imageProfile = imageProfile;
    this.imageRanks = imageRanks;
    this.imageSupport = imageSupport;
    this.imageView = imageView;
    this.imageWithdraw = imageWithdraw;
    this.invite = invite;
    this.myTokens = myTokens;
    this.prizePool = prizePool;
    this.profile = profile;
    this.ranks = ranks;
    this.support = support;
    this.textDailyReward = textDailyReward;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.withdraw = withdraw;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. A null root means the view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (LayoutInflater, Object) overload, which uses a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view) {
    // For a view already inflated from activity_home, returns its binding using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_home and returns the binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach the returned root view itself, since there is no parent to attach it
    // to.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind is ViewDataBinding's own static method, not an overload in this
    // class. Its result is cast to ActivityHomeBinding.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
