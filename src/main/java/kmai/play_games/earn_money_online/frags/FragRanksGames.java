/*
 * Shows a leaderboard of top gamers: onCreateView reads the ranked list from the app's session
 * manager, and initList puts the first three entries into fixed podium views and any further
 * entries into a RecyclerView driven by the nested RankAdapter. The podium views are gathered into
 * three parallel lists so that slot i can be filled from list entry i in one loop. RankAdapter
 * numbers its rows from 4 upward, so its list must start at the fourth-ranked user, which initList
 * ensures by copying entries from index 3 on.
 */
package kmai.play_games.earn_money_online.frags;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import kmai.play_games.earn_money_online.helper.MyApp;
import kmai.play_games.earn_money_online.R;
import kmai.play_games.earn_money_online.databinding.FragRanksBinding;
import kmai.play_games.earn_money_online.helper.ItemAnimation;
import kmai.play_games.earn_money_online.helper.Misc;
import kmai.play_games.earn_money_online.model.RankUser;

public class FragRanksGames extends Fragment {
    FragRanksBinding binding;
    Activity context;
    Dialog progressDialog;
    /**
     * list holds the full ranking in order; list2 holds only the entries after the top three and
     * is built only when more than three exist.
     */
    private ArrayList<RankUser> list, list2;
    /**
     * Index i of avatarViews, nameViews and amtViews all belong to podium slot i, so the three
     * lists must stay in the same order.
     */
    private ArrayList<ImageView> avatarViews;
    private ArrayList<TextView> nameViews, amtViews;
    String token;

    public FragRanksGames() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        binding = FragRanksBinding.inflate(inflater, container, false);

        token = MyApp.Companion.getMyToken();
        progressDialog = Misc.loadingDiag(context);
        avatarViews = new ArrayList<>();
        avatarViews.add(binding.avatar1);
        avatarViews.add(binding.avatar2);
        avatarViews.add(binding.avatar3);
        nameViews = new ArrayList<>();
        nameViews.add(binding.name1);
        nameViews.add(binding.name2);
        nameViews.add(binding.name3);
        amtViews = new ArrayList<>();
        amtViews.add(binding.reward1);
        amtViews.add(binding.reward2);
        amtViews.add(binding.reward3);

        // The list must be in place before initList runs, since initList reads its size and
        // entries directly.
        list = MyApp.Companion.getSessionManager().getConnect().getTopUsersGamers();
        initList();

        return binding.getRoot();
    }

    private void initList() {
        int size = list.size();

        for (int i = 0; i < 3; i++) {
            // Slots with no matching entry keep whatever the layout shows; with two users, slot
            // index 2 is not touched.
            if (size > i) {
                nameViews.get(i).setText(list.get(i).getName());
                amtViews.get(i).setText(list.get(i).getScore());
                Picasso.get().load(list.get(i).getAvatar()).placeholder(R.drawable.avatar).into(avatarViews.get(i));
            }
        }
        binding.topRanks.setVisibility(View.VISIBLE);
        // Example: with five users, entries 0 to 2 fill the podium and entries 3 and 4 go to
        // list2, shown as ranks 4 and 5; with three or fewer users the list is hidden.
        if (size > 3) {
            list2 = new ArrayList<>();
            for (int i = 3; i < list.size(); i++) {
                list2.add(list.get(i));
            }
            initView(list2);
        } else
            binding.recyclerView.setVisibility(View.GONE);

    }

    private void initView(ArrayList<RankUser> list) {
        RankAdapter adapter = new RankAdapter(list);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }

    static class RankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final ArrayList<RankUser> rankUsers;
        /**
         * Highest position animated so far, so each row animates only the first time it is bound
         * while scrolling down, and scrolling back up plays nothing.
         */
        int lastPosition = -1;
        /**
         * True until the first scroll state change; while true, setAnimation passes the row
         * position to ItemAnimation, and afterwards -1.
         */
        boolean on_attach = true;

        RankAdapter(ArrayList<RankUser> rankUsers) {
            this.rankUsers = rankUsers;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_ranks_item, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            RankUser user = rankUsers.get(position);
            // Position 0 is the fourth-ranked user because the podium shows the first three, hence
            // the offset of 4.
            viewHolder.rank.setText(String.valueOf(position + 4));
            viewHolder.name.setText(user.getName());
            viewHolder.score.setText(user.getScore());
            Picasso.get().load(user.getAvatar()).placeholder(R.drawable.logo).into(viewHolder.imageView);

            setAnimation(holder.itemView, position);
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    // Any scroll state change, even the start of a drag, ends the initial-load
                    // mode for all later bindings.
                    on_attach = false;
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });
            super.onAttachedToRecyclerView(recyclerView);
        }

        void setAnimation(View view, int position) {
            if (position > lastPosition) {
                ItemAnimation.animate(view, on_attach ? position : -1, 2);
                lastPosition = position;
            }
        }

        @Override
        public int getItemCount() {
            return rankUsers.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            TextView rank, name, score;
            ShapeableImageView imageView;

            ViewHolder(View view) {
                super(view);
                rank = view.findViewById(R.id.item_rank);
                name = view.findViewById(R.id.item_name);
                score = view.findViewById(R.id.item_score);
                imageView = view.findViewById(R.id.item_avatar);
            }
        }
    }
}
