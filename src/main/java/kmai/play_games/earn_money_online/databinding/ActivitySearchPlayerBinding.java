/*
 * Gives typed access to the views of the activity_search_player layout, plus the static methods
 * that create or attach that access. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id. Each bind overload ends in ViewDataBinding.bind with the same id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). Both routes yield the
 * concrete subclass, whose constructor resolves every view once and hands them here, so callers
 * read the public fields instead of looking views up by id.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the typed view references for the opponent-search layout: the entry-cost picker, the
 * two player slots with the versus mark, and the countdown. The generated subclass fills them
 * in the order this constructor takes them.
 */
public abstract class ActivitySearchPlayerBinding extends ViewDataBinding {
    /**
     * Every field below is final and assigned once in the constructor, so each reference stays
     * tied to the view tree the binding was built from.
     */
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.LinearLayout dialogAmount;
    @NonNull
    public final android.widget.ImageView dialogClose;
    @NonNull
    public final android.widget.TextView gameName;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView myImage;
    @NonNull
    public final android.widget.TextView myName;
    @NonNull
    public final android.widget.LinearLayout nextScreen;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView playerImage1;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView playerImage2;
    @NonNull
    public final android.widget.TextView playerName1;
    @NonNull
    public final android.widget.TextView playerName2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * timeAnimation is typed as the SVGA player's image view, so callers can drive its animation
     * through that library's API without a cast.
     */
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView timeAnimation;
    @NonNull
    public final android.widget.LinearLayout timer;
    @NonNull
    public final android.widget.TextView timerText;
    @NonNull
    public final android.widget.TextView tvSearchPlayer;
    @NonNull
    public final android.widget.ImageView versus;

    /**
     * The views arrive already resolved and are only stored here. _localFieldCount sizes the base
     * class's table of observed fields, and the subclass passes 0.
     */
    public ActivitySearchPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.LinearLayout dialogAmount
        , android.widget.ImageView dialogClose
        , android.widget.TextView gameName
        , de.hdodenhof.circleimageview.CircleImageView myImage
        , android.widget.TextView myName
        , android.widget.LinearLayout nextScreen
        , de.hdodenhof.circleimageview.CircleImageView playerImage1
        , de.hdodenhof.circleimageview.CircleImageView playerImage2
        , android.widget.TextView playerName1
        , android.widget.TextView playerName2
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.opensource.svgaplayer.SVGAImageView timeAnimation
        , android.widget.LinearLayout timer
        , android.widget.TextView timerText
        , android.widget.TextView tvSearchPlayer
        , android.widget.ImageView versus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.dialogAmount = dialogAmount;
        this.dialogClose = dialogClose;
        this.gameName = gameName;
        this.myImage = myImage;
        this.myName = myName;
        this.nextScreen = nextScreen;
        this.playerImage1 = playerImage1;
        this.playerImage2 = playerImage2;
        this.playerName1 = playerName1;
        this.playerName2 = playerName2;
        this.recyclerView = recyclerView;
        this.timeAnimation = timeAnimation;
        this.timer = timer;
        this.timerText = timerText;
        this.tvSearchPlayer = tvSearchPlayer;
        this.versus = versus;
    }

    /**
     * Forwards to the component form with the default component, passing root and attachToRoot
     * through unchanged. With a non-null root and attachToRoot true, LayoutInflater adds the
     * inflated view to root during inflation.
     */
    public static ActivitySearchPlayerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchPlayerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivitySearchPlayerBinding>inflateInternal(inflater, kmai.play_games.earn_money_online.R.layout.activity_search_player, root, attachToRoot, component);
    }
    /**
     * Takes the component route with root null and attachToRoot false, so the returned binding's
     * root view is detached and the caller attaches it, for example with
     * setContentView(binding.getRoot()).
     */
    public static ActivitySearchPlayerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchPlayerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivitySearchPlayerBinding>inflateInternal(inflater, kmai.play_games.earn_money_online.R.layout.activity_search_player, null, false, component);
    }
    /**
     * The view must come from the activity_search_player layout, or the cast to this type fails.
     */
    public static ActivitySearchPlayerBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Calls the inherited static ViewDataBinding.bind, which is declared with the general binding
     * type, hence the cast.
     */
    @Deprecated
    public static ActivitySearchPlayerBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivitySearchPlayerBinding)bind(component, view, kmai.play_games.earn_money_online.R.layout.activity_search_player);
    }
}
