/*
 * Callback pair through which ScratchIt reports scratching progress.
 */
package kmai.play_games.earn_money_online.games.scratch;

public interface ScratchListener {
    void onScratch(ScratchIt scratchIt, float visiblePercent);
    void onStart();
}
