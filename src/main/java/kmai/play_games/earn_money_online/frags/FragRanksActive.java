/*
 * Builds a leaderboard from the active-user ranking held in the session, with no network request.
 * The first three users fill three fixed podium slots, each made of an avatar, a name and a score
 * view, collected into parallel lists by index. Users from the fourth onward go into a
 * RecyclerView whose rows are numbered from 4. If the ranking has three or fewer users, the
 * RecyclerView is hidden.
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

import kmai.play_games.earn_money_online.MyApp;
import kmai.play_games.earn_money_online.R;
import kmai.play_games.earn_money_online.databinding.FragRanksBinding;
import kmai.play_games.earn_money_online.helper.ItemAnimation;
import kmai.play_games.earn_money_online.helper.Misc;
import kmai.play_games.earn_money_online.model.RankUser;

public class FragRanksActive extends Fragment {

    Activity context;
    FragRanksBinding binding;
    Dialog progressDialog;
    String token;

    /**
     * These three lists hold podium views in index order 0 to 2, so index i of each refers to the
     * same place on the podium.
     */
    private ArrayList<ImageView> avatarViews;
    private ArrayList<TextView> nameViews, amtViews;

    /**
     * list is the full ranking in the order it is given; list2 holds only the entries after the
     * first three.
     */
    private ArrayList<RankUser> list, list2;

    public FragRanksActive() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        binding = FragRanksBinding.inflate(inflater, container, false);

        token = MyApp.sessionManager.getConnect().getToken();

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

        // The ranking comes from the session's stored connect data, not from a server call.
        list = MyApp.sessionManager.getConnect().getTopUsersActive();

        initList();

        return binding.getRoot();
    }


    /**
     * Fills the podium, then hands the remaining users to the RecyclerView. The podium views must
     * already be in their lists before this runs.
     */
    private void initList() {
        int size = list.size();

        // The loop stops at the list size, so with 2 users only slots 0 and 1 are set and the
        // third slot keeps its layout content.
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

        // Example: 7 users fill the podium with entries 0 to 2, and list2 receives entries 3 to 6,
        // which show as ranks 4 to 7.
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
     * A new adapter and layout manager are attached on each call, showing the given users in
     * order.
     */
    private void initView(ArrayList<RankUser> users) {
        RankAdapter rankAdapter = new RankAdapter(users);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(rankAdapter);
    }


    /**
     * Shows ranked users below the podium. Each row gets its rank, name, score and avatar, and a
     * row is animated only the first time its position appears.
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

            // Position 0 of this list is the fourth user overall, so 4 is added to turn the
            // position into a rank.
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
            // The first scroll state change clears on_attach, so from then on the animation
            // receives -1 instead of the row's position.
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
            // Positions at or below lastPosition are skipped, so scrolling back up does not
            // animate rows again.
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
