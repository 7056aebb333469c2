/*
 * Shows the users referred by the signed-in user as a paged list, each row with tokens, date, name
 * and avatar. onCreateView binds a RecyclerView to an adapter sharing the referrals list;
 * referralHistory resets paging and loads page 0, and the load button calls referralHistoryMore
 * for later pages. count is the page index sent with the token and rises only after a successful
 * page; pos counts rows already shown and gives the insert start for appended pages. A page of
 * exactly 10 items brings the load button back.
 */
package kmai.play_games.earn_money_online.frags;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import kmai.play_games.earn_money_online.MyApp;
import kmai.play_games.earn_money_online.R;
import kmai.play_games.earn_money_online.databinding.FragHReferralBinding;
import kmai.play_games.earn_money_online.helper.ItemAnimation;
import kmai.play_games.earn_money_online.model.Referral;
import kmai.play_games.earn_money_online.model.ReferralData;
import kmai.play_games.earn_money_online.retrofit.RetrofitBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragHReferrals extends Fragment{

    /**
     * Host activity captured in onCreateView, used for the layout manager and toasts.
     */
    Activity context;
    FragHReferralBinding binding;
    /**
     * Session token read once per view creation and sent with every referral request.
     */
    String token;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        context = getActivity();
        binding = FragHReferralBinding.inflate(inflater, container, false);

        token = MyApp.sessionManager.getConnect().getToken();
        // The adapter holds this same list rather than a copy of its items, so changes to
        // referrals appear after a notify call.
        historyAdapter = new HistoryAdapter(referrals);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(historyAdapter);

        // Called after setAdapter because referralHistory notifies historyAdapter at once.
        referralHistory();
        binding.load.setOnClickListener(l-> referralHistoryMore());

        return binding.getRoot();
    }

    /**
     * Page index for the next request, 0 for the first, raised by one after each successful page.
     */
    int count=0;
    /**
     * Row count already in referrals and the start index for the next range insert: after pages of
     * 10 and 3 items it is 13.
     */
    int pos=0;
    ArrayList<Referral> referrals = new ArrayList<>();
    HistoryAdapter historyAdapter;
    /**
     * Resets to a first page, clearing the list and hiding the load button while the request is in
     * flight.
     */
    void referralHistory() {
        count = 0;
        pos = 0;
        referrals.clear();
        historyAdapter.notifyDataSetChanged();
        binding.progress.setVisibility(View.VISIBLE);
        binding.load.setVisibility(View.GONE);
        RetrofitBuilder.create()
                .referralHistory(token, count)
                .enqueue(new Callback<ReferralData>() {
                    @Override
                    public void onResponse(@NonNull Call<ReferralData> call, @NonNull Response<ReferralData> response) {
                        // Non-200 codes, a zero status and network failures all toast and keep the
                        // load button hidden, so a failed first load offers no button to retry.
                        if (response.code() == 200) {
                            ReferralData data = response.body();
                            if (data.getStatus() != 0) {
                                binding.total.setText(data.getTotalTokens());
                                count++;
                                ArrayList<Referral> list = data.getHistory();
                                referrals.addAll(list);
                                historyAdapter.notifyDataSetChanged();
                                pos+=list.size();
                                binding.progress.setVisibility(View.GONE);
                                // Empty marker reflects only this first page: shown for zero
                                // referrals, hidden otherwise.
                                if (list.isEmpty()) {
                                    binding.empty.setVisibility(View.VISIBLE);
                                } else {
                                    binding.empty.setVisibility(View.GONE);
                                }
                                // A full page of 10 suggests more may follow; a page of 7 leaves
                                // the button hidden and ends paging.
                                if (list.size() == 10) {
                                    binding.load.setVisibility(View.VISIBLE);
                                }
                            } else {
                                binding.progress.setVisibility(View.GONE);
                                Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            binding.progress.setVisibility(View.GONE);
                            Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ReferralData> call, @NonNull Throwable t) {
                        binding.progress.setVisibility(View.GONE);
                        Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Appends the page at the current count without clearing. On failure count is unchanged and
     * the button returns, so tapping it requests the same page again.
     */
    void referralHistoryMore() {
        binding.progress.setVisibility(View.VISIBLE);
        binding.load.setVisibility(View.GONE);
        RetrofitBuilder.create()
                .referralHistory(token, count)
                .enqueue(new Callback<ReferralData>() {
                    @Override
                    public void onResponse(@NonNull Call<ReferralData> call, @NonNull Response<ReferralData> response) {
                        if (response.code() == 200) {
                            ReferralData data = response.body();
                            if (data.getStatus() != 0) {
                                binding.total.setText(data.getTotalTokens());
                                count++;
                                ArrayList<Referral> list = data.getHistory();
                                referrals.addAll(list);
                                // Only the new rows are inserted, starting at the old size: pos 20
                                // with a page of 4 inserts positions 20 to 23.
                                historyAdapter.notifyItemRangeInserted(pos,list.size());
                                pos+=list.size();
                                binding.progress.setVisibility(View.GONE);
                                if (list.size() == 10) {
                                    binding.load.setVisibility(View.VISIBLE);
                                }
                            } else {
                                binding.progress.setVisibility(View.GONE);
                                binding.load.setVisibility(View.VISIBLE);
                                Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            binding.progress.setVisibility(View.GONE);
                            binding.load.setVisibility(View.VISIBLE);
                            Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ReferralData> call, @NonNull Throwable t) {
                        binding.progress.setVisibility(View.GONE);
                        binding.load.setVisibility(View.VISIBLE);
                        Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
                    }
                });
    }



    /**
     * Binds each Referral to a row built from frag_h_referral_item; rows animate on entering at a
     * new highest position.
     */
    static class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        final ArrayList<Referral> referrals;

        /**
         * Looks up its four views once, when created, so binding only sets their content.
         */
        static class ViewHolder extends RecyclerView.ViewHolder {

            TextView tokens, date, name;
            ShapeableImageView item_avatar;

            ViewHolder(View itemView) {
                super(itemView);
                tokens = itemView.findViewById(R.id.tokens);
                date = itemView.findViewById(R.id.date);
                item_avatar = itemView.findViewById(R.id.item_avatar);
                name = itemView.findViewById(R.id.name);
            }
        }

        HistoryAdapter(ArrayList<Referral> referrals) {
            this.referrals = referrals;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new HistoryAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_h_referral_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            // The cast holds because onCreateViewHolder creates only HistoryAdapter.ViewHolder,
            // for every view type.
            HistoryAdapter.ViewHolder holder1 = (HistoryAdapter.ViewHolder) holder;

            Referral data = referrals.get(position);
            String tokens = data.getTokens();
            holder1.tokens.setText(tokens);
            String date = data.getDate();
            holder1.date.setText(date);

            String name = data.getName();
            holder1.name.setText(name);
            // Picasso loads the avatar asynchronously from getImage, showing the logo drawable
            // until it arrives.
            Picasso.get().load(data.getImage()).placeholder(R.drawable.logo).into(holder1.item_avatar);

            setAnimation(holder.itemView, position);
        }



        /**
         * Highest position animated so far; rows at or below it bind without animation. on_attach
         * is true until the first scroll state change.
         */
        int lastPosition = -1;
        boolean on_attach = true;

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            // Any scroll state change clears on_attach permanently for this adapter.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    on_attach = false;
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });
            super.onAttachedToRecyclerView(recyclerView);
        }

        /**
         * Before any scroll each new row animates with its own position, so rows 0 to 4 get 0 to
         * 4; after a scroll, new rows get -1, and rows at or below lastPosition do not animate.
         */
        void setAnimation(View viewToAnimate, int position) {
            if (position > lastPosition) {
                ItemAnimation.animate(viewToAnimate, on_attach ? position : -1, 2);
                lastPosition = position;
            }
        }

        @Override
        public int getItemCount() {
            return referrals.size();
        }
    }

}
