/*
 * Defers one of six static calls on GameMatchCardPlayActivity1 until invoke runs, passing the
 * stored activity as the argument and using the stored index to choose the call.
 */
package unnamed;

import kmai.play_games.earn_money_online.game.paid.machCard.GameMatchCardPlayActivity1;

public final class ActivityInvoker implements Invokable {
   public final GameMatchCardPlayActivity1 activity;
   public final int index;

   public ActivityInvoker(GameMatchCardPlayActivity1 activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      Object result;
      // Indices 0 to 4 map to fixed calls, and any other value, negative or above 4, falls through
      // to readCoinReward; index 9, for example, still reads the coin reward.
      switch(this.index) {
      case 0:
         result = GameMatchCardPlayActivity1.closeAfterResult(this.activity);
         break;
      case 1:
         result = GameMatchCardPlayActivity1.readPlayer1Image(this.activity);
         break;
      case 2:
         result = GameMatchCardPlayActivity1.readPlayer2Image(this.activity);
         break;
      case 3:
         result = GameMatchCardPlayActivity1.readPlayer1Name(this.activity);
         break;
      case 4:
         result = GameMatchCardPlayActivity1.readPlayer2Name(this.activity);
         break;
      default:
         result = GameMatchCardPlayActivity1.readCoinReward(this.activity);
      }

      return result;
   }
}
