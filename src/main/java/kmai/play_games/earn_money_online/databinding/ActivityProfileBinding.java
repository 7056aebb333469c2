/*
 * Holds typed references to the views of the activity_profile layout, so screen code can reach the
 * avatar, account details, referral code entry, linked payment rows, history links and log-out
 * entry without a findViewById call for each one. Every static inflate and bind method ends in the
 * data binding library with R.layout.activity_profile. The library returns a concrete subclass
 * that passes each view to the constructor once. After that the final fields never change.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import kmai.play_games.earn_money_online.R;

/**
 * Abstract, so only a subclass that has already found every view can build it. Beyond these
 * fields, all state lives in ViewDataBinding.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adjustments;

  @NonNull
  public final TextView adsText;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView bank;

  @NonNull
  public final LinearLayout bankHolder;

  @NonNull
  public final TextView binance;

  @NonNull
  public final LinearLayout binanceHolder;

  @NonNull
  public final ImageView changeAvatar;

  @NonNull
  public final Button codeBtn;

  @NonNull
  public final LinearLayout codeHolder;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView country;

  @NonNull
  public final LinearLayout deposits;

  @NonNull
  public final TextView easyPaisa;

  @NonNull
  public final LinearLayout easyPaisaHolder;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView history;

  @NonNull
  public final TextView invitedBy;

  @NonNull
  public final TextView jazzCash;

  @NonNull
  public final LinearLayout jazzCashHolder;

  @NonNull
  public final LinearLayout linkedAccounts;

  @NonNull
  public final TextView linkedAccountsText;

  @NonNull
  public final TextView logOut;

  @NonNull
  public final TextView myCode;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView rank;

  @NonNull
  public final LinearLayout referralBonusAds;

  @NonNull
  public final LinearLayout referrals;

  @NonNull
  public final TextView remainingAds;

  @NonNull
  public final TextView timerText;

  /**
   * This is the androidx appcompat Toolbar, not the platform widget, so it is the type an
   * AppCompatActivity accepts in setSupportActionBar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout withdraws;

  /**
   * Views arrive in alphabetical order of field name, not in slot order. A subclass must match
   * each position exactly: swapping two TextViews such as email and country still compiles but
   * wires the wrong view.
   */
  public ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adjustments, TextView adsText, CircleImageView avatar, TextView bank,
      LinearLayout bankHolder, TextView binance, LinearLayout binanceHolder,
      ImageView changeAvatar, Button codeBtn, LinearLayout codeHolder, EditText codeInput,
      TextView country, LinearLayout deposits, TextView easyPaisa, LinearLayout easyPaisaHolder,
      TextView email, TextView history, TextView invitedBy, TextView jazzCash,
      LinearLayout jazzCashHolder, LinearLayout linkedAccounts, TextView linkedAccountsText,
      TextView logOut, TextView myCode, TextView name, ProgressBar progress, TextView rank,
      LinearLayout referralBonusAds, LinearLayout referrals, TextView remainingAds,
      TextView timerText, Toolbar toolbar, LinearLayout withdraws) {
    // _localFieldCount sets how many observable slots the base class tracks.
    // ActivityProfileBindingImpl passes 0, because this layout observes no data.
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustments = adjustments;
    this.adsText = adsText;
    this.avatar = avatar;
    this.bank = bank;
    this.bankHolder = bankHolder;
    this.binance = binance;
    this.binanceHolder = binanceHolder;
    this.changeAvatar = changeAvatar;
    this.codeBtn = codeBtn;
    this.codeHolder = codeHolder;
    this.codeInput = codeInput;
    this.country = country;
    this.deposits = deposits;
    this.easyPaisa = easyPaisa;
    this.easyPaisaHolder = easyPaisaHolder;
    this.email = email;
    this.history = history;
    this.invitedBy = invitedBy;
    this.jazzCash = jazzCash;
    this.jazzCashHolder = jazzCashHolder;
    this.linkedAccounts = linkedAccounts;
    this.linkedAccountsText = linkedAccountsText;
    this.logOut = logOut;
    this.myCode = myCode;
    this.name = name;
    this.progress = progress;
    this.rank = rank;
    this.referralBonusAds = referralBonusAds;
    this.referrals = referrals;
    this.remainingAds = remainingAds;
    this.timerText = timerText;
    this.toolbar = toolbar;
    this.withdraws = withdraws;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component, which is null unless DataBindingUtil.setDefaultComponent
    // was called, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must still place getRoot(), for example
    // with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating a new one. The view should be the
    // root inflated from activity_profile.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_profile, adds it to root only when attachToRoot
    // is true, and returns the binding created for the new tree.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so no parent layout params are applied to the
    // inflated root.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind is declared to return ViewDataBinding. It succeeds
    // only when the binding found for this layout is of this type.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
