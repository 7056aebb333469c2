/*
 * Data-binding resource identifiers; the only constant is _all, with value zero.
 */
package kmai.play_games.earn_money_online;

public class BR {
  public static final int _all = 0;
}
