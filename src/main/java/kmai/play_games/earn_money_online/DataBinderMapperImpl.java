/*
 * Turns inflated layout views into their matching binding objects, and turns tag strings into
 * layout resource ids. Each layout resource id maps through a static sparse table to a small local
 * number from 1 to 38, and a switch on that number builds one binding class. Before building it,
 * the switch checks that the root view's tag is the exact string for that layout. A second static
 * table, keyed by those same tag strings, supports the reverse lookup in getLayoutId. Both tables
 * and the switch must list the same 38 layouts, or lookups in one direction will miss.
 */
package kmai.play_games.earn_money_online;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kmai.play_games.earn_money_online.databinding.ActivityAdjustmentsBindingImpl;
import kmai.play_games.earn_money_online.databinding.ActivityDepositBindingImpl;
import kmai.play_games.earn_money_online.databinding.ActivityDepositHistoryBindingImpl;
import kmai.play_games.earn_money_online.databinding.ActivityDepositPreviewBindingImpl;
import kmai.play_games.earn_money_online.databinding.ActivityDepositSelectBindingImpl;
import kmai.play_games.earn_money_online.databinding.ActivityDepositSubmitBindingImpl;
import kmai.play_games.earn_money_online.databinding.ActivityGameCardsBindingImpl;
import kmai.play_games.earn_money_online.databinding.ActivityGameCoinFlipBindingImpl;
import kmai.play_games.earn_money_online.databinding.ActivityGameColorRefluxBindingImpl;
import kmai.play_games.earn_money_online.databinding.ActivityGameReactionBindingImpl;
import kmai.play_games.earn_money_online.databinding.ActivityGameRightSwipeBindingImpl;
import kmai.play_games.earn_money_online.databinding.ActivityGameTapCountBindingImpl;
import kmai.play_games.earn_money_online.databinding.ActivityGameTileTapBindingImpl;
import kmai.play_games.earn_money_online.databinding.ActivityGamesBindingImpl;
import kmai.play_games.earn_money_online.databinding.ActivityHomeBindingImpl;
import kmai.play_games.earn_money_online.databinding.ActivityInviteBindingImpl;
import kmai.play_games.earn_money_online.databinding.ActivityJcDepositPreviewBindingImpl;
import kmai.play_games.earn_money_online.databinding.ActivityPrizePoolBindingImpl;
import kmai.play_games.earn_money_online.databinding.ActivityProfileBindingImpl;
import kmai.play_games.earn_money_online.databinding.ActivityRanksBindingImpl;
import kmai.play_games.earn_money_online.databinding.ActivityReferralsBindingImpl;
import kmai.play_games.earn_money_online.databinding.ActivitySearchPlayerBindingImpl;
import kmai.play_games.earn_money_online.databinding.ActivitySplashBindingImpl;
import kmai.play_games.earn_money_online.databinding.ActivitySupportBindingImpl;
import kmai.play_games.earn_money_online.databinding.ActivityWithdrawBindingImpl;
import kmai.play_games.earn_money_online.databinding.ActivityWithdrawHistoryBindingImpl;
import kmai.play_games.earn_money_online.databinding.DialogGameResultBindingImpl;
import kmai.play_games.earn_money_online.databinding.DialogWithdrawBankBindingImpl;
import kmai.play_games.earn_money_online.databinding.DialogWithdrawBinanceBindingImpl;
import kmai.play_games.earn_money_online.databinding.DialogWithdrawEasypaisaBindingImpl;
import kmai.play_games.earn_money_online.databinding.DialogWithdrawJazzcashBindingImpl;
import kmai.play_games.earn_money_online.databinding.ItemAdjustmentBindingImpl;
import kmai.play_games.earn_money_online.databinding.ItemDepositBindingImpl;
import kmai.play_games.earn_money_online.databinding.ItemGameCostBindingImpl;
import kmai.play_games.earn_money_online.databinding.ItemPrizePoolBindingImpl;
import kmai.play_games.earn_money_online.databinding.ItemReferralBindingImpl;
import kmai.play_games.earn_money_online.databinding.ItemTransactionHistoryBindingImpl;
import kmai.play_games.earn_money_online.databinding.ItemWithdrawHistoryBindingImpl;


/**
 * Maps the app's layout ids to their generated data binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept to
   * mean "layout not handled here"; the ids run densely from 1 to 38 with no gaps or repeats.
   */
  private static final int LAYOUT_ACTIVITYADJUSTMENTS = 1;

  private static final int LAYOUT_ACTIVITYDEPOSIT = 2;

  private static final int LAYOUT_ACTIVITYDEPOSITHISTORY = 3;

  private static final int LAYOUT_ACTIVITYDEPOSITPREVIEW = 4;

  private static final int LAYOUT_ACTIVITYDEPOSITSELECT = 5;

  private static final int LAYOUT_ACTIVITYDEPOSITSUBMIT = 6;

  private static final int LAYOUT_ACTIVITYGAMECARDS = 7;

  private static final int LAYOUT_ACTIVITYGAMECOINFLIP = 8;

  private static final int LAYOUT_ACTIVITYGAMECOLORREFLUX = 9;

  private static final int LAYOUT_ACTIVITYGAMEREACTION = 10;

  private static final int LAYOUT_ACTIVITYGAMERIGHTSWIPE = 11;

  private static final int LAYOUT_ACTIVITYGAMETAPCOUNT = 12;

  private static final int LAYOUT_ACTIVITYGAMETILETAP = 13;

  private static final int LAYOUT_ACTIVITYGAMES = 14;

  private static final int LAYOUT_ACTIVITYHOME = 15;

  private static final int LAYOUT_ACTIVITYINVITE = 16;

  private static final int LAYOUT_ACTIVITYJCDEPOSITPREVIEW = 17;

  private static final int LAYOUT_ACTIVITYPRIZEPOOL = 18;

  private static final int LAYOUT_ACTIVITYPROFILE = 19;

  private static final int LAYOUT_ACTIVITYRANKS = 20;

  private static final int LAYOUT_ACTIVITYREFERRALS = 21;

  private static final int LAYOUT_ACTIVITYSEARCHPLAYER = 22;

  private static final int LAYOUT_ACTIVITYSPLASH = 23;

  private static final int LAYOUT_ACTIVITYSUPPORT = 24;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 25;

  private static final int LAYOUT_ACTIVITYWITHDRAWHISTORY = 26;

  /**
   * Dialog layouts continue the same numbering after the activity layouts, so a new layout must
   * take an unused number and also be added to the lookup table, the switch and the tag map.
   */
  private static final int LAYOUT_DIALOGGAMERESULT = 27;

  private static final int LAYOUT_DIALOGWITHDRAWBANK = 28;

  private static final int LAYOUT_DIALOGWITHDRAWBINANCE = 29;

  private static final int LAYOUT_DIALOGWITHDRAWEASYPAISA = 30;

  private static final int LAYOUT_DIALOGWITHDRAWJAZZCASH = 31;

  /**
   * Item layouts take the last numbers, 32 to 38; the highest id equals the entry count of both
   * lookup tables.
   */
  private static final int LAYOUT_ITEMADJUSTMENT = 32;

  private static final int LAYOUT_ITEMDEPOSIT = 33;

  private static final int LAYOUT_ITEMGAMECOST = 34;

  private static final int LAYOUT_ITEMPRIZEPOOL = 35;

  private static final int LAYOUT_ITEMREFERRAL = 36;

  private static final int LAYOUT_ITEMTRANSACTIONHISTORY = 37;

  private static final int LAYOUT_ITEMWITHDRAWHISTORY = 38;

  /**
   * Sized for the 38 entries put in the static block below; it is read-only after class
   * initialisation, so it can be shared without per-instance state.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Keys are the app's R.layout resource ids, which are arbitrary large ints, and values are the
    // dense local ids above; SparseIntArray keeps keys sorted, so get in getDataBinder is a binary
    // search over 38 keys.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adjustments, LAYOUT_ACTIVITYADJUSTMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit, LAYOUT_ACTIVITYDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit_history, LAYOUT_ACTIVITYDEPOSITHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit_preview, LAYOUT_ACTIVITYDEPOSITPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit_select, LAYOUT_ACTIVITYDEPOSITSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit_submit, LAYOUT_ACTIVITYDEPOSITSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_cards, LAYOUT_ACTIVITYGAMECARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_coin_flip, LAYOUT_ACTIVITYGAMECOINFLIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_color_reflux, LAYOUT_ACTIVITYGAMECOLORREFLUX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_reaction, LAYOUT_ACTIVITYGAMEREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_right_swipe, LAYOUT_ACTIVITYGAMERIGHTSWIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_tap_count, LAYOUT_ACTIVITYGAMETAPCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_tile_tap, LAYOUT_ACTIVITYGAMETILETAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_games, LAYOUT_ACTIVITYGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jc_deposit_preview, LAYOUT_ACTIVITYJCDEPOSITPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prize_pool, LAYOUT_ACTIVITYPRIZEPOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ranks, LAYOUT_ACTIVITYRANKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referrals, LAYOUT_ACTIVITYREFERRALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_player, LAYOUT_ACTIVITYSEARCHPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_support, LAYOUT_ACTIVITYSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_history, LAYOUT_ACTIVITYWITHDRAWHISTORY);
    // Dialog layouts are registered in the same table as activity layouts; getDataBinder does not
    // treat them differently.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_result, LAYOUT_DIALOGGAMERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_bank, LAYOUT_DIALOGWITHDRAWBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_binance, LAYOUT_DIALOGWITHDRAWBINANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_easypaisa, LAYOUT_DIALOGWITHDRAWEASYPAISA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_jazzcash, LAYOUT_DIALOGWITHDRAWJAZZCASH);
    // Item layouts, used for list rows, also go through this single table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adjustment, LAYOUT_ITEMADJUSTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deposit, LAYOUT_ITEMDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_cost, LAYOUT_ITEMGAMECOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prize_pool, LAYOUT_ITEMPRIZEPOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_referral, LAYOUT_ITEMREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_history, LAYOUT_ITEMTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_history, LAYOUT_ITEMWITHDRAWHISTORY);
  }

  /**
   * Returns the mappers that also take part in lookups, so layouts this class does not know, which
   * give 0 from INTERNAL_LAYOUT_ID_LOOKUP and then null, can be resolved by another mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up a binding variable id in InnerBrLookup; only id 0 is present, so any other id gives
   * null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for one root view: it maps layoutId to a local id, requires a non-null view
   * tag, then checks the tag against the one string allowed for that layout. The result is a new
   * binding, an exception for a missing or mismatched tag, or null when the layout is not in the
   * table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layoutId gives 0 here, which fails the test below and falls through to return
    // null without ever reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled, so views from other layouts
      // with no tag do not raise here.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch, so each case below can assume a tag exists; the
      // case checks still catch a wrong one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 38 has a case, and each case either returns a binding or throws,
      // so control reaches the final return only for unmapped layouts.
      switch(localizedLayoutId) {
        // Worked example: R.layout.activity_adjustments maps to 1, so this case runs and succeeds
        // only when the tag equals "layout/activity_adjustments_0".
        case  LAYOUT_ACTIVITYADJUSTMENTS: {
          // Calling equals on the string literal means a tag that is not a String simply fails the
          // match and leads to the throw, rather than raising a cast error.
          if ("layout/activity_adjustments_0".equals(tag)) {
            return new ActivityAdjustmentsBindingImpl(bindingComponent, view);
          }
          // The tag comes first in the message and the prefix second, in every case below.
          throw new IllegalArgumentException(tag + "The tag for activity_adjustments is invalid. Received: ");
        }
        case  LAYOUT_ACTIVITYDEPOSIT: {
          if ("layout/activity_deposit_0".equals(tag)) {
            return new ActivityDepositBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(tag + "The tag for activity_deposit is invalid. Received: ");
        }
        case  LAYOUT_ACTIVITYDEPOSITHISTORY: {
          if ("layout/activity_deposit_history_0".equals(tag)) {
            return new ActivityDepositHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(tag + "The tag for activity_deposit_history is invalid. Received: ");
        }
        case  LAYOUT_ACTIVITYDEPOSITPREVIEW: {
          if ("layout/activity_deposit_preview_0".equals(tag)) {
            return new ActivityDepositPreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(tag + "The tag for activity_deposit_preview is invalid. Received: ");
        }
        case  LAYOUT_ACTIVITYDEPOSITSELECT: {
          if ("layout/activity_deposit_select_0".equals(tag)) {
            return new ActivityDepositSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(tag + "The tag for activity_deposit_select is invalid. Received: ");
        }
        case  LAYOUT_ACTIVITYDEPOSITSUBMIT: {
          if ("layout/activity_deposit_submit_0".equals(tag)) {
            return new ActivityDepositSubmitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(tag + "The tag for activity_deposit_submit is invalid. Received: ");
        }
        case  LAYOUT_ACTIVITYGAMECARDS: {
          if ("layout/activity_game_cards_0".equals(tag)) {
            return new ActivityGameCardsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(tag + "The tag for activity_game_cards is invalid. Received: ");
        }
        case  LAYOUT_ACTIVITYGAMECOINFLIP: {
          if ("layout/activity_game_coin_flip_0".equals(tag)) {
            return new ActivityGameCoinFlipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(tag + "The tag for activity_game_coin_flip is invalid. Received: ");
        }
        case  LAYOUT_ACTIVITYGAMECOLORREFLUX: {
          if ("layout/activity_game_color_reflux_0".equals(tag)) {
            return new ActivityGameColorRefluxBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(tag + "The tag for activity_game_color_reflux is invalid. Received: ");
        }
        case  LAYOUT_ACTIVITYGAMEREACTION: {
          if ("layout/activity_game_reaction_0".equals(tag)) {
            return new ActivityGameReactionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(tag + "The tag for activity_game_reaction is invalid. Received: ");
        }
        case  LAYOUT_ACTIVITYGAMERIGHTSWIPE: {
          if ("layout/activity_game_right_swipe_0".equals(tag)) {
            return new ActivityGameRightSwipeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(tag + "The tag for activity_game_right_swipe is invalid. Received: ");
        }
        case  LAYOUT_ACTIVITYGAMETAPCOUNT: {
          if ("layout/activity_game_tap_count_0".equals(tag)) {
            return new ActivityGameTapCountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(tag + "The tag for activity_game_tap_count is invalid. Received: ");
        }
        case  LAYOUT_ACTIVITYGAMETILETAP: {
          if ("layout/activity_game_tile_tap_0".equals(tag)) {
            return new ActivityGameTileTapBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(tag + "The tag for activity_game_tile_tap is invalid. Received: ");
        }
        case  LAYOUT_ACTIVITYGAMES: {
          if ("layout/activity_games_0".equals(tag)) {
            return new ActivityGamesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(tag + "The tag for activity_games is invalid. Received: ");
        }
        // Example trace: getLayoutId("layout/activity_home_0") yields R.layout.activity_home,
        // which this table maps to 15, landing here; the same tag then passes the check and an
        // ActivityHomeBindingImpl is built.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(tag + "The tag for activity_home is invalid. Received: ");
        }
        case  LAYOUT_ACTIVITYINVITE: {
          if ("layout/activity_invite_0".equals(tag)) {
            return new ActivityInviteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(tag + "The tag for activity_invite is invalid. Received: ");
        }
        case  LAYOUT_ACTIVITYJCDEPOSITPREVIEW: {
          if ("layout/activity_jc_deposit_preview_0".equals(tag)) {
            return new ActivityJcDepositPreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(tag + "The tag for activity_jc_deposit_preview is invalid. Received: ");
        }
        case  LAYOUT_ACTIVITYPRIZEPOOL: {
          if ("layout/activity_prize_pool_0".equals(tag)) {
            return new ActivityPrizePoolBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(tag + "The tag for activity_prize_pool is invalid. Received: ");
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(tag + "The tag for activity_profile is invalid. Received: ");
        }
        case  LAYOUT_ACTIVITYRANKS: {
          if ("layout/activity_ranks_0".equals(tag)) {
            return new ActivityRanksBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(tag + "The tag for activity_ranks is invalid. Received: ");
        }
        case  LAYOUT_ACTIVITYREFERRALS: {
          if ("layout/activity_referrals_0".equals(tag)) {
            return new ActivityReferralsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(tag + "The tag for activity_referrals is invalid. Received: ");
        }
        case  LAYOUT_ACTIVITYSEARCHPLAYER: {
          if ("layout/activity_search_player_0".equals(tag)) {
            return new ActivitySearchPlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(tag + "The tag for activity_search_player is invalid. Received: ");
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(tag + "The tag for activity_splash is invalid. Received: ");
        }
        case  LAYOUT_ACTIVITYSUPPORT: {
          if ("layout/activity_support_0".equals(tag)) {
            return new ActivitySupportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(tag + "The tag for activity_support is invalid. Received: ");
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(tag + "The tag for activity_withdraw is invalid. Received: ");
        }
        case  LAYOUT_ACTIVITYWITHDRAWHISTORY: {
          if ("layout/activity_withdraw_history_0".equals(tag)) {
            return new ActivityWithdrawHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(tag + "The tag for activity_withdraw_history is invalid. Received: ");
        }
        // The dialog cases follow the same pattern: one exact tag, one binding class, otherwise an
        // IllegalArgumentException carrying the received tag.
        case  LAYOUT_DIALOGGAMERESULT: {
          if ("layout/dialog_game_result_0".equals(tag)) {
            return new DialogGameResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(tag + "The tag for dialog_game_result is invalid. Received: ");
        }
        case  LAYOUT_DIALOGWITHDRAWBANK: {
          if ("layout/dialog_withdraw_bank_0".equals(tag)) {
            return new DialogWithdrawBankBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(tag + "The tag for dialog_withdraw_bank is invalid. Received: ");
        }
        case  LAYOUT_DIALOGWITHDRAWBINANCE: {
          if ("layout/dialog_withdraw_binance_0".equals(tag)) {
            return new DialogWithdrawBinanceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(tag + "The tag for dialog_withdraw_binance is invalid. Received: ");
        }
        case  LAYOUT_DIALOGWITHDRAWEASYPAISA: {
          if ("layout/dialog_withdraw_easypaisa_0".equals(tag)) {
            return new DialogWithdrawEasypaisaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(tag + "The tag for dialog_withdraw_easypaisa is invalid. Received: ");
        }
        case  LAYOUT_DIALOGWITHDRAWJAZZCASH: {
          if ("layout/dialog_withdraw_jazzcash_0".equals(tag)) {
            return new DialogWithdrawJazzcashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(tag + "The tag for dialog_withdraw_jazzcash is invalid. Received: ");
        }
        // The item cases are handled the same way; each list row view must carry its own layout
        // tag for its binding to be created.
        case  LAYOUT_ITEMADJUSTMENT: {
          if ("layout/item_adjustment_0".equals(tag)) {
            return new ItemAdjustmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(tag + "The tag for item_adjustment is invalid. Received: ");
        }
        case  LAYOUT_ITEMDEPOSIT: {
          if ("layout/item_deposit_0".equals(tag)) {
            return new ItemDepositBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(tag + "The tag for item_deposit is invalid. Received: ");
        }
        case  LAYOUT_ITEMGAMECOST: {
          if ("layout/item_game_cost_0".equals(tag)) {
            return new ItemGameCostBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(tag + "The tag for item_game_cost is invalid. Received: ");
        }
        case  LAYOUT_ITEMPRIZEPOOL: {
          if ("layout/item_prize_pool_0".equals(tag)) {
            return new ItemPrizePoolBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(tag + "The tag for item_prize_pool is invalid. Received: ");
        }
        case  LAYOUT_ITEMREFERRAL: {
          if ("layout/item_referral_0".equals(tag)) {
            return new ItemReferralBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(tag + "The tag for item_referral is invalid. Received: ");
        }
        case  LAYOUT_ITEMTRANSACTIONHISTORY: {
          if ("layout/item_transaction_history_0".equals(tag)) {
            return new ItemTransactionHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(tag + "The tag for item_transaction_history is invalid. Received: ");
        }
        case  LAYOUT_ITEMWITHDRAWHISTORY: {
          if ("layout/item_withdraw_history_0".equals(tag)) {
            return new ItemWithdrawHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(tag + "The tag for item_withdraw_history is invalid. Received: ");
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, letting the caller try the
    // mappers from collectDependencies.
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder: it turns a tag string such as
   * "layout/activity_deposit_0" into R.layout.activity_deposit, and returns 0 for a null or
   * unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // The explicit null check returns the same 0 as an unknown tag, keeping one "not found" value
    // for callers.
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unknown tag, so the result is held as an Integer and tested
    // before unboxing; unboxing null directly would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout inflated as several root views; it first maps the layout id and requires
   * a tag on the first view, the same way as the single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards the views[0] access below: a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for a mapped layout with a tagged first view the method goes
      // on to return null, and a null tag still throws first.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Holds the reverse table for binding variable ids that convertBrIdToString reads; it has only
   * static members.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry added in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all", the only binding variable name this mapper can report.
      sKeys.put(0, "_all");
    }

    /**
     * The private constructor stops instances from being made, since the class is only a static
     * holder.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps each root view tag string to its R.layout id, mirroring INTERNAL_LAYOUT_ID_LOOKUP but
   * keyed by the tag strings that getDataBinder compares against; a key here must match that
   * case's literal exactly, or getLayoutId and getDataBinder disagree.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 38, HashMap rounds its table up to 64 buckets, and with the
     * default load factor of 0.75 the resize threshold is 48, so the 38 entries below fit without
     * rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same form the switch in
      // getDataBinder tests for.
      sKeys.put("layout/activity_adjustments_0", R.layout.activity_adjustments);
      sKeys.put("layout/activity_deposit_0", R.layout.activity_deposit);
      sKeys.put("layout/activity_deposit_history_0", R.layout.activity_deposit_history);
      sKeys.put("layout/activity_deposit_preview_0", R.layout.activity_deposit_preview);
      sKeys.put("layout/activity_deposit_select_0", R.layout.activity_deposit_select);
      sKeys.put("layout/activity_deposit_submit_0", R.layout.activity_deposit_submit);
      sKeys.put("layout/activity_game_cards_0", R.layout.activity_game_cards);
      sKeys.put("layout/activity_game_coin_flip_0", R.layout.activity_game_coin_flip);
      sKeys.put("layout/activity_game_color_reflux_0", R.layout.activity_game_color_reflux);
      sKeys.put("layout/activity_game_reaction_0", R.layout.activity_game_reaction);
      sKeys.put("layout/activity_game_right_swipe_0", R.layout.activity_game_right_swipe);
      sKeys.put("layout/activity_game_tap_count_0", R.layout.activity_game_tap_count);
      sKeys.put("layout/activity_game_tile_tap_0", R.layout.activity_game_tile_tap);
      sKeys.put("layout/activity_games_0", R.layout.activity_games);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_invite_0", R.layout.activity_invite);
      sKeys.put("layout/activity_jc_deposit_preview_0", R.layout.activity_jc_deposit_preview);
      sKeys.put("layout/activity_prize_pool_0", R.layout.activity_prize_pool);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_ranks_0", R.layout.activity_ranks);
      sKeys.put("layout/activity_referrals_0", R.layout.activity_referrals);
      sKeys.put("layout/activity_search_player_0", R.layout.activity_search_player);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_support_0", R.layout.activity_support);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_history_0", R.layout.activity_withdraw_history);
      // Dialog tags use the same "layout/<name>_0" form as the activity tags above.
      sKeys.put("layout/dialog_game_result_0", R.layout.dialog_game_result);
      sKeys.put("layout/dialog_withdraw_bank_0", R.layout.dialog_withdraw_bank);
      sKeys.put("layout/dialog_withdraw_binance_0", R.layout.dialog_withdraw_binance);
      sKeys.put("layout/dialog_withdraw_easypaisa_0", R.layout.dialog_withdraw_easypaisa);
      sKeys.put("layout/dialog_withdraw_jazzcash_0", R.layout.dialog_withdraw_jazzcash);
      // Item row tags follow the same form; the last entry brings the map to 38 keys, one for each
      // local id.
      sKeys.put("layout/item_adjustment_0", R.layout.item_adjustment);
      sKeys.put("layout/item_deposit_0", R.layout.item_deposit);
      sKeys.put("layout/item_game_cost_0", R.layout.item_game_cost);
      sKeys.put("layout/item_prize_pool_0", R.layout.item_prize_pool);
      sKeys.put("layout/item_referral_0", R.layout.item_referral);
      sKeys.put("layout/item_transaction_history_0", R.layout.item_transaction_history);
      sKeys.put("layout/item_withdraw_history_0", R.layout.item_withdraw_history);
    }

    /**
     * The private constructor keeps this a static-only holder that is never instantiated.
     */
    private InnerLayoutIdLookup() {}
  }
}
