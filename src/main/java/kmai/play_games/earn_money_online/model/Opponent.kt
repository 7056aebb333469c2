/*
 * Holds one matched opponent, with all four fields required and non-null.
 */
package kmai.play_games.earn_money_online.model

data class Opponent(
    val userId: String,
    val name: String,
    val image: String,
    val matchingId: String,
)
