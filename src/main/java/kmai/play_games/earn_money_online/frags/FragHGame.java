/*
 * Loads the user's game history once when the view is created and fills the summary views: the
 * overall total won, then the winnings and play count for coin flip, match cards and scratch
 * cards. Any non-200 reply, a status of 0 or a network failure shows only a "Server Error" toast
 * and leaves the views as the layout defines them.
 */
package kmai.play_games.earn_money_online.frags;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.Locale;

import kmai.play_games.earn_money_online.helper.MyApp;
import kmai.play_games.earn_money_online.databinding.FragHGamesBinding;
import kmai.play_games.earn_money_online.model.HistoryGame;
import kmai.play_games.earn_money_online.retrofit.RetrofitBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragHGame extends Fragment {

    Activity context;
    FragHGamesBinding binding;

    String token;

    public FragHGame() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        binding = FragHGamesBinding.inflate(inflater, container, false);

        // The token is read once per view creation and sent with the history request.
        token = MyApp.Companion.getMyToken();

        gameHistory();

        return binding.getRoot();
    }

    void gameHistory() {
        Call<HistoryGame> userCall = RetrofitBuilder.create().gameHistory(token);
        userCall.enqueue(new Callback<HistoryGame>() {
            @Override
            public void onResponse(@NonNull Call<HistoryGame> call, @NonNull Response<HistoryGame> response) {
                if (response.code() == 200) {
                    HistoryGame historyGame = response.body();

                    // A 200 reply with status 0 is treated as an error, and none of the fields are
                    // written.
                    if (historyGame.getStatus() == 0) {
                        Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
                    } else {
                        binding.won.setText(historyGame.getGameHistoryTotalWon());

                        binding.wonCoinFlip.setText(historyGame.getTossCoinWinnings());
                        binding.wonMatchCards.setText(historyGame.getMatchCardWinnings());
                        binding.wonScratch.setText(historyGame.getScratchCardWinnings());

                        // Play counts go in through %s, so they appear exactly as the server's
                        // value reads, for example "Played 12 Times".
                        binding.playedCoinFlip.setText(String.format(Locale.getDefault(), "Played %s Times", historyGame.getTossCoinPlays()));
                        binding.playedMatchCards.setText(String.format(Locale.getDefault(), "Played %s Times", historyGame.getMatchCardPlays()));
                        binding.playedScratch.setText(String.format(Locale.getDefault(), "Played %s Times", historyGame.getScratchCardPlays()));
                    }
                }
                else {
                    Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<HistoryGame> call,@NonNull  Throwable throwable) {
                Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
