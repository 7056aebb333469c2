/*
 * Shows the current grand prize and its date: each time the fragment resumes it requests the prize
 * with the stored user token through Retrofit, and the asynchronous callback writes the result
 * into two text views found in onCreateView. A status of 1 shows the prize and date; any other
 * status, or a network failure, shows a placeholder and a retry hint.
 */
package kmai.play_games.earn_money_online.frags;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import kmai.play_games.earn_money_online.helper.MyApp;
import kmai.play_games.earn_money_online.R;
import kmai.play_games.earn_money_online.model.GrandPrize;
import kmai.play_games.earn_money_online.retrofit.RetrofitBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragVault extends Fragment {
    private View v;
    private Context context;
    TextView prize, date;

    public FragVault() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        v = inflater.inflate(R.layout.frag_vault, container, false);
        // Without a context or activity the bare layout is returned and the text views stay null.
        if (context == null || getActivity() == null)
            return v;
        prize = v.findViewById(R.id.prize);
        date = v.findViewById(R.id.date);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching in onResume rather than onCreateView refreshes the values whenever the user
        // returns to this screen.
        getGrandPrize();
    }

    private void getGrandPrize() {
        Call<GrandPrize> call = RetrofitBuilder.create().grandPrize(
                MyApp.Companion.getMyToken());

        call.enqueue(new Callback<GrandPrize>() {
            @Override
            public void onResponse(@NonNull Call<GrandPrize> call, @NonNull
                    Response<GrandPrize> response) {
                // Responses with any other HTTP code leave the text views unchanged.
                if (response.code() == 200) {
                    GrandPrize prizes = response.body();
                    if (prizes.getStatus() == 1) {
                        prize.setText(prizes.getPrize());
                        date.setText(prizes.getDate());
                    } else {
                        prize.setText("---");
                        date.setText("Try Again");
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<GrandPrize> call, @NonNull Throwable t) {
                prize.setText("---");
                date.setText("Try Again");
            }
        });
    }
}
