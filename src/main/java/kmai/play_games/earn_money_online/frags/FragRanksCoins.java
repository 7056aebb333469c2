/*
 * Builds a leaderboard from the buyers ranking kept in the session data, without making a network
 * request. The first three users fill fixed podium slots, each an avatar, a name and a score view,
 * held in parallel lists by index. Users from the fourth onward go into a RecyclerView whose rows
 * are numbered from 4. If the ranking has three or fewer users, the RecyclerView is hidden.
 */
package kmai.play_games.earn_money_online.frags;

import android.app.Activity;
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
import kmai.play_games.earn_money_online.model.RankUser;

public class FragRanksCoins extends Fragment {

    Activity context;
    FragRanksBinding binding;
    String token;

    /**
     * Index i in each of these lists refers to the same podium place, from 0 for first to 2 for
     * third.
     */
    private ArrayList<ImageView> avatarViews;
    private ArrayList<TextView> nameViews, amtViews;

    private ArrayList<RankUser> list, list2;

    public FragRanksCoins() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        binding = FragRanksBinding.inflate(inflater, container, false);

        token = MyApp.Companion.getMyToken();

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

        // Reads the buyers ranking from the session's connect data; the order of the list sets the
        // ranks.
        list = MyApp.Companion.getSessionManager().getConnect().getTopUsersBuyers();

        initList();

        return binding.getRoot();
    }


    /**
     * Fills the podium, then passes the remaining users to the RecyclerView. This depends on the
     * view lists being built first in onCreateView.
     */
    private void initList() {
        int size = list.size();

        // With fewer than three users, the loop sets only the slots that have data, and the rest
        // keep their layout content.
        for (int i = 0; i < 3; i ++) {
            if (size > i) {
                nameViews.get(i).setText(list.get(i).getName());
                amtViews.get(i).setText(list.get(i).getScore());
                Picasso.get()
                        .load(list.get(i).getAvatar())
                        .placeholder(R.drawable.avatar)
                        .into(avatarViews.get(i));
            }
        }

        binding.topRanks.setVisibility(View.VISIBLE);

        // Example: 5 users fill the podium with entries 0 to 2, and list2 gets entries 3 and 4,
        // which show as ranks 4 and 5.
        if (size > 3) {
            list2 = new ArrayList<>();

            for (int i = 3; i < list.size(); i ++) {
                list2.add(list.get(i));
            }

            initView(list2);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
        }
    }


    /**
     * Attaches a new adapter and layout manager, so the given users appear in list order.
     */
    private void initView(ArrayList<RankUser> users) {
        RankAdapter rankAdapter = new RankAdapter(users);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(rankAdapter);
    }


    /**
     * Shows the ranked users beyond the podium, binding rank, name, score and avatar, and
     * animating each position only the first time it appears.
     */
    static class RankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        final ArrayList<RankUser> rankUsers;
        int lastPosition = -1;
        boolean on_attach = true;

        RankAdapter(ArrayList<RankUser> ranks) {
            this.rankUsers = ranks;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_ranks_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            RecyclerView.ViewHolder viewHolder = holder;
            ViewHolder genericViewHolder = (ViewHolder) viewHolder;

            RankUser val = rankUsers.get(position);

            // Rows start after the three podium places, so position 0 shows rank 4.
            genericViewHolder.rank.setText(String.valueOf(position + 4));
            genericViewHolder.name.setText(val.getName());
            genericViewHolder.score.setText(val.getScore());

            Picasso.get()
                    .load(val.getAvatar())
                    .placeholder(R.drawable.logo)
                    .into(genericViewHolder.imageView);

            setAnimation(holder.itemView, position);
        }

        static class ViewHolder extends RecyclerView.ViewHolder{

            TextView rank, name, score;
            ShapeableImageView imageView;

            ViewHolder(View itemView) {
                super(itemView);

                rank = itemView.findViewById(R.id.item_rank);
                name = itemView.findViewById(R.id.item_name);
                score = itemView.findViewById(R.id.item_score);
                imageView = itemView.findViewById(R.id.item_avatar);
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            // on_attach turns false on the first scroll state change and stays false from then on.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
            {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    on_attach = false;
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });

            super.onAttachedToRecyclerView(recyclerView);
        }

        void setAnimation(View viewToAnimate, int position)
        {
            // Because lastPosition only rises, each position is animated at most once for this
            // adapter.
            if (position > lastPosition)
            {
                int animation_type = 2;
                ItemAnimation.animate(viewToAnimate, on_attach ? position : -1, animation_type);
                lastPosition = position;
            }
        }

        @Override
        public int getItemCount() {
            return rankUsers.size();
        }
    }

}
