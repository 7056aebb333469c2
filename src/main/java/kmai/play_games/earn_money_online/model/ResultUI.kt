/*
 * Holds the values for a result screen, with both scores kept as strings.
 */
package kmai.play_games.earn_money_online.model

data class ResultUI(
    val action: Int,
    val title: String,
    val description: String,
    val myScore: String,
    val opponentScore: String,
    val icon: Int,
    val confetti: Boolean
)
