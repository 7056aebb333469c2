/*
 * Shows a referral ranking taken from the session's Connect object, with no network call. The
 * first three entries fill fixed podium views, gathered into four parallel lists indexed 0 to 2.
 * Any entries after the third go into a RecyclerView whose rows are numbered from 4. RankAdapter
 * animates each row the first time it reaches a new position. Rows bound before the first scroll
 * are animated differently from later ones.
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
import androidx.annotation.Nullable;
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

public class FragRanksLeaders extends Fragment {
    FragRanksBinding binding;

    private ArrayList<ImageView> avatarViews;
    private ArrayList<TextView> nameViews;
    private ArrayList<TextView> amtViews;
    private ArrayList<ImageView> iconViews;

    Activity context;
    Dialog progressDialog;
    String token;

    private ArrayList<RankUser> list;
    private ArrayList<RankUser> list2;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        binding = FragRanksBinding.inflate(inflater, container, false);
        token = MyApp.Companion.getMyToken();
        progressDialog = Misc.loadingDiag(context);

        // Index i in each of these four lists is podium place i + 1, so initList fills one place
        // using a single index.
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

        iconViews = new ArrayList<>();
        iconViews.add(binding.icon1);
        iconViews.add(binding.icon2);
        iconViews.add(binding.icon3);

        list = MyApp.Companion.getSessionManager().getConnect().getTopUsersReferrals();
        initList();
        return binding.getRoot();
    }

    private void initList() {
        int size = list.size();
        // Fills at most three places, and only as many as there are entries. With two entries,
        // places 1 and 2 are filled and place 3 keeps its layout content.
        for (int i = 0; i < 3; i++) {
            if (size > i) {
                nameViews.get(i).setText(list.get(i).getName());
                amtViews.get(i).setText(list.get(i).getScore());
                iconViews.get(i).setImageResource(R.drawable.ic_profile);
                Picasso.get()
                        .load(list.get(i).getAvatar())
                        .placeholder(R.drawable.avatar)
                        .into(avatarViews.get(i));
            }
        }

        binding.topRanks.setVisibility(View.VISIBLE);
        // Entries from index 3 on are copied into a second list for the recycler. With 5 entries
        // it holds 2 rows, shown as ranks 4 and 5. With 3 or fewer entries the recycler is hidden.
        if (size > 3) {
            list2 = new ArrayList<>();
            for (int i = 3; i < list.size(); i++)
                list2.add(list.get(i));
            initView(list2);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    private void initView(ArrayList<RankUser> list) {
        RankAdapter adapter = new RankAdapter(list);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Binds the entries after the podium. lastPosition records the highest position animated so
     * far, and on_attach stays true until the list is first scrolled.
     */
    static class RankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final ArrayList<RankUser> rankUsers;
        int lastPosition = -1;
        boolean on_attach = true;

        RankAdapter(ArrayList<RankUser> rankUsers) {
            this.rankUsers = rankUsers;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_ranks_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder holder1 = ((ViewHolder) holder);

            RankUser rankUser = rankUsers.get(position);

            // Position 0 here is overall index 3 in the session list, so adding 4 gives the rank:
            // position 0 is rank 4 and position 2 is rank 6.
            holder1.rank.setText(String.valueOf(position + 4));
            holder1.name.setText(rankUser.getName());
            holder1.score.setText(rankUser.getScore());
            holder1.item_icon.setImageResource(R.drawable.ic_profile);

            Picasso.get()
                    .load(rankUser.getAvatar())
                    .placeholder(R.drawable.logo)
                    .into(holder1.imageView);

            setAnimation(holder.itemView, position);
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            // Any scroll state change clears on_attach for good, so only rows bound before the
            // first scroll have their own position passed to the animation.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    on_attach = false;
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });
            super.onAttachedToRecyclerView(recyclerView);
        }

        void setAnimation(View viewToAnimate, int position) {
            // Animates a row only when its position passes the highest one animated so far, so
            // rows scrolled back into view are not animated again.
            if (position > lastPosition) {
                // Before the first scroll the row's position is passed to ItemAnimation.animate;
                // after it, -1 is passed.
                int r = on_attach ? position : -1;
                ItemAnimation.animate(viewToAnimate, r, 2);
                lastPosition = position;
            }
        }

        @Override
        public int getItemCount() {
            return rankUsers.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            ShapeableImageView imageView;
            TextView rank, name, score;
            ImageView item_icon;

            /**
             * Looks up the row's views once when the row is inflated, and onBindViewHolder reuses
             * them for each entry bound to it.
             */
            ViewHolder(View itemView) {
                super(itemView);
                rank = itemView.findViewById(R.id.item_rank);
                name = itemView.findViewById(R.id.item_name);
                score = itemView.findViewById(R.id.item_score);
                imageView = itemView.findViewById(R.id.item_avatar);
                item_icon = itemView.findViewById(R.id.item_icon);
            }
        }
    }
}
