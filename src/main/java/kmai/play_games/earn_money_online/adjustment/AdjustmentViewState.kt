package kmai.play_games.earn_money_online.adjustment

import kmai.play_games.earn_money_online.model.Adjustment

/**
 * The ViewModel starts in Idle and only moves out of it when historyAdjustments runs.
 */
sealed class AdjustmentViewState {
    data object Idle : AdjustmentViewState()
    object NetworkError  : AdjustmentViewState()
    data class BadError(val message: String) : AdjustmentViewState()
    data class Error(val message: String) : AdjustmentViewState()

    /**
     * The totals stay as strings, passed through unparsed. A plain class, not a data class: a
     * re-tapped tab asks again, and an answer equal to the one held must still reach the screen.
     */
    class HistoryAvailable (
        val subtractedTokens: String,
        val addedTokens: String,
        val history: ArrayList<Adjustment>
    ) : AdjustmentViewState()
}
