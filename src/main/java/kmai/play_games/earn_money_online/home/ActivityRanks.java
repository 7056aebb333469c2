/*
 * Shows a leaderboard built from the session's top-user list. The first three entries fill fixed
 * podium views in the layout, and any later entries go into a RecyclerView whose rows are numbered
 * from 4. The user list and the three groups of podium views are lazy and are read only when first
 * used. The view groups need binding set first, which onCreate does before touching any of them.
 * An empty list shows a title view instead of the podium, and a system back press or a matching
 * toolbar item shows an ad and finishes.
 */
package kmai.play_games.earn_money_online.home;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import kmai.play_games.earn_money_online.R;
import kmai.play_games.earn_money_online.ads.MyAds;
import kmai.play_games.earn_money_online.base.BaseActivity;
import kmai.play_games.earn_money_online.databinding.ActivityRanksBinding;
import kmai.play_games.earn_money_online.helper.ItemAnimation;
import kmai.play_games.earn_money_online.helper.MyApp;
import kmai.play_games.earn_money_online.model.RankUser;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class ActivityRanks extends BaseActivity {
    private ActivityRanksBinding binding;
    /**
     * Resolved once on first access, so every getTopUsers call returns the same list instance.
     */
    private final Lazy topUsersLazy = LazyKt.lazy(() -> readTopUsers());
    /**
     * These three lazies dereference binding, so reading them before onCreate assigns it would
     * throw.
     */
    private final Lazy avatarViewsLazy = LazyKt.lazy(() -> listAvatarViews(this));
    private final Lazy nameViewsLazy = LazyKt.lazy(() -> listNameViews(this));
    private final Lazy rewardViewsLazy = LazyKt.lazy(() -> listRewardViews(this));

    public static final class RankAdapter extends RecyclerView.Adapter<RankAdapter.ViewHolder> {
        /**
         * This list has already had the first three entries removed, so index 0 is overall rank 4.
         */
        private final List<RankUser> rankUsers;
        private int lastPosition = -1;
        /**
         * Stays true until the first scroll state change; until then each row's position is passed
         * to the animation.
         */
        private boolean onAttach = true;

        public RankAdapter(List<RankUser> list) {
            this.rankUsers = list;
        }

        private final void animateItem(View view, int i) {
            // Only positions past the highest already animated are animated, so rows scrolled back
            // into view stay still.
            if (i > this.lastPosition) {
                ItemAnimation.INSTANCE.animate(view, this.onAttach ? i : -1, 2);
                this.lastPosition = i;
            }
        }

        @Override
        public int getItemCount() {
            return this.rankUsers.size();
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            // The first scroll state change clears onAttach permanently; rows bound before it pass
            // their position to the animation, and later ones pass -1.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int i) {
                    RankAdapter.this.onAttach = false;
                    super.onScrollStateChanged(recyclerView, i);
                }
            });
            super.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {
            // Position i is displayed as rank i + 4. With 6 users, this list holds users 4 to 6 at
            // indices 0 to 2.
            RankUser rankUser = this.rankUsers.get(i);
            // Ranks in this list start after the top three
            viewHolder.getRank().setText(String.valueOf(i + 4));
            viewHolder.getName().setText(rankUser.getName());
            viewHolder.getScore().setText(rankUser.getScore());
            // The avatar URL is the session's storage URL with the user's avatar path appended
            // directly, so any separator between them must come from one of the two strings.
            RequestBuilder<Drawable> load = Glide.with(MyApp.Companion.getAppContext()).load(MyApp.Companion.getSessionManager().getConnect().getStorageUrl() + rankUser.getAvatar());
            // The default avatar is shown while the image loads, and circleCrop rounds the loaded
            // image.
            load.circleCrop().placeholder(R.drawable.avatar).into(viewHolder.getImageView());
            View view = viewHolder.itemView;
            animateItem(view, i);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.frag_ranks_item, viewGroup, false);
            return new ViewHolder(inflate);
        }

        public static final class ViewHolder extends RecyclerView.ViewHolder {
            private final ImageView imageView;
            private final TextView name;
            private final TextView rank;
            private final TextView score;

            public ViewHolder(View view) {
                super(view);
                View findViewById = view.findViewById(R.id.item_rank);
                this.rank = (TextView) findViewById;
                View findViewById2 = view.findViewById(R.id.item_name);
                this.name = (TextView) findViewById2;
                View findViewById3 = view.findViewById(R.id.item_score);
                this.score = (TextView) findViewById3;
                View findViewById4 = view.findViewById(R.id.item_avatar);
                this.imageView = (ImageView) findViewById4;
            }

            public final ImageView getImageView() {
                return this.imageView;
            }

            public final TextView getName() {
                return this.name;
            }

            public final TextView getRank() {
                return this.rank;
            }

            public final TextView getScore() {
                return this.score;
            }
        }
    }

    private final List<CircleImageView> getAvatarViews() {
        return (List) this.avatarViewsLazy.getValue();
    }

    private final List<TextView> getNameViews() {
        return (List) this.nameViewsLazy.getValue();
    }

    private final List<TextView> getRewardViews() {
        return (List) this.rewardViewsLazy.getValue();
    }

    private final List<RankUser> getTopUsers() {
        return (List) this.topUsersLazy.getValue();
    }

    /**
     * The order avatar1, avatar2, avatar3 matches indices 0 to 2 of the top users, the same order
     * the name and reward lists use.
     */
    private static final List<CircleImageView> listAvatarViews(ActivityRanks activityRanks) {
        ActivityRanksBinding activityRanksBinding = activityRanks.binding;
        return CollectionsKt.listOf(activityRanksBinding.avatar1, activityRanksBinding.avatar2, activityRanksBinding.avatar3);
    }

    private static final List listNameViews(ActivityRanks activityRanks) {
        ActivityRanksBinding activityRanksBinding = activityRanks.binding;
        return CollectionsKt.listOf(activityRanksBinding.name1, activityRanksBinding.name2, activityRanksBinding.name3);
    }

    private final void populateRemainingUsers() {
        // Three or fewer users all fit on the podium, so the list is hidden. With 5 users, for
        // example, the list gets 2 rows ranked 4 and 5.
        if (getTopUsers().size() > 3) {
            // drop returns the entries after the first three as a new list, leaving the lazily
            // held full list unchanged.
            List<RankUser> remainingUsers = CollectionsKt.drop(getTopUsers(), 3);
            ActivityRanksBinding activityRanksBinding = this.binding;
            RecyclerView recyclerView = activityRanksBinding.recyclerView;
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Each call creates a fresh adapter around the remaining users.
            recyclerView.setAdapter(new RankAdapter(remainingUsers));
            recyclerView.setVisibility(View.VISIBLE);
            return;
        }
        this.binding.recyclerView.setVisibility(View.GONE);
    }

    private final void populateTop3Users() {
        // The storage URL is fetched once and reused for all three avatars.
        String storageUrl = MyApp.Companion.getSessionManager().getConnect().getStorageUrl();
        for (int i = 0; i < 3; i++) {
            // With fewer than three users, the unused podium slots are not written and keep
            // whatever the layout defines.
            if (i < getTopUsers().size()) {
                RankUser rankUser = getTopUsers().get(i);
                getNameViews().get(i).setText(rankUser.getName());
                getRewardViews().get(i).setText(rankUser.getScore());
                // Glide is bound to this activity, so these loads follow the activity's lifecycle.
                Glide.with(this).load(storageUrl + rankUser.getAvatar()).circleCrop().placeholder(R.drawable.avatar).into(getAvatarViews().get(i));
            }
        }
    }

    private static final List listRewardViews(ActivityRanks activityRanks) {
        ActivityRanksBinding activityRanksBinding = activityRanks.binding;
        return CollectionsKt.listOf(activityRanksBinding.reward1, activityRanksBinding.reward2, activityRanksBinding.reward3);
    }

    /**
     * Static and reads the session directly rather than any activity state, so it can run before
     * binding exists.
     */
    private static final List readTopUsers() {
        return MyApp.Companion.getSessionManager().getConnect().getTopUsers();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_ranks);
        this.binding = (ActivityRanksBinding) contentView;
        setSupportActionBar(this.binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle("Prize Ranks");
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The podium and list are filled only when there is at least one user. Otherwise the title
        // is shown, topRanks is hidden, and this code leaves the RecyclerView untouched.
        if (!getTopUsers().isEmpty()) {
            this.binding.title.setVisibility(View.GONE);
            this.binding.topRanks.setVisibility(View.VISIBLE);
            populateTop3Users();
            populateRemainingUsers();
        } else {
            this.binding.title.setVisibility(View.VISIBLE);
            this.binding.topRanks.setVisibility(View.GONE);
        }
        // Registered after the content is set up and enabled at once; it replaces default back
        // handling by showing the back ad and then finishing.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                MyAds.showBackAd(ActivityRanks.this);
                ActivityRanks.this.finish();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Other menu items go to the superclass. The matching id is sent through the back
        // dispatcher, so the same callback shows the ad and finishes.
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }
}
